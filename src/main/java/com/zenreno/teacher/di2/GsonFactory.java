package com.zenreno.teacher.di2;

import com.c.a.k;

/**
 * get() calls provideGson every time, so each caller gets a separately built instance.
 */
public final class GsonFactory implements a.a.a_2 {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static a.a.a_2<k> create(AppModule module) {
        return new GsonFactory(module);
    }

    public k get() {
        k result = module.provideGson();
        // A null result throws immediately.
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
