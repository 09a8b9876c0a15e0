/*
 * Checks that ClassScheduleView ignores a tap inside its left period label column.
 * RecordingListener records which callback fires, if any. The view is measured at exactly 640 wide
 * with an unspecified height, laid out at 640 by 240, and given an empty list before the listener
 * is set.
 */
package com.zenreno.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenreno.library.data.model.CommonBusySections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ClassScheduleViewTest {

    static class RecordingListener implements SectionClickListener {
        /**
         * Holds the last section passed to each callback, and stays null when that callback never
         * runs.
         */
        CommonBusySections added;
        CommonBusySections removed;

        @Override
        public void onSectionAdded(CommonBusySections section) {
            added = section;
        }

        @Override
        public void onSectionRemoved(CommonBusySections section) {
            removed = section;
        }
    }

    private static void tap(ClassScheduleView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A DOWN and an UP at the same point, 50 ms apart, form a tap rather than a long press or
        // a move.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tapOnThePeriodLabelColumnAddsNothing() {
        ClassScheduleView view = new ClassScheduleView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 640, 240);
        // Confirms the layout took the given bounds before the tap coordinates are trusted.
        assertEquals(240, view.getHeight());
        view.setData(new ArrayList<CommonBusySections>());
        RecordingListener listener = new RecordingListener();
        view.setOnSectionClickListener(listener);

        // The period label column adds nothing.
        tap(view, 40, 70);
        assertNull(listener.added);
        assertNull(listener.removed);
    }
}
