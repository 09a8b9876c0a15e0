/*
 * Forwards a click on the title to PersonView.onTitleClick. The debouncing base class keeps a
 * burst of rapid taps from calling the handler more than once.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonTitleClickListener extends DebouncingOnClickListener {
  final PersonView$$ViewBinder viewBinder;

  final PersonView personView;

  PersonTitleClickListener(PersonView$$ViewBinder viewBinder, PersonView personView) {
    this.viewBinder = viewBinder;
    this.personView = personView;
  }

  @Override public void doClick(View view) {
    personView.onTitleClick();
  }
}
