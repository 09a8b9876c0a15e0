/*
 * Form for changing the password with old, new and confirmation fields. One text watcher is shared
 * by all three inputs, and isFormValid accepts the form only when both passwords are non-empty and
 * the confirmation equals the new password. Tapping done shows a loading state and sends the old
 * and new passwords to the API, whose reply goes to UpdatePasswordCallback.
 */
package com.zenreno.teacher.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;

public class UpdatePasswordActivity extends ToolbarActivity {

    @Bind(R.id.et_password) EditText mEtPassword;
    @Bind(R.id.et_new_password) EditText mEtNewPassword;
    @Bind(R.id.tv_code) TextView mTvCode;
    @Bind(R.id.et_confirm) EditText mEtConfirm;
    @Bind(R.id.tv_done) TextView mTvDone;

    @Inject ApiService apiService;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        // One watcher instance is attached to all three inputs, so an edit to any of them reaches
        // the same handler.
        UpdatePasswordTextWatcher textWatcher = new UpdatePasswordTextWatcher(this);
        mEtPassword.addTextChangedListener(textWatcher);
        mEtNewPassword.addTextChangedListener(textWatcher);
        mEtConfirm.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.tv_done)
    void onDonClick() {
        showLoading();
        String oldPassword = mEtPassword.getText().toString();
        String newPassword = mEtNewPassword.getText().toString();
        // Only the old and new passwords are sent; the confirmation matters solely to isFormValid.
        apiService.updatePassword(oldPassword, newPassword, new UpdatePasswordCallback(this, this));
    }

    final boolean isFormValid() {
        String oldPassword = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) return false;
        String newPassword = mEtNewPassword.getText().toString();
        if (TextUtils.isEmpty(newPassword)) return false;
        String confirm = mEtConfirm.getText().toString();
        // Example: new password abc with confirmation "abc " fails, because equals compares
        // exactly with no trimming.
        return newPassword.equals(confirm);
    }
}
