/*
 * Supplies a default-configured Gson from AppModule. It takes no dependencies, so only the module
 * is held.
 */
package com.zenreno.teacher.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Gson> create(AppModule module) {
        return new GsonFactory(module);
    }

    /**
     * Every call makes a fresh Gson, since neither this class nor the module keeps one.
     */
    public Gson get() {
        Gson result = module.provideGson();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
