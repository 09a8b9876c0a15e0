/*
 * Forwards each selected ShareTarget to the profile activity's shareTo method without filtering or
 * changing it.
 */
package com.zenreno.teacher.ui.person;

import com.zenreno.library.share.ShareTarget;
import com.zenreno.library.share.ShareTargetListener;

class TeacherShareTargetListener implements ShareTargetListener {
    final TeacherProfileActivity activity;

    TeacherShareTargetListener(TeacherProfileActivity teacherProfileActivity) {
        activity = teacherProfileActivity;
    }

    @Override
    public void onShareTargetSelected(ShareTarget shareTarget) {
        activity.shareTo(shareTarget);
    }
}
