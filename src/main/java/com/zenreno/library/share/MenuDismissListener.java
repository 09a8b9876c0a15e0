/*
 * When the popup is dismissed, fades the menu's dimming overlay from opaque to transparent over
 * 200 ms; MenuAnimationListener removes the overlay once the fade ends.
 */
package com.zenreno.library.share;

import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;

class MenuDismissListener implements PopupWindow.OnDismissListener {
    final ShareMenu menu;

    MenuDismissListener(ShareMenu menu) {
        this.menu = menu;
    }

    public void onDismiss() {
        AlphaAnimation overlayAnim = new AlphaAnimation(1, 0);
        overlayAnim.setDuration(200);
        overlayAnim.setAnimationListener(new MenuAnimationListener(this));
        this.menu.overlay.startAnimation(overlayAnim);
    }
}
