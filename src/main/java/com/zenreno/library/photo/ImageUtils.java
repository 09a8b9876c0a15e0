/*
 * Static bitmap helpers: fitting a requested size to an image's aspect ratio, reading EXIF
 * rotation, rotating, scaling, sampled decoding and saving. decodeSampledBitmap combines
 * computeTargetSize and calculateSampleSize so it decodes only as many pixels as the target needs.
 * ImageCompressor uses readExifRotation, rotateBitmap and saveBitmap.
 */
package com.zenreno.library.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.zenreno.library.util.Logger;

public class ImageUtils {

    /**
     * One method serves either axis: pass width-first values to get a width, height-first values
     * to get a height. If both expected values are 0, the original is kept. If only the first is
     * 0, it is derived from the other by aspect: 0 and 600 for 4000x3000 gives 600/3000*4000 =
     * 800. If only the second is 0, the first is returned unchanged.
     */
    public static int computeTargetSize(int expectWidthOrHeight, int expectHeightOrWidth,
                                        int originWidthOrHeight, int originHeightOrWidth) {
        int newWidthOrHeight = expectWidthOrHeight;
        if (expectWidthOrHeight == 0 && expectHeightOrWidth == 0) {
            newWidthOrHeight = originWidthOrHeight;
        } else if (expectWidthOrHeight == 0) {
            newWidthOrHeight = (int) (expectHeightOrWidth / ((double) originHeightOrWidth) * originWidthOrHeight);
        } else if (expectHeightOrWidth == 0) {
        } else {
            // With both set, the box is fitted and the ratio kept. For 4000x3000 into 800x800, the
            // width call keeps 800 (800*0.75 = 600 fits) and the height call gives 800/1.333 =
            // 600, so the result is 800x600.
            double ratio = originHeightOrWidth / ((double) originWidthOrHeight);
            if (expectWidthOrHeight * ratio > expectHeightOrWidth) newWidthOrHeight = (int) (expectHeightOrWidth / ratio);
        }
        return newWidthOrHeight;
    }

    public static int readExifRotation(String imagePath) {
        // get rotate degree
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
        } catch (IOException e) {
            Logger.logException(e);
        }
        // An unreadable file, a missing tag, or any orientation other than the three pure
        // rotations (mirrored ones, for example) gives 0.
        int rotate = 0;
        if (exif != null) {
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (ori != -1) {
                switch (ori) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotate = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotate = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotate = 270;
                        break;
                    default:
                }
            }
        }
        return rotate;
    }

    public static Bitmap rotateBitmap(int rotateDegree, Bitmap origin) {
        Bitmap bitmap = null;
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateDegree);
            // The caller must recycle origin. With degree 0, Android may return origin itself, so
            // recycling it would also free the result.
            bitmap = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // Null means the rotated copy did not fit in memory.
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap origin, int newSize) {// 缩放
        int outWidth, outHeight;
        // The longer side becomes newSize and the other keeps the ratio, so 4000x3000 with 1000
        // gives 1000x750; a square takes the else branch.
        if (origin.getWidth() > origin.getHeight()) {
            outWidth = newSize;
            outHeight = (int) (newSize * ((float) origin.getHeight() / origin.getWidth()));
        } else {
            outHeight = newSize;
            outWidth = (int) (newSize * ((float) origin.getWidth() / origin.getHeight()));
        }

        return Bitmap.createScaledBitmap(origin, outWidth, outHeight, true);
    }

    public static Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight, boolean needCompress) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With no size requested, the whole image is decoded in RGB_565 to halve the memory
            // per pixel; the sized branch keeps the default config.
            if (reqWidth == 0 && reqHeight == 0) {
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                bitmap = BitmapFactory.decodeFile(imagePath, options);
            } else {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePath, options);
                int startWidth = options.outWidth;
                int startHeight = options.outHeight;

                int desWidth, desHeight;
                desWidth = computeTargetSize(reqWidth, reqHeight, startWidth, startHeight);
                desHeight = computeTargetSize(reqHeight, reqWidth, startHeight, startWidth);

                options.inJustDecodeBounds = false;
                // Example: 4000x3000 to 800x800 gives a target of 800x600 and a sample size of 4,
                // so about 1000x750 is decoded.
                options.inSampleSize = calculateSampleSize(startWidth, startHeight, desWidth, desHeight);
                Bitmap sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
                // needCompress scales that decode down to the exact target, 800x600 here. Without
                // it, the sampled 1000x750 bitmap is returned.
                if (needCompress && sourceBitmap != null) {
                    if (sourceBitmap.getWidth() > desWidth || sourceBitmap.getHeight() > desHeight) {
                        bitmap = Bitmap.createScaledBitmap(sourceBitmap, desWidth, desHeight, true);
                        sourceBitmap.recycle();
                    } else {
                        bitmap = sourceBitmap;
                    }
                } else {
                    bitmap = sourceBitmap;
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        } catch (OutOfMemoryError error) {
            Logger.logWarning(error.getMessage());
        }
        // Null after any exception or out-of-memory error, which is logged.
        return bitmap;
    }

    /**
     * @param quality 图像压缩比的值，0-100.0 意味着小尺寸压缩,100意味着高质量压缩
     * @return false when the file could not be written
     */
    public static boolean saveBitmap(Bitmap bitmap, String output, Bitmap.CompressFormat format, int quality) {
        try {
            File saveFile = new File(output);
            // Any old file is removed first, so append mode writes into an empty file.
            if (saveFile.exists()) saveFile.delete();
            saveFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(saveFile, true);
            try {
                // The result reports whether the bitmap was encoded; the stream is closed in
                // finally either way.
                boolean saved = bitmap.compress(format, quality, outputStream);
                outputStream.flush();
                return saved;
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    private static int calculateSampleSize(int originWidth, int originHeight, int desWidth, int desHeight) {
        int sampleSize = 1;
        double rateW = originWidth / (double) desWidth;
        double rateH = originHeight / (double) desHeight;
        // The smaller ratio is used so the sampled image stays at least as large as the target on
        // both axes.
        double rate = Math.min(rateW, rateH);

        while (sampleSize * 2 <= rate) sampleSize *= 2;
        // The result is the largest power of two not above rate, and at least 1: rate 5 gives 4,
        // and rate 1.9 gives 1.
        return sampleSize;
    }

}
