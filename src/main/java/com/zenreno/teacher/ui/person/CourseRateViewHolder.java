/*
 * Bare RecyclerView holder with no fields of its own; StudentEvaluationAdapter wraps each
 * CourseRateView in one.
 */
package com.zenreno.teacher.ui.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CourseRateViewHolder extends RecyclerView.ViewHolder {
    public CourseRateViewHolder(View itemView) {
        super(itemView);
    }
}
