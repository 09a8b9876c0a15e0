/*
 * Fills the injected fields of a TeacherProfileActivity: injectMembers hands the activity to a
 * BaseActivity injector rather than a ToolbarActivity one, then sets apiService and stores the
 * TeacherCache in the field named accountManager. The providers come in the order ApiService then
 * TeacherCache, the reverse of ClassScheduleActivityMembersInjector, so callers of create must
 * match it.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.BaseActivity;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherProfileActivityMembersInjector implements MembersInjector<TeacherProfileActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<TeacherCache> userManagerProvider;

    public TeacherProfileActivityMembersInjector(
            MembersInjector<BaseActivity> baseInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<TeacherCache> userManagerProvider) {
        // These asserts only run with Java assertions enabled; otherwise a null provider goes
        // unnoticed until get() is called during injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<TeacherProfileActivity> create(
            MembersInjector<BaseActivity> baseInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<TeacherCache> userManagerProvider) {
        return new TeacherProfileActivityMembersInjector(
                baseInjector, apiServiceProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(TeacherProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before the two subclass fields.
        baseInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = userManagerProvider.get();
    }
}
