/*
 * Renders Order rows for a course list. Each row shows the student's avatar and name, a status
 * label, the class location, a line with date, minutes and subject, and a marker for pending
 * payment. A constructor flag decides whether the label reflects the order's status or the
 * course's status. Picasso is injected, while each adapter creates its own MessageStore;
 * OrderItemClickListener uses that store to clear a row's marker when it is tapped.
 */
package com.zenreno.teacher.ui.course;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Course;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.squareup.picasso.Picasso;

public class CoursesListAdapter extends LoadMoreAdapter<Order> {
    Picasso picasso;
    /**
     * OrderItemClickListener reads this store directly to dismiss an order's payment
     * notifications.
     */
    MessageStore readRecords;

    /**
     * Also read by OrderItemClickListener, which passes it on when it opens course detail.
     */
    boolean showOrderStatus = false;

    public CoursesListAdapter(boolean showOrderStatus) {
        App.getInstance().getComponent().inject(this);
        this.showOrderStatus = showOrderStatus;
        readRecords = new MessageStore(App.getInstance());
    }

    @Override
    protected void bindItemViewHolder(Order item, RecyclerView.ViewHolder viewHolder) {
        CourseViewHolder vh = (CourseViewHolder) viewHolder;
        Course course = item.course;
        // No image load is started for an empty avatar; a recycled row drops the last student's.
        if (!TextUtils.isEmpty(course.student.avatar)) {
            picasso.load(course.student.avatar)
                    .resize(180, 180)
                    .centerCrop()
                    .placeholder(R.drawable.default_avatar)
                    .into(vh.mIvAvatar);
        } else {
            picasso.cancelRequest(vh.mIvAvatar);
            vh.mIvAvatar.setImageResource(R.drawable.default_avatar);
        }
        vh.mTvName.setText(course.student.name);

        // When from() finds no status for the code, the label becomes INVISIBLE, so it keeps its
        // space in the row.
        if (showOrderStatus) {
            Order.OrderStatus status = Order.OrderStatus.from(item.status);
            if (status != null) {
                vh.mTvStatus.setVisibility(View.VISIBLE);
                vh.mTvStatus.setTextColor(vh.mTvStatus.getResources().getColor(status.getColor()));
                vh.mTvStatus.setText(status.getText());
            } else {
                vh.mTvStatus.setVisibility(View.INVISIBLE);
            }
        } else {
            Course.CourseStatus status = Course.CourseStatus.from(course.status);
            if (status != null) {
                vh.mTvStatus.setVisibility(View.VISIBLE);
                vh.mTvStatus.setTextColor(vh.mTvStatus.getResources().getColor(status.getColor()));
                // waitConfirm courses show a fixed prompt label instead of the status's own text.
                if (status == Course.CourseStatus.waitConfirm) {
                    vh.mTvStatus.setText("设置时间");
                } else {
                    vh.mTvStatus.setText(status.getText());
                }
            } else {
                vh.mTvStatus.setVisibility(View.INVISIBLE);
            }
        }
        vh.mTvClassAddress.setText("授课地点: " + course.classLocation);
        // Integer division, so a during of 5400 gives "90" and 59 gives "0".
        String time = String.valueOf(course.during / 60);
        // Unconfirmed courses take their date from course.date, all others from startAt. The 1000L
        // literal makes the multiplication run in long arithmetic.
        if (item.course.status == Course.CourseStatus.waitConfirm.getValue()) {
            String date = DateUtils.formatDate("yyyy-MM-dd", course.date * 1000L);
            vh.mTvDetail.setText(date + " " + time +  "分钟 " + item.course.subject.name);
        } else {
            String date = DateUtils.formatDate("yyyy-MM-dd", item.course.startAt * 1000L);
            vh.mTvDetail.setText(date + " " + time +  "分钟 " + item.course.subject.name);
        }

        // A new listener on every bind ties the click to the order now shown in this recycled row.
        vh.itemView.setOnClickListener(new OrderItemClickListener(this, item));

        // GONE, unlike the status label's INVISIBLE, removes the marker's space when there is no
        // pending payment.
        if (readRecords.hasPendingPayment(item.id, "xdteacher233")) {
            vh.mIvRedPoint.setVisibility(View.VISIBLE);
        } else {
            vh.mIvRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        return new CourseViewHolder(v);
    }

    static class CourseViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar) CircleImageView mIvAvatar;
        @Bind(R.id.tv_name) TextView mTvName;
        @Bind(R.id.tv_status) TextView mTvStatus;
        @Bind(R.id.tv_detail) TextView mTvDetail;
        @Bind(R.id.tv_class_address) TextView mTvClassAddress;
        @Bind(R.id.iv_red_point) ImageView mIvRedPoint;

        CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
