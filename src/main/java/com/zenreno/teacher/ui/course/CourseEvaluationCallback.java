/*
 * Handles the reply to a course evaluation request sent from CreateCourseRateActivity. On success
 * it posts a TeacherReview, built from the activity's courseId and the returned evaluation, to the
 * default EventBus, then closes the activity.
 */
package com.zenreno.teacher.ui.course;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.TeacherEvaluation;
import com.zenreno.teacher.model.TeacherReview;

import de.greenrobot.event.EventBus;

class CourseEvaluationCallback extends ApiCallback<TeacherEvaluation> {
    final CreateCourseRateActivity activity;

    CourseEvaluationCallback(CreateCourseRateActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResult<TeacherEvaluation> result) {
        // A failed result leaves the activity open.
        if (result.isSuccess()) {
            EventBus.getDefault().post(new TeacherReview(activity.courseId, result.getData()));
            activity.finish();
        }
    }
}
