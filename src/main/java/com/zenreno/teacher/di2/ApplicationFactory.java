/*
 * Exposes the Application held by AppModule as a Factory, the kind of provider
 * SharedPreferencesFactory takes.
 */
package com.zenreno.teacher.di2;

import android.app.Application;

import dagger.internal.Factory;

/**
 * get() returns the same Application that AppModule was built with.
 */
public final class ApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public ApplicationFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Application> create(AppModule module) {
        return new ApplicationFactory(module);
    }

    /**
     * If the module was constructed with a null Application, every call here throws rather than
     * returning null.
     */
    public Application get() {
        Application result = module.getApplication();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
