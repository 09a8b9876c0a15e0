/*
 * Shows the class schedule. After binding and injection, it requests the cached teacher from
 * apiService and hands the reply to ClassScheduleTeacherCallback. It also sets
 * ClassScheduleBusySectionListener as the schedule view's section click listener.
 */
package com.zenreno.teacher.ui.person;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.ui.ClassScheduleView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;

public class ClassScheduleActivity extends ToolbarActivity {

    TeacherCache session;
    ApiService apiService;

    @Bind(R.id.class_schedule)
    ClassScheduleView mClassSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_schedule);
        ButterKnife.bind(this);

        App.getInstance().getComponent().inject(this);

        // Injection on the line above must run first, since apiService and session are read here,
        // and session must already hold a teacher whose id can be read.
        apiService.getTeacher(session.getTeacher().id, new ClassScheduleTeacherCallback(this, this, false));
        mClassSchedule.setOnSectionClickListener(new ClassScheduleBusySectionListener(this));
    }

}
