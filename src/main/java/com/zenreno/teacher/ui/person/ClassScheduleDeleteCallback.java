package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.data.model.CommonBusySections;
import com.zenreno.teacher.model.EmptyHolder;

import de.greenrobot.event.EventBus;

class ClassScheduleDeleteCallback extends ApiCallback<BaseResult> {
    final ClassScheduleBusySectionListener listener;
    final CommonBusySections sections;

    ClassScheduleDeleteCallback(ClassScheduleBusySectionListener classScheduleBusySectionListener, Context context, CommonBusySections section) {
        super(context);
        listener = classScheduleBusySectionListener;
        sections = section;
    }

    @Override
    public void onResult(ApiResult<BaseResult> result) {
        // As for create, these steps run only on success: the section leaves the view, the
        // session list is replaced from the view, and the event is posted.
        if (result.isSuccess()) {
            listener.activity.mClassSchedule.removeSection(sections);
            listener.activity.session.getTeacher().commonBusySections =
                    listener.activity.mClassSchedule.getSections();
            EventBus.getDefault().post(new EmptyHolder());
        }
    }
}
