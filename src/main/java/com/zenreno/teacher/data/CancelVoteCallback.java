/*
 * Receives the reply to ActionRepository.cancelVote. Only when the result reports success does it
 * post a NamePair of the item type and id on the default EventBus; a failed result posts nothing
 * here.
 */
package com.zenreno.teacher.data;

import android.content.Context;

import de.greenrobot.event.EventBus;
import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.teacher.model.NamePair;

class CancelVoteCallback extends ApiCallback<BaseResult> {
    final ActionRepository repository;
    final String itemType;
    final String itemId;

    CancelVoteCallback(ActionRepository repository, Context context, String itemType, String itemId) {
        super(context);
        this.repository = repository;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public void onResult(ApiResult<BaseResult> result) {
        if (result.isSuccess()) {
            EventBus.getDefault().post(new NamePair(itemType, itemId));
        }
    }
}
