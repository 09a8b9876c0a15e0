/*
 * Fills the injected fields of a CourseRateListView: injectMembers first runs the injector of its
 * PagedListView superclass, typed on StudentEvaluation items and TeacherReceivedEvaluationsResult
 * pages, then sets apiService from its provider.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseRateListViewMembersInjector implements MembersInjector<CourseRateListView> {
    private final MembersInjector<PagedListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> baseInjector;
    private final Provider<ApiService> apiServiceProvider;

    public CourseRateListViewMembersInjector(
            MembersInjector<PagedListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> baseInjector,
            Provider<ApiService> apiServiceProvider) {
        // These asserts are checked only when Java assertions are enabled; with them off, a null
        // provider passes here and throws at injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<CourseRateListView> create(
            MembersInjector<PagedListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> baseInjector,
            Provider<ApiService> apiServiceProvider) {
        return new CourseRateListViewMembersInjector(baseInjector, apiServiceProvider);
    }

    @Override
    public void injectMembers(CourseRateListView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before the subclass field, following the class hierarchy
        // from the top down.
        baseInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
    }
}
