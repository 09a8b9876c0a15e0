/*
 * QQ share callback that keeps the base logging, then deletes the temporary image file once the
 * share completes or is cancelled; onError is inherited unchanged.
 */
package com.zenreno.library.share;

import android.content.Context;

import java.io.File;

class QqFriendsCleanupListener extends QqShareListener {
    final File file;

    QqFriendsCleanupListener(ShareManager manager, Context ctx, File file) {
        super(manager, ctx);
        this.file = file;
    }

    public void onCancel() {
        super.onCancel();
        if (this.file.exists()) {
            this.file.delete();
        }
    }

    public void onComplete(Object response) {
        super.onComplete(response);
        if (this.file.exists()) {
            this.file.delete();
        }
    }
}
