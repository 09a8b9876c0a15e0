/*
 * The stored value is the picker's milliseconds unchanged, and the row shows them in the format of
 * DateUtils.formatChineseDateTime.
 */
package com.zenreno.teacher.ui.course;

import com.zenreno.library.util.DateTimeCallback;
import com.zenreno.library.util.DateUtils;

/**
 * Keeps the picked start time on the activity and shows it in the time row.
 */
class CourseTimeListener implements DateTimeCallback {
    final SettingCourseTimeActivity activity;

    CourseTimeListener(SettingCourseTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSelected(long timeMillis) {
        activity.selectedTime = timeMillis;
        activity.mLinearTime.setContent(DateUtils.formatChineseDateTime(timeMillis));
    }
}
