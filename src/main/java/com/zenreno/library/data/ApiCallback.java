/*
 * Adapts Retrofit's two-method Callback into one onResult call that receives an ApiResult wrapping
 * either the returned body or the RetrofitError. On failure it may first show the error text
 * through MessageUtils, and it still passes the failed result to onResult.
 */
package com.zenreno.library.data;

import android.content.Context;
import android.text.TextUtils;

import com.zenreno.library.util.Logger;
import com.zenreno.library.util.MessageUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    /**
     * Fixed at construction; the one-argument constructor sets it to true.
     */
    private final boolean showErrorToast;

    private Context context;

    public ApiCallback(Context pContext) {
        context = pContext;
        this.showErrorToast = true;
    }

    public ApiCallback(Context pContext, boolean showErrorToast) {
        context = pContext;
        this.showErrorToast = showErrorToast;
    }

    public abstract void onResult(ApiResult<T> result);

    @Override
    public void failure(RetrofitError retrofitError) {
        try {
            ApiResult<T> result = new ApiResult<>(retrofitError);
            // getErrorMessage swaps in a fixed fallback text when nothing was parsed, so with this
            // flag on a message appears on every failure.
            if (showErrorToast && !TextUtils.isEmpty(result.getErrorMessage())) {
                MessageUtils.showMessage(context, result.getErrorMessage());
            }
            onResult(result);
        } catch (Exception ex) {
            // Exceptions thrown by onResult are logged here and do not reach Retrofit.
            Logger.logException(ex);
        }
    }

    @Override
    public void success(T t, Response response) {
        try {
            onResult(new ApiResult<>(t));
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

}
