/*
 * Keeps the send button enabled only while the comment box holds non-blank text. Typing only
 * spaces, for example "   ", trims to empty and disables it.
 */
package com.zenreno.teacher.ui.forum;

import android.text.TextUtils;

import com.zenreno.library.widget.SimpleTextWatcher;

class SendButtonTextWatcher
        extends SimpleTextWatcher {
    final PostCommentsActivity activity;

    SendButtonTextWatcher(PostCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        this.activity.mTvSend.setEnabled(!TextUtils.isEmpty(this.activity.mEditComment.getText().toString().trim()));
    }
}
