/*
 * Wraps one string entry of a SharedPreferences store under a fixed key, with read, asynchronous
 * write, removal and a presence check.
 */
package com.zenreno.library.preferences;

import android.content.SharedPreferences;

public class StringPreference {
    private final SharedPreferences prefs;
    private final String key;
    private final String defaultValue;

    /**
     * The default is null, so getValue returns null until a value is stored.
     */
    public StringPreference(SharedPreferences prefs, String key) {
        this(prefs, key, null);
    }

    public StringPreference(SharedPreferences prefs, String key, String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return prefs.getString(key, defaultValue);
    }

    public void setValue(String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * True only when the key exists and holds a non-null, non-empty string, so a stored empty
     * string counts as absent.
     */
    public boolean hasValue() {
        return prefs.contains(key) && getValue() != null && getValue().length() > 0;
    }

    public void clear() {
        prefs.edit().remove(key).apply();
    }
}
