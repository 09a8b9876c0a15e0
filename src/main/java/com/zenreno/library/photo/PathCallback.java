/*
 * Receives the final image path, or null when no source image existed.
 */
package com.zenreno.library.photo;

public interface PathCallback {
    void onPathSelected(String path);
}
