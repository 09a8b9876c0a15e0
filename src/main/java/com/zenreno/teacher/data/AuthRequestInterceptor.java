/*
 * Adds the stored session as query parameter tt, with fixed device_type and scheme values, to each
 * request, but only while the session preference holds a value.
 */
package com.zenreno.teacher.data;

import retrofit.RequestInterceptor;

import com.zenreno.library.preferences.StringPreference;

public class AuthRequestInterceptor implements RequestInterceptor {
    StringPreference sessionPref;

    @Override
    public void intercept(RequestFacade request) {
        if (sessionPref.hasValue()) {
            request.addQueryParam("tt", sessionPref.getValue());
            request.addQueryParam("device_type", "android");
            request.addQueryParam("scheme", "xdteacher233");
        }
    }
}
