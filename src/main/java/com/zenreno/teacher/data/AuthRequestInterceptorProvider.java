/*
 * Builds a new AuthRequestInterceptor on each get and runs the members injector on it before
 * returning it. This is needed because intercept dereferences sessionPref and would fail on an
 * uninjected instance.
 */
package com.zenreno.teacher.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AuthRequestInterceptorProvider implements Factory<AuthRequestInterceptor> {
  private final MembersInjector<AuthRequestInterceptor> membersInjector;

  public AuthRequestInterceptorProvider(MembersInjector<AuthRequestInterceptor> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AuthRequestInterceptor get() {  
    AuthRequestInterceptor instance = new AuthRequestInterceptor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AuthRequestInterceptor> create(MembersInjector<AuthRequestInterceptor> membersInjector) {  
    return new AuthRequestInterceptorProvider(membersInjector);
  }
}
