/*
 * Collects the one AppModule required to create DaggerAppComponent; setDataModule rejects null at
 * once, and build throws until a module has been set, then returns a new component on every call.
 */
package com.zenreno.teacher.di;

import com.zenreno.teacher.di2.AppModule;

public final class AppComponentBuilder {
    AppModule dataModule;

    AppComponentBuilder() {
    }

    public AppComponentBuilder setDataModule(final AppModule dataModule) {
        if (dataModule == null) {
            throw new NullPointerException("dataModule");
        }
        this.dataModule = dataModule;
        return this;
    }

    public AppComponent build() {
        if (dataModule == null) {
            throw new IllegalStateException("dataModule must be set");
        }
        return new DaggerAppComponent(this);
    }
}
