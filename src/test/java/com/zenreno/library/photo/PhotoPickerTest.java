/*
 * Checks the post editor's photo flow from start to end, and separately checks how ImageCompressor
 * sizes its output. The first test registers MediaStoreStandIn under the media store authority, so
 * it can catch the file path the camera is told to write to. It writes a small JPEG to that path
 * and returns RESULT_OK, then waits for the preview to show and removes the picture through the
 * same kind of dialog. The second test calls ImageCompressor.compressImage directly with a 1000 by
 * 1000 bound and checks the output sizes and the failure cases. Both tests rely on ServerTest's
 * looper polling, through waitForPreview and choose.
 */
package com.zenreno.library.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zenreno.teacher.R;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.forum.CreatePostsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class PhotoPickerTest extends ServerTest {

    /**
     * The device's media store: the platform has it scan the camera's output file and hands the
     * camera a content uri that stands for that file.
     */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Set by call and read by the test right after the camera intent is started. It is static
         * because Robolectric creates the provider instance, not the test, and it holds only the
         * last path it was given.
         */
        static File scanned;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The string argument is taken as the file path the camera will write to. The returned
            // Bundle always carries the same content uri under EXTRA_STREAM.
            scanned = new File(arg);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void cameraImageIsCompressedIntoThePostAndCanBeRemoved() throws Exception {
        // This must run before the activity is built, so the media store call the picker makes
        // reaches this provider and fills scanned.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        signIn();
        CreatePostsActivity activity = Robolectric.buildActivity(CreatePostsActivity.class).setup().get();

        // Item 1 of the add-picture dialog is the one that starts the camera, as the assert below
        // checks.
        IntentForResult camera = choose(activity, R.id.tv_add_pic, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File captured = MediaStoreStandIn.scanned;
        // The captured file exists only after this write. A 40 by 30 image is enough for the
        // activity to decode and show a preview.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", captured);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForPreview(activity, View.VISIBLE);
        // Once the result is taken in, the camera's file is no longer on disk, so the picker does
        // not leave it behind.
        assertFalse(captured.exists());

        // The picture is removed from the post.
        choose(activity, R.id.iv_image, 0);
        // Item 0 of the dialog opened from iv_image removes the picture, which hides the preview
        // again.
        waitForPreview(activity, View.GONE);
    }

    @Test
    public void compressionFitsLargeImagesInTheBoundAndKeepsTheirShape() throws Exception {
        File in = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.jpg");
        File out = new File(in.getParent(), "out.jpg");
        // Each row is input width, input height, expected width, expected height. For 2400 by
        // 1800, the longer side scales by 1000/2400, giving 1000 by 750. For 1200 by 2000, the
        // height scales by 1000/2000, giving 600 by 1000. Both keep their shape.
        int[][] cases = {{2400, 1800, 1000, 750}, {1200, 2000, 600, 1000}};
        for (int[] c : cases) {
            ImageIO.write(new BufferedImage(c[0], c[1], BufferedImage.TYPE_INT_RGB), "jpg", in);
            assertTrue(ImageCompressor.compressImage(in.getPath(), out.getPath(), 1000, 1000));
            BufferedImage scaled = ImageIO.read(out);
            assertEquals(c[2], scaled.getWidth());
            assertEquals(c[3], scaled.getHeight());
        }
        // An output that cannot be written is a failure, so the caller falls back to a copy.
        assertFalse(ImageCompressor.compressImage(in.getPath(), new File(out.getParent(), "gone/out.jpg").getPath(), 1000, 1000));
        // Removes the earlier output, so the last assert shows that nothing new was written.
        out.delete();
        // At 999 by 400 the image already fits inside the bound, so compressImage returns false
        // and writes no output at all.
        ImageIO.write(new BufferedImage(999, 400, BufferedImage.TYPE_INT_RGB), "jpg", in);
        assertFalse(ImageCompressor.compressImage(in.getPath(), out.getPath(), 1000, 1000));
        assertFalse(out.exists());
    }

    /**
     * Polls through ServerTest.waitUntil until iv_image has the given visibility, and fails after
     * thirty seconds.
     */
    private static void waitForPreview(Activity activity, int visibility) throws Exception {
        waitUntil(() -> activity.findViewById(R.id.iv_image).getVisibility() == visibility);
    }

    /** Taps the view and then the given item of the dialog it opens; returns what was started. */
    private static IntentForResult choose(Activity activity, int viewId, int which) {
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced buttons take a tap again
        activity.findViewById(viewId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        // Takes the started intent off the shadow's queue, so the next call sees only its own. The
        // result is null when the chosen item starts nothing, as with removal.
        return shadowOf(activity).getNextStartedActivityForResult();
    }
}
