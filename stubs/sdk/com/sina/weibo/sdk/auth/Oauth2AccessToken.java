// Stand-in for the Weibo SDK's Oauth2AccessToken (com.sina.weibo.sdk.auth), which no registry serves.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public class Oauth2AccessToken {
    private final String token;

    public Oauth2AccessToken(String token) {
        this.token = token;
    }

    /**
     * Reads the token from the auth result's "access_token"; null when there is none.
     */
    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        // Only access_token is read, where the Weibo SDK's token also carries the uid and expiry
        // time.
        String token = values == null ? null : values.getString("access_token");
        return token == null ? null : new Oauth2AccessToken(token);
    }

    public String getToken() {
        return token;
    }
}
