/*
 * Shrinks a view's layout height to zero over the animation, then hides the view and clears the
 * owning DetailCard's expanded flag; DetailCard.collapseView creates and starts it.
 */
package com.zenreno.library.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {

    final DetailCard owner;
    final View target;
    final int startHeight;

    CollapseAnimation(final DetailCard owner, View view, int height) {
        this.owner = owner;
        this.target = view;
        this.startHeight = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            target.setVisibility(View.GONE);
            owner.expanded = false;
        } else {
            // The height falls linearly from startHeight, so with startHeight 400 at
            // interpolatedTime 0.25 it becomes 400 - 100 = 300.
            target.getLayoutParams().height = startHeight - (int) (startHeight * interpolatedTime);
            target.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
