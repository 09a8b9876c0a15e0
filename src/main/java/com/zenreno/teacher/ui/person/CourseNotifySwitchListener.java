/*
 * Saves each flip of the course-notification switch straight into NotifySettingActivity's
 * courseNotifySetting preference as the new on/off value.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.widget.StateChangeListener;

class CourseNotifySwitchListener implements StateChangeListener {
  final NotifySettingActivity activity;

  CourseNotifySwitchListener(NotifySettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onStateChanged(boolean state) {
    activity.courseNotifySetting.setValue(state);
  }
}
