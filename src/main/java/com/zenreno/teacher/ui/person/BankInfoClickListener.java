/*
 * Forwards each debounced click on its view to the activity's onBankClick; the
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankInfoClickListener extends DebouncingOnClickListener {
    final BankInfoActivity$$ViewBinder binder;
    final BankInfoActivity activity;

    BankInfoClickListener(BankInfoActivity$$ViewBinder binder, BankInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBankClick();
    }
}
