/*
 * A debounced click handler that forwards a click to CourseDetailActivity.onRate, ignoring rapid
 * repeat taps.
 */
package com.zenreno.teacher.ui.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RateClickListener extends DebouncingOnClickListener {
  final CourseDetailActivity$$ViewBinder binder;
  final CourseDetailActivity activity;

  RateClickListener(CourseDetailActivity$$ViewBinder binder, CourseDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRate();
  }
}
