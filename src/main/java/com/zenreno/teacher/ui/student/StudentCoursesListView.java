/*
 * Pages through one student's orders, requesting each page from ApiService with the stored student
 * id and drawing rows with StudentCourseAdapter. While attached to a window, the view is
 * subscribed to the default EventBus. A TeacherReview or CourseHolder event removes the first
 * matching order and refreshes the list. setStudentId should run before reload, because loadPage
 * reads that field.
 */
package com.zenreno.teacher.ui.student;

import android.content.Context;
import android.util.AttributeSet;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.model.CourseHolder;
import com.zenreno.teacher.model.TeacherReview;

import retrofit.Callback;

public class StudentCoursesListView extends PagedListView<Order, OrderResult> {
  ApiService apiService;
  private String studentId;

  public StudentCoursesListView(Context context) {
    this(context, null);
  }

  public StudentCoursesListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StudentCoursesListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Injection is skipped in the layout editor, which leaves apiService null there.
    if (!isInEditMode()) {
      App.getInstance().getComponent().inject(this);
    }
  }

  @Override protected void loadPage(int page, Callback<OrderResult> callback) {
    // The page number and studentId go to the request; a null studentId is passed through as is.
    apiService.getCourses(page, studentId, callback);
  }

  @Override protected LoadMoreAdapter<Order> createAdapter() {
    return new StudentCourseAdapter();
  }

  @Override protected boolean useDivider() {
    return true;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with unregister(this) in onDetachedFromWindow; keep the two symmetric so a detached view is
    // not left in place.
    de.greenrobot.event.EventBus.getDefault().register(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    de.greenrobot.event.EventBus.getDefault().unregister(this);
  }

  public void onEvent(TeacherReview review) {
    for (int i = 0; i < getList().size(); i++) {
      if (getList().get(i).course.id.equals(review.title)) {
        getList().remove(i);
        // break ends the loop right after the removal, so indexes shifted by remove are never read
        // and at most one order is removed.
        notifyDataChanged();
        break;
      }
    }
  }

  public void onEvent(CourseHolder holder) {
    for (int i = 0; i < getList().size(); i++) {
      // Orders are matched by comparing each course id with the id of the event's course.
      if (getList().get(i).course.id.equals(holder.course.id)) {
        getList().remove(i);
        notifyDataChanged();
        break;
      }
    }
  }

  public void setStudentId(String studentId) {
    this.studentId = studentId;
  }
}
