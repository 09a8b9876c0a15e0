/*
 * Calls PersonView.onPayInfoClick when the bound view is clicked. The debouncing base class drops
 * clicks that arrive right after a previous one, so the handler does not run twice in a burst.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonPayInfoClickListener extends DebouncingOnClickListener {
  final PersonView$$ViewBinder viewBinder;

  final PersonView personView;

  PersonPayInfoClickListener(PersonView$$ViewBinder viewBinder, PersonView personView) {
    this.viewBinder = viewBinder;
    this.personView = personView;
  }

  @Override public void doClick(View view) {
    personView.onPayInfoClick();
  }
}
