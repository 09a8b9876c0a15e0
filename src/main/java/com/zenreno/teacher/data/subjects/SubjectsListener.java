/*
 * Callback for subject loads; subjects is null after a failed fetch.
 */
package com.zenreno.teacher.data.subjects;

import com.zenreno.library.data.model.Subject;

import java.util.List;

public interface SubjectsListener
{
    void onSubjectsLoaded(List<Subject> subjects);
}
