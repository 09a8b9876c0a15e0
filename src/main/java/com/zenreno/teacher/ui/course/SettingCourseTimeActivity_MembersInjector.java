/*
 * Injects a SettingCourseTimeActivity in two steps: the ToolbarActivity injector fills the
 * inherited members, then apiServiceProvider supplies the apiService field. The static create and
 * the constructor take the same two collaborators and are interchangeable.
 */
package com.zenreno.teacher.ui.course;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets apiService on SettingCourseTimeActivity after the ToolbarActivity members are injected.
 */
public final class SettingCourseTimeActivity_MembersInjector implements MembersInjector<SettingCourseTimeActivity> {
    private final MembersInjector<ToolbarActivity> supertypeInjector;
    private final Provider<ApiService> apiServiceProvider;

    public SettingCourseTimeActivity_MembersInjector(
            MembersInjector<ToolbarActivity> supertypeInjector,
            Provider<ApiService> apiServiceProvider) {
        // Null checks here depend on assertions being enabled at run time.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SettingCourseTimeActivity> create(
            MembersInjector<ToolbarActivity> supertypeInjector,
            Provider<ApiService> apiServiceProvider) {
        return new SettingCourseTimeActivity_MembersInjector(supertypeInjector, apiServiceProvider);
    }

    @Override
    public void injectMembers(SettingCourseTimeActivity instance) {
        // A null instance fails with a message before either step runs. The two steps then follow
        // the class hierarchy, parent first.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
    }
}
