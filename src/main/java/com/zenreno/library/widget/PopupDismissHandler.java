/*
 * Reacts to a popup window dismissing by fading the BasePopup's container from opaque to
 * transparent over 200 ms; PopupFadeOutListener then finishes the removal.
 */
package com.zenreno.library.widget;

import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;

class PopupDismissHandler implements PopupWindow.OnDismissListener {

    final BasePopup owner;

    PopupDismissHandler(final BasePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        AlphaAnimation outAnim = new AlphaAnimation(1, 0);
        outAnim.setDuration(200);
        outAnim.setAnimationListener(new PopupFadeOutListener(this));
        owner.container.startAnimation(outAnim);
    }
}
