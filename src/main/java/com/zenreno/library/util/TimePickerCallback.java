/*
 * Second step of showDateTimePicker: receives the chosen date in milliseconds and opens a 24-hour
 * time dialog preset to that time's hour and minute. TimeSetListener then writes the chosen time
 * into the same Calendar and calls the original callback.
 */
package com.zenreno.library.util;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

final class TimePickerCallback implements DateTimeCallback {

    final DateTimeCallback callback;

    final Context context;

    TimePickerCallback(Context context, DateTimeCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onDateTimeSelected(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // The preset hour and minute come from the date dialog's Calendar, which carries the
        // current time of day.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                new TimeSetListener(this, calendar), calendar
                .get(Calendar.HOUR_OF_DAY), calendar
                .get(Calendar.MINUTE), true);
        timePickerDialog.show();

    }
}
