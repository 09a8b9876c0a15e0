/*
 * On pull-to-refresh, resets the comment page to 0 and reloads comments. It also refetches the
 * post so RefreshPostCallback can replace it. activity.post must already be loaded, because its id
 * is read here.
 */
package com.zenreno.teacher.ui.forum;

import android.support.v4.widget.SwipeRefreshLayout;

class PostRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    final PostCommentsActivity activity;

    PostRefreshListener(PostCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.page = 0;
        this.activity.loadComments();
        this.activity.apiService.getPostsDetail(this.activity.post.id, new RefreshPostCallback(this, this.activity));
    }
}
