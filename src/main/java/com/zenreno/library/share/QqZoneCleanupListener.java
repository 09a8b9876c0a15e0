/*
 * QZone counterpart of the QQ friends cleanup listener: after the base logging, it deletes the
 * temporary image on completion or cancel, and it inherits onError unchanged.
 */
package com.zenreno.library.share;

import android.content.Context;

import java.io.File;

class QqZoneCleanupListener extends QqShareListener {
    final File file;

    QqZoneCleanupListener(ShareManager manager, Context ctx, File file) {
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
