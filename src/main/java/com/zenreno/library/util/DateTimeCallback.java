/*
 * Receives a chosen date or date-time as epoch milliseconds.
 */
package com.zenreno.library.util;

/**
 * 日期选择回调函数<br/>
 * 需编写类实现<code>DateTimeCallback</code>接口
 */
public interface DateTimeCallback {
	void onDateTimeSelected(long timeMillis);

}
