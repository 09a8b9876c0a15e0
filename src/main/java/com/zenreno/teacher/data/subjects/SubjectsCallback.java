/*
 * Receives the subjects response for SubjectRepository.loadSubjects. On success it stores the list
 * in the repository's cache before notifying the listener, so later loads skip the network. On
 * failure the listener gets null and the cache is left as it was.
 */
package com.zenreno.teacher.data.subjects;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.SubjectsResult;

class SubjectsCallback extends ApiCallback<SubjectsResult>
{
    final SubjectRepository repository;
    final SubjectsListener listener;

    SubjectsCallback(SubjectRepository repository, Context ctx, SubjectsListener listener)
    {
        super(ctx);
        this.repository = repository;
        this.listener = listener;
    }

    @Override public void onResult(ApiResult<SubjectsResult> result)
    {
        if (result.isSuccess())
        {
            repository.cachedSubjects = result.getData().subjects;
            listener.onSubjectsLoaded(result.getData().subjects);
        }
        else
        {
            listener.onSubjectsLoaded(null);
        }
    }
}
