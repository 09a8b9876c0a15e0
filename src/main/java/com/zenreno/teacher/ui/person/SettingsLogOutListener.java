/*
 * Sends clicks on the log-out control of SettingsActivity to onLogOutClick, with Butter Knife's
 * DebouncingOnClickListener suppressing quick double taps first.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsLogOutListener extends DebouncingOnClickListener {
    final SettingsActivity$$ViewBinder viewBinder;
    final SettingsActivity activity;

    SettingsLogOutListener(SettingsActivity$$ViewBinder viewBinder, SettingsActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLogOutClick();
    }
}
