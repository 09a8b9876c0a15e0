/*
 * Forwards a click on the login view to LoginActivity.onLoginClick, with DebouncingOnClickListener
 * ignoring repeat taps that arrive right after one another.
 */
package com.zenreno.teacher.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginButtonListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLoginClick();
  }
}
