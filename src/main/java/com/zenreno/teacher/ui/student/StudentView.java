package com.zenreno.teacher.ui.student;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenreno.teacher.R;

/**
 * Students tab: the teacher's students, in a list that injects and loads itself.
 */
public class StudentView extends FrameLayout {

  public StudentView(Context context) {
    this(context, null);
  }

  public StudentView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StudentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.view_student, this);
  }
}
