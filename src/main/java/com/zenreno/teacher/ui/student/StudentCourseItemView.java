/*
 * Draws one course row. The constructor inflates item_student_course into this layout and binds
 * its four text views. setData then fills them from a Course, taking the status text and color
 * from CourseStatus.
 */
package com.zenreno.teacher.ui.student;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Course;
import com.zenreno.library.data.model.Course.CourseStatus;
import com.zenreno.library.util.DateUtils;
import com.zenreno.teacher.R;

public class StudentCourseItemView extends RelativeLayout {

  @Bind(R.id.tv_time_subject) TextView mTvTimeSubject;
  @Bind(R.id.tv_status) TextView mTvStatus;
  @Bind(R.id.tv_length) TextView mTvLength;
  @Bind(R.id.tv_class_address) TextView mTvClassAddress;

  public StudentCourseItemView(Context context) {
    this(context, null);
  }

  public StudentCourseItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StudentCourseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.item_student_course, this);
    ButterKnife.bind(this);
  }

  public void setData(Course course) {
    // date is multiplied by 1000L, so the product is computed as a long: for example,
    // 1,500,000,000 becomes 1,500,000,000,000, far past the int range.
    mTvTimeSubject.setText(DateUtils.formatChineseDateTime(course.date * 1000L) + " " + course.subject.name);
    // during / 60 is shown as minutes; for example, 5400 gives 90.
    mTvLength.setText("授课时长: " + course.during / 60 + "分钟");
    mTvClassAddress.setText("授课地点: " + course.classLocation);

    CourseStatus status = CourseStatus.from(course.status);
    // When CourseStatus.from returns null, the status view's text and color are left as they were.
    if (status != null) {
      mTvStatus.setTextColor(mTvStatus.getResources().getColor(status.getColor()));
      // waitConfirm gets its own fixed label instead of the status's usual text, though it keeps
      // the status color.
      if (status == CourseStatus.waitConfirm) {
        mTvStatus.setText("设置时间");
      } else {
        mTvStatus.setText(status.getText());
      }
    }
  }
}
