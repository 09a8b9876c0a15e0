// Stand-in for the blur transformation from com.enrique.stackblur, which no registry serves
// (handed to Picasso by TeacherProfileTitleView); the blur is a plain box blur written here.
package com.enrique.stackblur;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Blurs the loaded bitmap with three horizontal and vertical box-blur passes (close to a Gaussian)
 * and recycles the source.
 */
public class BlurTransformation implements Transformation {
    private static final int RADIUS = 12;
    private static final int PASSES = 3;

    @Override
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int i = 0; i < PASSES; i++) {
            blur(pixels, tmp, w, h, 1, w);   // rows
            blur(tmp, pixels, h, w, w, 1);   // columns
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        source.recycle();
        return result;
    }

    /**
     * Averages each pixel over RADIUS neighbours on both sides along lines of length len, with a
     * sliding window sum per channel; edges repeat the end pixel. step moves along a line, lineStep
     * to the next line.
     */
    private static void blur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        int div = 2 * RADIUS + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = -RADIUS; k <= RADIUS; k++) {
                int p = in[base + clamp(k, len) * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div);
                int pOut = in[base + clamp(i - RADIUS, len) * step];
                int pIn = in[base + clamp(i + RADIUS + 1, len) * step];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    @Override
    public String key() {
        return "box-blur(" + RADIUS + "x" + PASSES + ")";
    }
}
