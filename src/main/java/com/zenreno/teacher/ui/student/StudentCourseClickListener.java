/*
 * Opens the course detail for the order this listener was built with. It uses the clicked view's
 * Context and passes false as the last argument to Navigator.startCourseDetail.
 */
package com.zenreno.teacher.ui.student;

import android.view.View;

import com.zenreno.library.data.model.Order;
import com.zenreno.teacher.navigation.Navigator;

class StudentCourseClickListener implements View.OnClickListener {
  final StudentCourseAdapter adapter;

  final Order order;

  StudentCourseClickListener(StudentCourseAdapter adapter, Order order) {
    this.adapter = adapter;
    this.order = order;
  }

  @Override public void onClick(View v) {
    Navigator.startCourseDetail(v.getContext(), order, false);
  }
}
