/*
 * Sends clicks from its bound view to ForumInfoActivity.onMyCommentClick; the butterknife base
 * class calls doClick and drops rapid repeat clicks.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCommentClickListener extends DebouncingOnClickListener {
  final ForumInfoActivity$$ViewBinder binder;
  final ForumInfoActivity activity;

  MyCommentClickListener(ForumInfoActivity$$ViewBinder binder, ForumInfoActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onMyCommentClick();
  }
}
