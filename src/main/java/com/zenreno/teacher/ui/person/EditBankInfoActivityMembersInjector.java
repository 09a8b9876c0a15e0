package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;

/**
 * Fills EditBankInfoActivity's fields: inherited ToolbarActivity members first, then userSession
 * and apiService.
 */
public final class EditBankInfoActivityMembersInjector
    implements a.a_2<EditBankInfoActivity> {
  private final a.a_2<ToolbarActivity>
      supertypeInjector;
  private final c.a.a_2<TeacherCache> userSessionProvider;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public EditBankInfoActivityMembersInjector(
      a.a_2<ToolbarActivity> supertypeInjector,
      c.a.a_2<TeacherCache> userSessionProvider,
      c.a.a_2<ApiService> apiServiceProvider) {
    // These asserts only run when assertions are enabled, so a null provider otherwise goes
    // unnoticed until a(...) is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<EditBankInfoActivity> create(
      a.a_2<ToolbarActivity> supertypeInjector,
      c.a.a_2<TeacherCache> userSessionProvider,
      c.a.a_2<ApiService> apiServiceProvider) {
    return new EditBankInfoActivityMembersInjector(
        supertypeInjector, userSessionProvider, apiServiceProvider);
  }

  /**
   * A null instance always fails with a NullPointerException before any injection. The supertype
   * runs first, so the activity's own fields are set after the inherited ones.
   */
  @Override
  public void a(EditBankInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.userSession = userSessionProvider.b();
    instance.apiService = apiServiceProvider.b();
  }
}
