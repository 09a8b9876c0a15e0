/*
 * Receives add and remove requests from taps on ClassScheduleView's grid cells.
 */
package com.zenreno.library.ui;

import com.zenreno.library.data.model.CommonBusySections;

public interface SectionClickListener {
    void onSectionAdded(CommonBusySections section);

    void onSectionRemoved(CommonBusySections section);
}
