/*
 * Routes clicks from its bound view into CreatePostsActivity.onSubjectClick, with the butterknife
 * base class filtering out rapid repeat clicks before doClick runs.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatePostsSubjectClickListener extends DebouncingOnClickListener {
  final CreatePostsActivity$$ViewBinder binder;
  final CreatePostsActivity activity;

  CreatePostsSubjectClickListener(CreatePostsActivity$$ViewBinder binder, CreatePostsActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onSubjectClick();
  }
}
