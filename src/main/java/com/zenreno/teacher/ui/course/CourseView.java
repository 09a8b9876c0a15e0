/*
 * A tabbed course screen. It inflates its layout, binds the pager and tab strip, and links them
 * through a CoursePagerAdapter so that each tab shows one status list.
 */
package com.zenreno.teacher.ui.course;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.activity.BaseActivity;
import com.zenreno.teacher.R;

public class CourseView extends FrameLayout {
    @Bind(R.id.viewpager) ViewPager mViewpager;
    @Bind(R.id.tabs) TabLayout mTabs;

    public CourseView(Context context) {
        this(context, null);
    }

    public CourseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_course_index, this);
        // Binding must follow inflate, because the bound views exist only after the layout is
        // added to this frame.
        ButterKnife.bind(this);

        // This view must be created with a BaseActivity context, or the cast throws
        // ClassCastException. That activity's support FragmentManager hosts the pages.
        BaseActivity activity = (BaseActivity) getContext();
        CoursePagerAdapter adapter = new CoursePagerAdapter(this, activity.getSupportFragmentManager());
        // A limit of 5 with five pages keeps every page's fragment alive while the user swipes
        // between tabs.
        mViewpager.setOffscreenPageLimit(5);
        mViewpager.setAdapter(adapter);
        mTabs.setupWithViewPager(mViewpager);
        mTabs.setTabsFromPagerAdapter(adapter);
    }
}
