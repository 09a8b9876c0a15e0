/*
 * Turns a load-more request from the list into PostCommentsActivity.loadComments, the same call
 * pull-to-refresh makes after resetting page to 0.
 */
package com.zenreno.teacher.ui.forum;

class CommentsLoadMoreListener
        implements OnLoadMoreListener {
    final PostCommentsActivity activity;

    CommentsLoadMoreListener(PostCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadComments();
    }
}
