/*
 * Opens the route named by the adapter's current message URL when a view is clicked, via
 * Navigator.startRoute.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.teacher.navigation.Navigator;

class AdapterRouteClickListener implements View.OnClickListener {
  final PostsListAdapter adapter;

  AdapterRouteClickListener(PostsListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    Navigator.startRoute(v.getContext(), adapter.message.getUrl());
  }
}
