/*
 * Handles the reply to posting a comment. On success it clears the box, puts the new comment at
 * index 0 of the shared list, redraws the list and scrolls to the last item.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Context;
import android.text.TextUtils;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Comment;

class SendCommentCallback
        extends ApiCallback<Comment> {
    final PostCommentsActivity activity;

    SendCommentCallback(PostCommentsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResult<Comment> result) {
        if (result.isSuccess()) {
            this.activity.mEditComment.setText(null);
            this.activity.comments.add(0, result.getData());
            this.activity.adapter.notifyDataSetChanged();
            this.activity.mRecyclerView.smoothScrollToPosition(this.activity.adapter.getItemCount() - 1);
            return;
        }
        // On failure the typed text is kept, and send is re-enabled by the same non-blank rule
        // that SendButtonTextWatcher uses.
        this.activity.mTvSend.setEnabled(!TextUtils.isEmpty(this.activity.mEditComment.getText().toString().trim()));
    }
}
