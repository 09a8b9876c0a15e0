package com.zenreno.teacher.di2;

import com.zenreno.teacher.data.ApiService;

import retrofit.RestAdapter;

/**
 * Each get() queries provider again and calls adapter.create on what it returns, so every caller
 * receives a new ApiService.
 */
public final class ApiServiceFactory implements a.a.a_2 {
    private final AppModule module;
    private final c.a.a_2<RestAdapter> provider;

    public ApiServiceFactory(AppModule module, c.a.a_2<RestAdapter> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<ApiService> create(AppModule module, c.a.a_2<RestAdapter> provider) {
        return new ApiServiceFactory(module, provider);
    }

    public ApiService get() {
        ApiService result = module.provideApiService(provider.b());
        // A null from the module fails here, at this binding, instead of later where the value is
        // used.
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
