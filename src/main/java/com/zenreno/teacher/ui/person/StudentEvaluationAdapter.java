/*
 * Supplies the item rows for LoadMoreAdapter: each row is a CourseRateView wrapped in a
 * CourseRateViewHolder, and binding passes the StudentEvaluation to that view.
 */
package com.zenreno.teacher.ui.person;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.ui.LoadMoreAdapter;

public class StudentEvaluationAdapter extends LoadMoreAdapter<StudentEvaluation> {

    @Override
    protected void bindItemViewHolder(StudentEvaluation item, RecyclerView.ViewHolder holder) {
        // The cast relies on createItemViewHolder below, which puts a CourseRateView in itemView.
        CourseRateView rateView = (CourseRateView) holder.itemView;
        rateView.setEvaluation(item);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        CourseRateView rateView = new CourseRateView(parent.getContext());
        return new CourseRateViewHolder(rateView);
    }
}
