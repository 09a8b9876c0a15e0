/*
 * Handles the post entry of the action sheet. The author deletes the post and leaves the screen.
 * Anyone else reports it as type "Post", with its id and content.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.widget.ActionSheet;

class PostActionClickListener
        implements View.OnClickListener {
    final PostCommentsActivity activity;
    final ActionSheet dialog;

    PostActionClickListener(PostCommentsActivity activity, ActionSheet dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.isOwnPost()) {
            this.activity.actionRepository.deletePost(this.activity, this.activity.post.id);
            // finish runs right after the delete request, without waiting for its outcome.
            this.activity.finish();
        } else {
            this.activity.actionRepository.report(this.activity, "Post", this.activity.post.id, this.activity.post.content);
        }
        this.dialog.dismiss();
    }
}
