/*
 * Forwards a row tap to the adapter's commentListener, which is read at click time. A listener set
 * after binding still receives the tap; with none set, the tap is ignored.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;

/**
 * Reports the comment captured at construction, so a new instance is needed whenever the row is
 * rebound.
 */
class CommentRowClickListener implements View.OnClickListener {

    final PostCommentListAdapter owner;
    final Comment comment;

    CommentRowClickListener(PostCommentListAdapter owner, Comment comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (owner.commentListener != null) {
            owner.commentListener.onCommentSelected(comment);
        }
    }
}
