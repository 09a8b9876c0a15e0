/*
 * Toggles the current user's vote on a post. If post.isVote is set it cancels the vote; otherwise
 * it votes. Both go through the view's dataManager with target type "Post".
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;

class PostVoteClickListener
        implements View.OnClickListener {
    final PostView view;
    final Post post;

    PostVoteClickListener(PostView view, Post post) {
        this.view = view;
        this.post = post;
    }

    @Override
    public void onClick(View clicked) {
        if (post.isVote) {
            this.view.dataManager.cancelVote(clicked.getContext(), "Post", post.id);
            return;
        }
        this.view.dataManager.vote(clicked.getContext(), "Post", post.id);
    }
}
