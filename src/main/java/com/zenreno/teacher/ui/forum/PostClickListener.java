/*
 * Opens the comments screen for a post when its view is clicked. While the view is in detail mode,
 * the click is ignored.
 */
package com.zenreno.teacher.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.zenreno.teacher.navigation.Navigator;

class PostClickListener
        implements View.OnClickListener {
    final PostView view;
    final Post post;

    PostClickListener(PostView view, Post post) {
        this.view = view;
        this.post = post;
    }

    @Override
    public void onClick(View clicked) {
        if (!view.isDetail) {
            Navigator.startPostComments(clicked.getContext(), post);
        }
    }
}
