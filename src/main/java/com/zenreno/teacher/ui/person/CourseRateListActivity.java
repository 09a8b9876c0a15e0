/*
 * Lists evaluations for the teacher whose id arrives in the teacher_id intent extra. The id is
 * passed to CourseRateListView before the first reload, so the first page request carries it.
 */
package com.zenreno.teacher.ui.person;

import android.os.Bundle;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.R;

public class CourseRateListActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_rate_list);
        String teacherId = getIntent().getStringExtra("teacher_id");
        CourseRateListView listView = (CourseRateListView) findViewById(R.id.list_view);
        listView.setTeacherId(teacherId);
        listView.reload();
    }
}
