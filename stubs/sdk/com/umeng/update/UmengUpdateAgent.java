// Stand-in for the Umeng auto-update agent (com.umeng.update.UmengUpdateAgent), which no registry
// serves; update(Context) checks for a new version. It asks no server and offers no update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
