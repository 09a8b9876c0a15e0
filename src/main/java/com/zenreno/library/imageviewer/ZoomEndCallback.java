/*
 * ZoomCallback that, once the zoom-in ends, passes the loaded bitmap to the activity's showBitmap
 * so the pager page shows it.
 */
package com.zenreno.library.imageviewer;

import android.graphics.Bitmap;

class ZoomEndCallback implements ZoomCallback {

    final Bitmap bitmap;

    final ImageLoadCallback parent;

    ZoomEndCallback(ImageLoadCallback parent, Bitmap bitmap) {
        this.parent = parent;
        this.bitmap = bitmap;
    }

    @Override
    public void onZoomFinished() {
        parent.activity.showBitmap(bitmap);
    }
}
