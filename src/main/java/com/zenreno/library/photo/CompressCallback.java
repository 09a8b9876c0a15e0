/*
 * Receives the output path once a background compression task finishes.
 */
package com.zenreno.library.photo;

public interface CompressCallback {
    void onCompressed(String resultPath);
}
