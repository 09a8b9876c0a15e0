/*
 * Feeds every Rebound spring update's current value into the ToggleButton through
 * applySpringValue, so the button follows the spring as it moves.
 */
package com.zenreno.library.widget;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

class ToggleValueListener extends SimpleSpringListener {

    final ToggleButton toggleButton;

    ToggleValueListener(final ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        toggleButton.applySpringValue(spring.getCurrentValue());
    }
}
