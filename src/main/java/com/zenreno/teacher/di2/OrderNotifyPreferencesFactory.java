/*
 * Provides the "order-notify" boolean preference, which AppModule creates with a default of true
 * over the SharedPreferences from this factory's provider.
 */
package com.zenreno.teacher.di2;

import android.content.SharedPreferences;

import com.zenreno.library.preferences.BooleanPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderNotifyPreferencesFactory implements Factory<BooleanPreference> {
    private final AppModule module;
    private final Provider<SharedPreferences> provider;

    /**
     * The assert checks apply only when assertions are enabled at run time.
     */
    public OrderNotifyPreferencesFactory(AppModule module, Provider<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<BooleanPreference> create(AppModule module, Provider<SharedPreferences> provider) {
        return new OrderNotifyPreferencesFactory(module, provider);
    }

    /**
     * A new wrapper comes back on each call because nothing is stored here. A null from the module
     * is turned into a NullPointerException.
     */
    public BooleanPreference get() {
        BooleanPreference result = module.provideOrderNotifyPreferences(provider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
