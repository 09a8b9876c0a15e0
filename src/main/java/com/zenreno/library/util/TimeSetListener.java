/*
 * Final step of the date-time chain: sets the chosen hour and minute on the Calendar that holds
 * the picked date and reports its milliseconds to the callback TimePickerCallback was given.
 */
package com.zenreno.library.util;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final TimePickerCallback owner;

    final Calendar calendar;

    TimeSetListener(TimePickerCallback owner, Calendar calendar) {
        this.owner = owner;
        this.calendar = calendar;
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        // Seconds and milliseconds keep whatever the Calendar already held.
        calendar.set(Calendar.MINUTE, minute);
        owner.callback.onDateTimeSelected(calendar.getTimeInMillis());
    }
}
