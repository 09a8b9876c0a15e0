/*
 * Sends section edits from the schedule view to the server: an added section is created and a
 * removed one is deleted by id, each with a callback that changes the view only on success.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.data.model.CommonBusySections;
import com.zenreno.library.ui.SectionClickListener;
import com.zenreno.library.util.DateUtils;

class ClassScheduleBusySectionListener implements SectionClickListener {
    final ClassScheduleActivity activity;

    ClassScheduleBusySectionListener(
            ClassScheduleActivity classScheduleActivity) {
        activity = classScheduleActivity;
    }

    @Override
    public void onSectionAdded(CommonBusySections sections) {
        // Multiplying by 1000L does the arithmetic in long, so a date such as 1,500,000,000
        // becomes 1,500,000,000,000 without int overflow.
        activity.apiService.createBusyTimeSection(
                DateUtils.formatDate(sections.date * 1000L), sections.position,
                new ClassScheduleCreateCallback(this, activity));
    }

    @Override
    public void onSectionRemoved(CommonBusySections sections) {
        // The section object goes to the callback as well as its id, so the callback can remove
        // that same entry from the view.
        activity.apiService.deleteBusyTimeSection(sections.id, new ClassScheduleDeleteCallback(this, activity, sections));
    }
}
