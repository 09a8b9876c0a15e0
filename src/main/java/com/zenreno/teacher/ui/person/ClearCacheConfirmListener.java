/*
 * Runs when the clear-cache dialog is confirmed: it deletes the activity's cache folder, shows a
 * toast and asks the activity to reload the size label.
 */
package com.zenreno.teacher.ui.person;

import android.content.DialogInterface;

import java.io.File;

import com.zenreno.library.util.FileUtils;
import com.zenreno.library.util.MessageUtils;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    ClearCacheConfirmListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = FileUtils.getCacheDir(activity);
        // A missing folder is skipped, but the toast and the size reload still happen.
        if (file.exists()) {
            FileUtils.deleteFile(file);
        }
        MessageUtils.showShortToast(activity, "清除缓存成功");
        activity.loadCacheSize();
    }
}
