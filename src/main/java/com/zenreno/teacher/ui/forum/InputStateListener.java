package com.zenreno.teacher.ui.forum;

/**
 * Forwards load-more requests to the activity's loadComments.
 */
class InputStateListener
        implements OnLoadMoreListener {
    final PostCommentsActivity activity;

    InputStateListener(PostCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadComments();
    }
}
