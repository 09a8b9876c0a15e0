/*
 * Routes a click on the add-picture view to CreatePostsActivity.onAddPicClick. The ButterKnife
 * debouncing base class drops rapid repeat clicks, so one tap triggers the handler once.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPicClickListener
        extends DebouncingOnClickListener {
    final CreatePostsActivity$$ViewBinder binder;
    final CreatePostsActivity activity;

    AddPicClickListener(CreatePostsActivity$$ViewBinder binder, CreatePostsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onAddPicClick();
    }
}
