/*
 * Builds the Retrofit ApiService for injection. get() pulls a RestAdapter from the supplied
 * provider and hands it to AppModule.provideApiService.
 */
package com.zenreno.teacher.di2;

import com.zenreno.teacher.data.ApiService;

import retrofit.RestAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final AppModule module;
    private final Provider<RestAdapter> provider;

    public ApiServiceFactory(AppModule module, Provider<RestAdapter> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ApiService> create(AppModule module, Provider<RestAdapter> provider) {
        return new ApiServiceFactory(module, provider);
    }

    /**
     * Nothing is cached, so each call repeats the provider lookup and the module call. A null from
     * the module becomes a NullPointerException instead of being injected.
     */
    public ApiService get() {
        ApiService result = module.provideApiService(provider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
