package com.zenreno.teacher.ui.person;

import com.zenreno.library.widget.StateChangeListener;

/**
 * Writes each switch change straight into orderNotifySetting.
 */
class SecondaryNotifySwitchListener implements StateChangeListener {
  final NotifySettingActivity activity;

  SecondaryNotifySwitchListener(NotifySettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onStateChanged(boolean state) {
    activity.orderNotifySetting.setValue(state);
  }
}
