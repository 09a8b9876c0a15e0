/*
 * Routes a click on the send view to PostCommentsActivity.onSendClick. The ButterKnife debouncing
 * base class drops rapid repeat clicks.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener
        extends DebouncingOnClickListener {
    final PostCommentsActivity$$ViewBinder binder;
    final PostCommentsActivity activity;

    SendClickListener(PostCommentsActivity$$ViewBinder binder, PostCommentsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSendClick();
    }
}
