/*
 * Callback receiving a changed boolean state.
 */
package com.zenreno.library.widget;

public interface StateChangeListener {
    void onStateChanged(boolean state);
}
