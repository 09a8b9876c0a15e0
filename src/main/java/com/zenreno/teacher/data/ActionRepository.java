/*
 * Sends user actions to the server through ApiService; each call hands the reply to its own
 * callback object, which is given this repository. The fields are filled by
 * ActionRepositoryMembersInjector after construction. The saved-id preferences are created inside
 * updateGetuiId, read by isGetuiInfoStale, and written by UpdateGetuiIdCallback after a successful
 * update. A later stale check therefore compares against the last id and token the server
 * accepted.
 */
package com.zenreno.teacher.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenreno.library.preferences.StringPreference;
import com.zenreno.library.util.DeviceUtils;

public class ActionRepository {
    ApiService api;
    StringPreference getuiIdPref;
    Application application;
    SharedPreferences preferences;

    /**
     * Null until updateGetuiId assigns them, and both isGetuiInfoStale and UpdateGetuiIdCallback
     * dereference them, so those rely on that call having run first.
     */
    StringPreference savedGetuiIdPref;
    StringPreference savedDeviceTokenPref;

    private boolean isGetuiInfoStale(String getuiId, String deviceToken) {
        // Stale when either saved value is empty or differs from the current one. For example,
        // saved id "a" and token "t" against current "a" and "u" gives true, because the token
        // changed.
        return TextUtils.isEmpty(savedGetuiIdPref.getValue())
                || TextUtils.isEmpty(savedDeviceTokenPref.getValue())
                || !savedGetuiIdPref.getValue().equals(getuiId)
                || !savedDeviceTokenPref.getValue().equals(deviceToken);
    }

    public void deletePost(Context context, String postId) {
        api.deletePost(postId, new DeletePostCallback(this, context, postId));
    }

    public void vote(Context context, String itemType, String itemId) {
        api.vote(itemType, itemId, new VoteCallback(this, context, itemType, itemId));
    }

    public void cancelVote(Context context, String itemType, String itemId) {
        api.cancelVote(itemType, itemId, new CancelVoteCallback(this, context, itemType, itemId));
    }

    public void report(Context context, String itemType, String itemId, String content) {
        api.report(itemType, itemId, content, new ReportCallback(this, context, context));
    }

    /**
     * Sends nothing while no getui id has been stored.
     * With onlyIfStale (the client-id broadcast) it sends only when the saved id or device token
     * differs; without it (login) it always sends.
     */
    public void updateGetuiId(boolean onlyIfStale) {
        // Rebuilt on each call with the same keys over the injected preferences; they must exist
        // before the stale check and the callback touch them.
        savedGetuiIdPref = new StringPreference(preferences, "saved-getui-id", null);
        savedDeviceTokenPref = new StringPreference(preferences, "saved-device-token", null);

        String getuiId = getuiIdPref.getValue();
        if (!TextUtils.isEmpty(getuiId)) {
            String deviceToken = DeviceUtils.getDeviceUniqueId(application);
            if (isGetuiInfoStale(getuiId, deviceToken) || !onlyIfStale) {
                // The callback is built with showErrorToast false and the same id and token, which
                // it records only after a successful reply.
                api.upateGetuiId(getuiId, deviceToken, new UpdateGetuiIdCallback(this, application, false, getuiId, deviceToken));
            }
        }
    }
}
