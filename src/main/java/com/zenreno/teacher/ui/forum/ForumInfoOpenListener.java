/*
 * Starts ForumInfoActivity from the forum view's context on click; the clicked view itself is not
 * used, only the host ForumView.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Intent;
import android.view.View;

class ForumInfoOpenListener implements View.OnClickListener {
    final ForumView view;

    ForumInfoOpenListener(ForumView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clickedView) {
        this.view.getContext().startActivity(new Intent(this.view.getContext(), ForumInfoActivity.class));
    }
}
