/*
 * Completes a popup dismissal once the fade-out ends by removing the BasePopup container from the
 * activity window's decor view.
 */
package com.zenreno.library.widget;

import android.view.ViewGroup;
import android.view.animation.Animation;

class PopupFadeOutListener implements Animation.AnimationListener {

    final PopupDismissHandler owner;

    PopupFadeOutListener(final PopupDismissHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ViewGroup decor = (ViewGroup) owner.owner.activity.getWindow().getDecorView();
        decor.removeView(owner.owner.container);
        // shown is cleared only after removal, so during the fade the popup still counts as shown.
        owner.owner.shown = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
