package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.database.dao.Message;
import com.zenreno.teacher.navigation.Navigator;

/**
 * Click handler that opens the route stored on the bound post, using the clicked view's context.
 */
class PostClickListener2 implements View.OnClickListener {

    final PostViewHolder owner;
    final Message post;

    PostClickListener2(PostViewHolder owner, Message post) {
        this.owner = owner;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Navigator.startRoute(v.getContext(), post.getRoute());
    }
}
