// Stand-in for the Weibo SDK's ImageObject (com.sina.weibo.sdk.api), which no registry serves.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * An image to share, with its thumbnail.
 */
public class ImageObject {
    public Bitmap thumb;
    public Bitmap image;

    public void setThumbImage(Bitmap thumb) {
        this.thumb = thumb;
    }

    public void setImageObject(Bitmap image) {
        this.image = image;
    }
}
