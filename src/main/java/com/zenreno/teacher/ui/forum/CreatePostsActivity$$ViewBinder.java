package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class CreatePostsActivity$$ViewBinder<T extends CreatePostsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, 2131493164, "field 'mTvSubject' and method 'onSubjectClick'");
    target.mTvSubject = finder.castView(view, 2131493164, "field 'mTvSubject'");
    view.setOnClickListener(new CreatePostsSubjectClickListener(this, target));
    view = finder.findRequiredView(source, 2131492998, "field 'mIvImage' and method 'onImageClick'");
    target.mIvImage = finder.castView(view, 2131492998, "field 'mIvImage'");
    view.setOnClickListener(new CreatePostsImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_add_pic, "method 'onAddPicClick'");
    view.setOnClickListener(new AddPicClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mEtContent = null;
    target.mTvSubject = null;
    target.mIvImage = null;
  }
}
