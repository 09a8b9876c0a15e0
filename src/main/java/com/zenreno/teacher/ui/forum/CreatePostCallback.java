package com.zenreno.teacher.ui.forum;

import android.content.Context;

import b.a.b.c_2;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.util.MessageUtils;
import com.zenreno.teacher.model.PostHolder;

/**
 * Handles the result of submitting a new post.
 */
class CreatePostCallback extends ApiCallback<Post> {
    final CreatePostsActivity activity;

    CreatePostCallback(CreatePostsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResult<Post> result) {
        // The progress indicator is hidden for every result, success or not.
        this.activity.hideProgress();
        if(result.isSuccess()) {
            MessageUtils.showShortToast(this.activity, "发布成功");
            // The new post is wrapped in a PostHolder and handed to c_2.a().c before access$5600
            // runs; failures skip all three steps.
            c_2.a().c(new PostHolder(result.getData()));

            CreatePostsActivity.access$5600(this.activity);
        }

    }
}
