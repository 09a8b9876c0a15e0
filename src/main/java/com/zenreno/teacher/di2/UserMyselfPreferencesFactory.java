package com.zenreno.teacher.di2;

import android.content.SharedPreferences;

import com.zenreno.library.preferences.StringPreference;

/**
 * Each get() wraps the "user-myself" key in a new StringPreference. Callers get distinct objects
 * over the same key.
 */
public final class UserMyselfPreferencesFactory implements a.a.a_2 {
    private final AppModule module;
    private final c.a.a_2<SharedPreferences> provider;

    public UserMyselfPreferencesFactory(AppModule module, c.a.a_2<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<StringPreference> create(AppModule module, c.a.a_2<SharedPreferences> provider) {
        return new UserMyselfPreferencesFactory(module, provider);
    }

    public StringPreference get() {
        StringPreference result = module.provideUserMyselfPreferences(provider.b());
        // A null from the module throws here, so the failure points at this binding.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public Object b() {
        return get();
    }
}
