/*
 * Binds the profile panel's seven views into the target view object. Three are only looked up,
 * cast and stored. The title layout and the pay info, class schedule and setting views also
 * receive click listeners built from this binder and the target. unbind nulls all seven fields.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PersonView$$ViewBinder<T extends com.zenreno.teacher.ui.person.PersonView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Holds each clickable view long enough to be both cast into a field and given a listener; it
    // is reassigned for every clickable entry.
    View view;
    target.mProfileImage = finder.castView(finder.findRequiredView(source, 2131493004, "field 'mProfileImage'"), 2131493004, "field 'mProfileImage'");
    target.mTvName = finder.castView(finder.findRequiredView(source, 2131493005, "field 'mTvName'"), 2131493005, "field 'mTvName'");
    target.mTvMySubject = finder.castView(finder.findRequiredView(source, 2131493072, "field 'mTvMySubject'"), 2131493072, "field 'mTvMySubject'");
    // For clickable views the description names both the field and the method, so a missing-view
    // error points at both users of that view.
    view = finder.findRequiredView(source, 2131493071, "field 'mLayoutTitle' and method 'onTitleClick'");
    target.mLayoutTitle = finder.castView(view, 2131493071, "field 'mLayoutTitle'");
    view.setOnClickListener(new PersonTitleClickListener(this, target));
    view = finder.findRequiredView(source, 2131493073, "field 'mTvPayInfo' and method 'onPayInfoClick'");
    target.mTvPayInfo = finder.castView(view, 2131493073, "field 'mTvPayInfo'");
    view.setOnClickListener(new PersonPayInfoClickListener(this, target));
    view = finder.findRequiredView(source, 2131493074, "field 'mTvClassSchedule' and method 'onClassScheduleClick'");
    target.mTvClassSchedule = finder.castView(view, 2131493074, "field 'mTvClassSchedule'");
    view.setOnClickListener(new PersonClassScheduleClickListener(this, target));
    view = finder.findRequiredView(source, 2131493075, "field 'mTvSetting' and method 'onSettingClick'");
    target.mTvSetting = finder.castView(view, 2131493075, "field 'mTvSetting'");
    view.setOnClickListener(new PersonSettingClickListener(this, target));
  }

  /**
   * Clearing the fields drops this object's references to the views; listeners set in bind stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.mProfileImage = null;
    target.mTvName = null;
    target.mTvMySubject = null;
    target.mLayoutTitle = null;
    target.mTvPayInfo = null;
    target.mTvClassSchedule = null;
    target.mTvSetting = null;
  }
}
