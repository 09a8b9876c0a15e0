/*
 * Fills the injected fields of an UpdatePasswordActivity: injectMembers runs the ToolbarActivity
 * injector for the inherited fields, then sets apiService from its provider.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdatePasswordActivityMembersInjector implements MembersInjector<UpdatePasswordActivity> {
    private final MembersInjector<ToolbarActivity> baseInjector;
    private final Provider<ApiService> apiServiceProvider;

    public UpdatePasswordActivityMembersInjector(
            MembersInjector<ToolbarActivity> baseInjector,
            Provider<ApiService> apiServiceProvider) {
        // These asserts run only when Java assertions are enabled; if they are off, a null
        // provider is first noticed on get() in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<UpdatePasswordActivity> create(
            MembersInjector<ToolbarActivity> baseInjector,
            Provider<ApiService> apiServiceProvider) {
        return new UpdatePasswordActivityMembersInjector(baseInjector, apiServiceProvider);
    }

    @Override
    public void injectMembers(UpdatePasswordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected before apiService.
        baseInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
    }
}
