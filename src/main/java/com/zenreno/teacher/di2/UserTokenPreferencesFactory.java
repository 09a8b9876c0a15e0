/*
 * Provides the StringPreference under the "user-token" key, created by AppModule over the
 * SharedPreferences this factory's provider returns.
 */
package com.zenreno.teacher.di2;

import android.content.SharedPreferences;

import com.zenreno.library.preferences.StringPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserTokenPreferencesFactory implements Factory<StringPreference> {
    private final AppModule module;
    private final Provider<SharedPreferences> provider;

    /**
     * The constructor's asserts reject nulls only when assertions are enabled.
     */
    public UserTokenPreferencesFactory(AppModule module, Provider<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<StringPreference> create(AppModule module, Provider<SharedPreferences> provider) {
        return new UserTokenPreferencesFactory(module, provider);
    }

    /**
     * Each call repeats the provider lookup and makes a new wrapper over the same key. A null from
     * the module throws instead of being injected.
     */
    public StringPreference get() {
        StringPreference result = module.provideUserTokenPreferences(provider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
