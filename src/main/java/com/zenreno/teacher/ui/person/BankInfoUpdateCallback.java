/*
 * Handles the reply to a bank-info update for EditBankInfoActivity: on success it shows a short
 * toast, stores the returned teacher in userSession, posts an EmptyHolder on the default EventBus
 * and closes the screen.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.util.MessageUtils;
import com.zenreno.teacher.model.EmptyHolder;

import de.greenrobot.event.EventBus;

class BankInfoUpdateCallback extends ApiCallback<Teacher> {
  final EditBankInfoActivity activity;

  BankInfoUpdateCallback(EditBankInfoActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onResult(ApiResult<Teacher> result) {
    // A failed result skips every step, so the activity stays open with what the user typed.
    if (result.isSuccess()) {
      MessageUtils.showShortToast(activity, "修改银行账号成功");
      activity.userSession.setTeacher(result.getData());
      EventBus.getDefault().post(new EmptyHolder());
      activity.finish();
    }
  }
}
