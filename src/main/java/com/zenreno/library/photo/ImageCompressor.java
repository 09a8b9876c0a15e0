/*
 * Shrinks an image file to fit a size limit, bakes in its EXIF rotation and saves it as JPEG. It
 * works either directly through compressImage or in the background through compressFileAsync,
 * which starts a CompressTask. That task reads context and callback from this object, so
 * setCallback must run before the task finishes for the result to be delivered.
 */
package com.zenreno.library.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenreno.library.util.Logger;

class ImageCompressor {

    private static final String TAG = ImageCompressor.class.getName();
    Context context;
    CompressCallback callback;
    private CompressRequest request;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * Returns true when a scaled, JPEG-encoded copy was written to output. It returns false, and
     * writes nothing, when the image is under both limits or the decode or rotation fails; it
     * also returns false when the write fails.
     */
    public static boolean compressImage(String imagePath, String output, int maxWidth, int maxHeight) {
        boolean modified = false;
        Logger.logWithTag(TAG, "max size: " + imagePath + ", " + maxWidth + ", " + maxHeight);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int startWidth = options.outWidth;
        int startHeight = options.outHeight;
        Logger.logWithTag(TAG, "image file size: " + imagePath + ", " + startWidth + ", " + startHeight);
        // The test is strict, so an image exactly at the limit is still re-encoded, with sample
        // size 1.
        if (startWidth < maxWidth && startHeight < maxHeight) {
            // no need to modify
        } else {
            int outWidth, outHeight;
            int sampleSize;
            // Cross-multiplying compares aspect ratios. Example: 4000x3000 into 1000x1000 gives
            // 4,000,000 > 3,000,000, so outWidth is 1000, outHeight 750 and sampleSize 4.
            if (startWidth * maxHeight > maxWidth * startHeight) {
                // wider than the target ratio
                outWidth = maxWidth;
                outHeight = (int) (maxWidth * startHeight / (double) startWidth);
                sampleSize = (int) (startWidth / (double) outWidth);
            } else {
                outHeight = maxHeight;
                outWidth = (int) (maxHeight * startWidth / (double) startHeight);
                sampleSize = (int) (startHeight / (double) outHeight);
            }
            Logger.logWithTag(TAG, "compress info: " + imagePath + ", " + outWidth + ", " + outHeight + ", sample size " + sampleSize);

            options.inJustDecodeBounds = false;
            // The decoder rounds this down to a power of two. For 3000x2500, sampleSize 3 becomes
            // 2, which decodes about 1500x1250; that is then scaled to 1000x833.
            options.inSampleSize = sampleSize;
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(imagePath, options);
            } catch (OutOfMemoryError error) {
                Logger.logWarning(error.getMessage());
            }
            // An out-of-memory decode also ends here, and the caller then copies the original.
            if (bitmap == null) return false;

            Logger.logWithTag(TAG, "before scale: " + imagePath + ", " + bitmap.getWidth() + ", " + bitmap.getHeight());
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                Bitmap scale = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
                bitmap.recycle();
                bitmap = scale;
            }
            Logger.logWithTag(TAG, "after scale: " + imagePath + ", " + bitmap.getWidth() + ", " + bitmap.getHeight());

            // EXIF is read from the source because the saved JPEG keeps none. After a 90 degree
            // turn, a 1000x750 result becomes 750x1000.
            int rotate = ImageUtils.readExifRotation(imagePath);
            if (rotate != 0) {
                Bitmap old = bitmap;
                bitmap = ImageUtils.rotateBitmap(rotate, bitmap);
                old.recycle();
                // rotateBitmap gives null when it runs out of memory.
                if (bitmap == null) return false;
            }

            modified = ImageUtils.saveBitmap(bitmap, output, Bitmap.CompressFormat.JPEG, 100);

        }

        return modified;
    }

    public void setCallback(CompressCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call replaces the stored request. deleteSource is passed on with it.
     */
    public void compressFileAsync(String filePath, boolean deleteSource) {
        request = new CompressRequest(this, filePath, deleteSource);
        // The result comes later, on the main thread, through callback.
        new CompressTask(this).execute(request);
    }

}
