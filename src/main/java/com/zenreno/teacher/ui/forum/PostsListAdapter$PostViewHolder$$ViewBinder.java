/*
 * Binds the eleven view fields of PostsListAdapter.PostViewHolder from an item view and clears
 * them on unbind. It uses the same ids, in the same order, as the binder for PostView, since both
 * inflate the same post layout. Keeping the two field sets in step keeps both binders matching
 * that shared layout.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PostsListAdapter$PostViewHolder$$ViewBinder<T extends PostsListAdapter.PostViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup is required, so an item layout missing one of these views fails at bind time, and
   * each castView converts to the holder field's type, e.g. ivImage to PostImageView.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493163, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131493163, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131493005, "field 'tvName'");
    target.tvName = finder.castView(view, 2131493005, "field 'tvName'");
    view = finder.findRequiredView(source, 2131492978, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131492978, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131493164, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, 2131493164, "field 'tvSubject'");
    view = finder.findRequiredView(source, 2131493166, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131493166, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131493165, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131493165, "field 'tvContent'");
    view = finder.findRequiredView(source, 2131492998, "field 'ivImage'");
    target.ivImage = finder.castView(view, 2131492998, "field 'ivImage'");
    view = finder.findRequiredView(source, 2131493194, "field 'tvComment'");
    target.tvComment = finder.castView(view, 2131493194, "field 'tvComment'");
    view = finder.findRequiredView(source, 2131493196, "field 'tvLike'");
    target.tvLike = finder.castView(view, 2131493196, "field 'tvLike'");
    view = finder.findRequiredView(source, 2131493195, "field 'mLayoutLike'");
    target.mLayoutLike = finder.castView(view, 2131493195, "field 'mLayoutLike'");
    view = finder.findRequiredView(source, 2131493193, "field 'mLayoutComment'");
    target.mLayoutComment = finder.castView(view, 2131493193, "field 'mLayoutComment'");
  }

  /**
   * Releases each view reference; any field set in bind but missed here would outlive the holder's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvComment = null;
    target.tvLike = null;
    target.mLayoutLike = null;
    target.mLayoutComment = null;
  }
}
