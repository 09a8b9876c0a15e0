/*
 * Opens the comments screen for the post captured when the listener was created, starting it from
 * the clicked view's context through Navigator.startPostComments.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.zenreno.teacher.navigation.Navigator;

/**
 * Opens the post's comment screen without logging an analytics event, unlike
 * CommentButtonClickListener.
 */
class PostOpenClickListener implements View.OnClickListener {
    final PostsListAdapter.PostViewHolder holder;
    final Post post;

    PostOpenClickListener(PostsListAdapter.PostViewHolder holder, Post post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        Navigator.startPostComments(view.getContext(), this.post);
    }
}
