package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.database.dao.Message;
import com.zenreno.teacher.navigation.Navigator;

/**
 * Click handler that opens the bound message's route, using the clicked view's context.
 */
class MessageRouteClickListener implements View.OnClickListener {

    final PostMessageViewHolder owner;
    final Message message;

    MessageRouteClickListener(PostMessageViewHolder owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Navigator.startRoute(v.getContext(), message.getRoute());
    }
}
