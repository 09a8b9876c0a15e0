/*
 * Writes the bank name picked in a dialog into EditBankInfoActivity's bank field, using the tapped
 * position as an index into bankNames.
 */
package com.zenreno.teacher.ui.person;

import android.content.DialogInterface;

class BankNameSelectListener implements DialogInterface.OnClickListener {
  final EditBankInfoActivity activity;

  BankNameSelectListener(EditBankInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.mEtBank.setText(EditBankInfoActivity.bankNames[which]);
  }
}
