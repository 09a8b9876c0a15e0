package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the bank view click to onBankClick. The debouncing base class drops taps made too close
 * together.
 */
class EditBankInfoClickListener extends DebouncingOnClickListener {
    final EditBankInfoActivity$$ViewBinder viewBinder;
    final EditBankInfoActivity activity;

    EditBankInfoClickListener(EditBankInfoActivity$$ViewBinder $$TViewBinder, EditBankInfoActivity $$TTarget) {
        this.viewBinder = $$TViewBinder;
        this.activity = $$TTarget;
    }

    @Override
    public void doClick(View view) {
        activity.onBankClick();
    }
}
