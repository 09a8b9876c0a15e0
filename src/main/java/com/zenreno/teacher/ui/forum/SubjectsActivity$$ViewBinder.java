/*
 * Binds six view fields of SubjectsActivity and attaches the all-subjects click handler, then
 * clears those fields on unbind. The clicked view is found with findRequiredView but not stored;
 * it gets a DebouncingOnClickListener that calls onChooseAllSubject, so that method must stay
 * non-private. unbind nulls only the fields and leaves the listener on its view.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SubjectsActivity$$ViewBinder<T extends SubjectsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // onCreate calls loadSubjects on this grid right after ButterKnife.bind, so a missing grid
    // fails here instead of there.
    view = finder.findRequiredView(source, 2131493041, "field 'mSubjectGrid'");
    target.mSubjectGrid = finder.castView(view, 2131493041, "field 'mSubjectGrid'");
    view = finder.findRequiredView(source, 2131493038, "field 'mTvQuickChooseTitle'");
    target.mTvQuickChooseTitle = finder.castView(view, 2131493038, "field 'mTvQuickChooseTitle'");
    view = finder.findRequiredView(source, 2131493202, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, 2131493202, "field 'mIvIcon'");
    view = finder.findRequiredView(source, 2131493005, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131493005, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131493039, "field 'mLayoutQuickChooseContent'");
    target.mLayoutQuickChooseContent = finder.castView(view, 2131493039, "field 'mLayoutQuickChooseContent'");
    view = finder.findRequiredView(source, 2131493037, "field 'mLayoutQuickChoose'");
    target.mLayoutQuickChoose = finder.castView(view, 2131493037, "field 'mLayoutQuickChoose'");
    view = finder.findRequiredView(source, 2131493040, "method 'onChooseAllSubject'");
    // The debouncing listener lets a rapid double tap reach onChooseAllSubject only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onChooseAllSubject();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mSubjectGrid = null;
    target.mTvQuickChooseTitle = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mLayoutQuickChooseContent = null;
    target.mLayoutQuickChoose = null;
  }
}
