/*
 * Handles the report item of a comment's action sheet by calling the activity's actionRepository
 * with the captured comment. The activity serves twice: as the holder of actionRepository and as
 * the first argument to report.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.widget.ActionSheet;

class CommentReportClickListener
        implements View.OnClickListener {
    final PostCommentsActivity activity;
    final Comment comment;
    final ActionSheet dialog;

    CommentReportClickListener(PostCommentsActivity activity, Comment comment, ActionSheet dialog) {
        this.activity = activity;
        this.comment = comment;
        this.dialog = dialog;
    }

    /**
     * Reports the comment through actionRepository with type "Comment", its id and content, then
     * closes the sheet.
     */
    @Override
    public void onClick(View view) {
        this.activity.actionRepository.report(this.activity, "Comment", this.comment.id, this.comment.content);
        this.dialog.dismiss();
    }
}
