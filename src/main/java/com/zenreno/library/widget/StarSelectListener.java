/*
 * Callback receiving the one-based star count a user picked.
 */
package com.zenreno.library.widget;

public interface StarSelectListener {
    void onRatingSelected(int star);
}
