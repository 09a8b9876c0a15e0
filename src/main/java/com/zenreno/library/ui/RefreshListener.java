/*
 * Swipe-to-refresh handler: resets the view to page 0 so getNextPage requests page 1 and the
 * callback clears old items.
 */
package com.zenreno.library.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PagedListView listView;

    RefreshListener(PagedListView listView) {
        this.listView = listView;
    }

    @Override
    public void onRefresh() {
        listView.currentPage = 0;
        listView.getNextPage();
    }
}
