/*
 * Handles the login reply. It always hides the loading indicator first. On success it stores the
 * teacher and its tt token, calls updateGetuiId(false), opens the home screen and finishes
 * LoginActivity with RESULT_OK. On failure, onResult does nothing more.
 */
package com.zenreno.teacher.ui.login;

import android.app.Activity;
import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.teacher.navigation.Navigator;

class LoginResponseCallback extends ApiCallback<Teacher> {

    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResult<Teacher> result) {
        activity.hideLoading();
        if (result.isSuccess()) {
            activity.session.setTeacher(result.getData());
            activity.tokenStore.setValue(result.getData().tt);
            activity.actionRepository.updateGetuiId(false);

            Navigator.startHome(activity);
            // The result is set before finish so that an activity that started login for a result
            // sees RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
