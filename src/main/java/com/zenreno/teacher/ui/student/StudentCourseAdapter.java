package com.zenreno.teacher.ui.student;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.ui.LoadMoreAdapter;

/**
 * Shows orders as rows. Each row is a StudentCourseItemView filled from the order's course and set
 * to open that order's course detail when tapped.
 */
public class StudentCourseAdapter extends LoadMoreAdapter<Order> {
  @Override protected void bindItemViewHolder(Order item, RecyclerView.ViewHolder holder) {
    StudentCourseItemView itemView = (StudentCourseItemView) holder.itemView;
    itemView.setData(item.course);
    // A new listener is attached on every bind, replacing the one left from the row's previous
    // item.
    itemView.setOnClickListener(new StudentCourseClickListener(this, item));
  }

  @Override protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
    return new StudentCourseViewHolder(new StudentCourseItemView(parent.getContext()));
  }
}
