/*
 * Receives a teacher fetch for PersonView. On success it replaces the cached teacher in
 * userSession and posts an EmptyHolder on the default EventBus, so subscribers can refresh from
 * the new data.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.teacher.model.EmptyHolder;

import de.greenrobot.event.EventBus;

class PersonTeacherInfoCallback extends ApiCallback<Teacher> {
  final PersonView personView;

  /**
   * showErrorToast is passed straight to ApiCallback; onResult itself ignores failures.
   */
  PersonTeacherInfoCallback(PersonView personView, Context context, boolean showErrorToast) {
    super(context, showErrorToast);
    this.personView = personView;
  }

  @Override public void onResult(ApiResult<Teacher> result) {
    if (result.isSuccess()) {
      personView.userSession.setTeacher(result.getData());
      EventBus.getDefault().post(new EmptyHolder());
    }
  }
}
