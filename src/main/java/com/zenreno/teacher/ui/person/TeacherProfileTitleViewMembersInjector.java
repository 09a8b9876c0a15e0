/*
 * Fills the injected fields of a TeacherProfileTitleView: injectMembers runs the RelativeLayout
 * injector for the superclass, then sets imageLoader from the Picasso provider and apiService from
 * the ApiService provider. The providers are asked for a value on every injectMembers call, so
 * whether views share one Picasso or ApiService depends on the providers, not on this class.
 */
package com.zenreno.teacher.ui.person;

import android.widget.RelativeLayout;

import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherProfileTitleViewMembersInjector implements MembersInjector<TeacherProfileTitleView> {
    private final MembersInjector<RelativeLayout> baseInjector;
    private final Provider<com.squareup.picasso.Picasso> imageLoaderProvider;
    private final Provider<ApiService> apiServiceProvider;

    public TeacherProfileTitleViewMembersInjector(
            MembersInjector<RelativeLayout> baseInjector,
            Provider<com.squareup.picasso.Picasso> imageLoaderProvider,
            Provider<ApiService> apiServiceProvider) {
        // Assertions must be enabled for these checks to run; without them a null provider
        // surfaces as an exception from get() during injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<TeacherProfileTitleView> create(
            MembersInjector<RelativeLayout> baseInjector,
            Provider<com.squareup.picasso.Picasso> imageLoaderProvider,
            Provider<ApiService> apiServiceProvider) {
        return new TeacherProfileTitleViewMembersInjector(
                baseInjector, imageLoaderProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(TeacherProfileTitleView instance) {
        // Rejecting null first keeps any provider from being queried for a missing view.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.imageLoader = imageLoaderProvider.get();
        instance.apiService = apiServiceProvider.get();
    }
}
