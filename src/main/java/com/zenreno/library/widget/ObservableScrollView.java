/*
 * A ScrollView that passes each scroll position change to its registered listeners in registration
 * order, after the base class has handled the change.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;

public class ObservableScrollView extends ScrollView {

    private ArrayList<ScrollListener> scrollListeners = new ArrayList<>();

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addScrollListener(ScrollListener scrollListener) {
        // A listener already in the list, compared by equals, is not added again, so it gets each
        // change only once.
        if (!scrollListeners.contains(scrollListener)) {
            scrollListeners.add(scrollListener);
        }
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (ScrollListener scrollListener : scrollListeners) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
