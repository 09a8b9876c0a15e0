package com.zenreno.teacher.di2;

import com.zenreno.teacher.data.AuthRequestInterceptor;

import retrofit.RestAdapter;

/**
 * Each get() builds a new RestAdapter with the same endpoint and interceptor, so adapters are
 * never shared between callers.
 */
public final class RestAdapterFactory implements a.a.a_2 {
    private final AppModule module;
    private final c.a.a_2<AuthRequestInterceptor> provider;

    public RestAdapterFactory(AppModule module, c.a.a_2<AuthRequestInterceptor> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<RestAdapter> create(AppModule module, c.a.a_2<AuthRequestInterceptor> provider) {
        return new RestAdapterFactory(module, provider);
    }

    public RestAdapter get() {
        RestAdapter result = module.provideRestAdapter(provider.b());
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
