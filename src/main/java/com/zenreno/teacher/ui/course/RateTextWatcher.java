/*
 * Keeps CreateCourseRateActivity's menu in step with the text field, so that onPrepareOptionsMenu
 * re-checks whether submit should be enabled.
 */
package com.zenreno.teacher.ui.course;

import com.zenreno.library.widget.SimpleTextWatcher;

class RateTextWatcher extends SimpleTextWatcher {
    final CreateCourseRateActivity activity;

    RateTextWatcher(CreateCourseRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Every text change calls activity.supportInvalidateOptionsMenu() after SimpleTextWatcher's own handling.
        activity.supportInvalidateOptionsMenu();
    }
}
