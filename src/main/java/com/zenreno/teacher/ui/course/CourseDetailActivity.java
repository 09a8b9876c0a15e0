/*
 * Shows one course, either as part of an order or on its own, depending on the "is_order" extra.
 * The order either arrives ready-made in the "order_info" extra or is fetched by "order_id", in
 * which case only its course is filled in. bindOrder fills the views from the order, and
 * showOrderDetails adds or hides the order-specific rows. EventBus events for a new review or an
 * updated course hide the action button. The action button and the call menu item lead to time
 * setting, rating, or dialing the student.
 */
package com.zenreno.teacher.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.Course.CourseStatus;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderCourse;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.model.CourseHolder;
import com.zenreno.teacher.model.TeacherReview;
import com.zenreno.teacher.navigation.Navigator;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

/**
 * 查看课程详情和时间
 */
public class CourseDetailActivity extends ToolbarActivity
{
    @Bind(R.id.iv_avatar) CircleImageView mIvAvatar;
    @Bind(R.id.tv_name) TextView mTvName;
    @Bind(R.id.tv_status) TextView mTvStatus;
    @Bind(R.id.tv_detail) TextView mTvDetail;
    @Bind(R.id.tv_class_address) TextView mTvClassAddress;
    @Bind(R.id.tv_address_title) TextView mTvAddressTitle;
    @Bind(R.id.tv_address) TextView mTvAddress;
    @Bind(R.id.view_divider) ImageView mViewDivider;
    @Bind(R.id.tv_remark_title) TextView mTvRemarkTitle;
    @Bind(R.id.tv_remark) TextView mTvRemark;
    @Bind(R.id.tv_order) TextView mTvOrder;
    @Bind(R.id.tv_rate) TextView mTvRate;
    @Bind(R.id.layout_rate) RelativeLayout mLayoutRate;
    @Bind(R.id.tv_price) TextView mTvPrice;
    @Bind(R.id.tv_do_rate) TextView mTvDoRate;
    @Bind(R.id.tv_call) TextView mTvCall;

    ApiService apiService;
    Picasso imageLoader;

    private boolean isOrderMode;

    Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);

        // Injection has to come before bindOrder below, which uses imageLoader, and before the
        // fetch, which uses apiService.
        App.getInstance().getComponent().inject(this);

        isOrderMode = getIntent().getBooleanExtra("is_order", false);
        order = getIntent().getParcelableExtra("order_info");
        if (order != null)
        {
            bindOrder(order);
            showOrderDetails();
        }
        else
        {
            final String orderId = getIntent().getStringExtra("order_id");
            // Only a successful result builds an Order; on failure the views stay unbound and
            // order stays null.
            apiService.getCourseDetail(orderId, new ApiCallback<OrderCourse>(this) {

                @Override public void onResult(ApiResult<OrderCourse> result) {
                    if (result.isSuccess()) {
                        // This Order carries only course; number, createAt and status keep their
                        // defaults.
                        order = new Order();
                        order.course = result.getData();
                        bindOrder(order);
                        showOrderDetails();
                    }
                } });
        }

        // Registered here and unregistered in onDestroy, so the onEvent handlers run only while
        // the activity exists.
        de.greenrobot.event.EventBus.getDefault().register(this);

        supportInvalidateOptionsMenu();
    }

    private void bindOrder(Order order)
    {
        OrderCourse course = order.course;
        // A null or empty avatar skips loading and leaves whatever the view already shows.
        // Otherwise Picasso loads it resized to 180 by 180 and center-cropped, with a placeholder
        // while it loads.
        if (!TextUtils.isEmpty(course.student.avatar))
        {
            imageLoader.load(course.student.avatar)
                    .resize(180, 180)
                    .centerCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .into(mIvAvatar);
        }

        mTvName.setText(course.student.name);

        if (isOrderMode)
        {
            // Order-mode status comes from the order field, not the parameter; callers pass that
            // same field, so both agree. An unknown status leaves the status text unchanged.
            Order.OrderStatus status = Order.OrderStatus.from(this.order.status);
            if (status != null)
            {
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(status.getColor()));
                mTvStatus.setText(status.getText());
            }

            if (this.order.status == Order.OrderStatus.watingPay.getValue()) {
                mTvDoRate.setText("支付订单");
                mTvDoRate.setVisibility(View.VISIBLE);
            } else {
                mTvDoRate.setVisibility(View.GONE);
            }
        }
        else
        {
            // In course mode, waitConfirm shows "设置时间" as both the status and the button label,
            // and waitToRate shows the rate button. Any other or unknown status hides the button.
            CourseStatus status = CourseStatus.from(course.status);
            if (status != null) {
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(status.getColor()));
                if (status == CourseStatus.waitConfirm) {
                    mTvStatus.setText("设置时间");
                } else {
                    mTvStatus.setText(status.getText());
                }
            }

            if (status != null && status == CourseStatus.waitToRate) {
                mTvDoRate.setText("评价课程");
                mTvDoRate.setVisibility(View.VISIBLE);
            } else if(status != null && status == CourseStatus.waitConfirm) {
                mTvDoRate.setText("设置时间");
                mTvDoRate.setVisibility(View.VISIBLE);
            } else {
                mTvDoRate.setVisibility(View.GONE);
            }
        }

        mTvClassAddress.setText("授课地点: " + course.classLocation);

        // during is divided as an int, so leftover seconds are dropped: 5430 becomes 90.
        int duringMinute = course.during / 60;
        // date is in seconds. Multiplying by 1000L turns it into milliseconds in long arithmetic,
        // so a value of 3000000 gives 3000000000 without passing the int maximum.
        String detailText = DateUtils.formatDate("yyyy-MM-dd", course.date * 1000L) + " " + duringMinute + "分钟 " + order.course.subject.name;
        mTvDetail.setText(detailText);

        mTvAddress.setText(order.course.address);
        mTvRemark.setText(order.course.comment);

        // A missing evaluation hides the rate layout. bindOrder never shows it again; only the
        // TeacherReview handler does.
        if (course.teacherEvaluation != null)
        {
            mTvRate.setText(course.teacherEvaluation.content);
        }
        else
        {
            mLayoutRate.setVisibility(View.GONE);
        }

        // Rebuilds the options menu after the data has changed.
        supportInvalidateOptionsMenu();
    }

    /**
     * Calls bindOrder itself before toggling the order rows.
     */
    final void showOrderDetails()
    {
        bindOrder(order);
        if (isOrderMode)
        {
            mTvOrder.setVisibility(View.VISIBLE);
            mTvCall.setVisibility(View.VISIBLE);
            // createAt is in seconds and is scaled to milliseconds before formatting.
            String orderDetails = "订单号: " + order.number + "\n" + "下单时间: " + DateUtils.formatChineseDateTime(order.createAt * 1000L);
            mTvOrder.setText(orderDetails);
        }
        else
        {
            mTvOrder.setVisibility(View.GONE);
            mTvCall.setVisibility(View.GONE);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_course_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEvent(TeacherReview ev)
    {
        // ev.title is compared with the course id; on a match the new evaluation is shown and the
        // button is hidden. Until the course has loaded there is nothing to match.
        if (order != null && ev.title.equals(order.course.id))
        {
            mLayoutRate.setVisibility(View.VISIBLE);
            mTvRate.setText(ev.evaluation.content);
            mTvDoRate.setVisibility(View.GONE);
        }
    }

    /**
     * Any event for the same course id hides the action button. The ids are compared with equals,
     * and nothing happens before the course has loaded.
     */
    public void onEvent(CourseHolder holder)
    {
        if (order != null && holder.course.id.equals(order.course.id))
        {
            mTvDoRate.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_do_rate)
    void onRate()
    {
        // The click acts only on course status. waitConfirm opens SettingCourseTimeActivity with
        // the whole order as the "order" extra, waitToRate opens the rating screen with a slide-up
        // transition, and any other status does nothing.
        if (order.course.status == CourseStatus.waitConfirm.getValue()) {
            MobclickAgent.onEvent(CourseDetailActivity.this, "event_set_start_at_button_click");
            Intent intent = new Intent(CourseDetailActivity.this, SettingCourseTimeActivity.class);
            intent.putExtra("order", order);
            startActivity(intent);
        } else if(order.course.status == CourseStatus.waitToRate.getValue()) {
            MobclickAgent.onEvent(CourseDetailActivity.this, "event_evaluation_order");
            Navigator.startCreateCourseRate(this, order.course.id);
            overridePendingTransition(R.anim.pull_to_refresh_push_up_in, R.anim.pull_to_refresh_push_up_out);
        }

    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Dials the student's mobileNumber and returns true so the item counts as handled; other
        // items go to the superclass.
        if (id == R.id.action_call) {
            MobclickAgent.onEvent(CourseDetailActivity.this, "event_call_student");
            DeviceUtil.callPhone(this, order.course.student.mobileNumber);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
