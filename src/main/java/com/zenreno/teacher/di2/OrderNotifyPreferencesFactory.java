package com.zenreno.teacher.di2;

import android.content.SharedPreferences;

import com.zenreno.library.preferences.BooleanPreference;

/**
 * Each get() wraps the "order-notify" key, default true, in a new BooleanPreference. Callers get
 * distinct objects over the same key.
 */
public final class OrderNotifyPreferencesFactory implements a.a.a_2 {
    private final AppModule module;
    private final c.a.a_2<SharedPreferences> provider;

    public OrderNotifyPreferencesFactory(AppModule module, c.a.a_2<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<BooleanPreference> create(AppModule module, c.a.a_2<SharedPreferences> provider) {
        return new OrderNotifyPreferencesFactory(module, provider);
    }

    public BooleanPreference get() {
        BooleanPreference result = module.provideOrderNotifyPreferences(provider.b());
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
