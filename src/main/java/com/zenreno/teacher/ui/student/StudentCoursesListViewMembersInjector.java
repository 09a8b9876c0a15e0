package com.zenreno.teacher.ui.student;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.data.ApiService;

/**
 * Injects the PagedListView members, then apiService, into StudentCoursesListView.
 */
public final class StudentCoursesListViewMembersInjector
    implements a.a_2<StudentCoursesListView> {
  private final a.a_2<PagedListView<Order, OrderResult>>
      supertypeInjector;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public StudentCoursesListViewMembersInjector(
      a.a_2<PagedListView<Order, OrderResult>>
            supertypeInjector,
      c.a.a_2<ApiService> apiServiceProvider) {
    // These asserts only run with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<StudentCoursesListView> create(
      a.a_2<PagedListView<Order, OrderResult>>
            supertypeInjector,
      c.a.a_2<ApiService> apiServiceProvider) {
    return new StudentCoursesListViewMembersInjector(supertypeInjector, apiServiceProvider);
  }

  /**
   * A null instance always throws. The supertype is injected first, then apiService is taken from
   * its provider.
   */
  @Override
  public void a(StudentCoursesListView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.apiService = apiServiceProvider.b();
  }
}
