/*
 * Ends a password-change request: it always hides the progress indicator, and only on success
 * shows a toast and finishes the activity.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.util.MessageUtils;

class UpdatePasswordCallback extends ApiCallback<BaseResult> {
    final UpdatePasswordActivity activity;

    UpdatePasswordCallback(UpdatePasswordActivity updatePasswordActivity, Context context) {
        super(context);
        activity = updatePasswordActivity;
    }

    @Override
    public void onResult(ApiResult<BaseResult> result) {
        // Hiding progress before the success check means a failed request also clears the
        // indicator and leaves the form open for another try.
        activity.hideProgress();
        if (result.isSuccess()) {
            MessageUtils.showShortToast(activity, "修改密码成功");
            activity.finish();
        }
    }
}
