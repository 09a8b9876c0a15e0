/*
 * Re-checks the password form after each text change and enables mTvDone only while isFormValid
 * returns true.
 */
package com.zenreno.teacher.ui.person;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class UpdatePasswordTextWatcher extends SimpleTextWatcher {
    final UpdatePasswordActivity activity;

    UpdatePasswordTextWatcher(UpdatePasswordActivity updatePasswordActivity) {
        activity = updatePasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The base afterTextChanged runs before the button state is updated.
        super.afterTextChanged(s);
        activity.mTvDone.setEnabled(activity.isFormValid());
    }
}
