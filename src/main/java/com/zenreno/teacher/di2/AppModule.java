/*
 * Supplies the app's shared objects from the single Application it is built with. One private
 * SharedPreferences file backs several typed preference wrappers, and a RestAdapter configured
 * with an auth interceptor produces the ApiService. The factory classes call these methods, each
 * passing in the dependency it got from its own provider.
 */
package com.zenreno.teacher.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenreno.library.preferences.BooleanPreference;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.AuthRequestInterceptor;
import com.squareup.picasso.Picasso;

import retrofit.RestAdapter;

public final class AppModule {
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    /**
     * Every preference wrapper below reads this same file, so their keys must stay distinct within
     * it.
     */
    SharedPreferences provideSharedPreferences(Application app) {
        return app.getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);
    }

    StringPreference provideUserTokenPreferences(SharedPreferences preferences) {
        return new StringPreference(preferences, "user-token");
    }

    ApiService provideApiService(RestAdapter adapter) {
        return adapter.create(ApiService.class);
    }

    RestAdapter provideRestAdapter(AuthRequestInterceptor authInterceptor) {
        RestAdapter.Builder builder = new RestAdapter.Builder();
        // The endpoint can be overridden with the api.endpoint system property; without it, the
        // built-in default address is used.
        builder.setEndpoint(System.getProperty("api.endpoint", "https://www.lessons.example/"));
        builder.setLogLevel(RestAdapter.LogLevel.NONE);
        // Every request made through this adapter, and so through the ApiService it creates,
        // passes through the interceptor first.
        builder.setRequestInterceptor(authInterceptor);
        return builder.build();
    }

    Gson provideGson() {
        return new GsonBuilder().create();
    }

    StringPreference provideUserMyselfPreferences(SharedPreferences preferences) {
        return new StringPreference(preferences, "user-myself");
    }

    /**
     * Both notify flags default to true, so they read as true until a value is stored.
     */
    BooleanPreference provideOrderNotifyPreferences(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "order-notify", true);
    }

    Picasso providePicasso() {
        return Picasso.with(application);
    }

    BooleanPreference provideCourseNotifyPreferences(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "course-notify", true);
    }

    StringPreference provideGetuiIdPreferences(SharedPreferences preferences) {
        return new StringPreference(preferences, "getui-id");
    }
}
