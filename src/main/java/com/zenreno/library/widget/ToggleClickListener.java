/*
 * Turns a click on a ToggleButton into a toggle, animated or not according to defaultAnimate as it
 * stands at that click.
 */
package com.zenreno.library.widget;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    private final ToggleButton toggleButton;

    ToggleClickListener(final ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View v) {
        toggleButton.toggle(toggleButton.defaultAnimate);
    }
}
