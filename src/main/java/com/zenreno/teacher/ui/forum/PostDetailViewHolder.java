/*
 * Wraps a recycler row whose item view must be a PostView, and switches that view into detail mode
 * once, when the holder is built.
 */
package com.zenreno.teacher.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PostDetailViewHolder extends RecyclerView.ViewHolder {

    PostView postView;

    public PostDetailViewHolder(View itemView) {
        super(itemView);
        postView = (PostView) itemView;
        postView.setIsDetail(true);
    }
}
