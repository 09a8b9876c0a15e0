/*
 * Binds SettingCourseTimeActivity's linear_time item and tv_set_time text view to mLinearTime and
 * mTvSetTime, failing if either id is missing, and clears both on unbind.
 */
package com.zenreno.teacher.ui.course;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class SettingCourseTimeActivity$$ViewBinder<T extends SettingCourseTimeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_time, "field 'mLinearTime'");
    target.mLinearTime = finder.castView(view, R.id.linear_time, "field 'mLinearTime'");
    view = finder.findRequiredView(source, R.id.tv_set_time, "field 'mTvSetTime'");
    target.mTvSetTime = finder.castView(view, R.id.tv_set_time, "field 'mTvSetTime'");
  }

  @Override public void unbind(T target) {
    target.mLinearTime = null;
    target.mTvSetTime = null;
  }
}
