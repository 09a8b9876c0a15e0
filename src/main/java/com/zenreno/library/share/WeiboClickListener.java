/*
 * Click handler that forwards a tap on the Weibo entry to ShareMenu.onWeiboClick.
 */
package com.zenreno.library.share;

import android.view.View;

class WeiboClickListener implements View.OnClickListener {
    final ShareMenu menu;

    WeiboClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    public void onClick(View v) {
        this.menu.onWeiboClick();
    }
}
