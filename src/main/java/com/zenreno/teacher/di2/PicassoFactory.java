/*
 * Dagger-style factory that asks the AppModule for a Picasso on each get and rejects a null
 * result. create is a static entry point equivalent to the constructor.
 */
package com.zenreno.teacher.di2;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

/**
 * get() calls providePicasso on every call. Whether repeated calls return one object depends on Picasso.with,
 * not on this factory.
 */
public final class PicassoFactory implements Factory<Picasso> {
    private final AppModule module;

    public PicassoFactory(AppModule module) {
        // The assert is checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<Picasso> create(AppModule module) {
        return new PicassoFactory(module);
    }

    public Picasso get() {
        Picasso result = module.providePicasso();
        // A null result throws immediately.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
