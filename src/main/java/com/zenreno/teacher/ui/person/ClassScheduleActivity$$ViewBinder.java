/*
 * Binds ClassScheduleActivity's schedule view by id into mClassSchedule, failing if the layout
 * lacks it, and clears that field on unbind.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ClassScheduleActivity$$ViewBinder<T extends com.zenreno.teacher.ui.person.ClassScheduleActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492980, "field 'mClassSchedule'");
    target.mClassSchedule = finder.castView(view, 2131492980, "field 'mClassSchedule'");
  }

  @Override public void unbind(T target) {
    target.mClassSchedule = null;
  }
}
