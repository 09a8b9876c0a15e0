/*
 * Fills the injected fields of a CourseRateView: injectMembers runs the LinearLayout injector for
 * the superclass, then stores the Picasso instance from imageLoaderProvider in the picasso field.
 */
package com.zenreno.teacher.ui.person;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseRateViewMembersInjector implements MembersInjector<CourseRateView> {
    private final MembersInjector<LinearLayout> baseInjector;
    private final Provider<com.squareup.picasso.Picasso> imageLoaderProvider;

    public CourseRateViewMembersInjector(
            MembersInjector<LinearLayout> baseInjector,
            Provider<com.squareup.picasso.Picasso> imageLoaderProvider) {
        // These null checks depend on Java assertions being enabled; when assertions are off, a
        // null provider is only noticed on get() during injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<CourseRateView> create(
            MembersInjector<LinearLayout> baseInjector,
            Provider<com.squareup.picasso.Picasso> imageLoaderProvider) {
        return new CourseRateViewMembersInjector(baseInjector, imageLoaderProvider);
    }

    @Override
    public void injectMembers(CourseRateView instance) {
        // The null check comes first, so nothing is injected into a missing view.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.picasso = imageLoaderProvider.get();
    }
}
