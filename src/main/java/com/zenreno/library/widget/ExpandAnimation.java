/*
 * Grows a view's layout height from zero toward a target height as the animation runs, then marks
 * the owning DetailCard expanded; DetailCard.expandView creates and starts it.
 */
package com.zenreno.library.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandAnimation extends Animation {

    final DetailCard owner;
    final View target;
    final int startHeight;

    ExpandAnimation(final DetailCard owner, View view, int height) {
        this.owner = owner;
        this.target = view;
        this.startHeight = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            owner.expanded = true;
        }
        // At the end the height becomes WRAP_CONTENT so the view sizes itself; before that, target
        // 400 at 0.5 gives 200.
        target.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (startHeight * interpolatedTime);
        target.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
