package com.zenreno.library.data.model;

import com.c.a.a.c_2;

/**
 * Error body shape. Its error field becomes ApiResult's message.
 */
public class ErrorResult {
    @c_2(a = "error")
    public String error;
}
