/*
 * Forwards the share target the user picks to PostCommentsActivity.shareTo.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.share.ShareTarget;
import com.zenreno.library.share.ShareTargetListener;

class PostShareTargetListener
        implements ShareTargetListener {
    final PostCommentsActivity activity;

    PostShareTargetListener(PostCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareTargetSelected(ShareTarget target) {
        this.activity.shareTo(target);
    }

}
