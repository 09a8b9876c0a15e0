/*
 * Callback that receives a picked Subject; SubjectSelectListener implements it.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.data.model.Subject;

public interface SubjectSelectedListener {
    void onSubjectSelected(Subject subject);
}
