/*
 * After each edit in either login field, asks LoginActivity to re-check whether the login button
 * should be enabled.
 */
package com.zenreno.teacher.ui.login;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class LoginTextWatcher extends SimpleTextWatcher {

    final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        activity.updateLoginButton();
    }
}
