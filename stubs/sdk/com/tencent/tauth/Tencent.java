// Stand-in for the QQ Connect SDK's Tencent (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

/**
 * Answers as an installed QQ client: a share with an app id and a readable local image
 * ("imageLocalUrl") is handed to the client app as an intent to its package and reported complete
 * with the request it took; otherwise the listener gets an error.
 */
public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        String image = params.getString("imageLocalUrl");
        if (TextUtils.isEmpty(appId)) {
            listener.onError(new UiError("no app id"));
        } else if (image == null || !new File(image).canRead()) {
            listener.onError(new UiError("image not readable: " + image));
        } else {
            activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mobileqq")
                    .putExtras(params));
            // Reported complete at once, where with the QQ SDK the outcome arrives only after QQ
            // returns to the activity.
            listener.onComplete(new Bundle(params));
        }
    }
}
