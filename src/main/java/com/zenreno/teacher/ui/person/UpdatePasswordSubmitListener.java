package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePasswordSubmitListener extends DebouncingOnClickListener {
    final UpdatePasswordActivity$$ViewBinder viewBinder;
    final UpdatePasswordActivity activity;

    UpdatePasswordSubmitListener(UpdatePasswordActivity$$ViewBinder $$TViewBinder, UpdatePasswordActivity $$TTarget) {
        this.viewBinder = $$TViewBinder;
        this.activity = $$TTarget;
    }

    @Override
    public void doClick(View view) {
        // Routes the submit click to onDonClick. The debouncing base class ignores taps that
        // arrive too close together.
        activity.onDonClick();
    }
}
