/*
 * Opens the course-rate list for the profile's teacher; activity.teacher is read at click time, so
 * it must already hold the loaded teacher or the id lookup throws.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import com.zenreno.teacher.navigation.Navigator;

class EvaluationLinkClickListener implements View.OnClickListener {
    final TeacherProfileActivity activity;

    EvaluationLinkClickListener(TeacherProfileActivity teacherProfileActivity) {
        activity = teacherProfileActivity;
    }

    @Override
    public void onClick(View v) {
        Navigator.startCourseRateList(activity, activity.teacher.id);
    }
}
