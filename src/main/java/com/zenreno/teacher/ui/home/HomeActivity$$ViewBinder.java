/*
 * Fills HomeActivity's view fields from resource ids looked up in a source and clears them again
 * on unbind. Bind must run before the activity reads any of those fields.
 */
package com.zenreno.teacher.ui.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.library.widget.TabButtonView;

public class HomeActivity$$ViewBinder<T extends com.zenreno.teacher.ui.home.HomeActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call gets a description naming the field, used in the error if the
    // view is absent; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, 2131493047, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, 2131493047, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, 2131493045, "field 'mTabForum'");
    target.mTabForum = finder.castView(view, 2131493045, "field 'mTabForum'");
    view = finder.findRequiredView(source, 2131493043, "field 'mTabCourse'");
    target.mTabCourse = finder.castView(view, 2131493043, "field 'mTabCourse'");
    // The first and third ids repeat those of mTabCourse and mTabForum, so those fields and list
    // entries are the same views. List order fixes the tab indexes that selectTab uses.
    target.mTabButtonViews = finder.listOf(
        finder.<TabButtonView>findRequiredView(source, 2131493043, "field 'mTabButtonViews'"), 
        finder.<TabButtonView>findRequiredView(source, 2131493044, "field 'mTabButtonViews'"), 
        finder.<TabButtonView>findRequiredView(source, 2131493045, "field 'mTabButtonViews'"), 
        finder.<TabButtonView>findRequiredView(source, 2131493046, "field 'mTabButtonViews'"));
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the activity's references to the bound views.
    target.mLayoutContent = null;
    target.mTabForum = null;
    target.mTabCourse = null;
    target.mTabButtonViews = null;
  }
}
