package com.zenreno.teacher.ui.course;

import android.support.v4.b.aj;
import android.support.v4.b.o;
import android.support.v4.b.y;

import com.zenreno.library.data.model.Course;

class CoursePagerAdapter extends aj {
    final CourseView courseView;

    public CoursePagerAdapter(CourseView courseView, y fragmentManager) {
        super(fragmentManager);
        this.courseView = courseView;
    }

    /**
     * Positions 0 to 4 map through fromIndex for both fragment and tab title. The count of 5 must
     * stay within the indexes fromIndex accepts.
     */
    @Override
    public o a(int position) {
        return CourseListFragment.newInstance(Course.CourseStatus.fromIndex(position));
    }

    @Override
    public int b() {
        return 5;
    }

    @Override
    public CharSequence c(int position) {
        return Course.CourseStatus.fromIndex(position).getText();
    }
}
