/*
 * Sets the interceptor's session preference from a Dagger provider. AuthRequestInterceptorProvider
 * calls injectMembers on each new interceptor, and the provider is asked again on every injection.
 */
package com.zenreno.teacher.data;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zenreno.library.preferences.StringPreference;

public final class AuthRequestInterceptorMembersInjector implements MembersInjector<AuthRequestInterceptor> {
  private final Provider<StringPreference> sessionPrefProvider;

  public AuthRequestInterceptorMembersInjector(Provider<StringPreference> sessionPrefProvider) {  
    // Enforced only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert sessionPrefProvider != null;
    this.sessionPrefProvider = sessionPrefProvider;
  }

  @Override
  public void injectMembers(AuthRequestInterceptor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionPref = sessionPrefProvider.get();
  }

  public static MembersInjector<AuthRequestInterceptor> create(Provider<StringPreference> sessionPrefProvider) {  
    return new AuthRequestInterceptorMembersInjector(sessionPrefProvider);
  }
}
