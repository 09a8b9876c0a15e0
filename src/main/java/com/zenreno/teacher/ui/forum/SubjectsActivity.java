/*
 * Lets the user pick a subject from a grid or a row of quick-choice shortcuts, and returns the
 * choice to the caller as the subject extra with RESULT_OK. onCreate binds views, injects Picasso,
 * starts the grid loading and reads three intent extras. is_choose_mode attaches a selection
 * listener to the grid, show_quick_choose reveals the shortcut row, and quick_choose supplies the
 * subjects for it. Every exit through finish plays the slide-in-up animation.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.data.model.Subject;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubjectsActivity extends ToolbarActivity
{
    @Bind(R.id.grid_subject)
    SubjectsGridView mSubjectGrid;
    @Bind(R.id.tv_quick_choose)
    TextView mTvQuickChooseTitle;
    @Bind(R.id.iv_icon)
    CircleImageView mIvIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.layout_quick_choose_content)
    LinearLayout mLayoutQuickChooseContent;
    @Bind(R.id.layout_quick_choose)
    RelativeLayout mLayoutQuickChoose;
    @Inject
    Picasso picasso;

    /**
     * The all-subjects entry is a fresh Subject with only the name 全部 (all) and the fold flag
     * assigned here.
     */
    @OnClick(R.id.layout_all)
    void onChooseAllSubject()
    {
        Subject subject = new Subject();
        subject.name = "全部";
        subject.setIsFold(true);
        returnSubject(subject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_subject);

        ButterKnife.bind(this);

        // Picasso is injected before the shortcut loop below uses it.
        App.getInstance().getComponent().inject(this);

        mSubjectGrid.loadSubjects();

        // Without is_choose_mode the grid gets no subject listener here, so tapping it returns
        // nothing from this activity.
        if (getIntent().getBooleanExtra("is_choose_mode", false))
        {
            mSubjectGrid.setOnSubjectClick(new SubjectSelectListener(this));
        }

        if (getIntent().getBooleanExtra("show_quick_choose", false))
        {
            mLayoutQuickChoose.setVisibility(View.VISIBLE);
            ArrayList<Subject> subjects = getIntent().getParcelableArrayListExtra("quick_choose");

            if (subjects != null)
            {
                // At most three shortcuts are shown: five subjects give 3, two give 2, and an
                // empty list adds none while the row stays visible.
                int min = Math.min(3, subjects.size());

                for (int i = 0; i < min; i++)
                {
                    Subject subject = subjects.get(i);
                    // Width 0 with weight 1 splits the row evenly among the added shortcuts.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.weight = 1;
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_quick_choose, mLayoutQuickChooseContent, false);

                    // These locals shadow the bound fields of the same name and refer only to
                    // views inside this shortcut.
                    TextView mTvName = (TextView) view.findViewById(R.id.tv_name);
                    ImageView mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);

                    mTvName.setText(subject.name);
                    picasso.load(subject.image).placeholder(R.drawable.default_avatar).into(mIvIcon);
                    view.setOnClickListener(new SubjectClickListener(this, subject));
                    mLayoutQuickChooseContent.addView(view, layoutParams);
                }
            }
        }

        toolbar.setNavigationIcon(R.drawable.ic_close);
    }

    void returnSubject(Subject subject)
    {
        Intent data = new Intent();
        data.putExtra("subject", subject);
        // RESULT_OK and the subject extra are what the caller reads; finish then closes the
        // screen.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void finish()
    {
        super.finish();
        // Applied right after super.finish, so every call to finish, including the one in
        // returnSubject, uses this transition.
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_stay);
    }
}
