/*
 * Binds CourseRateView's six child views (avatar, author name, rating bar, name layout, content
 * and time) by id into their fields. Any missing view fails with the quoted description. unbind
 * sets all six to null. The lookups search the view's children, so binding has to follow inflation
 * of the row layout. No click listeners are set here.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CourseRateView$$ViewBinder<T extends com.zenreno.teacher.ui.person.CourseRateView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493163, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, 2131493163, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, 2131493174, "field 'mTvRateUserName'");
    target.mTvRateUserName = finder.castView(view, 2131493174, "field 'mTvRateUserName'");
    view = finder.findRequiredView(source, 2131493175, "field 'mRatingbar'");
    target.mRatingbar = finder.castView(view, 2131493175, "field 'mRatingbar'");
    view = finder.findRequiredView(source, 2131493173, "field 'mLayoutRateName'");
    target.mLayoutRateName = finder.castView(view, 2131493173, "field 'mLayoutRateName'");
    view = finder.findRequiredView(source, 2131493176, "field 'mTvRateContent'");
    target.mTvRateContent = finder.castView(view, 2131493176, "field 'mTvRateContent'");
    view = finder.findRequiredView(source, 2131493177, "field 'mTvRateTime'");
    target.mTvRateTime = finder.castView(view, 2131493177, "field 'mTvRateTime'");
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTvRateUserName = null;
    target.mRatingbar = null;
    target.mLayoutRateName = null;
    target.mTvRateContent = null;
    target.mTvRateTime = null;
  }
}
