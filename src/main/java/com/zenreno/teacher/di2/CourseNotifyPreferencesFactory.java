/*
 * Provides the "course-notify" boolean preference. get() takes SharedPreferences from its provider
 * and has AppModule wrap it with a default of true.
 */
package com.zenreno.teacher.di2;

import android.content.SharedPreferences;

import com.zenreno.library.preferences.BooleanPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseNotifyPreferencesFactory implements Factory<BooleanPreference> {
    private final AppModule module;
    private final Provider<SharedPreferences> provider;

    /**
     * Null arguments are refused only when Java assertions are enabled.
     */
    public CourseNotifyPreferencesFactory(AppModule module, Provider<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<BooleanPreference> create(AppModule module, Provider<SharedPreferences> provider) {
        return new CourseNotifyPreferencesFactory(module, provider);
    }

    /**
     * Nothing is cached, so separate calls yield separate wrapper objects over the same key. A
     * null from the module throws instead of being returned.
     */
    public BooleanPreference get() {
        BooleanPreference result = module.provideCourseNotifyPreferences(provider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
