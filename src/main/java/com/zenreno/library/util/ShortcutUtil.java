/*
 * Broadcasts the launcher's install-shortcut action carrying a label, an icon resource from this
 * app and the app's own launch Intent; the launcher decides whether to add the shortcut.
 */
package com.zenreno.library.util;

import android.content.Context;
import android.content.Intent;

/**
 * Home screen shortcut that opens the app's launcher activity.
 */
public class ShortcutUtil {

    public static void addShortcut(Context context, String label, int iconRes) {
        // The shortcut uses the same Intent as the app's launcher icon, so it opens the app the
        // same way.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(context, iconRes));
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
        // Launchers that honour it add no second icon on a later call.
        shortcut.putExtra("duplicate", false);
        context.sendBroadcast(shortcut);
    }
}
