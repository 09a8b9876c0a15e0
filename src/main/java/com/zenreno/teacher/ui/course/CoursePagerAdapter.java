/*
 * Supplies fragment pages, one per course status. Each position is mapped through
 * CourseStatus.fromIndex, both to a new CourseListFragment and to that tab's title.
 */
package com.zenreno.teacher.ui.course;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zenreno.library.data.model.Course;

class CoursePagerAdapter extends FragmentPagerAdapter {
    final CourseView courseView;

    public CoursePagerAdapter(CourseView courseView, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.courseView = courseView;
    }

    @Override
    public Fragment getItem(int position) {
        return CourseListFragment.newInstance(Course.CourseStatus.fromIndex(position));
    }

    @Override
    public int getCount() {
        // Positions 0 through 4 are passed to fromIndex, so it must map each of them.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Course.CourseStatus.fromIndex(position).getText();
    }
}
