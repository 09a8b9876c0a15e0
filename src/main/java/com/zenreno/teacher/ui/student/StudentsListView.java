/*
 * Lists students page by page through ApiService.getStudents, with StudentAdapter building the
 * rows and dividers drawn between them.
 */
package com.zenreno.teacher.ui.student;

import android.content.Context;
import android.util.AttributeSet;

import com.zenreno.library.data.model.StudentsResult;
import com.zenreno.library.data.model.User;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.data.ApiService;

import retrofit.Callback;

public class StudentsListView extends PagedListView<User, StudentsResult> {
  ApiService apiService;

  public StudentsListView(Context context) {
    this(context, null);
  }

  public StudentsListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StudentsListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Outside the layout editor the view injects itself and starts loading immediately; injection
    // comes first so apiService is set for any page request. The editor preview gets neither step.
    if (!isInEditMode()) {
      App.getInstance().getComponent().inject(this);
      reload();
    }
  }

  @Override protected void loadPage(int page, Callback<StudentsResult> callback) {
    // Only the page number goes into the request; no student or other filter is passed.
    apiService.getStudents(page, callback);
  }

  @Override protected LoadMoreAdapter<User> createAdapter() {
    return new StudentAdapter();
  }

  @Override protected boolean useDivider() {
    return true;
  }
}
