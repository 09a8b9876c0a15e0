/*
 * Wraps a row view for RecyclerView and adds no fields or behavior.
 */
package com.zenreno.teacher.ui.student;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class StudentCourseViewHolder extends RecyclerView.ViewHolder {
  public StudentCourseViewHolder(View itemView) {
    super(itemView);
  }
}
