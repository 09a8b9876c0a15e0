/*
 * Turns push delivery on or off through the stored PushManager whenever the switch changes,
 * passing NotifySettingActivity as the Context. Unlike the other switch listeners, it writes no
 * preference itself.
 */
package com.zenreno.teacher.ui.person;

import com.igexin.sdk.PushManager;
import com.zenreno.library.widget.StateChangeListener;

class PushToggleListener implements StateChangeListener {
  final NotifySettingActivity activity;

  final PushManager pushManager;

  PushToggleListener(NotifySettingActivity activity, PushManager pushManager) {
    this.activity = activity;
    this.pushManager = pushManager;
  }

  @Override public void onStateChanged(boolean state) {
    if (state) {
      pushManager.turnOnPush(activity);
    } else {
      pushManager.turnOffPush(activity);
    }
  }
}
