/*
 * Static helpers that turn epoch milliseconds into text and show date pickers. All formatting goes
 * through formatDate(pattern, date), which always uses the GMT+08:00 zone. formatTimeAgo picks
 * days, hours or minutes from the gap to now. showDatePicker and showDateTimePicker report choices
 * through DateTimeCallback; the second chains a time dialog after the date dialog.
 */
package com.zenreno.library.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间处理工具类
 */
public class DateUtils {
	
	/**
	 * 转换时间为% XX分钟前,% XX小时前或% XX天前格式字符串
	 * 
	 * @param time 毫秒为单位的时间
	 * @return 时间文本
	 */
	public static String formatTimeAgo(long time) {
		Calendar calendar = Calendar.getInstance();
		long currentTime = calendar.getTimeInMillis();

		// The thresholds are 86,400,000 ms and 3,600,000 ms, e.g. a gap of 90,000,000 ms gives 1
		// day, exactly 86,400,000 ms gives 24 hours, and 30,000 ms gives 0 minutes, which Math.max
		// raises to 1, as it does for any future time.
		if (currentTime - time > 1000 * 60 * 60 * 24) {
			return (int) ((currentTime - time) / (1000 * 60 * 60 * 24))
					+ "天前";
		} else if (currentTime - time > 1000 * 60 * 60) {
			return (int) ((currentTime - time) / (1000 * 60 * 60)) + "小时前";
		} else {
			return Math.max(1, (int) ((currentTime - time) / (1000 * 60))) + "分钟前";
		}
	}

	/**
	 * 格式化日期
	 * 
	 * @param pattern 日期格式
	 * @param date 时间，以毫秒为单位
	 * @return 日期字符串
	 */
	public static String formatDate(String pattern, long date) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
		// The zone is fixed, so output does not follow the device's zone; a new formatter is made
		// per call, so none is shared between threads.
		format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
		return format.format(date);
	}

	/**
	 * 格式化日期
	 * 
	 * @param date 时间，以毫秒为单位
	 * @return 日期字符串<br/>
	 *         e.g.2014-07-12
	 */
	public static String formatDate(long date) {
		return formatDate("yyyy-MM-dd", date);
	}
	
	/**
	 * 需编写类实现<code>DateTimeCallback</code>接口
	 */

	public static void showDateTimePicker(final Context context,
			DateTimeCallback callback) {
		// TimePickerCallback gets the chosen date first and then asks for the time, so callback
		// receives both.
		showDatePicker(context, new TimePickerCallback(context, callback));
	}
	
	/**
	 * 格式化中文日期
	 * 
	 * @param date 日期，以毫秒为单位
	 * @return 日期字符串<br/>
	 *         e.g.2014年07月12日
	 */
	public static String formatChineseDate(long date) {
		return formatDate("yyyy年MM月dd日", date);
	}
	
	/**
	 * 需编写类实现<code>DateTimeCallback</code>接口
	 * 
	 * @param context
	 *            Context
	 * @param callback
	 *            DateTimeCallback
	 */
	public static void showDatePicker(final Context context,
			DateTimeCallback callback) {
		Calendar calendar = Calendar.getInstance();
		// The dialog's own listener is null; results arrive only through the positive-button
		// listener set below.
		DatePickerDialog datePickerDialog = new DatePickerDialog(context, null,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		DatePicker datePicker = datePickerDialog.getDatePicker();
		// The minimum is the current moment, so earlier days cannot be picked.
		datePicker.setMinDate(calendar.getTimeInMillis());
		datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
				new DatePickerClickListener(datePickerDialog, callback));
		datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
				new CancelClickListener());
		datePickerDialog.show();
	}
	
	/**
	 * 格式化中文日期时间
	 * 
	 * @param date 日期，以毫秒为单位
	 * @return 日期时间字符串<br/>
	 *         e.g.2014年07月12日 22:15
	 */
	public static String formatChineseDateTime(long date) {
		return formatDate("yyyy年MM月dd日 HH:mm", date);
	}
	

	/**
	 * 格式化ISO日期时间
	 * 
	 * @param date 日期，以毫秒为单位
	 * @return 日期时间字符串<br/>
	 *         e.g.2014-07-12 22:15:45 +0800
	 */
	public static String formatIsoDateTime(long date) {
		// With the fixed zone, Z always prints +0800.
		return formatDate("yyyy-MM-dd HH:mm:ss Z", date);
	}

	/**
	 * 自指定时间算起距当前的年份差
	 * 
	 * @param time 指定时间
	 * @return 年数
	 */
	public static int yearsSince(long time) {
		Calendar now = Calendar.getInstance();
		Calendar date = Calendar.getInstance();
		date.setTimeInMillis(time);

		// Only calendar years are subtracted, in the device's default zone, so a time late in the
		// previous year already counts as 1 even when only days have passed.
		return now.get(Calendar.YEAR) - date.get(Calendar.YEAR);
	}
}
