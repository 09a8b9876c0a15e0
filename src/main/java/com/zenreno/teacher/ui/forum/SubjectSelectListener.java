package com.zenreno.teacher.ui.forum;

import com.zenreno.library.data.model.Subject;

/**
 * Forwards a picked subject into the activity through returnSubject.
 */
class SubjectSelectListener implements SubjectSelectedListener {
    final SubjectsActivity activity;

    SubjectSelectListener(SubjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubjectSelected(Subject subject) {
        // Same path as SubjectClickListener, so a picked subject and a tapped one are handled
        // identically.
        this.activity.returnSubject(subject);
    }
}
