/*
 * Logs out once the dialog is confirmed: it clears the cache preference and the user session, then
 * restarts at SplashActivity with is_show_register set to true.
 */
package com.zenreno.teacher.ui.person;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenreno.teacher.ui.home.SplashActivity;

class LogOutConfirmListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    LogOutConfirmListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.cacheManager.clear();
        activity.userSession.clear();
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("is_show_register", true);
        // NEW_TASK combined with CLEAR_TASK discards the existing task, so Back cannot return to
        // settings; overridePendingTransition(0, 0) turns off the switch animation.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
