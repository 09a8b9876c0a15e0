/*
 * Opens the comments screen for the post captured at construction. First it logs a Umeng analytics
 * event named event_comment_post with the tapped view's context.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.zenreno.teacher.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

/**
 * Same destination as PostOpenClickListener; the only difference is the analytics event sent
 * first.
 */
class CommentButtonClickListener implements View.OnClickListener {
    final PostsListAdapter.PostViewHolder holder;
    final Post post;

    CommentButtonClickListener(PostsListAdapter.PostViewHolder holder, Post post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        // The event is logged before navigating, so it counts taps, not completed screens.
        MobclickAgent.onEvent(view.getContext(), "event_comment_post");
        // The post is fixed at construction, so a rebound row needs a new listener.
        Navigator.startPostComments(view.getContext(), this.post);
    }
}
