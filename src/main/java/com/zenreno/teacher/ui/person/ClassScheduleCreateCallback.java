/*
 * Handles the server's reply to creating a busy section: on success it adds the returned section
 * to the schedule view, copies the view's section list into the session teacher and posts an
 * EmptyHolder event; a failed reply changes nothing.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.CommonBusySections;
import com.zenreno.teacher.model.EmptyHolder;

import de.greenrobot.event.EventBus;

class ClassScheduleCreateCallback extends ApiCallback<CommonBusySections> {

    final ClassScheduleBusySectionListener listener;

    ClassScheduleCreateCallback(ClassScheduleBusySectionListener classScheduleBusySectionListener, Context context) {
        super(context);
        listener = classScheduleBusySectionListener;
    }

    @Override
    public void onResult(ApiResult<CommonBusySections> result) {
        if (result.isSuccess()) {
            listener.activity.mClassSchedule.addSection(result.getData());
            // Reading the list back from the view keeps the cached teacher in step with what is
            // displayed.
            listener.activity.session.getTeacher().commonBusySections =
                    listener.activity.mClassSchedule.getSections();
            EventBus.getDefault().post(new EmptyHolder());
        }
    }
}
