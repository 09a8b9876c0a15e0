/*
 * Sends a click on the bound view to PersonView.onSettingClick. The debouncing base class drops a
 * second click that arrives too soon after the first.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonSettingClickListener extends DebouncingOnClickListener {
  final PersonView$$ViewBinder viewBinder;

  final PersonView personView;

  PersonSettingClickListener(PersonView$$ViewBinder viewBinder, PersonView personView) {
    this.viewBinder = viewBinder;
    this.personView = personView;
  }

  @Override public void doClick(View view) {
    personView.onSettingClick();
  }
}
