/*
 * Receives the reply to ActionRepository.vote and, only on a successful result, posts a
 * KeyValuePair of the item type and id on the default EventBus. CancelVoteCallback posts a
 * NamePair instead, so subscribers can tell a vote from a cancellation by the event's type.
 */
package com.zenreno.teacher.data;

import android.content.Context;

import de.greenrobot.event.EventBus;
import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.teacher.model.KeyValuePair;

class VoteCallback extends ApiCallback<BaseResult> {
    final ActionRepository repository;
    final String itemType;
    final String itemId;

    VoteCallback(ActionRepository repository, Context context, String itemType, String itemId) {
        super(context);
        this.repository = repository;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public void onResult(ApiResult<BaseResult> result) {
        if (result.isSuccess()) {
            EventBus.getDefault().post(new KeyValuePair(itemType, itemId));
        }
    }
}
