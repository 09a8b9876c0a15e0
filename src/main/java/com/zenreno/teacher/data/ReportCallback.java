/*
 * Handles the reply to ActionRepository.report by showing a short toast with a fixed message
 * through toastContext when the result succeeds; a failure does nothing here.
 */
package com.zenreno.teacher.data;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.util.MessageUtils;

class ReportCallback extends ApiCallback<BaseResult> {
    final ActionRepository repository;
    final Context toastContext;

    /**
     * context goes to ApiCallback and toastContext is kept for the toast; ActionRepository passes
     * the same Context for both.
     */
    ReportCallback(ActionRepository repository, Context context, Context toastContext) {
        super(context);
        this.repository = repository;
        this.toastContext = toastContext;
    }

    @Override
    public void onResult(ApiResult<BaseResult> result) {
        if (result.isSuccess()) {
            MessageUtils.showShortToast(toastContext, "举报成功");
        }
    }
}
