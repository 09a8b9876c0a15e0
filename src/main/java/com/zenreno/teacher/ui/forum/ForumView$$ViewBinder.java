/*
 * Copies the forum screen's required child views into ForumView's fields, looking each one up by
 * its numeric id, and clears them again on unbind; each lookup fails with the quoted description
 * if the view is absent.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ForumView$$ViewBinder<T extends ForumView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, 2131492977, "field 'mToolbar'"), 2131492977, "field 'mToolbar'");
    target.mPostListView = finder.castView((View) finder.findRequiredView(source, 2131493017, "field 'mPostListView'"), 2131493017, "field 'mPostListView'");
    View view;
    // The title view is both stored and given a click listener built from this binder and the
    // target; the description names onTitleClick as its handler.
    view = finder.findRequiredView(source, 2131492978, "field 'mTvTitle' and method 'onTitleClick'");
    target.mTvTitle = finder.castView(view, 2131492978, "field 'mTvTitle'");
    view.setOnClickListener(new ForumTitleClickListener(this, target));
    target.mLayoutToolbar = finder.castView((View) finder.findRequiredView(source, 2131493068, "field 'mLayoutToolbar'"), 2131493068, "field 'mLayoutToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mPostListView = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
  }
}
