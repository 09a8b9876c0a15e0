// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics). The served jar lacks
// updateOnlineConfig and would report to outside hosts; this one reports nowhere.
package com.umeng.analytics;

import android.content.Context;

/**
 * Accepts the app's analytics calls and sends nothing anywhere.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
