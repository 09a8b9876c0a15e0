/*
 * Fills the load-more row holder's text and progress bar fields from its item view by numeric id,
 * failing with the quoted description if either is missing, and nulls both on unbind.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PostCommentListAdapter$LoadMoreViewHolder$$ViewBinder<T extends PostCommentListAdapter.LoadMoreViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.mTvLoadMore = finder.castView((View) finder.findRequiredView(source, 2131493192, "field 'mTvLoadMore'"), 2131493192, "field 'mTvLoadMore'");
    target.mProgressBar = finder.castView((View) finder.findRequiredView(source, 2131493058, "field 'mProgressBar'"), 2131493058, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    target.mTvLoadMore = null;
    target.mProgressBar = null;
  }
}
