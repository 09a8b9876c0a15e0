/*
 * Provides a RestAdapter, the type ApiServiceFactory's provider yields. It passes the
 * AuthRequestInterceptor from its own provider into AppModule, so requests through the adapter
 * carry that interceptor.
 */
package com.zenreno.teacher.di2;

import com.zenreno.teacher.data.AuthRequestInterceptor;

import retrofit.RestAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestAdapterFactory implements Factory<RestAdapter> {
    private final AppModule module;
    private final Provider<AuthRequestInterceptor> provider;

    public RestAdapterFactory(AppModule module, Provider<AuthRequestInterceptor> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<RestAdapter> create(AppModule module, Provider<AuthRequestInterceptor> provider) {
        return new RestAdapterFactory(module, provider);
    }

    /**
     * Each call builds a whole new adapter and reads the api.endpoint system property at that
     * moment. A null result throws.
     */
    public RestAdapter get() {
        RestAdapter result = module.provideRestAdapter(provider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
