/*
 * Toggles a like on a post from the list. Each click logs an analytics event, then asks the
 * ActionRepository to cancel the vote if the post is already voted, or to add one otherwise.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.zenreno.teacher.data.ActionRepository;
import com.umeng.analytics.MobclickAgent;

class FavorClickListener implements View.OnClickListener {
    final PostsListAdapter.PostViewHolder holder;
    final Post post;
    final ActionRepository dataSource;

    FavorClickListener(PostsListAdapter.PostViewHolder holder, Post post, ActionRepository dataSource) {
        this.holder = holder;
        this.post = post;
        this.dataSource = dataSource;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(view.getContext(), "event_favor_post");
        // isVote is only read here, not flipped, so the choice on the next click follows whatever
        // value the post holds then.
        if (this.post.isVote) {
            this.dataSource.cancelVote(view.getContext(), "Post", this.post.id);
        } else {
            this.dataSource.vote(view.getContext(), "Post", this.post.id);
        }

    }
}
