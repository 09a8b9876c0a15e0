/*
 * Gives a StudentCoursesListView its ApiService. The constructor or create stores an injector for
 * the PagedListView<Order, OrderResult> part and an ApiService provider. injectMembers runs the
 * base injector first, then assigns apiService from the provider.
 */
package com.zenreno.teacher.ui.student;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentCoursesListViewMembersInjector
    implements MembersInjector<StudentCoursesListView> {
  private final MembersInjector<PagedListView<Order, OrderResult>>
      supertypeInjector;
  private final Provider<ApiService> apiServiceProvider;

  public StudentCoursesListViewMembersInjector(
      MembersInjector<PagedListView<Order, OrderResult>>
            supertypeInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts only check when assertions are enabled; otherwise a null argument shows up
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StudentCoursesListView> create(
      MembersInjector<PagedListView<Order, OrderResult>>
            supertypeInjector,
      Provider<ApiService> apiServiceProvider) {
    return new StudentCoursesListViewMembersInjector(supertypeInjector, apiServiceProvider);
  }

  @Override
  public void injectMembers(StudentCoursesListView instance) {
    // A null view is refused before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }
}
