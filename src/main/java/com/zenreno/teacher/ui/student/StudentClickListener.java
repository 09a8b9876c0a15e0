package com.zenreno.teacher.ui.student;

import android.content.Intent;
import android.view.View;

import com.zenreno.library.data.model.User;

/**
 * Opens the courses of the student captured at bind time.
 */
class StudentClickListener implements View.OnClickListener {
  final User student;

  StudentClickListener(User student) {
    this.student = student;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(v.getContext(), StudentCoursesActivity.class);
    intent.putExtra("student", student);
    v.getContext().startActivity(intent);
  }
}
