/*
 * Fades in the profile's text bar once scrolling passes the toolbar height, mapping the vertical
 * offset to an alpha from 0 to 1.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.widget.ScrollListener;

class TeacherProfileScrollListener implements ScrollListener {

    final TeacherProfileActivity activity;

    TeacherProfileScrollListener(TeacherProfileActivity teacherProfileActivity) {
        activity = teacherProfileActivity;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        int titleHeight = activity.mTitleView.getHeight();
        int barHeight = activity.mToolbar.getHeight();
        int diff = titleHeight - barHeight;
        float alpha = 0;
        // With a 600px title and a 100px toolbar, t=100 gives 0, t=350 gives 250/500=0.5, and
        // t=700 clamps 1.2 to 1; a zero diff yields infinity, which is also clamped to 1.
        if (t > barHeight) {
            alpha = ((float) (t - barHeight)) / diff;
            if (alpha > 1) {
                alpha = 1;
            }
        }
        activity.mTextBar.setAlpha(alpha);
    }
}
