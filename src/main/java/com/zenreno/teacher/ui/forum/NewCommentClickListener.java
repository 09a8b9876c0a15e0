/*
 * Turns a click into a call to the owning adapter's commentListener.onActionDone.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

class NewCommentClickListener implements View.OnClickListener {

    final PostCommentListAdapter owner;

    NewCommentClickListener(PostCommentListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The adapter field is read at each click, so a listener set or cleared after construction
        // is honoured; a null listener means no action.
        if (owner.commentListener != null) {
            owner.commentListener.onActionDone();
        }
    }
}
