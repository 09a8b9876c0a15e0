/*
 * Carries the outcome of one API call: the response data with success true, or, on failure, an
 * error message taken from the error field of the error body. When that body cannot be converted,
 * its raw text is read line by line and used as the message instead.
 */
package com.zenreno.library.data;

import android.text.TextUtils;

import com.zenreno.library.data.model.ErrorResult;
import com.zenreno.library.util.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import retrofit.RetrofitError;
import retrofit.mime.TypedInput;

public class ApiResult<T> {

    private final boolean success;

    private final T data;

    private String errorMessage = null;

    public ApiResult(T t) {
        this.success = true;
        this.data = t;
    }

    public ApiResult(RetrofitError retrofitError) {
        this.success = false;
        this.data = null;
        if (retrofitError != null) {
            try {
                // Converts the error body into ErrorResult; a body with no error field leaves
                // errorMessage null.
                ErrorResult errorResult = (ErrorResult) retrofitError.getBodyAs(ErrorResult.class);
                if (errorResult != null) {
                    this.errorMessage = errorResult.error;
                }
            } catch (Exception ex) {
                // Fallback path: the raw body text, with its line breaks dropped because readLine
                // strips them, becomes the message.
                this.errorMessage = readBody(retrofitError.getResponse().getBody());
                Logger.logException(ex);
            }
        }
    }


    private String readBody(TypedInput body) {
        StringBuilder out = new StringBuilder();
        try {
            InputStreamReader in = new InputStreamReader(body.in());
            BufferedReader reader = new BufferedReader(in);
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }
            System.out.println(out.toString());
            reader.close();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return out.toString();
    }


    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        // Never returns empty: a null or empty message is replaced by a fixed fallback text, so
        // callers can show the result directly.
        return !TextUtils.isEmpty(errorMessage) ? errorMessage : "网络还是弱弱的，还是过会再试一下";
    }
}
