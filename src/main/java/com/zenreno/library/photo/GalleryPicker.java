/*
 * Picks an image through the system gallery and turns the result into a file path. The caller must
 * pass its onActivityResult calls here after start, and set the listener before the result
 * arrives. If no gallery app is present, the failure is only logged and a message is shown.
 * toFilePath handles file Uris directly and content Uris by querying the media store through the
 * context given at construction.
 */
package com.zenreno.library.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenreno.library.util.MessageUtils;

/**
 * Launches the gallery and reports the picked image's file path.
 */
class GalleryPicker {
    /**
     * Must differ from CameraTaker's 1794, because results arrive through a shared
     * onActivityResult.
     */
    private static final int REQUEST_CODE_GALLERY = 1795;

    private final Context context;
    private GalleryListener listener;

    GalleryPicker(Context context) {
        this.context = context;
    }

    public void setListener(GalleryListener listener) {
        this.listener = listener;
    }

    public void start(Activity activity) {
        // Asks for one item from the external images collection of the media store.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            activity.startActivityForResult(pickIntent, REQUEST_CODE_GALLERY);
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
            MessageUtils.showMessage(activity, "打开相册失败");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result notifies nobody, as for the camera.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == Activity.RESULT_OK) {
            if (listener != null) {
                // A successful result with no data Intent still calls the listener, with a null
                // path, so listeners must handle null.
                listener.onGalleryPicked(data == null ? null : toFilePath(data.getData()));
            }
        }
    }

    /**
     * A file Uri gives its path; a content Uri gives the media store's DATA column, or null.
     */
    private String toFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row is read, and an empty cursor gives null; the finally block closes
            // the cursor on every path.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
