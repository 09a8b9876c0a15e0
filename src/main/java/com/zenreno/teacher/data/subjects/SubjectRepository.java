/*
 * Hands subjects to a SubjectsListener. It answers at once from the last successful fetch, or else
 * asks ApiService, whose SubjectsCallback then fills cachedSubjects.
 */
package com.zenreno.teacher.data.subjects;

import android.content.Context;

import com.zenreno.library.data.model.Subject;
import com.zenreno.teacher.data.ApiService;

import java.util.ArrayList;

public class SubjectRepository
{
    ApiService apiService;
    ArrayList<Subject> cachedSubjects;

    public void loadSubjects(Context ctx, final SubjectsListener listener)
    {
        // A null cache and an empty cache both lead to a refetch.
        if (cachedSubjects != null && cachedSubjects.size() > 0)
        {
            listener.onSubjectsLoaded(cachedSubjects);
        }
        else
        {
            apiService.getSubjects(new SubjectsCallback(this, ctx, listener));
        }
    }
}
