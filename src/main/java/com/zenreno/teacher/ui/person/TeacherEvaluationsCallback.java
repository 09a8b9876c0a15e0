/*
 * Fills the profile's evaluation card from the server reply: on success it builds a CourseRateView
 * for at most the first two evaluations and adds each one to the DetailCard; a failed reply adds
 * nothing.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.widget.DetailCard;

class TeacherEvaluationsCallback extends ApiCallback<TeacherReceivedEvaluationsResult> {
    final TeacherProfileActivity activity;
    final DetailCard evaluationList;

    TeacherEvaluationsCallback(TeacherProfileActivity teacherProfileActivity, Context context, boolean showErrorToast, DetailCard rateList) {
        super(context,showErrorToast);
        activity = teacherProfileActivity;
        evaluationList = rateList;
    }

    @Override
    public void onResult(ApiResult<TeacherReceivedEvaluationsResult> result) {
        if (result.isSuccess()) {
            // The cap comes from Math.min: five evaluations give a count of 2, one gives 1, and an
            // empty list gives 0, so the loop never runs.
            int count = Math.min(2, result.getData().evaluations.size());
            for (int i = 0; i < count; i++) {
                StudentEvaluation evaluation = result.getData().evaluations.get(i);
                CourseRateView rateView = new CourseRateView(activity);
                rateView.setEvaluation(evaluation);
                evaluationList.addContentView(rateView);
            }
        }
    }
}
