/*
 * Click handler that forwards a tap on the WeChat friends button to
 * ShareMenu.onWechatFriendsClick.
 */
package com.zenreno.library.share;

import android.view.View;

class WechatFriendsClickListener implements View.OnClickListener {
    final ShareMenu menu;

    WechatFriendsClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    public void onClick(View v) {
        this.menu.onWechatFriendsClick();
    }
}
