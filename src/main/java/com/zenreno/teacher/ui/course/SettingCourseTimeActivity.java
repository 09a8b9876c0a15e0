/*
 * A screen for setting a course's start time. It takes the Order from the launching intent's
 * "order" extra and opens a date-time picker wired to a CourseTimeListener for this activity.
 * Commit sends selectedTime, formatted as an ISO date-time, with the order's course id through
 * apiService.
 */
package com.zenreno.teacher.ui.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.widget.LinearItem;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;

public class SettingCourseTimeActivity extends ToolbarActivity {
    private Order order;
    ApiService apiService;

    /**
     * Holds -1 until something assigns a chosen time.
     */
    public long selectedTime = -1L;

    @Bind(R.id.linear_time) LinearItem mLinearTime;
    @Bind(R.id.tv_set_time) TextView mTvSetTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_course_time);

        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);

        // order stays null if the extra is missing, and onSetCommit dereferences order.course.id.
        order = getIntent().getParcelableExtra("order");
        mLinearTime = (LinearItem) findViewById(R.id.linear_time);
    }

    public void onSetCommit(View view) {
        apiService.setCourseBeginTime(order.course.id, DateUtils.formatIsoDateTime(selectedTime),
                new CourseTimeSaveCallback(this, this));
    }

    public void onSetCourseTime(View view) {
        DateUtils.showDateTimePicker(this, new CourseTimeListener(this));
    }
}
