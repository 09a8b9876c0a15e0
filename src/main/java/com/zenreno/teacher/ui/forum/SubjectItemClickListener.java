/*
 * Handles a tap on one subject in SubjectsGridView by forwarding it to the grid's selection
 * listener, or, without one, opening SubjectsActivity for a folded subject.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Intent;
import android.view.View;

import com.zenreno.library.data.model.Subject;

class SubjectItemClickListener implements View.OnClickListener {
    final SubjectsGridView view;
    final Subject subject;

    SubjectItemClickListener(SubjectsGridView view, Subject subject) {
        this.view = view;
        this.subject = subject;
    }

    @Override
    public void onClick(View clickedView) {
        if(this.view.subjectClickListener != null) {
            this.view.subjectClickListener.onSubjectSelected(this.subject);
        } else if(this.subject.isFold()) {
            this.view.getContext().startActivity(new Intent(this.view.getContext(), SubjectsActivity.class));
        }

    }
}
