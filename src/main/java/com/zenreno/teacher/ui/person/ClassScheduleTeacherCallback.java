/*
 * Applies a freshly fetched Teacher to the schedule screen: on success it stores the teacher in
 * the session, loads its busy sections into the schedule view and posts an EmptyHolder event.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.teacher.model.EmptyHolder;

import de.greenrobot.event.EventBus;

class ClassScheduleTeacherCallback extends ApiCallback<Teacher> {
    final ClassScheduleActivity activity;

    ClassScheduleTeacherCallback(ClassScheduleActivity classScheduleActivity, Context context, boolean showErrorToast) {
        super(context, showErrorToast);
        activity = classScheduleActivity;
    }

    @Override
    public void onResult(ApiResult<Teacher> result) {
        if (result.isSuccess()) {
            activity.session.setTeacher(result.getData());
            // The view reads the sections back from the session after setTeacher, so view and
            // session both refer to the newly stored teacher.
            activity.mClassSchedule.setData(
                    activity.session.getTeacher().commonBusySections);
            EventBus.getDefault().post(new EmptyHolder());
        }
    }
}
