/*
 * Handles the reply item of a comment's action sheet by handing the captured comment to
 * PostCommentsActivity.setReplyTarget. All three references are fixed at construction, so each
 * sheet needs its own instance.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.widget.ActionSheet;

class CommentReplyClickListener
        implements View.OnClickListener {
    final PostCommentsActivity activity;
    final Comment comment;
    final ActionSheet dialog;

    CommentReplyClickListener(PostCommentsActivity activity, Comment comment, ActionSheet dialog) {
        this.activity = activity;
        this.comment = comment;
        this.dialog = dialog;
    }

    /**
     * Makes this comment the reply target, then closes the action sheet.
     */
    @Override
    public void onClick(View view) {
        this.activity.setReplyTarget(this.comment);
        this.dialog.dismiss();
    }
}
