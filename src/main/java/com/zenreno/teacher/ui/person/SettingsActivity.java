/*
 * Settings screen with entries for notification settings, password change, cache clearing and
 * logout. onCreate binds the views, injects userSession and cacheManager, then starts a background
 * size calculation for the cache. Clearing the cache and logging out each ask for confirmation
 * first. Only the positive button's listener acts, while the negative button passes null and just
 * closes the dialog.
 */
package com.zenreno.teacher.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.TeacherCache;
import com.umeng.analytics.MobclickAgent;

public class SettingsActivity extends ToolbarActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);

        // Called after bind and inject, so the fields are set by the time the loader thread
        // starts.
        loadCacheSize();
    }

    // Computes the cache size on a background thread
    final void loadCacheSize() {
        // CacheSizeLoader gets this activity and runs off the main thread, so any view update it
        // makes has to reach the UI thread some other way.
        new Thread(new CacheSizeLoader(this)).start();
    }

    @OnClick(R.id.tv_change_password) void onChangePasswordClick() {
        startActivity(new Intent(this, UpdatePasswordActivity.class));
    }

    @OnClick(R.id.tv_clear_cache) void onClearCacheClick() {
        // The work happens only in ClearCacheConfirmListener when the user confirms.
        new AlertDialog.Builder(this)
                .setMessage("是否清除缓存？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new ClearCacheConfirmListener(this))
                .create().show();
    }

    @OnClick(R.id.tv_logout) void onLogOutClick() {
        // The analytics event is recorded when the dialog opens, before confirmation, so cancelled
        // logouts are counted too.
        MobclickAgent.onEvent(this, "event_logout");
        new AlertDialog.Builder(this)
                .setMessage("是否确定退出登录")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new LogOutConfirmListener(this))
                .create().show();
    }

    @OnClick(R.id.tv_notify_setting) void onNotificationSettingClick() {
        startActivity(new Intent(this, NotifySettingActivity.class));
    }

    /**
     * Filled by the injection in onCreate and null until then.
     */
    TeacherCache      userSession;
    StringPreference cacheManager;

    @Bind(R.id.tv_notify_setting) TextView mTvNotifySetting;
    @Bind(R.id.tv_change_password) TextView mTvChangePassword;
    @Bind(R.id.tv_clear_cache) TextView mTvClearCache;
    @Bind(R.id.tv_logout) TextView mTvLogout;
}
