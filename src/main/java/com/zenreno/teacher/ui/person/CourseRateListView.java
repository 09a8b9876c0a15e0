/*
 * Paged list of a teacher's received evaluations. PagedListView asks loadPage for each page, and
 * loadPage fetches that page from apiService for the current teacherId. Rows come from
 * StudentEvaluationAdapter, with dividers between them. teacherId must be set before any load,
 * because loadPage passes it on exactly as it is.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;
import android.util.AttributeSet;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.data.ApiService;

import retrofit.Callback;

public class CourseRateListView extends PagedListView<StudentEvaluation, TeacherReceivedEvaluationsResult> {
    ApiService apiService;
    private String teacherId;

    public CourseRateListView(Context context) {
        this(context, null);
    }

    public CourseRateListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseRateListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        App.getInstance().getComponent().inject(this);
        // Both shorter constructors delegate here, so injection and the reverse flag apply however
        // the view is created.
        setIsReverse(true);
    }

    @Override
    protected void loadPage(int page, Callback<TeacherReceivedEvaluationsResult> callback) {
        apiService.getTeachersEvaluations(teacherId, page, callback);
    }

    @Override
    protected LoadMoreAdapter<StudentEvaluation> createAdapter() {
        return new StudentEvaluationAdapter();
    }

    @Override
    protected boolean useDivider() {
        return true;
    }

    /**
     * Takes effect on the next loadPage call; it does not trigger a reload by itself.
     */
    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
