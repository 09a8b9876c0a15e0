/*
 * Fills the dependency fields of an EditBankInfoActivity. The constructor or create stores an
 * injector for the ToolbarActivity part, plus providers for the teacher cache and the API service,
 * and injectMembers applies them. On every call, the base class's members are injected first, then
 * userSession and apiService are read from their providers.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditBankInfoActivityMembersInjector
    implements MembersInjector<EditBankInfoActivity> {
  private final MembersInjector<ToolbarActivity>
      supertypeInjector;
  private final Provider<TeacherCache> userSessionProvider;
  private final Provider<ApiService> apiServiceProvider;

  public EditBankInfoActivityMembersInjector(
      MembersInjector<ToolbarActivity> supertypeInjector,
      Provider<TeacherCache> userSessionProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts only run when assertions are enabled, so a null provider otherwise goes
    // unnoticed until injectMembers(...) is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EditBankInfoActivity> create(
      MembersInjector<ToolbarActivity> supertypeInjector,
      Provider<TeacherCache> userSessionProvider,
      Provider<ApiService> apiServiceProvider) {
    return new EditBankInfoActivityMembersInjector(
        supertypeInjector, userSessionProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(EditBankInfoActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so ToolbarActivity's fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.userSession = userSessionProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
