/*
 * Sets the injected fields of a BankInfoActivity through Dagger's MembersInjector interface:
 * injectMembers first hands the activity to the ToolbarActivity injector for the inherited fields,
 * then stores a TeacherCache from its provider in the session field.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.TeacherCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankInfoActivityMembersInjector implements MembersInjector<BankInfoActivity> {
    private final MembersInjector<ToolbarActivity> baseInjector;
    private final Provider<TeacherCache> userManagerProvider;

    public BankInfoActivityMembersInjector(
            MembersInjector<ToolbarActivity> baseInjector,
            Provider<TeacherCache> userManagerProvider) {
        // These asserts run only when Java assertions are enabled; without them a null provider is
        // not caught here and surfaces at the first injectMembers call, when get() is called on
        // it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<BankInfoActivity> create(
            MembersInjector<ToolbarActivity> baseInjector,
            Provider<TeacherCache> userManagerProvider) {
        return new BankInfoActivityMembersInjector(baseInjector, userManagerProvider);
    }

    @Override
    public void injectMembers(BankInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.session = userManagerProvider.get();
    }
}
