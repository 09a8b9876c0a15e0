/*
 * Shape of an error response body; ApiResult reads its error field.
 */
package com.zenreno.library.data.model;

import com.google.gson.annotations.SerializedName;

public class ErrorResult {
    @SerializedName("error")
    public String error;
}
