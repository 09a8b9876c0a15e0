/*
 * Picks the cache folder and creates, copies, sizes and deletes files there. getCacheDir is the
 * root used by createTempImageFile. getFolderSize and deleteFile walk a tree recursively, and
 * formatSize turns a byte total into text.
 */
package com.zenreno.library.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * The app's cache folder and the files kept in it.
 */
public class FileUtils {

    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB"};

    /**
     * External cache when mounted, so other apps (camera, share targets) can read and write the
     * files; the internal cache otherwise.
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * A new, not yet created file in the cache folder.
     */
    public static File createTempImageFile(Context context, String suffix) {
        // Names come from the nanosecond clock, e.g. IMG_123456789.jpg for suffix .jpg, so the
        // suffix should include its dot.
        return new File(getCacheDir(context), "IMG_" + System.nanoTime() + suffix);
    }

    /**
     * Failures are logged and return false; the destination may then be missing or partial.
     */
    public static boolean copyFile(File src, File dst) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            Logger.logException(e);
            return false;
        } finally {
            // The streams are closed one by one, so a failure closing the input still closes the
            // output; either is null if opening failed.
            close(in);
            close(out);
        }
    }

    private static void close(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    public static long getFolderSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error, and such a folder then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * e.g. 512 gives "512B" and 1536 gives "1.5KB".
     */
    public static String formatSize(long size) {
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB: 1536 gives 1.5 at KB. A
        // terabyte or more stays in GB, e.g. 2048GB.
        while (value >= 1024 && unit < SIZE_UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.##").format(value) + SIZE_UNITS[unit];
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        // Children go first because a folder must be empty to delete. A plain file lists as null
        // and is deleted directly, and failed deletes are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
