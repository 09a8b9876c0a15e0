/*
 * Application subclass that builds the Dagger AppComponent from an AppModule wrapping this
 * application at process start and exposes itself statically.
 */
package com.zenreno.teacher;

import android.app.Application;

import com.zenreno.teacher.di.AppComponent;
import com.zenreno.teacher.di.DaggerAppComponent;
import com.zenreno.teacher.di2.AppModule;

public class App extends Application {
    private static App instance = null;
    private AppComponent component;

    public static App getInstance() {
        return instance;
    }

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.builder()
                .setDataModule(new AppModule(this))
                .build();

        // Set only after the component is built, so getInstance returns null before onCreate.
        instance = this;
    }
}
