/*
 * Routes a debounced click on its bound view to ForumView.onTitleClick; butterknife's base class
 * suppresses rapid repeat clicks before doClick.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForumTitleClickListener extends DebouncingOnClickListener {
  final ForumView$$ViewBinder binder;
  final ForumView view;

  ForumTitleClickListener(ForumView$$ViewBinder binder, ForumView view) {
    super();
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View clickedView) {
    view.onTitleClick();
  }
}
