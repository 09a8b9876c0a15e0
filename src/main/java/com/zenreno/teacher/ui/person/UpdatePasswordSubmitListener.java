/*
 * Routes clicks on the submit control of UpdatePasswordActivity to onDonClick, with Butter Knife's
 * DebouncingOnClickListener dropping rapid repeat clicks first.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePasswordSubmitListener extends DebouncingOnClickListener {
    final UpdatePasswordActivity$$ViewBinder viewBinder;
    final UpdatePasswordActivity activity;

    UpdatePasswordSubmitListener(UpdatePasswordActivity$$ViewBinder viewBinder, UpdatePasswordActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onDonClick();
    }
}
