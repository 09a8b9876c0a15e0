/*
 * Click handler that forwards a tap on the QQ friends button to ShareMenu.onQqFriendsClick.
 */
package com.zenreno.library.share;

import android.view.View;

class QqFriendsClickListener implements View.OnClickListener {
    final ShareMenu menu;

    QqFriendsClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    public void onClick(View v) {
        this.menu.onQqFriendsClick();
    }
}
