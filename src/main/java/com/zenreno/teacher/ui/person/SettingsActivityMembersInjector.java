/*
 * Fills the injected fields of a SettingsActivity: after the ToolbarActivity injector handles the
 * inherited fields, injectMembers sets userSession from the TeacherCache provider and cacheManager
 * from the StringPreference provider. LogOutConfirmListener clears both fields, so they must be
 * injected before the log-out dialog can be confirmed.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.teacher.data.TeacherCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    private final MembersInjector<ToolbarActivity> baseInjector;
    private final Provider<TeacherCache> userManagerProvider;
    private final Provider<StringPreference> cacheManagerProvider;

    public SettingsActivityMembersInjector(
            MembersInjector<ToolbarActivity> baseInjector,
            Provider<TeacherCache> userManagerProvider,
            Provider<StringPreference> cacheManagerProvider) {
        // The asserts are active only with Java assertions enabled; otherwise a null provider
        // slips through and fails on get() in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert cacheManagerProvider != null;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static MembersInjector<SettingsActivity> create(
            MembersInjector<ToolbarActivity> baseInjector,
            Provider<TeacherCache> userManagerProvider,
            Provider<StringPreference> cacheManagerProvider) {
        return new SettingsActivityMembersInjector(
                baseInjector, userManagerProvider, cacheManagerProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled first, then the two subclass fields in the order the
        // providers are declared.
        baseInjector.injectMembers(instance);
        instance.userSession = userManagerProvider.get();
        instance.cacheManager = cacheManagerProvider.get();
    }
}
