/*
 * Shows one student's courses. The student arrives as a parcelable intent extra and fills the
 * header and the title, and its id drives the course list.
 */
package com.zenreno.teacher.ui.student;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.data.model.User;
import com.zenreno.teacher.R;

public class StudentCoursesActivity extends ToolbarActivity {

  @Bind(R.id.item_student) StudentItemView mStudentItemView;
  @Bind(R.id.list_courses) StudentCoursesListView mStudentCoursesList;
  private User student;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_student_courses);
    ButterKnife.bind(this);

    // The launching intent must carry a User under "student"; the lines below use it with no null
    // check.
    student = getIntent().getParcelableExtra("student");
    mStudentItemView.setData(student);
    setTitle(student.name + "的课程");
    // The id is set before reload, so the first page request already carries it.
    mStudentCoursesList.setStudentId(student.id);
    mStudentCoursesList.reload();
  }
}
