/*
 * Wraps one boolean entry of a SharedPreferences store under a fixed key: reads fall back to a
 * default when the key is absent, and writes are saved asynchronously through apply.
 */
package com.zenreno.library.preferences;

import android.content.SharedPreferences;

public class BooleanPreference {
    private final String key;
    private final boolean defaultValue;

    private final SharedPreferences prefs;

    /**
     * Uses false as the default when the key has never been written.
     */
    public BooleanPreference(SharedPreferences prefs, String key) {
        this(prefs, key, false);
    }

    public BooleanPreference(SharedPreferences prefs, String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.prefs = prefs;
    }

    public void setValue(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getValue() {
        return prefs.getBoolean(key, defaultValue);
    }
}
