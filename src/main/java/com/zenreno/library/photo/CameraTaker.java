/*
 * Launches a camera app that writes a full photo into a file chosen beforehand, then reports that
 * file's path, or null, to a listener when the result returns. startCamera must run before
 * onActivityResult. The host saves and restores the output path through onSaveState and
 * onRestoreState so it survives activity recreation while the camera app is in front.
 */
package com.zenreno.library.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

import com.zenreno.library.util.FileUtils;
import com.zenreno.library.util.MessageUtils;

class CameraTaker {
    /**
     * Results are matched on this code alone, so the host activity must not use it for other
     * requests.
     */
    private static final int REQUEST_CODE_CAMERA = 1794;
    private static final String KEY_CAMERA_FILE_OUTPUT = "photo_taker_output_file";

    private File outputFile;
    private CameraListener listener;

    private Intent buildCaptureIntent() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size image to this file; the returned data intent is
        // never read.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(outputFile));
        return captureIntent;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // A cancelled or failed capture calls nobody, so the listener hears nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (outputFile != null && outputFile.exists()) {
                        if (listener != null) {
                            listener.onCameraCaptured(outputFile.getPath());
                        }
                    } else {
                        if (listener != null)
                            listener.onCameraCaptured(null);
                    }
                }
                break;
        }
    }

    public void startCamera(Activity activity) {
        outputFile = FileUtils.createTempImageFile(activity, ".jpg");
        try {
            activity.startActivityForResult(buildCaptureIntent(),
                    REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
            MessageUtils.showMessage(activity, "打开相机失败");
        }
    }

    public void onSaveState(Bundle outState) {
        if (outputFile != null) {
            outState.putString(KEY_CAMERA_FILE_OUTPUT, outputFile.getPath());
        }
    }

    public void setListener(CameraListener listener) {
        this.listener = listener;
    }

    public void onRestoreState(Bundle savedInstanceState) {
        String outputPath = savedInstanceState.getString(KEY_CAMERA_FILE_OUTPUT);
        // A missing key leaves outputFile unchanged; the bundle itself must not be null.
        if (!TextUtils.isEmpty(outputPath)) {
            outputFile = new File(outputPath);
        }
    }
}
