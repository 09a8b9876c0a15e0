/*
 * Shows subjects as a grid of icon-and-name cells, four per row, loading images with Picasso.
 * loadSubjects shows the progress bar and asks the subject repository for data through
 * SubjectsLoadCallback. setData fills the subjects list, and populateGrid rebuilds every row from
 * it. With the foldSubjects attribute set, the grid is trimmed and ends in a "more" cell. Each
 * cell's clicks go to a SubjectItemClickListener that holds this view and that cell's subject.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Subject;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.subjects.SubjectRepository;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubjectsGridView extends FrameLayout {
    @Bind(R.id.layout_content)
    LinearLayout mLayoutContent;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Inject
    Picasso picasso;

    @Inject
    SubjectRepository subjectService;

    private ArrayList<Subject> subjects = new ArrayList<>(8);
    private boolean foldSubjects = false;

    SubjectSelectedListener subjectClickListener;

    public SubjectsGridView(Context context) {
        this(context, null);
    }

    public SubjectsGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_subject_grid, this);
        // Edit mode skips attribute reading, injection and binding, so the layout preview does not
        // need the App component.
        if (!isInEditMode()) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.SubjectsGridView);

            // Index 0 is the first attribute of the SubjectsGridView styleable. It defaults to
            // false, which shows every subject unfolded.
            foldSubjects = a.getBoolean(0,
                    false);

            a.recycle();

            App.getInstance().getComponent().inject(this);

            ButterKnife.bind(this);
        }
    }

    private void populateGrid() {
        mLayoutContent.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < subjects.size(); i++) {
            final Subject subject = subjects.get(i);

            // A new row starts for the first subject and after every fourth, so 10 subjects give
            // rows of 4, 4 and 2.
            if (row == null || row.getChildCount() >= 4) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                // A weight sum of 4 with weight 1 per cell keeps each cell a quarter wide, so a
                // short last row leaves empty space instead of stretching its cells.
                row.setWeightSum(4);

                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                mLayoutContent.addView(row, p);
            }

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT);

            p.weight = 1;

            final View v = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_subject, row, false);

            TextView tvSubject = (TextView) v.findViewById(R.id.tv_subject);
            ImageView ivImage = (ImageView) v.findViewById(R.id.icon);


            // The fold entry added by setData gets a fixed label and icon. Real subjects load
            // their image over a placeholder.
            if (subject.isFold()) {
                tvSubject.setText("更多");
                ivImage.setImageResource(R.drawable.ic_subject_more);
            } else {
                tvSubject.setText(subject.name);
                picasso.load(subject.image)
                        .placeholder(R.drawable.default_square)
                        .into(ivImage);
            }


            v.setOnClickListener(new SubjectItemClickListener(this, subject));


            row.addView(v, p);
        }
    }

    /**
     * Items are copied into the internal list, so later changes to the caller's list do not affect
     * the grid until setData runs again.
     */
    final void setData(List<Subject> data) {
        subjects.clear();
        if (!foldSubjects) {
            subjects.addAll(data);
        } else {
            // Folded mode shows at most seven subjects followed by a "more" entry.
            final int count = data.size() < 7 ? data.size() : 7;
            for (int i = 0; i < count; i++) {
                subjects.add(data.get(i));
            }
            // Folded, 10 subjects become 7 plus more, which fills two full rows. An empty list
            // still yields the single more cell.
            Subject more = new Subject();
            more.setIsFold(true);
            subjects.add(more);

        }
        populateGrid();
    }

    public void loadSubjects() {
        mProgressBar.setVisibility(VISIBLE);
        subjectService.loadSubjects(getContext(), new SubjectsLoadCallback(this));
    }


    public void setOnSubjectClick(SubjectSelectedListener listener) {
        this.subjectClickListener = listener;
    }
}
