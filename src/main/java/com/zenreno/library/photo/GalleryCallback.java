/*
 * Passes a gallery pick to the picker with deleteSource false, so the user's original file is
 * kept.
 */
package com.zenreno.library.photo;

import com.zenreno.library.util.Logger;

class GalleryCallback implements GalleryListener {

    final PhotoPicker owner;

    GalleryCallback(PhotoPicker picker) {
        owner = picker;
    }

    @Override
    public void onGalleryPicked(String filePath) {
        Logger.logWithTag(PhotoPicker.TAG, "select image call back: " + filePath);
        owner.handleImagePath(filePath, false);
    }
}
