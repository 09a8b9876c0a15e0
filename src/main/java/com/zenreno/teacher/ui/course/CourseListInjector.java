package com.zenreno.teacher.ui.course;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.data.ApiService;

/**
 * Applies the PagedListView injector first, then apiService. A null view throws
 * NullPointerException.
 */
public final class CourseListInjector
        implements a.a_2<CourseListView> {
    private final a.a_2<PagedListView<Order, OrderResult>> baseInjector;
    private final c.a.a_2<ApiService> apiServiceProvider;

    public CourseListInjector(a.a_2<PagedListView<Order, OrderResult>> membersInjector, c.a.a_2<ApiService> apiServiceSource) {
        // These asserts only run when assertions are enabled, so null arguments normally pass.
        assert (membersInjector != null);
        this.baseInjector = membersInjector;
        assert (apiServiceSource != null);
        this.apiServiceProvider = apiServiceSource;
    }

    public static a.a_2<CourseListView> create(a.a_2<PagedListView<Order, OrderResult>> membersInjector, c.a.a_2<ApiService> apiServiceSource) {
        return new CourseListInjector(membersInjector, apiServiceSource);
    }

    @Override
    public void a(CourseListView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.a(instance);
        instance.apiService = this.apiServiceProvider.b();
    }
}
