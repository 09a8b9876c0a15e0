package com.zenreno.library.widget;

import android.graphics.RectF;

/**
 * Only the sign of a result matters; it gives no measure of how far the text misses.
 */
interface SizeTester {
    /**
     * Callback for testing the text it is given
     *
     * @param size Size of text
     * @param availableSpace available space in which text must fit
     * @return a negative value if the text fits, a positive value if it is too large
     */
    int measure(int size, RectF availableSpace);
}
