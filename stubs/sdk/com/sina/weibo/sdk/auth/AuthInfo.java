// Stand-in for the Weibo SDK's AuthInfo (com.sina.weibo.sdk.auth), which no registry serves.
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * What web auth asks for: the app key, its redirect URL and the scopes.
 */
public class AuthInfo {
    public final String appKey;
    public final String redirectUrl;
    public final String scope;

    /**
     * The context is ignored here; the Weibo SDK reads the app's package name and signing hash
     * from it.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
