/*
 * Binds JoinActivity's number text view and attaches a MobileNumberClickListener that calls back
 * into the activity. Unbind only clears the field.
 */
package com.zenreno.teacher.ui.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class JoinActivity$$ViewBinder<T extends com.zenreno.teacher.ui.home.JoinActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493010, "field 'mTvMobileNumber' and method 'onMobileNumberClick'");
    target.mTvMobileNumber = finder.castView(view, 2131493010, "field 'mTvMobileNumber'");
    // The listener goes on the same view that was just looked up, so tapping the number reaches
    // onMobileNumberClick.
    view.setOnClickListener(
      new MobileNumberClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTvMobileNumber = null;
  }
}
