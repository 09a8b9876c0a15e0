/*
 * Forwards each debounced click on its view to the activity's onNotificationSettingClick; the
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsNotifySettingListener extends DebouncingOnClickListener {
    final SettingsActivity$$ViewBinder binder;
    final SettingsActivity activity;

    SettingsNotifySettingListener(SettingsActivity$$ViewBinder binder, SettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNotificationSettingClick();
    }
}
