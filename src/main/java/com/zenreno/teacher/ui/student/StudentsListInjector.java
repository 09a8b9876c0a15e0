package com.zenreno.teacher.ui.student;

import com.zenreno.library.data.model.StudentsResult;
import com.zenreno.library.data.model.User;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the PagedListView members, then apiService, into StudentsListView.
 */
public final class StudentsListInjector implements MembersInjector<StudentsListView> {
  private final MembersInjector<PagedListView<User, StudentsResult>> supertypeInjector;
  private final Provider<ApiService> apiServiceProvider;

  public StudentsListInjector(MembersInjector<PagedListView<User, StudentsResult>> supertypeInjector,
      Provider<ApiService> apiServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StudentsListView> create(
      MembersInjector<PagedListView<User, StudentsResult>> supertypeInjector,
      Provider<ApiService> apiServiceProvider) {
    return new StudentsListInjector(supertypeInjector, apiServiceProvider);
  }

  @Override
  public void injectMembers(StudentsListView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }
}
