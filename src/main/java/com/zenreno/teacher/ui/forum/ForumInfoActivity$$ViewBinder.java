package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class ForumInfoActivity$$ViewBinder<T extends ForumInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.mIvAvatar = finder.castView(finder.findRequiredView(source, 2131493163, "field 'mIvAvatar'"), 2131493163, "field 'mIvAvatar'");
    target.mTvName = finder.castView(finder.findRequiredView(source, 2131493005, "field 'mTvName'"), 2131493005, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.layout_user, "method 'onUserClick'");
    view.setOnClickListener(new ForumInfoUserClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_posts, "method 'onMyPostClick'");
    view.setOnClickListener(new MyPostClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_comments, "method 'onMyCommentClick'");
    view.setOnClickListener(new MyCommentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_messages, "method 'onMessagesClick'");
    view.setOnClickListener(new MessagesClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
  }
}
