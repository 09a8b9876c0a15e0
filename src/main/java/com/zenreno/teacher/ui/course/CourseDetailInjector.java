/*
 * Fills a CourseDetailActivity's dependencies. The ToolbarActivity-level injector runs first. Then
 * the activity's imageLoader and apiService fields each receive the result of get() on their
 * providers. Instances come from create or the constructor and hold only the three final
 * references.
 */
package com.zenreno.teacher.ui.course;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseDetailInjector implements MembersInjector<CourseDetailActivity> {
    private final MembersInjector<ToolbarActivity> baseInjector;
    private final Provider<Picasso> picassoProvider;
    private final Provider<ApiService> apiServiceProvider;

    public CourseDetailInjector(MembersInjector<ToolbarActivity> membersInjector,
                                Provider<Picasso> picassoSource,
                                Provider<ApiService> apiServiceSource) {
        // These asserts check for null only when Java assertions are enabled. Otherwise a null
        // source is stored, and the failure shows up later, at injection time.
        assert (membersInjector != null);
        this.baseInjector = membersInjector;
        assert (picassoSource != null);
        this.picassoProvider = picassoSource;
        assert (apiServiceSource != null);
        this.apiServiceProvider = apiServiceSource;
    }

    public static MembersInjector<CourseDetailActivity> create(
            MembersInjector<ToolbarActivity> membersInjector,
            Provider<Picasso> picassoSource,
            Provider<ApiService> apiServiceSource) {
        return new CourseDetailInjector(membersInjector, picassoSource, apiServiceSource);
    }

    @Override
    public void injectMembers(CourseDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's own fields, so anything the base
        // injector sets is already in place.
        this.baseInjector.injectMembers(instance);
        instance.imageLoader = this.picassoProvider.get();
        instance.apiService = this.apiServiceProvider.get();
    }
}
