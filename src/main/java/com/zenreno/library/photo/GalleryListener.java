/*
 * Callback that receives the path of an image picked from the gallery.
 */
package com.zenreno.library.photo;

public interface GalleryListener {
    void onGalleryPicked(String filePath);
}
