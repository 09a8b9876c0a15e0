package com.zenreno.teacher.ui.forum;

import android.text.TextUtils;
import android.view.View;

import com.zenreno.library.widget.OpenCloseListener;

class KeyboardVisibilityListener
        implements OpenCloseListener {
    final PostCommentsActivity activity;

    KeyboardVisibilityListener(PostCommentsActivity activity) {
        this.activity = activity;
    }

    /**
     * keyboardOpen is false while the keyboard is closed. An empty box also drops the reply target
     * and hides send.
     */
    @Override
    public void onClose() {
        this.activity.keyboardOpen = false;
        if (TextUtils.isEmpty(this.activity.mEditComment.getText().toString())) {
            this.activity.replyTarget = null;
            this.activity.mEditComment.setHint("添加评论");
            this.activity.mTvSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOpen() {
        // keyboardOpen stays true while the keyboard is open.
        this.activity.keyboardOpen = true;
        if (TextUtils.isEmpty(this.activity.mEditComment.getText().toString())) {
            // Send stays disabled until SendButtonTextWatcher sees text.
            this.activity.mTvSend.setVisibility(View.VISIBLE);
            this.activity.mTvSend.setEnabled(false);
        }
        this.activity.mRecyclerView.smoothScrollToPosition(this.activity.adapter.getItemCount() - 1);
    }
}
