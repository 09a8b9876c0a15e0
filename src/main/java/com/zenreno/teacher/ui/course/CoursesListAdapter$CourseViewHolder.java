package com.zenreno.teacher.ui.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.widget.CircleImageView;
import com.zenreno.teacher.R;

/**
 * One holder exists per created row, and the adapter reuses it across binds. Every field touched
 * in bindItemViewHolder must therefore be set on each bind.
 */
class CoursesListAdapter$CourseViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_avatar) CircleImageView mIvAvatar;
    @Bind(R.id.tv_name) TextView mTvName;
    @Bind(R.id.tv_status) TextView mTvStatus;
    @Bind(R.id.tv_detail) TextView mTvDetail;
    @Bind(R.id.tv_class_address) TextView mTvClassAddress;
    @Bind(R.id.iv_red_point) ImageView mIvRedPoint;

    CoursesListAdapter$CourseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
