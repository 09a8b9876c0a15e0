/*
 * Binds and releases the avatar, name, course-count and age views of a StudentItemView. bind looks
 * up each required view by id in the source and casts it to the field's type, and unbind sets all
 * four fields back to null.
 */
package com.zenreno.teacher.ui.student;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class StudentItemView$$ViewBinder<T extends StudentItemView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // A missing id stops the binding with a message that names the field.
    view = finder.findRequiredView(source, 2131493004, "field 'mProfileImage'");
    target.mProfileImage = finder.castView(view, 2131493004, "field 'mProfileImage'");
    view = finder.findRequiredView(source, 2131493005, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131493005, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131493199, "field 'mTvCoursesCount'");
    target.mTvCoursesCount = finder.castView(view, 2131493199, "field 'mTvCoursesCount'");
    view = finder.findRequiredView(source, 2131493200, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, 2131493200, "field 'mTvAge'");
  }

  @Override public void unbind(T target) {
    target.mProfileImage = null;
    target.mTvName = null;
    target.mTvCoursesCount = null;
    target.mTvAge = null;
  }
}
