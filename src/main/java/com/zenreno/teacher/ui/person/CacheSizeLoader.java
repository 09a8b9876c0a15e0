/*
 * Measures the settings activity's cache folder and posts the byte count through runOnUiThread to
 * a CacheSizeUpdater, so the label is changed on the UI thread.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.util.FileUtils;

class CacheSizeLoader implements Runnable {

    final SettingsActivity activity;

    CacheSizeLoader(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void run() {
        long size = FileUtils.getFolderSize(FileUtils.getCacheDir(activity));
        activity.runOnUiThread(new CacheSizeUpdater(this, size));
    }
}
