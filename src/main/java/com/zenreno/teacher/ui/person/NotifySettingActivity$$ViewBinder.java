/*
 * Looks up the three toggle views by id in the source, casts each one and assigns it to the
 * matching field of the notification settings activity; unbind nulls those same fields. No
 * listeners are attached here, because the activity sets its own toggle callbacks after binding.
 */
package com.zenreno.teacher.ui.person;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NotifySettingActivity$$ViewBinder<T extends com.zenreno.teacher.ui.person.NotifySettingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.mToggleSwitch = finder.castView(finder.findRequiredView(source, 2131493018, "field 'mToggleSwitch'"), 2131493018, "field 'mToggleSwitch'");
    target.mToggleOrder = finder.castView(finder.findRequiredView(source, 2131493019, "field 'mToggleOrder'"), 2131493019, "field 'mToggleOrder'");
    target.mToggleCourse = finder.castView(finder.findRequiredView(source, 2131493020, "field 'mToggleCourse'"), 2131493020, "field 'mToggleCourse'");
  }

  @Override public void unbind(T target) {
    target.mToggleSwitch = null;
    target.mToggleOrder = null;
    target.mToggleCourse = null;
  }
}
