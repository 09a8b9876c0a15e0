/*
 * Maps a click on one of the four tab buttons, by view id, to the matching HomeActivity.selectTab
 * index.
 */
package com.zenreno.teacher.ui.home;

import android.view.View;

import com.zenreno.teacher.R;

class TabClickListener implements View.OnClickListener {

    final HomeActivity activity;

    TabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The indexes follow the order of HomeActivity's mTabButtonViews binding; any other view
        // id falls to default and is ignored.
        switch (v.getId()) {
            case R.id.tab_course:
                activity.selectTab(0);
                break;
            case R.id.tab_student:
                activity.selectTab(1);
                break;
            case R.id.tab_forum:
                activity.selectTab(2);
                break;
            case R.id.tab_person:
                activity.selectTab(3);
                break;
            default:
                break;
        }
    }
}
