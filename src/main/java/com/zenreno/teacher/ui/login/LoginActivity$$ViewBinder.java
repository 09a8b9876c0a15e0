/*
 * Looks up LoginActivity's views by resource id in source, casts each one into its field, and
 * attaches click listeners to the login and join views. findRequiredView fails with the quoted
 * description if a view is absent, so the layout must contain every id. The join view is only
 * given a listener and is never kept in a field, so unbind clears just the five stored views.
 */
package com.zenreno.teacher.ui.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LoginActivity$$ViewBinder<T extends com.zenreno.teacher.ui.login.LoginActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493011, "field 'mTvPrefix'");
    target.mTvPrefix = finder.castView(view, 2131493011, "field 'mTvPrefix'");
    view = finder.findRequiredView(source, 2131493012, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, 2131493012, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, 2131493013, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, 2131493013, "field 'mTvCode'");
    view = finder.findRequiredView(source, 2131493014, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, 2131493014, "field 'mEtCode'");
    view = finder.findRequiredView(source, 2131493015, "field 'mTvLogin' and method 'onLoginClick'");
    target.mTvLogin = finder.castView(view, 2131493015, "field 'mTvLogin'");
    // view still holds the login view at this point, so the listener goes on the same view stored
    // in mTvLogin; this must come before the next lookup reassigns view.
    view.setOnClickListener(new LoginButtonListener(this, target));
    view = finder.findRequiredView(source, 2131493016, "method 'onJoinClick'");
    view.setOnClickListener(new JoinClickListener(this, target));
  }

  /**
   * Only the fields are cleared; listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTvPrefix = null;
    target.mEtPhoneNumber = null;
    target.mTvCode = null;
    target.mEtCode = null;
    target.mTvLogin = null;
  }
}
