/*
 * Click handler that forwards a tap on the cancel text to ShareMenu.onCancelClick, which dismisses
 * the popup.
 */
package com.zenreno.library.share;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ShareMenu menu;

    CancelClickListener(ShareMenu menu) {
        this.menu = menu;
    }

    public void onClick(View v) {
        this.menu.onCancelClick();
    }
}
