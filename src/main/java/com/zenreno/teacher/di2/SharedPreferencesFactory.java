/*
 * Opens the app's private preferences file through AppModule, using the Application from its
 * provider. The preference factories take a provider of this type as their input.
 */
package com.zenreno.teacher.di2;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;
    private final Provider<Application> provider;

    public SharedPreferencesFactory(AppModule module, Provider<Application> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SharedPreferences> create(AppModule module, Provider<Application> provider) {
        return new SharedPreferencesFactory(module, provider);
    }

    /**
     * The file name is fixed in AppModule, so every call returns preferences for the same file. A
     * null from the module throws.
     */
    public SharedPreferences get() {
        SharedPreferences result = module.provideSharedPreferences(provider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
