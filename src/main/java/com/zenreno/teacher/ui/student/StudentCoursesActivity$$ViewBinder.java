/*
 * Connects StudentCoursesActivity's header item view and course list. bind finds each required
 * view by id and casts it into its field, and unbind clears both fields to null.
 */
package com.zenreno.teacher.ui.student;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class StudentCoursesActivity$$ViewBinder<T extends StudentCoursesActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493035, "field 'mStudentItemView'");
    // castView converts to the field's declared type, so a layout that puts a different view class
    // at this id fails during bind.
    target.mStudentItemView = finder.castView(view, 2131493035, "field 'mStudentItemView'");
    view = finder.findRequiredView(source, 2131493036, "field 'mStudentCoursesList'");
    target.mStudentCoursesList = finder.castView(view, 2131493036, "field 'mStudentCoursesList'");
  }

  @Override public void unbind(T target) {
    target.mStudentItemView = null;
    target.mStudentCoursesList = null;
  }
}
