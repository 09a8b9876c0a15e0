package com.zenreno.library.photo;

/**
 * Called only when the camera returns RESULT_OK.
 */
public interface CameraListener {

    /**
     * @param filePath when it is null means picking failed
     */
    void onCameraCaptured(String filePath);
}
