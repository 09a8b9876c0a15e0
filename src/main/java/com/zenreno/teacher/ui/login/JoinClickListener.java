/*
 * Forwards a click on the join view to LoginActivity.onJoinClick, with DebouncingOnClickListener
 * ignoring repeat taps that arrive right after one another.
 */
package com.zenreno.teacher.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  JoinClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onJoinClick();
  }
}
