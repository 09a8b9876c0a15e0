/*
 * Dagger members injector that runs the ToolbarActivity injector on the instance first. It then
 * fetches an ApiService from the provider and writes it into the activity's apiService field.
 * create builds an injector from the same two collaborators.
 */
package com.zenreno.teacher.ui.course;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets apiService on CreateCourseRateActivity after the ToolbarActivity members are injected.
 */
public final class CreateCourseRateActivity_MembersInjector implements MembersInjector<CreateCourseRateActivity> {
    private final MembersInjector<ToolbarActivity> supertypeInjector;
    private final Provider<ApiService> apiServiceProvider;

    public CreateCourseRateActivity_MembersInjector(
            MembersInjector<ToolbarActivity> supertypeInjector,
            Provider<ApiService> apiServiceProvider) {
        // These null checks run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<CreateCourseRateActivity> create(
            MembersInjector<ToolbarActivity> supertypeInjector,
            Provider<ApiService> apiServiceProvider) {
        return new CreateCourseRateActivity_MembersInjector(supertypeInjector, apiServiceProvider);
    }

    @Override
    public void injectMembers(CreateCourseRateActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before this class's own. A Provider may hand out a new
        // ApiService on each injection.
        supertypeInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
    }
}
