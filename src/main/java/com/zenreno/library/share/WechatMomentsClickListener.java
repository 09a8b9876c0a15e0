/*
 * Click handler that forwards a tap on the WeChat moments button to
 * ShareMenu.onWechatMomentsClick.
 */
package com.zenreno.library.share;

import android.view.View;

class WechatMomentsClickListener implements View.OnClickListener {
    final ShareMenu menu;

    WechatMomentsClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    public void onClick(View v) {
        this.menu.onWechatMomentsClick();
    }
}
