/*
 * Applies a page response to its PagedListView: on success it records the current and total page
 * numbers and adds the page's items, then in every case hides the load-more row, reattaches the
 * scroll listener, stops the refresh spinner and shows the empty view if no items remain.
 */
package com.zenreno.library.ui;

import android.content.Context;
import android.view.View;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.PageDataResult;

class PageDataCallback extends ApiCallback {
    final PagedListView listView;

    PageDataCallback(PagedListView listView, Context context) {
        super(context);
        this.listView = listView;
    }

    @Override
    public void onResult(ApiResult result) {
        if (result.isSuccess()) {
            listView.currentPage = ((PageDataResult) result.getData()).currentPage;
            listView.totalPages = ((PageDataResult) result.getData()).totalPages;

            // Page 0 or 1 starts a fresh list, so a refresh replaces old items instead of
            // appending.
            if (listView.currentPage == 1 || listView.currentPage == 0) {
                listView.items.clear();
            }

            // A page of a, b, c is appended as c, b, a.
            if (listView.reverse) {
                for (int i = ((PageDataResult) result.getData()).getData().size() - 1; i >= 0; i--) {
                    listView.items.add(((PageDataResult) result.getData()).getData().get(i));
                }
            } else {
                listView.items.addAll(((PageDataResult) result.getData()).getData());
            }
            listView.recyclerView.getAdapter().notifyDataSetChanged();
        }

        listView.adapter.setLoadMoreVisible(false);
        listView.recyclerView.addOnScrollListener(listView.scrollListener);
        listView.refreshLayout.setRefreshing(false);
        if (listView.items.isEmpty()) {
            listView.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
