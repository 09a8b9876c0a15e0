/*
 * Forwards a click on a load-more row to an OnLoadMoreListener, and does nothing when that
 * listener is null.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {

    final PostCommentListAdapter.LoadMoreViewHolder holder;
    final OnLoadMoreListener listener;

    LoadMoreClickListener(PostCommentListAdapter.LoadMoreViewHolder holder, OnLoadMoreListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener field is final, so a null listener passed to the constructor leaves this
        // row inert for the listener's whole lifetime.
        if (listener != null) {
            listener.onLoadMore();
        }
    }
}
