package com.zenreno.teacher.ui.forum;

import android.content.Context;

import de.greenrobot.event.EventBus;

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
            // The new post is wrapped in a PostHolder and posted before the screen closes;
            // failures skip all three steps.
            EventBus.getDefault().post(new PostHolder(result.getData()));

            this.activity.finish();
        }

    }
}
