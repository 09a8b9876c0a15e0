/*
 * Forwards a click to PersonView.onClassScheduleClick. The debouncing base class only passes a
 * click to doClick when it has not just handled another, so rapid double taps run the handler
 * once.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonClassScheduleClickListener extends DebouncingOnClickListener {
  final PersonView$$ViewBinder viewBinder;

  final PersonView personView;

  PersonClassScheduleClickListener(PersonView$$ViewBinder viewBinder, PersonView personView) {
    this.viewBinder = viewBinder;
    this.personView = personView;
  }

  @Override public void doClick(View view) {
    personView.onClassScheduleClick();
  }
}
