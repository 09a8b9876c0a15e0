package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.widget.ActionSheet;

class CommentShareClickListener
        implements View.OnClickListener {
    final PostCommentsActivity activity;
    final Comment comment;
    final ActionSheet dialog;

    CommentShareClickListener(PostCommentsActivity activity, Comment comment, ActionSheet dialog) {
        this.activity = activity;
        this.comment = comment;
        this.dialog = dialog;
    }

    /**
     * Reports the comment through localStore with type "Comment", its id and content, then closes
     * the sheet.
     */
    @Override
    public void onClick(View view) {
        this.activity.localStore.report(this.activity, "Comment", this.comment.id, this.comment.content);
        this.dialog.dismiss();
    }
}
