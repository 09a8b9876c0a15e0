/*
 * Binds the course list view of CourseListFragment by id, failing with the field description if it
 * is missing, and clears the field on unbind.
 */
package com.zenreno.teacher.ui.course;

import android.view.View;

import butterknife.ButterKnife;

public class CourseListFragment$$ViewBinder<T extends com.zenreno.teacher.ui.course.CourseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493067, "field 'mCourseList'");
    target.mCourseList = finder.castView(view, 2131493067, "field 'mCourseList'");
  }

  @Override public void unbind(T target) {
    target.mCourseList = null;
  }
}
