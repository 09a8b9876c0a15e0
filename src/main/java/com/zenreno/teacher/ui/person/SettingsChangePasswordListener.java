/*
 * Forwards clicks on the change-password control of SettingsActivity to onChangePasswordClick,
 * after Butter Knife's DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsChangePasswordListener extends DebouncingOnClickListener {
    final SettingsActivity$$ViewBinder viewBinder;
    final SettingsActivity activity;

    SettingsChangePasswordListener(SettingsActivity$$ViewBinder viewBinder, SettingsActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onChangePasswordClick();
    }
}
