/*
 * Applies the loaded teacher to the profile screen: on success it removes the loading view, stores
 * the teacher, fills the title and cards and rebuilds the menu; on failure the loading view stays
 * and shows a message instead.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Teacher;

class TeacherInfoCallback extends ApiCallback<Teacher> {
    final TeacherProfileActivity activity;

    TeacherInfoCallback(TeacherProfileActivity teacherProfileActivity, Context context) {
        super(context);
        activity = teacherProfileActivity;
    }

    @Override
    public void onResult(ApiResult<Teacher> result) {
        if (result.isSuccess()) {
            activity.mLayoutCardContainer.removeView(activity.loadingView);
            activity.teacher = result.getData();
            // wasFavorite records the favorite flag as first loaded; the favor callbacks later
            // change only teacher.isFavor.
            activity.wasFavorite = activity.teacher.isFavor;
            activity.mTitleView.setFullTeacher(activity.teacher);
            activity.addAllCards();
            activity.supportInvalidateOptionsMenu();
        } else {
            activity.loadingView.setText("暂无介绍");
        }
    }
}
