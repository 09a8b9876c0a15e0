/*
 * Routes clicks from its bound view into CreatePostsActivity.onImageClick; the butterknife base
 * class calls doClick from onClick and drops repeat clicks that arrive too close together.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatePostsImageClickListener extends DebouncingOnClickListener {
  final CreatePostsActivity$$ViewBinder binder;
  final CreatePostsActivity activity;

  CreatePostsImageClickListener(CreatePostsActivity$$ViewBinder binder, CreatePostsActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onImageClick();
  }
}
