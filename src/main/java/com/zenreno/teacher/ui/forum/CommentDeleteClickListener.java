/*
 * Handles the delete entry of a comment's action sheet. It asks the API to delete the comment by
 * id and closes the sheet straight away. The local list changes later, in CommentDeleteCallback,
 * and only when the server reports success.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.widget.ActionSheet;

class CommentDeleteClickListener
        implements View.OnClickListener {
    final PostCommentsActivity activity;
    final Comment comment;
    final ActionSheet dialog;

    CommentDeleteClickListener(PostCommentsActivity activity, Comment comment, ActionSheet dialog) {
        this.activity = activity;
        this.comment = comment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.apiService.deletePostComment(this.comment.id, new CommentDeleteCallback(this, this.activity));
        this.dialog.dismiss();
    }
}
