/*
 * Receives an Order for CourseDetailActivity. On success it stores the order on the activity and
 * then calls showOrderDetails. A failed result changes nothing here.
 */
package com.zenreno.teacher.ui.course;

import android.content.Context;

import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Order;

class CourseOrderCallback extends ApiCallback<Order> {
    final CourseDetailActivity activity;

    CourseOrderCallback(CourseDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResult<Order> orderApiResult) {
        if (orderApiResult.isSuccess()) {
            activity.order = orderApiResult.getData();
            activity.showOrderDetails();
        }
    }
}
