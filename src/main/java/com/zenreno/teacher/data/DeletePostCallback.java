package com.zenreno.teacher.data;

import android.content.Context;

import de.greenrobot.event.EventBus;
import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.teacher.model.TextHolder;

/**
 * Passes a TextHolder carrying the post id to EventBus.getDefault().post only when the delete
 * succeeds. A failed delete passes nothing on.
 */
class DeletePostCallback extends ApiCallback<BaseResult> {
    final ActionRepository repository;
    final String postId;

    DeletePostCallback(ActionRepository repository, Context context, String postId) {
        super(context);
        this.repository = repository;
        this.postId = postId;
    }

    @Override
    public void onResult(ApiResult<BaseResult> result) {
        if (result.isSuccess()) {
            EventBus.getDefault().post(new TextHolder(postId));
        }
    }
}
