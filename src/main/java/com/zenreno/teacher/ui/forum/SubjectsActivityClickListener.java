/*
 * Routes clicks on its bound view to SubjectsActivity.onChooseAllSubject, relying on butterknife's
 * debouncing base class to call doClick and ignore rapid repeat clicks.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectsActivityClickListener extends DebouncingOnClickListener {
  final SubjectsActivity$$ViewBinder binder;
  final SubjectsActivity activity;

  SubjectsActivityClickListener(SubjectsActivity$$ViewBinder binder, SubjectsActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onChooseAllSubject();
  }
}
