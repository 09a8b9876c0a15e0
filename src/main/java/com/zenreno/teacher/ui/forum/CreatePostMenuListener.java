/*
 * Handles toolbar menu clicks for the forum view: the create-post item logs an analytics event,
 * then starts the create-post screen.
 */
package com.zenreno.teacher.ui.forum;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.zenreno.teacher.R;
import com.zenreno.teacher.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

class CreatePostMenuListener implements Toolbar.OnMenuItemClickListener {
    final ForumView view;

    CreatePostMenuListener(ForumView view) {
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean handled = false;
        if(item.getItemId() == R.id.action_create_post) {
            MobclickAgent.onEvent(this.view.getContext(), "event_create_post");
            // The view's context is cast to Activity, so a view hosted in any other kind of
            // context throws here.
            Navigator.startCreatePost((Activity)this.view.getContext());
            handled = true;
        }

        // Only the create-post item reports handled; any other item returns false.
        return handled;
    }
}
