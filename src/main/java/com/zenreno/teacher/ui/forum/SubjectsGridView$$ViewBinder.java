/*
 * Binds SubjectsGridView's content layout and progress bar by resource id with ButterKnife.
 * findRequiredView fails with the given field description if a view is missing. unbind clears both
 * references.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife;

public class SubjectsGridView$$ViewBinder<T extends SubjectsGridView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493047, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, 2131493047, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, 2131493058, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131493058, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    target.mLayoutContent = null;
    target.mProgressBar = null;
  }
}
