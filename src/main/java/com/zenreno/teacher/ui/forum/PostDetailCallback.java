/*
 * Receives the post detail requested for PostCommentsActivity. On success it stores the post,
 * rebuilds the views and invalidates the options menu so the menu is rebuilt against the loaded
 * post. On failure it locks input.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Post;

class PostDetailCallback
        extends ApiCallback<Post> {
    final PostCommentsActivity activity;

    PostDetailCallback(PostCommentsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResult<Post> result) {
        if (result.isSuccess()) {
            this.activity.post = result.getData();
            this.activity.setupViews();
            this.activity.invalidateOptionsMenu();
            return;
        }
        this.activity.lockInput();
    }
}
