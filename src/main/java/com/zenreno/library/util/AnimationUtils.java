/*
 * Builds a 200 ms pop-in or pop-out animation in which a view scales between 80% and full size
 * while fading, slowing down toward the end.
 */
package com.zenreno.library.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnimationUtils {
    public static AtomicBoolean running = new AtomicBoolean();

    public static Animation createScaleAlphaAnimation(boolean isShow) {
        // Passing true makes every child use the set's interpolator, so the decelerate curve set
        // below applies to both the scale and the fade.
        AnimationSet animationSet =  new AnimationSet(true);

        if (isShow) {
            // Without pivot arguments the scale is anchored at the view's top-left corner, so the
            // view grows toward the bottom right.
            Animation scaleAnim = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f);
            Animation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            animationSet.addAnimation(scaleAnim);
            animationSet.addAnimation(alphaAnim);
        } else {
            Animation scaleAnim = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f);
            Animation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
            animationSet.addAnimation(scaleAnim);
            animationSet.addAnimation(alphaAnim);
        }

        animationSet.setDuration(200);
        animationSet.setInterpolator(new DecelerateInterpolator());

        return animationSet;
    }

}
