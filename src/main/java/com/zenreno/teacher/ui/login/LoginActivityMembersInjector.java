/*
 * Fills LoginActivity's four injected fields from providers, after first running the BaseActivity
 * injector so that inherited members are set too. Each injectMembers call asks every provider for
 * a fresh get, so a provider that creates new objects gives each activity its own instance. Null
 * providers are checked only by assert statements in the constructor, which run only when
 * assertions are enabled. create is a static shorthand for the constructor.
 */
package com.zenreno.teacher.ui.login;

import com.zenreno.library.activity.BaseActivity;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<TeacherCache> sessionProvider;
  private final Provider<StringPreference> tokenStoreProvider;
  private final Provider<ActionRepository> actionRepositoryProvider;

  public LoginActivityMembersInjector(
      MembersInjector<BaseActivity> parentInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<TeacherCache> sessionProvider,
      Provider<StringPreference> tokenStoreProvider,
      Provider<ActionRepository> actionRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
    assert actionRepositoryProvider != null;
    this.actionRepositoryProvider = actionRepositoryProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance throws here, before the parent injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first so that BaseActivity's members are in place before the
    // subclass fields are assigned.
    parentInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    instance.session = sessionProvider.get();
    instance.tokenStore = tokenStoreProvider.get();
    instance.actionRepository = actionRepositoryProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> parentInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<TeacherCache> sessionProvider,
      Provider<StringPreference> tokenStoreProvider,
      Provider<ActionRepository> actionRepositoryProvider) {
    return new LoginActivityMembersInjector(parentInjector, apiServiceProvider, sessionProvider, tokenStoreProvider, actionRepositoryProvider);
  }
}
