/*
 * Applies one fetched page of comments to PostCommentsActivity's shared comments list, its page
 * counters, the list footer state and the refresh spinner.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.CommentsResult;

class CommentsPageCallback
        extends ApiCallback<CommentsResult> {
    final PostCommentsActivity activity;

    CommentsPageCallback(PostCommentsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * page and totalPages come from the server's currentPage and totalPages. Page 1 replaces the
     * list, and later pages append to it.
     */
    @Override
    public void onResult(ApiResult<CommentsResult> result) {
        if (result.isSuccess()) {
            this.activity.page = result.getData().currentPage;
            this.activity.totalPages = result.getData().totalPages;
            if (this.activity.page == 1) {
                this.activity.comments.clear();
            }
            this.activity.comments.addAll(result.getData().comments);
            // With currentPage 3 of totalPages 3 the footer is disabled, and with 2 of 3 it offers
            // more. A totalPages of 0 also disables it.
            if (this.activity.page >= this.activity.totalPages) {
                this.activity.adapter.setLoadState(LoadMoreState.disable);
            } else {
                this.activity.adapter.setLoadState(LoadMoreState.showLoadMore);
            }
            this.activity.mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        // This runs on failure too, so the spinner stops whether or not data arrived.
        this.activity.mRefreshLayout.setRefreshing(false);
    }
}
