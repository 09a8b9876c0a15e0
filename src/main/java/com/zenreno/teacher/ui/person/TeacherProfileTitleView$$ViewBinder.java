/*
 * Copies the five header views of the title layout into TeacherProfileTitleView's fields, failing
 * through findRequiredView when an id is missing from the source, and unbind nulls all five so the
 * view no longer holds them.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class TeacherProfileTitleView$$ViewBinder<T extends TeacherProfileTitleView> implements ViewBinder<T> {
    /**
     * The source here is the title view itself, because its constructor binds right after
     * inflating the layout into itself.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackgound'");
        target.mIvBackgound = finder.castView(view, R.id.iv_background, "field 'mIvBackgound'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_constellation, "field 'mTvConstellation'");
        target.mTvConstellation = finder.castView(view, R.id.tv_constellation, "field 'mTvConstellation'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
        target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
        target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    }

    /**
     * Resets exactly the fields bind assigns; a new binding above needs a matching null here.
     */
    @Override public void unbind(T target) {
        target.mIvBackgound = null;
        target.mTvName = null;
        target.mTvConstellation = null;
        target.mTvDesc = null;
        target.mIvAvatar = null;
    }
}
