/*
 * Handles the server reply to saving a course time. On success it posts the returned course,
 * wrapped in CourseHolder, on the default EventBus and closes the activity. On failure the
 * activity stays open and this class does nothing more.
 */
package com.zenreno.teacher.ui.course;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Course;
import com.zenreno.teacher.model.CourseHolder;

import de.greenrobot.event.EventBus;

class CourseTimeSaveCallback extends ApiCallback<Course> {
    final SettingCourseTimeActivity activity;

    CourseTimeSaveCallback(SettingCourseTimeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResult<Course> result) {
        if (result.isSuccess()) {
            // The saved course goes to the detail screen and the lists, which match it by id.
            EventBus.getDefault().post(new CourseHolder(result.getData()));
            activity.finish();
        }
    }
}
