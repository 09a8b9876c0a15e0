/*
 * Fills the apiService field of a SubjectRepository from a Provider, calling the provider once per
 * injectMembers call. A null instance is rejected with a NullPointerException, while the
 * constructor's null check on the provider is an assert and runs only when assertions are enabled.
 */
package com.zenreno.teacher.data.subjects;

import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubjectRepositoryMembersInjector implements MembersInjector<SubjectRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SubjectRepositoryMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(SubjectRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<SubjectRepository> create(Provider<ApiService> apiServiceProvider) {
    return new SubjectRepositoryMembersInjector(apiServiceProvider);
  }
}
