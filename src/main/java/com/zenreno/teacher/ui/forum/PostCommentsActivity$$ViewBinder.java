/*
 * Binds the comment screen's list, refresh layout, comment box, send button, counter, bottom bar
 * and root layout into PostCommentsActivity's fields by numeric id, failing with the quoted
 * description if any is missing, and nulls all seven on unbind.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PostCommentsActivity$$ViewBinder<T extends PostCommentsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, 2131493027, "field 'mRecyclerView'"), 2131493027, "field 'mRecyclerView'");
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, 2131493026, "field 'mRefreshLayout'"), 2131493026, "field 'mRefreshLayout'");
    target.mEditComment = finder.castView((View) finder.findRequiredView(source, 2131493023, "field 'mEditComment'"), 2131493023, "field 'mEditComment'");
    View view;
    // The send button is stored and gets a click listener built from this binder and the target;
    // the description names onSendClick as its handler.
    view = finder.findRequiredView(source, 2131493024, "field 'mTvSend' and method 'onSendClick'");
    target.mTvSend = finder.castView(view, 2131493024, "field 'mTvSend'");
    view.setOnClickListener(new SendClickListener(this, target));
    target.mTvCount = finder.castView((View) finder.findRequiredView(source, 2131493025, "field 'mTvCount'"), 2131493025, "field 'mTvCount'");
    target.mLayoutBottom = finder.castView((View) finder.findRequiredView(source, 2131492994, "field 'mLayoutBottom'"), 2131492994, "field 'mLayoutBottom'");
    target.mLayoutRoot = finder.castView((View) finder.findRequiredView(source, 2131492972, "field 'mLayoutRoot'"), 2131492972, "field 'mLayoutRoot'");
  }

  /**
   * Clears the references so the views are not held after unbinding; the click listener set on the
   * send button stays on the view.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEditComment = null;
    target.mTvSend = null;
    target.mTvCount = null;
    target.mLayoutBottom = null;
    target.mLayoutRoot = null;
  }
}
