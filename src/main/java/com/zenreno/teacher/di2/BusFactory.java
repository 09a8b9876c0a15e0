package com.zenreno.teacher.di2;

import com.squareup.a.ak;

/**
 * get() calls provideBus on every call. Whether repeated calls return one object depends on ak.a,
 * not on this factory.
 */
public final class BusFactory implements a.a.a_2 {
    private final AppModule module;

    public BusFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static a.a.a_2<ak> create(AppModule module) {
        return new BusFactory(module);
    }

    public ak get() {
        ak result = module.provideBus();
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
