/*
 * Handles the reply to ActionRepository.updateGetuiId. On success it records the id and token that
 * were sent into the repository's saved preferences and logs them under GetuiPushReceiver's tag,
 * so the next stale check treats them as current.
 */
package com.zenreno.teacher.data;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.util.Logger;
import com.zenreno.teacher.receiver.GetuiPushReceiver;

class UpdateGetuiIdCallback extends ApiCallback<BaseResult> {
    final ActionRepository repository;
    final String getuiId;
    final String deviceToken;

    UpdateGetuiIdCallback(ActionRepository repository,
                          Context context,
                          boolean showErrorToast,
                          String getuiId,
                          String deviceToken) {
        // showErrorToast is handed to ApiCallback unchanged.
        super(context, showErrorToast);
        this.repository = repository;
        this.getuiId = getuiId;
        this.deviceToken = deviceToken;
    }

    @Override
    public void onResult(ApiResult<BaseResult> result) {
        if (result.isSuccess()) {
            // updateGetuiId assigns these preferences before creating this callback. A failed
            // reply leaves the old saved values, so a changed id keeps testing as stale.
            repository.savedGetuiIdPref.setValue(getuiId);
            repository.savedDeviceTokenPref.setValue(deviceToken);
            Logger.logWarningWithTag(GetuiPushReceiver.TAG, "update getui id success: " + getuiId + ", " + deviceToken);
        }
    }
}
