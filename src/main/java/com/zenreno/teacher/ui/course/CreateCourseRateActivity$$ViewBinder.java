/*
 * Binds CreateCourseRateActivity's et_content field to mEtContent, failing if the layout lacks it,
 * and nulls the field on unbind.
 */
package com.zenreno.teacher.ui.course;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class CreateCourseRateActivity$$ViewBinder<T extends CreateCourseRateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
  }

  @Override public void unbind(T target) {
    target.mEtContent = null;
  }
}
