/*
 * Applies the post refetched by a pull-to-refresh. It writes the post to both the activity and its
 * adapter so they hold the same post, then redraws the list. On failure the previous post stays.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Post;

class RefreshPostCallback
        extends ApiCallback<Post> {
    final PostRefreshListener parent;

    RefreshPostCallback(PostRefreshListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void onResult(ApiResult<Post> result) {
        if (result.isSuccess()) {
            this.parent.activity.post = result.getData();
            this.parent.activity.adapter.post = result.getData();
            this.parent.activity.adapter.notifyDataSetChanged();
        }
    }
}
