/*
 * Receives loaded subjects for SubjectsGridView, passing a non-empty list to setData and hiding
 * the grid's progress bar once loading reports back.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Subject;
import com.zenreno.teacher.data.subjects.SubjectsListener;

import java.util.List;

class SubjectsLoadCallback implements SubjectsListener {
    final SubjectsGridView view;

    SubjectsLoadCallback(SubjectsGridView view) {
        this.view = view;
    }

    @Override
    public void onSubjectsLoaded(List<Subject> subjects) {
        // A null or empty list leaves the grid's current data as it was.
        if(subjects != null && subjects.size() > 0) {
            this.view.setData(subjects);
        }

        // The spinner is hidden whether or not any data arrived.
        this.view.mProgressBar.setVisibility(View.GONE);
    }
}
