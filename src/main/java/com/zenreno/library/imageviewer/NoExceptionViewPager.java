/*
 * ViewPager whose touch interception catches an IllegalArgumentException thrown by the base
 * implementation. It prints the stack trace and returns false, so the event is not intercepted and
 * goes on to the child views instead of crashing.
 */
package com.zenreno.library.imageviewer;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager捕获{@link java.lang.IllegalArgumentException}
 */
public class NoExceptionViewPager extends ViewPager {

    public NoExceptionViewPager(Context context) {
        super(context);
    }

    public NoExceptionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
