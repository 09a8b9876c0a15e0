/*
 * Receives the position of the image an action was taken on.
 */
package com.zenreno.library.imageviewer;

/**
 * 图片操作回调
 */
public interface ImageActionListener {
    void onImageAction(int position);
}
