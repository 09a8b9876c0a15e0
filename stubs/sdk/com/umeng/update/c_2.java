// Stand-in for the Umeng auto-update agent under the name the app calls (com.umeng.update.c_2,
// a(Context) = check for a new version). It asks no server and offers no update.
package com.umeng.update;

import android.content.Context;

public class c_2 {

    public static void a(Context context) {
    }
}
