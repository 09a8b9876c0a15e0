/*
 * Passes the compressed file's path to the picker's PathCallback. If no listener is set, the
 * result is only logged and then dropped.
 */
package com.zenreno.library.photo;

import com.zenreno.library.util.Logger;

class CompressResultHandler implements CompressCallback {

    final PhotoPicker owner;

    CompressResultHandler(PhotoPicker picker) {
        owner = picker;
    }

    @Override
    public void onCompressed(String resultPath) {
        Logger.logWithTag(PhotoPicker.TAG, "compress call back: " + resultPath);
        if (owner.listener != null) {
            Logger.logWithTag(PhotoPicker.TAG, "compress finish, call listener");
            owner.listener.onPathSelected(resultPath);
        }
    }
}
