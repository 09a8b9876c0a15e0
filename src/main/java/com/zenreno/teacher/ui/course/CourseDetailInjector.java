package com.zenreno.teacher.ui.course;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;
import com.squareup.a.ak;

public final class CourseDetailInjector implements a.a_2<CourseDetailActivity> {
    private final a.a_2<ToolbarActivity> baseInjector;
    private final c.a.a_2<ak> picassoProvider;
    private final c.a.a_2<ApiService> apiServiceProvider;

    public CourseDetailInjector(a.a_2<ToolbarActivity> membersInjector,
                                c.a.a_2<ak> picassoSource,
                                c.a.a_2<ApiService> apiServiceSource) {
        // Java asserts are off unless enabled, so these checks usually let null sources through.
        assert (membersInjector != null);
        this.baseInjector = membersInjector;
        assert (picassoSource != null);
        this.picassoProvider = picassoSource;
        assert (apiServiceSource != null);
        this.apiServiceProvider = apiServiceSource;
    }

    public static a.a_2<CourseDetailActivity> create(
            a.a_2<ToolbarActivity> membersInjector,
            c.a.a_2<ak> picassoSource,
            c.a.a_2<ApiService> apiServiceSource) {
        return new CourseDetailInjector(membersInjector, picassoSource, apiServiceSource);
    }

    @Override
    public void a(CourseDetailActivity instance) {
        // A null instance fails here rather than later. The base injector runs first, then this
        // class's own fields, and each call asks both providers again.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.a(instance);
        instance.imageLoader = this.picassoProvider.b();
        instance.apiService = this.apiServiceProvider.b();
    }
}
