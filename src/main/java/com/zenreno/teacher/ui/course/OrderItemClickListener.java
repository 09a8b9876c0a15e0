/*
 * On a row tap, clears the order's payment notifications in the adapter's MessageStore and posts a
 * readNotification event so waitConfirm lists redraw. It then opens course detail for the order,
 * passing the adapter's showOrderStatus flag.
 */
package com.zenreno.teacher.ui.course;

import android.view.View;

import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.data.model.Order;
import com.zenreno.teacher.navigation.Navigator;

import de.greenrobot.event.EventBus;

class OrderItemClickListener implements android.view.View.OnClickListener {
    final CoursesListAdapter adapter;
    final Order order;

    OrderItemClickListener(CoursesListAdapter adapter, Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        adapter.readRecords.dismissPaymentNotifications(view.getContext(), order.id, "xdteacher233");
        EventBus.getDefault().post(new NotificationEvent(NotificationEvent.Type.readNotification));
        Navigator.startCourseDetail(view.getContext(), order, adapter.showOrderStatus);
    }
}
