/*
 * Binds and unbinds the two header fields, message text and avatar, of
 * PostsListAdapter.HeaderViewHolder through ButterKnife's Finder; findRequiredView makes binding
 * fail if either id is absent from the header view.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PostsListAdapter$HeaderViewHolder$$ViewBinder<T extends PostsListAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493112, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, 2131493112, "field 'mTvMessage'");
    view = finder.findRequiredView(source, 2131493163, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, 2131493163, "field 'mIvAvatar'");
  }

  @Override public void unbind(T target) {
    target.mTvMessage = null;
    target.mIvAvatar = null;
  }
}
