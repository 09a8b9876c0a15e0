/*
 * Declares one no-argument notification that returns nothing.
 */
package com.zenreno.library.imageviewer;

/**
 * Called once when a zoom animation of ZoomAnimationView ends.
 */
public interface ZoomCallback {
    void onZoomFinished();
}
