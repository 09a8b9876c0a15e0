/*
 * Attaches the settings screen's four entries to the target activity. For each one, the view is
 * looked up by id in the source, cast into its field, and given a click listener built with this
 * binder and the target. unbind nulls the four fields, so bind must run before the activity reads
 * them.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SettingsActivity$$ViewBinder<T extends com.zenreno.teacher.ui.person.SettingsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One view variable is reused for each entry in turn, since each needs both a field assignment
    // and a listener.
    View view;
    view = finder.findRequiredView(source, 2131493029, "field 'mTvNotifySetting' and method 'onNotificationSettingClick'");
    target.mTvNotifySetting = finder.castView(view, 2131493029, "field 'mTvNotifySetting'");
    view.setOnClickListener(new SettingsNotifySettingListener(this, target));
    view = finder.findRequiredView(source, 2131493030, "field 'mTvChangePassword' and method 'onChangePasswordClick'");
    target.mTvChangePassword = finder.castView(view, 2131493030, "field 'mTvChangePassword'");
    view.setOnClickListener(new SettingsChangePasswordListener(this, target));
    view = finder.findRequiredView(source, 2131493031, "field 'mTvClearCache' and method 'onClearCacheClick'");
    target.mTvClearCache = finder.castView(view, 2131493031, "field 'mTvClearCache'");
    view.setOnClickListener(new SettingsClearCacheListener(this, target));
    view = finder.findRequiredView(source, 2131493032, "field 'mTvLogout' and method 'onLogOutClick'");
    target.mTvLogout = finder.castView(view, 2131493032, "field 'mTvLogout'");
    view.setOnClickListener(new SettingsLogOutListener(this, target));
  }

  /**
   * Only the fields are cleared; listeners set during bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.mTvNotifySetting = null;
    target.mTvChangePassword = null;
    target.mTvClearCache = null;
    target.mTvLogout = null;
  }
}
