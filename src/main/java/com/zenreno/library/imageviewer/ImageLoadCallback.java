/*
 * Picasso target that starts the viewer's opening animation once the entry image has loaded. On
 * success it switches the theme color to black and shows the zoom view. It then starts the zoom
 * from the rectangle stored in the ImageInfo at the entry position and fades the background in.
 * When the zoom ends, ZoomEndCallback hands the bitmap to the activity. On failure the pager is
 * shown at once with no bitmap.
 */
package com.zenreno.library.imageviewer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.zenreno.library.R;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

/**
 * 图片加载回调
 */
class ImageLoadCallback implements Target {

    final ImageViewerActivity activity;

    ImageLoadCallback(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom) {
        // A null bitmap leaves the screen unchanged.
        if (bitmap != null) {
            activity.setThemeColor(activity
                    .getResources().getColor(R.color.black));
            final ImageInfo imageInfo = activity.imageInfos
                    .get(activity.enterPosition);
            activity.zoomView.setVisibility(View.VISIBLE);

            // Width, height and screen position give the thumbnail rectangle the zoom starts from.
            activity.zoomView.showImageAfterLayout(bitmap,
                    imageInfo.width, imageInfo.height, imageInfo.screenX,
                    imageInfo.screenY, new ZoomEndCallback(this, bitmap));
            // Fades from transparent to opaque over 300 ms, the same duration the activity sets
            // for the zoom; the fill flags hold alpha 0 before the start and alpha 1 after the
            // end.
            AlphaAnimation animation = new AlphaAnimation(0, 1.0f);
            animation.setDuration(300L);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setFillBefore(true);
            animation.setFillAfter(true);
            animation.setFillEnabled(true);
            activity.backgroundView.startAnimation(animation);
        }
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        // Skips the zoom, shows the pager page and makes the background visible without a fade.
        activity.showBitmap(null);
        activity.backgroundView.setVisibility(View.VISIBLE);
    }
}
