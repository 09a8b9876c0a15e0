/*
 * Turns single taps on ClassScheduleView into requests to its SectionClickListener. A tap on a
 * cell that already has a section reports that section for removal; a tap on an empty body cell
 * builds a new section for that day and period and reports it for adding. Neither path changes the
 * view's list.
 */
package com.zenreno.library.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zenreno.library.data.model.CommonBusySections;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.util.Logger;

import java.util.Calendar;

class SectionTapListener extends GestureDetector.SimpleOnGestureListener {
    final ClassScheduleView scheduleView;

    SectionTapListener(ClassScheduleView view) {
        scheduleView = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float cellH = scheduleView.getHeight() / 4f;
        float cellW = scheduleView.getWidth() / 8f;

        // With a width of 800 each cell is 100 wide, so a tap at x 350 maps to column 3.
        int x = (int) (e.getX() / cellW);
        int y = (int) (e.getY() / cellH);

        //check section exist?
        if (scheduleView.sections != null) {
            for (int i = 0; i < scheduleView.sections.size(); i++) {
                if (scheduleView.sections.get(i).getX() == x &&
                        scheduleView.sections.get(i).position == y) {
                    scheduleView.invalidate();

                    if (scheduleView.sectionClickListener != null) {
                        scheduleView.sectionClickListener.onSectionRemoved(
                                scheduleView.sections.get(i));
                    }

                    return true;
                }
            }
        }

        if (x >= 1 && x <= 7 && y >= 1 && y <= 3) {
            CommonBusySections section = new CommonBusySections();
            section.position = y;
            section.setX(x);

            Calendar c = Calendar.getInstance();
            // Column 3 is two days from today, the same offset setData uses to map the date back
            // to column 3; the date is stored in seconds.
            c.add(Calendar.DAY_OF_MONTH, x - 1);
            section.date = c.getTimeInMillis() / 1000;
            Logger.logWithTag(ClassScheduleView.TAG, "add sections: " +
                    DateUtils.formatDate("MM/dd",
                            section.date * 1000L) + " " + section.position);
            scheduleView.sectionClickListener.onSectionAdded(section);
        }

        return true;
    }
}
