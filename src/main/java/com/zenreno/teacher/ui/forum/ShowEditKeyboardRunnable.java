/*
 * Shows the soft keyboard for the comment box. As a Runnable, it can be posted to run after the
 * current UI work.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.util.DeviceUtil;

class ShowEditKeyboardRunnable
        implements Runnable {
    final PostCommentsActivity activity;

    ShowEditKeyboardRunnable(PostCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DeviceUtil.showKeyboard(this.activity.mEditComment);
    }
}
