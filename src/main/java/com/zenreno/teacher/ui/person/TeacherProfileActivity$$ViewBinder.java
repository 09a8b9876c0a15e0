/*
 * Copies the profile screen's layout views into the activity's fields and clears them again. bind
 * looks up each id in the source with findRequiredView, which fails if the view is absent, then
 * casts it to the field's declared type. unbind nulls the same seven fields, so the activity keeps
 * no view references after unbinding.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class TeacherProfileActivity$$ViewBinder<T extends TeacherProfileActivity> implements ViewBinder<T> {
    /**
     * The quoted text passed with each id names the field and is what appears in the error when a
     * view is missing or has the wrong type.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.scroller_main, "field 'mMainContent'");
        target.mMainContent = finder.castView(view, R.id.scroller_main, "field 'mMainContent'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.iv_toolbar_shadow, "field 'mIvToolbarShadow'");
        target.mIvToolbarShadow = finder.castView(view, R.id.iv_toolbar_shadow, "field 'mIvToolbarShadow'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleView'");
        target.mTitleView = finder.castView(view, R.id.view_title, "field 'mTitleView'");
        view = finder.findRequiredView(source, R.id.layout_card_container, "field 'mLayoutCardContainer'");
        target.mLayoutCardContainer = finder.castView(view, R.id.layout_card_container, "field 'mLayoutCardContainer'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.text_bar, "field 'mTextBar'");
        target.mTextBar = finder.castView(view, R.id.text_bar, "field 'mTextBar'");
    }

    /**
     * Must reset exactly the fields bind assigns, so a new binding above needs a matching null
     * here.
     */
    @Override public void unbind(T target) {
        target.mMainContent = null;
        target.mTvTitle = null;
        target.mIvToolbarShadow = null;
        target.mTitleView = null;
        target.mLayoutCardContainer = null;
        target.mToolbar = null;
        target.mTextBar = null;
    }
}
