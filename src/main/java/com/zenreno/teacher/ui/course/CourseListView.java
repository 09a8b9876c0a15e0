/*
 * Shows a paged list of course orders filtered by one CourseStatus, fetched page by page through
 * apiService.getCourses. The view injects itself at construction and is registered on the default
 * EventBus only while attached to a window. It reacts to NotificationEvent, TeacherReview and
 * CourseHolder events. Depending on which status the view shows, each event either edits the
 * loaded list in place, reloads it, or is ignored.
 */
package com.zenreno.teacher.ui.course;

import android.content.Context;
import android.util.AttributeSet;

import com.zenreno.library.data.model.Course.CourseStatus;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.model.CourseHolder;
import com.zenreno.teacher.model.TeacherReview;

import de.greenrobot.event.EventBus;
import retrofit.Callback;

public class CourseListView extends PagedListView<Order, OrderResult> {
    private CourseStatus courseStatus = CourseStatus.waitConfirm;
    ApiService apiService;

    public CourseListView(Context context) {
        this(context, CourseStatus.waitConfirm);
    }

    public CourseListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        App.getInstance().getComponent().inject(this);
    }

    public CourseListView(Context context, CourseStatus status) {
        // The status is assigned after the chained constructor has already run injection, so it
        // affects only later loadPage calls. setType likewise changes the filter without
        // reloading.
        this(context, null, 0);
        this.courseStatus = status;
    }

    @Override
    protected void loadPage(int page, Callback<OrderResult> callback) {
        // The status's getValue() is sent to getCourses together with the page number.
        apiService.getCourses(page, courseStatus.getValue(), callback);
    }

    @Override
    protected LoadMoreAdapter<Order> createAdapter() {
        // false makes each row's label come from the course's status rather than the order's
        // status.
        return new CoursesListAdapter(false);
    }

    @Override
    protected boolean useDivider() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistration on detach, so a view removed from the window
        // stops receiving events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(NotificationEvent event) {
        // Only the waitConfirm list reacts, to "order_student_paying" pushes and to read events,
        // which carry no message. A new one refetches; a read one just redraws.
        if (courseStatus == CourseStatus.waitConfirm && (event.getPushMessage() == null || event.getPushMessage().getType().equals("order_student_paying"))) {
            if (event.getType() == NotificationEvent.Type.newNotification) {
                reload();
            } else {
                notifyDataChanged();
            }
        }
    }

    public void onEvent(TeacherReview review) {
        // Only the first order whose course id equals review.title is removed, and the list
        // redraws even when nothing matched. A finished list reloads instead, and other statuses
        // ignore the event.
        if (courseStatus == CourseStatus.waitToRate) {
            for (int i = 0; i < getList().size(); i++) {
                if (getList().get(i).course.id.equals(review.title)) {
                    getList().remove(i);
                    break;
                }
            }
            notifyDataChanged();
        } else if (courseStatus == CourseStatus.finished) {
            reload();
        }
    }

    public void onEvent(CourseHolder courseHolder) {
        // A waitConfirm list drops the first order whose course id matches the holder's course. A
        // waitOpen list reloads from the server. Every other status ignores the event.
        if (courseStatus == CourseStatus.waitConfirm) {
            for (int i = 0; i < getList().size(); i++) {
                if (getList().get(i).course.id.equals(courseHolder.course.id)) {
                    getList().remove(i);
                    break;
                }
            }
            notifyDataChanged();
        } else if (courseStatus == CourseStatus.waitOpen) {
            reload();
        }
    }

    public void setType(CourseStatus status) {
        this.courseStatus = status;
    }
}
