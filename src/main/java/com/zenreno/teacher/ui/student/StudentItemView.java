package com.zenreno.teacher.ui.student;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.User;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.squareup.picasso.Picasso;

/**
 * Header showing a student's avatar, name, age and course count.
 */
public class StudentItemView extends FrameLayout {

  @Bind(R.id.profile_image) CircleImageView mProfileImage;
  @Bind(R.id.tv_name) TextView mTvName;
  @Bind(R.id.tv_course_count) TextView mTvCoursesCount;
  @Bind(R.id.tv_age) TextView mTvAge;

  Picasso picasso;

  public StudentItemView(Context context) {
    this(context, null);
  }

  public StudentItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StudentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.item_student, this);
    // Binding and injection only happen outside the layout editor, so there the fields and picasso
    // stay null and setData must not be called.
    if (!isInEditMode()) {
      ButterKnife.bind(this);
      App.getInstance().getComponent().inject(this);
    }
  }

  public void setData(User student) {
    // ic_default_avatar_small is passed to the picasso request chain; Picasso refuses an empty
    // path, and a null one shows the placeholder.
    picasso.load(TextUtils.isEmpty(student.avatar) ? null : student.avatar).resize(180, 180).centerCrop().placeholder(R.drawable.ic_default_avatar_small).into(mProfileImage);
    mTvName.setText(student.name);
    // birthday is multiplied by 1000L, so the product is a long, as DateUtils.yearsSince receives
    // here.
    mTvAge.setText("年龄: " + DateUtils.yearsSince(student.birthday * 1000L));
    mTvCoursesCount.setText("共" + student.currentCoursesCount + "节课");
  }
}
