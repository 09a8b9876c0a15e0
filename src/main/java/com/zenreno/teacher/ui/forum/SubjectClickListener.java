/*
 * Hands the subject captured at construction back to SubjectsActivity through returnSubject when
 * the view is clicked; the clicked view itself is ignored.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Subject;

class SubjectClickListener implements View.OnClickListener {

    final SubjectsActivity activity;
    final Subject subject;

    SubjectClickListener(SubjectsActivity activity, Subject subject) {
        this.activity = activity;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        this.activity.returnSubject(this.subject);
    }
}
