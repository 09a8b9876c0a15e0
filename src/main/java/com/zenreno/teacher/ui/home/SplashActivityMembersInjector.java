/*
 * Fills SplashActivity's injected fields, first the base-class members through a super injector,
 * then preferences and sessionState from their providers. Instances come from create or the
 * constructor, each given three dependencies.
 */
package com.zenreno.teacher.ui.home;

import android.content.SharedPreferences;

import com.zenreno.library.activity.BaseActivity;
import com.zenreno.library.preferences.StringPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {

    private final MembersInjector<BaseActivity> superInjector;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<StringPreference> sessionProvider;

    public SplashActivityMembersInjector(MembersInjector<BaseActivity> superInjector,
            Provider<SharedPreferences> preferencesProvider,
            Provider<StringPreference> sessionProvider) {
        // These null checks run only when Java assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<SplashActivity> create(MembersInjector<BaseActivity> superInjector,
            Provider<SharedPreferences> preferencesProvider,
            Provider<StringPreference> sessionProvider) {
        return new SplashActivityMembersInjector(superInjector, preferencesProvider, sessionProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null target fails at once with a NullPointerException, before any injector or provider
        // is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Base members are injected before the subclass fields, and each injection asks the
        // providers again through get.
        this.superInjector.injectMembers(instance);
        instance.preferences = preferencesProvider.get();
        instance.sessionState = sessionProvider.get();
    }
}
