/*
 * Acts as both the Picasso Target for the current image and the ZoomCallback of the zoom-out, so a
 * single object drives the exit. A loaded bitmap starts the shrink-and-fade, and the zoom's end or
 * a load failure finishes the activity. Picasso holds a Target only weakly, so the caller must
 * keep this object referenced until a callback arrives.
 */
package com.zenreno.library.imageviewer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

/**
 * 退出时的图片加载回调：当前图片缩回缩略图位置后关闭界面，加载失败时直接关闭
 */
class ExitLoadCallback implements Target, ZoomCallback {

    /**
     * The activity's views and image list are read directly, so they must be set up before the
     * load completes.
     */
    final ImageViewerActivity activity;

    ExitLoadCallback(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom) {
        // The current page zooms back to its own thumbnail while the background fades out.
        ImageInfo imageInfo = activity.imageInfos.get(activity.viewPager.getCurrentItem());
        // The pager and the index are hidden so that only the zoom view's animation is visible.
        activity.viewPager.setVisibility(View.INVISIBLE);
        activity.indexView.setVisibility(View.INVISIBLE);
        activity.zoomView.setVisibility(View.VISIBLE);
        activity.zoomView.startZoomOut(bitmap, imageInfo.width, imageInfo.height,
                imageInfo.screenX, imageInfo.screenY, this);

        // A 300 ms fade of the background. fillAfter keeps it transparent until finishImmediately
        // runs.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0);
        animation.setDuration(300L);
        animation.setFillAfter(true);
        activity.backgroundView.startAnimation(animation);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        activity.finishImmediately();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    /**
     * Reached when startZoomOut ends, because this object was passed to it as the callback.
     */
    @Override
    public void onZoomFinished() {
        activity.finishImmediately();
    }
}
