package com.zenreno.teacher.ui.course;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.squareup.a.ak;

/**
 * Sets picasso only; readRecords is built in the adapter constructor. The base LoadMoreAdapter
 * injector runs first.
 */
public final class CoursesListInjector implements a.a_2<CoursesListAdapter> {
    private final a.a_2<LoadMoreAdapter<Order>> baseInjector;
    private final c.a.a_2<ak> picassoProvider;

    public CoursesListInjector(a.a_2<LoadMoreAdapter<Order>> membersInjector, c.a.a_2<ak> picassoSource) {
        assert (membersInjector != null);
        this.baseInjector = membersInjector;
        assert (picassoSource != null);
        this.picassoProvider = picassoSource;
    }

    public static a.a_2<CoursesListAdapter> create(a.a_2<LoadMoreAdapter<Order>> membersInjector, c.a.a_2<ak> picassoSource) {
        return new CoursesListInjector(membersInjector, picassoSource);
    }

    @Override
    public void a(CoursesListAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.a(instance);
        instance.picasso = this.picassoProvider.b();
    }
}
