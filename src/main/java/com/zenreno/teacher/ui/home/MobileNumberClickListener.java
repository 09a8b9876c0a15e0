/*
 * Turns a click on the number view into JoinActivity.onMobileNumberClick. The ButterKnife base
 * class calls doClick and filters out repeated rapid clicks.
 */
package com.zenreno.teacher.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileNumberClickListener extends DebouncingOnClickListener {

    final JoinActivity$$ViewBinder binder;
    final JoinActivity activity;

    MobileNumberClickListener(JoinActivity$$ViewBinder binder, JoinActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMobileNumberClick();
    }
}
