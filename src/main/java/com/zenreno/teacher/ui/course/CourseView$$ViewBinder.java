/*
 * Binds CourseView's viewpager and tabs views by id into mViewpager and mTabs, and clears both
 * fields on unbind.
 */
package com.zenreno.teacher.ui.course;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class CourseView$$ViewBinder<T extends CourseView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the inflated layout. The string names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the view references once the target is unbound.
    target.mViewpager = null;
    target.mTabs = null;
  }
}
