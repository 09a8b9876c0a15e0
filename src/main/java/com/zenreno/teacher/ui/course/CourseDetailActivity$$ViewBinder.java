/*
 * Binds the views of a CourseDetailActivity to its fields and wires its one click handler. bind
 * looks up each view by integer id with findRequiredView, which fails with the given description
 * when the view is missing; castView then assigns it to the field's type. unbind sets all sixteen
 * fields back to null, so the activity no longer holds the views.
 */
package com.zenreno.teacher.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenreno.library.widget.CircleImageView;

public class CourseDetailActivity$$ViewBinder<T extends com.zenreno.teacher.ui.course.CourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView must read it before the next
    // findRequiredView replaces it.
    View view;
    view = finder.findRequiredView(source, 2131493163, "field 'mIvAvatar'");
    // castView checks the view against the field type and fails with the same description on a
    // mismatch.
    target.mIvAvatar = finder.castView(view, 2131493163, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, 2131493005, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131493005, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131493169, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, 2131493169, "field 'mTvStatus'");
    view = finder.findRequiredView(source, 2131493170, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, 2131493170, "field 'mTvDetail'");
    view = finder.findRequiredView(source, 2131493171, "field 'mTvClassAddress'");
    target.mTvClassAddress = finder.castView(view, 2131493171, "field 'mTvClassAddress'");
    view = finder.findRequiredView(source, 2131492982, "field 'mTvAddressTitle'");
    target.mTvAddressTitle = finder.castView(view, 2131492982, "field 'mTvAddressTitle'");
    view = finder.findRequiredView(source, 2131492983, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, 2131492983, "field 'mTvAddress'");
    view = finder.findRequiredView(source, 2131492984, "field 'mViewDivider'");
    target.mViewDivider = finder.castView(view, 2131492984, "field 'mViewDivider'");
    view = finder.findRequiredView(source, 2131492985, "field 'mTvRemarkTitle'");
    target.mTvRemarkTitle = finder.castView(view, 2131492985, "field 'mTvRemarkTitle'");
    view = finder.findRequiredView(source, 2131492986, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, 2131492986, "field 'mTvRemark'");
    view = finder.findRequiredView(source, 2131492990, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, 2131492990, "field 'mTvOrder'");
    view = finder.findRequiredView(source, 2131492989, "field 'mTvRate'");
    target.mTvRate = finder.castView(view, 2131492989, "field 'mTvRate'");
    view = finder.findRequiredView(source, 2131492987, "field 'mLayoutRate'");
    target.mLayoutRate = finder.castView(view, 2131492987, "field 'mLayoutRate'");
    view = finder.findRequiredView(source, 2131493168, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, 2131493168, "field 'mTvPrice'");
    // The description names both the field and the onRate method, so a missing view reports both
    // bindings in its error.
    view = finder.findRequiredView(source, 2131492981, "field 'mTvDoRate' and method 'onRate'");
    target.mTvDoRate = finder.castView(view, 2131492981, "field 'mTvDoRate'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onRate once;
    // the listener keeps a reference to the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRate();
      }
    });
    view = finder.findRequiredView(source, 2131492991, "field 'mTvCall'");
    target.mTvCall = finder.castView(view, 2131492991, "field 'mTvCall'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvDetail = null;
    target.mTvClassAddress = null;
    target.mTvAddressTitle = null;
    target.mTvAddress = null;
    target.mViewDivider = null;
    target.mTvRemarkTitle = null;
    target.mTvRemark = null;
    target.mTvOrder = null;
    target.mTvRate = null;
    target.mLayoutRate = null;
    target.mTvPrice = null;
    target.mTvDoRate = null;
    target.mTvCall = null;
  }
}
