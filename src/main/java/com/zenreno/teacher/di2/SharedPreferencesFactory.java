package com.zenreno.teacher.di2;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Each get() opens the "music_more_fun" file in MODE_PRIVATE through whatever Application provider
 * yields.
 */
public final class SharedPreferencesFactory implements a.a.a_2 {
    private final AppModule module;
    private final c.a.a_2<Application> provider;

    public SharedPreferencesFactory(AppModule module, c.a.a_2<Application> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<SharedPreferences> create(AppModule module, c.a.a_2<Application> provider) {
        return new SharedPreferencesFactory(module, provider);
    }

    public SharedPreferences get() {
        SharedPreferences result = module.provideSharedPreferences(provider.b());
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
