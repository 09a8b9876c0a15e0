/*
 * Sets the two notification-preference fields of a NotifySettingActivity. The constructor or
 * create stores an injector for the ToolbarActivity part and one provider per preference, and
 * injectMembers applies them in a fixed order. Both providers share the type BooleanPreference, so
 * only their position tells them apart: swapping the course and order arguments would swap the
 * settings without any error.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.preferences.BooleanPreference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotifySettingActivityMembersInjector
    implements MembersInjector<NotifySettingActivity> {
  private final MembersInjector<ToolbarActivity>
      supertypeInjector;
  private final Provider<BooleanPreference>
          courseNotifySettingProvider;
  private final Provider<BooleanPreference>
          orderNotifySettingProvider;

  public NotifySettingActivityMembersInjector(
      MembersInjector<ToolbarActivity> supertypeInjector,
      Provider<BooleanPreference> courseNotifySettingProvider,
      Provider<BooleanPreference> orderNotifySettingProvider) {
    // These asserts only hold when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers(...).
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseNotifySettingProvider != null;
    this.courseNotifySettingProvider = courseNotifySettingProvider;
    assert orderNotifySettingProvider != null;
    this.orderNotifySettingProvider = orderNotifySettingProvider;
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<NotifySettingActivity> create(
      MembersInjector<ToolbarActivity> supertypeInjector,
      Provider<BooleanPreference> courseNotifySettingProvider,
      Provider<BooleanPreference> orderNotifySettingProvider) {
    return new NotifySettingActivityMembersInjector(
        supertypeInjector, courseNotifySettingProvider, orderNotifySettingProvider);
  }

  @Override
  public void injectMembers(NotifySettingActivity instance) {
    // A null target fails at once, before the base injector or either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ToolbarActivity's members are filled first, then each provider is asked again for its value
    // on every call.
    supertypeInjector.injectMembers(instance);
    instance.courseNotifySetting = courseNotifySettingProvider.get();
    instance.orderNotifySetting = orderNotifySettingProvider.get();
  }
}
