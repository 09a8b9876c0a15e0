/*
 * A screen for writing a course evaluation. It reads the course id from the launching intent and
 * enables the submit menu item only while the trimmed text is non-empty. On submit it sends the
 * text through apiService with a CourseEvaluationCallback, which closes the screen on success.
 */
package com.zenreno.teacher.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;

public class CreateCourseRateActivity extends ToolbarActivity {
    @Bind(R.id.et_content) EditText mEtContent;
    ApiService apiService;
    String courseId;

    @Override
    public void finish() {
        super.finish();
        // When closed, the screen slides out toward the bottom while the screen beneath it stays
        // in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_course_rate);

        // Views are bound before the text watcher is attached, because mEtContent is null until
        // binding.
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        // courseId stays null if the intent carries no course_id extra.
        courseId = getIntent().getStringExtra("course_id");
        mEtContent.addTextChangedListener(new RateTextWatcher(this));
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_rate_content, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_process) {
            // The second argument is a fixed 0, and the content is trimmed before it is sent.
            apiService.createCourseEvaluations(courseId, 0,
                    mEtContent.getText().toString().trim(),
                    new CourseEvaluationCallback(this, this));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // RateTextWatcher invalidates the menu on each text change, so this check reruns and the
        // button tracks the field. Text made only of whitespace counts as empty.
        if (!TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            menu.findItem(R.id.menu_process).setEnabled(true);
        } else {
            menu.findItem(R.id.menu_process).setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
