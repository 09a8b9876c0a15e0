/*
 * Loads the next page while pages remain and the content left below the viewport is under a
 * quarter of the screen height; on a 1920 px screen that is within 480 px of the end.
 */
package com.zenreno.library.ui;

import android.support.v7.widget.RecyclerView;

import com.zenreno.library.util.DeviceUtil;

class ScrollLoadListener extends RecyclerView.OnScrollListener {
    final PagedListView listView;

    ScrollLoadListener(PagedListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (listView.currentPage < listView.totalPages &&
                recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset()
                        - recyclerView.computeVerticalScrollExtent()
                        < DeviceUtil.getScreenHeight(listView.getContext()) / 4f) {
            listView.getNextPage();
        }
    }
}
