package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.preferences.BooleanPreference;

/**
 * Fills NotifySettingActivity's two BooleanPreference fields after the inherited ToolbarActivity
 * members.
 */
public final class NotifySettingActivityMembersInjector
    implements a.a_2<NotifySettingActivity> {
  private final a.a_2<ToolbarActivity>
      supertypeInjector;
  private final c.a.a_2<BooleanPreference>
          courseNotifySettingProvider;
  private final c.a.a_2<BooleanPreference>
          orderNotifySettingProvider;

  public NotifySettingActivityMembersInjector(
      a.a_2<ToolbarActivity> supertypeInjector,
      c.a.a_2<BooleanPreference> courseNotifySettingProvider,
      c.a.a_2<BooleanPreference> orderNotifySettingProvider) {
    // These asserts only hold when assertions are enabled; otherwise a null provider fails later,
    // inside a(...).
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert courseNotifySettingProvider != null;
    this.courseNotifySettingProvider = courseNotifySettingProvider;
    assert orderNotifySettingProvider != null;
    this.orderNotifySettingProvider = orderNotifySettingProvider;
  }

  public static a.a_2<NotifySettingActivity> create(
      a.a_2<ToolbarActivity> supertypeInjector,
      c.a.a_2<BooleanPreference> courseNotifySettingProvider,
      c.a.a_2<BooleanPreference> orderNotifySettingProvider) {
    return new NotifySettingActivityMembersInjector(
        supertypeInjector, courseNotifySettingProvider, orderNotifySettingProvider);
  }

  /**
   * A null instance always throws. Keep the order: the supertype first, then courseNotifySetting
   * and orderNotifySetting from their own providers.
   */
  @Override
  public void a(NotifySettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.courseNotifySetting = courseNotifySettingProvider.b();
    instance.orderNotifySetting = orderNotifySettingProvider.b();
  }
}
