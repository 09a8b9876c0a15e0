/*
 * Click handler that forwards a tap on the QZone button to ShareMenu.onQqZoneClick.
 */
package com.zenreno.library.share;

import android.view.View;

class QqZoneClickListener implements View.OnClickListener {
    final ShareMenu menu;

    QqZoneClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    public void onClick(View v) {
        this.menu.onQqZoneClick();
    }
}
