/*
 * Records where an ImageView's picture sits on screen and how large it is drawn, plus a preview
 * Uri and an original Uri, so the data can travel through an Intent as a Parcelable. The ImageView
 * constructor reads the view's screen location, padding, size, scale type and drawable, then picks
 * one of three ways to compute that rectangle. writeToParcel and ImageInfoCreator.createFromParcel
 * must keep the same field order: four ints, then two Uris. The caller sets the Uris.
 */
package com.zenreno.library.imageviewer;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

/**
 * ImageView的信息
 */
public class ImageInfo implements Parcelable {
    /**
     * The viewer reads this before originalUri when choosing what to load; it may be null.
     */
    public Uri previewUri;

    public Uri originalUri;

    /**
     * Top-left corner of the drawn picture in screen pixels, counted from the top of the screen as
     * getLocationOnScreen reports it.
     */
    public int screenX, screenY;

    public int width, height;

    public ScaleType scaleType;

    public ImageInfo() {

    }

    /**
     * 构造一个{@link ImageInfo}对象，会处理scaleType，并根据实际
     * 显示的图片确定screenX,screenY来确定实际位置。
     * <p/>
     * 需要自行设置previewUri和originalUri。
     */
    public ImageInfo(ImageView imageView) {
        this();
        scaleType = imageView.getScaleType();

        int[] location = new int[2];
        imageView.getLocationOnScreen(location);

        // The view must already be laid out, or widths and heights read here are 0; the fill case
        // adds left/top padding to the location and removes all padding from the size.
        if (imageView.getDrawable() == null || imageView.getScaleType() == ScaleType.CENTER_CROP) {
            // 占满view
            screenX = location[0] + imageView.getPaddingLeft();
            screenY = location[1] + imageView.getPaddingTop();
            width = imageView.getWidth() - imageView.getPaddingLeft()
                    - imageView.getPaddingRight();
            height = imageView.getHeight() - imageView.getPaddingTop()
                    - imageView.getPaddingBottom();
        } else {
            Rect r = imageView.getDrawable().getBounds();

            int dw = imageView.getDrawable().getIntrinsicWidth();
            int dh = imageView.getDrawable().getIntrinsicHeight();

            float vw = imageView.getWidth() - imageView.getPaddingLeft()
                    - imageView.getPaddingRight();
            float vh = imageView.getHeight() - imageView.getPaddingTop()
                    - imageView.getPaddingBottom();
            // True when each intrinsic dimension is unknown (negative) or equals the content size,
            // e.g. a 300x200 drawable in a 300x200 content box.
            boolean fits = (dw < 0 || vw == dw) && (dh < 0 || vh == dh);

            // Only drawables with a positive intrinsic size under a scale type other than FIT_XY
            // are measured; the rest take the content size.
            if (dw > 0 && dh > 0 && ScaleType.FIT_XY != imageView.getScaleType()) {
                if (fits) {
                    // If the dimensions of the drawable precisely fit the view,
                    // we don't need to scale;
                    width = dw;
                    height = dh;

                    // Centers the unscaled drawable in the content area and adds the left/top
                    // padding; the offset is 0 when the drawable is not smaller than the whole
                    // view.
                    float dx = width < imageView.getWidth() ? (int) ((vw - width) / 2)
                            + imageView.getPaddingLeft() : 0;
                    float dy = height < imageView.getHeight() ? (vh - height) / 2
                            + imageView.getPaddingTop() : 0;

                    screenX = (int) dx + location[0];
                    screenY = (int) dy + location[1];

                } else {
                    // Scale comes from the view's image matrix, e.g. bounds 200x100 at scale 2 in
                    // a 500x400 view without padding give width 400, height 200 and offsets
                    // (500-400)/2 = 100 and (400-200)/2 = 100.
                    Matrix matrix = imageView.getImageMatrix();
                    float[] values = new float[10];
                    matrix.getValues(values);
                    float scaleX = values[Matrix.MSCALE_X];
                    float scaleY = values[Matrix.MSCALE_Y];

                    width = (int) (r.width() * scaleX);
                    height = (int) (r.height() * scaleY);

                    float dx = r.width() * scaleX < imageView.getWidth() ? (int) ((vw - r.width()
                            * scaleX)
                            / 2)
                            + imageView.getPaddingLeft() : 0;
                    float dy = r.height() * scaleY < imageView.getHeight() ? (vh - r.height()
                            * scaleY)
                            / 2
                            + imageView.getPaddingTop() : 0;

                    screenX = (int) dx + location[0];
                    screenY = (int) dy + location[1];

                }
            } else {
                // FIT_XY or no intrinsic size: the content size is used, with the corner at the
                // view's own location and no padding offset.
                width = (int) vw;
                height = (int) vh;
                screenX = location[0];
                screenY = location[1];
            }
        }
    }

    public static final Creator<ImageInfo> CREATOR = new ImageInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(screenX);
        dest.writeInt(screenY);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeParcelable(previewUri, flags);
        dest.writeParcelable(originalUri, flags);

    }
}
