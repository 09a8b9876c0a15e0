package com.zenreno.teacher.ui.student;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenreno.library.data.model.User;
import com.zenreno.library.ui.LoadMoreAdapter;

/**
 * Adapter for StudentsListView. Each row shows one student.
 */
public class StudentAdapter extends LoadMoreAdapter<User> {
  @Override protected void bindItemViewHolder(User item, RecyclerView.ViewHolder holder) {
    StudentItemView itemView = (StudentItemView) holder.itemView;
    itemView.setData(item);
    itemView.setOnClickListener(new StudentClickListener(item));
  }

  @Override protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
    return new StudentCourseViewHolder(new StudentItemView(parent.getContext()));
  }
}
