/*
 * Binds and releases the four text views of a StudentCourseItemView. bind looks each one up by
 * resource id in the source and casts it into the matching field, and unbind sets all four fields
 * to null so the item view stops holding them.
 */
package com.zenreno.teacher.ui.student;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class StudentCourseItemView$$ViewBinder<T extends StudentCourseItemView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, naming the field given in the description
    // string.
    view = finder.findRequiredView(source, 2131493197, "field 'mTvTimeSubject'");
    target.mTvTimeSubject = finder.castView(view, 2131493197, "field 'mTvTimeSubject'");
    view = finder.findRequiredView(source, 2131493169, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, 2131493169, "field 'mTvStatus'");
    view = finder.findRequiredView(source, 2131493198, "field 'mTvLength'");
    target.mTvLength = finder.castView(view, 2131493198, "field 'mTvLength'");
    view = finder.findRequiredView(source, 2131493171, "field 'mTvClassAddress'");
    target.mTvClassAddress = finder.castView(view, 2131493171, "field 'mTvClassAddress'");
  }

  @Override public void unbind(T target) {
    target.mTvTimeSubject = null;
    target.mTvStatus = null;
    target.mTvLength = null;
    target.mTvClassAddress = null;
  }
}
