/*
 * Stores each on/off change of the order-notification switch directly in NotifySettingActivity's
 * orderNotifySetting preference.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.widget.StateChangeListener;

class OrderNotifySwitchListener implements StateChangeListener {
  final NotifySettingActivity activity;

  OrderNotifySwitchListener(NotifySettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onStateChanged(boolean state) {
    activity.orderNotifySetting.setValue(state);
  }
}
