/*
 * Positive-button listener for the date dialog: copies the picker's year, month and day into a
 * Calendar and passes its millisecond time to the DateTimeCallback.
 */
package com.zenreno.library.util;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import java.util.Calendar;

final class DatePickerClickListener implements DialogInterface.OnClickListener {

    final DatePickerDialog dialog;

    final DateTimeCallback callback;

    DatePickerClickListener(DatePickerDialog dialog,
            DateTimeCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The Calendar starts at the current moment, so hour, minute and seconds keep their
        // current values; the picker's 0-based month matches Calendar.MONTH.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, this.dialog.getDatePicker().getYear());
        calendar.set(Calendar.MONTH, this.dialog.getDatePicker().getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, this.dialog.getDatePicker()
                .getDayOfMonth());
        callback.onDateTimeSelected(calendar.getTimeInMillis());
    }
}
