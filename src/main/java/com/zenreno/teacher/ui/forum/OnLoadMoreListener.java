/*
 * Callback that tells the implementer more items were requested, without passing any arguments.
 */
package com.zenreno.teacher.ui.forum;

public interface OnLoadMoreListener {
    void onLoadMore();
}
