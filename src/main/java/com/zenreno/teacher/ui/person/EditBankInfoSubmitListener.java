/*
 * Sends a click on the submit control to EditBankInfoActivity.onChangeInfoClick. The debouncing
 * base class filters out clicks that follow too closely, so a quick double tap runs the handler
 * once.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditBankInfoSubmitListener extends DebouncingOnClickListener {
  final EditBankInfoActivity$$ViewBinder viewBinder;

  final EditBankInfoActivity activity;

  EditBankInfoSubmitListener(EditBankInfoActivity$$ViewBinder viewBinder,
      EditBankInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onChangeInfoClick();
  }
}
