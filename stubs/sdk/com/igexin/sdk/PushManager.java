// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves.
// Written from the app's calls; no push service is rebuilt here.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Keeps the push on/off state and this install's client id, and delivers the client id the way
 * the SDK does: a broadcast "com.igexin.sdk.action.&lt;PUSH_APPID&gt;" to the app's own receiver
 * with the extras action=10002 and clientid. PUSH_APPID is the application's manifest meta-data.
 * Pass-through messages arrive the same way with action=10001 and payload (byte[]).
 */
public class PushManager {
    private static final String PREFS = "getui_stand_in";
    private static final String KEY_ON = "push_on";
    private static final String KEY_CID = "client_id";

    private static PushManager instance;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * Starts the (stand-in) service: once per install a client id is made and kept, and while push
     * is on it is handed to the app's receiver.
     */
    public void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        String cid = prefs.getString(KEY_CID, null);
        if (cid == null) {
            // The client id is a random UUID made on the device and kept in preferences, where the
            // Getui SDK gets it from its servers once its service connects.
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CID, cid).apply();
        }
        String appId = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get("PUSH_APPID");
            appId = value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (appId == null || !isPushTurnedOn(context)) {
            return;
        }
        Intent intent = new Intent("com.igexin.sdk.action." + appId);
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", 10002);
        intent.putExtra("clientid", cid);
        // Sent at once from inside initialize, again on every call; no pass-through broadcast
        // (action 10001) is ever sent here.
        context.sendBroadcast(intent);
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean(KEY_ON, true);
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean(KEY_ON, true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean(KEY_ON, false).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
