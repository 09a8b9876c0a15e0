/*
 * Finishes the menu's fade-out: when the overlay animation ends, it removes the overlay from the
 * activity's decor view and clears the animating flag, so ShareMenu.show can run again.
 */
package com.zenreno.library.share;

import android.view.ViewGroup;
import android.view.animation.Animation;

class MenuAnimationListener implements Animation.AnimationListener {
    final MenuDismissListener dismissListener;

    MenuAnimationListener(MenuDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void onAnimationStart(Animation anim) {
    }

    public void onAnimationRepeat(Animation anim) {
    }

    public void onAnimationEnd(Animation anim) {
        ((ViewGroup) (this.dismissListener.menu.activity.getWindow().getDecorView())).removeView(this.dismissListener.menu.overlay);
        this.dismissListener.menu.animating = false;
    }
}
