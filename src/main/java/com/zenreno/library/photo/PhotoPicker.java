/*
 * Coordinates picking a photo from the gallery or camera, compressing it in the background and
 * handing the final path to one PathCallback. The host activity must forward onActivityResult,
 * onSaveInstanceState and onRestoreInstanceState. Across recreation, the camera's output path
 * lives only in that saved state. Gallery and camera results both go through handleImagePath, and
 * the compressor's callback then calls the listener.
 */
package com.zenreno.library.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import java.io.File;

public class PhotoPicker {

    static final String TAG = PhotoPicker.class.getSimpleName();

    private GalleryPicker galleryPicker;
    private CameraTaker cameraTaker;
    private ImageCompressor compressor;
    /**
     * Read by CompressResultHandler; while it is null, results are dropped.
     */
    PathCallback listener;

    public PhotoPicker(Context context) {
        galleryPicker = new GalleryPicker(context);
        galleryPicker.setListener(new GalleryCallback(this));

        cameraTaker = new CameraTaker();
        cameraTaker.setListener(new CameraCallback(this));

        compressor = new ImageCompressor(context);
        compressor.setCallback(new CompressResultHandler(this));
    }

    final void handleImagePath(String originPath, boolean deleteSource) {
        // A null or missing source skips compression and reports null at once.
        if (originPath != null && new File(originPath).exists()) {
            // Camera results pass deleteSource true, so the camera file is removed; gallery picks
            // pass false and keep the user's file.
            compressor.compressFileAsync(originPath, deleteSource);
        } else {
            if (listener != null) {
                listener.onPathSelected(null);
            }
        }
    }

    void pickFromGallery(Activity activity) {
        galleryPicker.start(activity);
    }

    final void takePhoto(Activity activity) {
        cameraTaker.startCamera(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both receive every result; the camera taker ignores any request code but its own.
        galleryPicker.onActivityResult(requestCode, resultCode, data);
        cameraTaker.onActivityResult(requestCode, resultCode, data);
    }

    public void showPickerDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"从相册中选取", "拍照"},
                        new PickerDialogListener(this, activity))
                .create().show();
    }

    public void onSaveInstanceState(Bundle outState) {
        cameraTaker.onSaveState(outState);
    }

    public void setListener(PathCallback listener) {
        this.listener = listener;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        cameraTaker.onRestoreState(savedInstanceState);
    }
}
