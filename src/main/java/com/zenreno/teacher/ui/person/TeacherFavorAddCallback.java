package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;

class TeacherFavorAddCallback extends ApiCallback<BaseResult> {
    final TeacherProfileActivity activity;

    TeacherFavorAddCallback(TeacherProfileActivity teacherProfileActivity, Context context) {
        super(context);
        activity = teacherProfileActivity;
    }

    @Override
    public void onResult(ApiResult<BaseResult> result) {
        // Only a successful response marks the teacher as favorite and refreshes the menu. A failed
        // one leaves the flag unchanged.
        if (result.isSuccess()) {
            activity.teacher.isFavor = true;
            activity.supportInvalidateOptionsMenu();
        }
    }
}
