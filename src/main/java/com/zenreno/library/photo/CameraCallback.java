/*
 * Passes a captured photo's path to the picker with deleteSource true, so the camera file is
 * removed after compression.
 */
package com.zenreno.library.photo;

import com.zenreno.library.util.Logger;

class CameraCallback implements CameraListener {

    final PhotoPicker owner;

    CameraCallback(PhotoPicker picker) {
        owner = picker;
    }

    @Override
    public void onCameraCaptured(String filePath) {
        Logger.logWithTag(PhotoPicker.TAG, "camera call back: " + filePath);
        owner.handleImagePath(filePath, true);
    }
}
