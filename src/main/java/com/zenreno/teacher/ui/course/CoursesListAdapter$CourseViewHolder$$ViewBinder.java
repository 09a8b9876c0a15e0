/*
 * Looks up six views of a course list row by id and stores them in the CourseViewHolder fields.
 * unbind sets all six back to null.
 */
package com.zenreno.teacher.ui.course;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class CoursesListAdapter$CourseViewHolder$$ViewBinder<T extends CoursesListAdapter.CourseViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at bind time if the row layout lacks the id. The string names the field in
    // that failure.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
    view = finder.findRequiredView(source, R.id.tv_class_address, "field 'mTvClassAddress'");
    target.mTvClassAddress = finder.castView(view, R.id.tv_class_address, "field 'mTvClassAddress'");
    // This marker view is shown or hidden per order by CoursesListAdapter, according to pending
    // payment records.
    view = finder.findRequiredView(source, R.id.iv_red_point, "field 'mIvRedPoint'");
    target.mIvRedPoint = finder.castView(view, R.id.iv_red_point, "field 'mIvRedPoint'");
  }

  /**
   * Clearing every field drops the holder's references to its row views.
   */
  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvDetail = null;
    target.mTvClassAddress = null;
    target.mIvRedPoint = null;
  }
}
