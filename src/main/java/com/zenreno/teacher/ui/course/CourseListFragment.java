/*
 * Shows one tab of courses filtered by the CourseStatus passed in through newInstance. Loading
 * waits until the view is bound and the fragment is visible to the user. onViewCreated and
 * setUserVisibleHint each try to load, because either can happen last.
 */
package com.zenreno.teacher.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Course;
import com.zenreno.teacher.R;

public class CourseListFragment extends android.support.v4.app.Fragment
{
    @Bind(R.id.course_list) CourseListView mCourseList;

    private Course.CourseStatus courseStatus;
    /**
     * Makes reload run at most once per fragment instance; it is set before the call so re-entry
     * cannot load twice.
     */
    private boolean loaded = false;

    /**
     * 如果当前TabFragment可见，才进行加载
     */
    private void loadIfVisible() {
        if(!loaded && mCourseList != null && getUserVisibleHint()) {
            loaded = true;
            mCourseList.reload();
        }
    }

    /**
     * The status travels in the arguments under "type" so onCreate can read it back. A fragment
     * created without newInstance has null arguments.
     */
    public static CourseListFragment newInstance(Course.CourseStatus courseStatus) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", courseStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_course_list, container, false);
        ButterKnife.bind(this, result);
        return result;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type is set before loadIfVisible, so the first reload uses it.
        mCourseList.setType(courseStatus);
        loadIfVisible();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseStatus = (Course.CourseStatus)getArguments().getSerializable("type");
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mCourseList, which makes loadIfVisible skip until a new view is bound;
        // loaded is not reset.
        ButterKnife.unbind(this);
    }
}
