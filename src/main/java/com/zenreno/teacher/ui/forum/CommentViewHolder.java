/*
 * Wraps a recycler row whose item view must be a CommentView, cast once here so binding code can
 * use it directly.
 */
package com.zenreno.teacher.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CommentViewHolder extends RecyclerView.ViewHolder {

    CommentView commentView;

    public CommentViewHolder(View itemView) {
        super(itemView);
        commentView = (CommentView) itemView;
    }

}
