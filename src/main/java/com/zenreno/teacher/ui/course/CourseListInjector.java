/*
 * Injects a CourseListView. The injector for its PagedListView<Order, OrderResult> base runs
 * first, then apiService is set from the provider's get().
 */
package com.zenreno.teacher.ui.course;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseListInjector
        implements MembersInjector<CourseListView> {
    private final MembersInjector<PagedListView<Order, OrderResult>> baseInjector;
    private final Provider<ApiService> apiServiceProvider;

    public CourseListInjector(MembersInjector<PagedListView<Order, OrderResult>> membersInjector, Provider<ApiService> apiServiceSource) {
        // The null checks run only when assertions are enabled, so a null source may otherwise be
        // stored silently and fail on first injection.
        assert (membersInjector != null);
        this.baseInjector = membersInjector;
        assert (apiServiceSource != null);
        this.apiServiceProvider = apiServiceSource;
    }

    public static MembersInjector<CourseListView> create(MembersInjector<PagedListView<Order, OrderResult>> membersInjector, Provider<ApiService> apiServiceSource) {
        return new CourseListInjector(membersInjector, apiServiceSource);
    }

    @Override
    public void injectMembers(CourseListView instance) {
        // A null view is rejected with NullPointerException before either injector touches it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled before apiService, matching the order of the class
        // hierarchy.
        this.baseInjector.injectMembers(instance);
        instance.apiService = this.apiServiceProvider.get();
    }
}
