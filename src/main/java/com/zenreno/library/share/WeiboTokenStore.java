/*
 * Persists only the token string of a Weibo access token in one private preferences file, and
 * rebuilds a token object from that string on read. readAccessToken therefore returns null until
 * saveAccessToken has stored something.
 */
package com.zenreno.library.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token from web auth in private preferences, for later shares without
 * the Weibo app.
 */
public class WeiboTokenStore {
    private static final String PREFERENCES_NAME = "weibo_access_token";
    private static final String KEY_ACCESS_TOKEN = "access_token";

    public static void saveAccessToken(Context context, Oauth2AccessToken token) {
        if (token == null) {
            return;
        }
        // apply updates memory at once and writes to disk in the background; a null token argument
        // leaves any earlier saved value in place.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_ACCESS_TOKEN, token.getToken()).apply();
    }

    /**
     * Returns null when no token has been saved.
     */
    public static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_ACCESS_TOKEN, null);
        return token == null ? null : new Oauth2AccessToken(token);
    }
}
