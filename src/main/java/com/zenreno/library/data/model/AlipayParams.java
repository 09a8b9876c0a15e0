package com.zenreno.library.data.model;

/**
 * Alipay payment parameters; no field of them is read here.
 */
public class AlipayParams {
}
