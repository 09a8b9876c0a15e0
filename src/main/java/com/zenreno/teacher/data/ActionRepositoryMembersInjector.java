/*
 * Fills ActionRepository's four package-private fields from Dagger providers.
 * ActionRepositoryProvider calls injectMembers on each new repository, and each injection calls
 * get on every provider, so the repository holds whatever they return at that moment.
 */
package com.zenreno.teacher.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zenreno.library.preferences.StringPreference;

public final class ActionRepositoryMembersInjector implements MembersInjector<ActionRepository> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<StringPreference> getuiIdPrefProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ActionRepositoryMembersInjector(Provider<ApiService> apiServiceProvider, Provider<StringPreference> getuiIdPrefProvider, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // the NullPointerException comes from injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert getuiIdPrefProvider != null;
    this.getuiIdPrefProvider = getuiIdPrefProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ActionRepository instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // None of the provided values is checked for null, so a null here shows up later when the
    // repository uses that field.
    instance.api = apiServiceProvider.get();
    instance.getuiIdPref = getuiIdPrefProvider.get();
    instance.application = applicationProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<ActionRepository> create(Provider<ApiService> apiServiceProvider, Provider<StringPreference> getuiIdPrefProvider, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {  
    return new ActionRepositoryMembersInjector(apiServiceProvider, getuiIdPrefProvider, applicationProvider, preferencesProvider);
  }
}
