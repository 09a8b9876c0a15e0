/*
 * Custom frame layout for the forum screen: it inflates its layout, binds the toolbar, title and
 * post list, and lets the user switch subject by tapping the title. The tap starts a subject
 * picker for result with request code 1025. The hosting activity must pass the result to
 * handleActivityResult, which reorders the recent subjects and points the post list at the chosen
 * subject.
 */
package com.zenreno.teacher.ui.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.data.model.Subject;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.TeacherCache;
import com.zenreno.teacher.navigation.Navigator;

import java.util.ArrayList;

public class ForumView extends FrameLayout {
    @Inject
    TeacherCache userManager;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.post_list_view)
    PostListView mPostListView;

    /**
     * Subjects picked earlier, most recent first and without repeated ids; handed to the subject
     * picker.
     */
    final private ArrayList<Subject> subjects = new ArrayList<>();

    public ForumView(Context context) {
        this(context, null);
    }

    public ForumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come before ButterKnife.bind, since binding looks the child views up and
        // the toolbar setup below uses them.
        inflate(context, R.layout.view_forum, this);
        App.getInstance().getComponent().inject(this);
        ButterKnife.bind(this);
        mToolbar.setNavigationIcon(R.drawable.open_drawer);
        mToolbar.inflateMenu(R.menu.forum);
        mToolbar.setOnMenuItemClickListener(new CreatePostMenuListener(this));
        mToolbar.setNavigationOnClickListener(new ForumInfoOpenListener(this));
    }

    @OnClick(R.id.tv_title)
    void onTitleClick() {
        // The context must be an Activity, or the cast throws; 1025 must match the case in
        // handleActivityResult.
        Navigator.startSubjectsForResult((Activity) getContext(), true,
                subjects, 1025);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1025:
                    Subject subject = data.getParcelableExtra("subject");
                    // A non-folded subject is moved to the front: an entry with the same id is
                    // removed first, so picking B from [A, B] gives [B, A].
                    if (!subject.isFold()) {
                        for (int i = 0; i < subjects.size(); i++) {
                            if (subjects.get(i).id.equals(subject.id)) {
                                subjects.remove(i);
                                break;
                            }
                        }
                        subjects.add(0, subject);
                    }
                    mTvTitle.setText(subject.name);
                    mPostListView.setSubjectId(subject.id);
                    break;
            }
        }
    }
}
