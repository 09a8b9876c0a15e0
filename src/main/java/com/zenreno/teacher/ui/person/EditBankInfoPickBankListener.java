/*
 * Routes clicks on the bank picker of EditBankInfoActivity to onBankClick; Butter Knife's
 * DebouncingOnClickListener drops clicks that follow too closely before it calls doClick.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditBankInfoPickBankListener extends DebouncingOnClickListener {
    final EditBankInfoActivity$$ViewBinder viewBinder;
    final EditBankInfoActivity activity;

    EditBankInfoPickBankListener(EditBankInfoActivity$$ViewBinder viewBinder, EditBankInfoActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBankClick();
    }
}
