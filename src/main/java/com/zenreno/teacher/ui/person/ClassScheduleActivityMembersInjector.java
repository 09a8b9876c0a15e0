/*
 * Fills the injected fields of a ClassScheduleActivity: injectMembers passes the activity to the
 * ToolbarActivity injector for the inherited fields, then sets session from the TeacherCache
 * provider and apiService from the ApiService provider. The schedule's section listener reads
 * apiService and its callbacks read session, so injection has to finish before they run.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassScheduleActivityMembersInjector implements MembersInjector<ClassScheduleActivity> {
    private final MembersInjector<ToolbarActivity> baseInjector;
    private final Provider<TeacherCache> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    public ClassScheduleActivityMembersInjector(
            MembersInjector<ToolbarActivity> baseInjector,
            Provider<TeacherCache> userManagerProvider,
            Provider<ApiService> apiServiceProvider) {
        // The asserts only fire with Java assertions enabled; otherwise a null provider is
        // accepted here and fails later, on get() inside injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ClassScheduleActivity> create(
            MembersInjector<ToolbarActivity> baseInjector,
            Provider<TeacherCache> userManagerProvider,
            Provider<ApiService> apiServiceProvider) {
        return new ClassScheduleActivityMembersInjector(
                baseInjector, userManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(ClassScheduleActivity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.session = userManagerProvider.get();
        instance.apiService = apiServiceProvider.get();
    }
}
