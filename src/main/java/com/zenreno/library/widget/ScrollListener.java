/*
 * Callback invoked with four int arguments when a scroll position changes.
 */
package com.zenreno.library.widget;

public interface ScrollListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
