/*
 * Passes clicks on the clear-cache control of SettingsActivity to onClearCacheClick; the
 * DebouncingOnClickListener base drops repeats that arrive too quickly.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsClearCacheListener extends DebouncingOnClickListener {
    final SettingsActivity$$ViewBinder viewBinder;
    final SettingsActivity activity;

    SettingsClearCacheListener(SettingsActivity$$ViewBinder viewBinder, SettingsActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClearCacheClick();
    }
}
