/*
 * Hosts four tab pages in one content frame, creating each page the first time its tab is chosen
 * and afterwards only toggling its visibility. Tab buttons send clicks through TabClickListener to
 * selectTab, which marks the chosen button and shows the matching page, so a page's index must
 * equal its button's position in mTabButtonViews. Badge counts on the course and forum tabs come
 * from MessageStore at creation and again on each NotificationEvent from the EventBus. The
 * selected tab index is saved and restored when the activity is recreated.
 */
package com.zenreno.teacher.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.zenreno.library.activity.BaseActivity;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.widget.TabButtonView;
import com.zenreno.teacher.R;
import com.zenreno.teacher.ui.course.CourseView;
import com.zenreno.teacher.ui.forum.ForumView;
import com.zenreno.teacher.ui.person.PersonView;
import com.zenreno.teacher.ui.student.StudentView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {

    @Bind(R.id.tab_course)
    TabButtonView mTabCourse;

    @Bind(R.id.tab_forum)
    TabButtonView mTabForum;

    /**
     * ButterKnife replaces this empty list during bind. Its order (course, student, forum, person)
     * gives the indexes 0 to 3 that the switch in selectTab and TabClickListener rely on.
     */
    @Bind({R.id.tab_course, R.id.tab_student, R.id.tab_forum, R.id.tab_person})
    List<TabButtonView> mTabButtonViews = new ArrayList<>();

    @Bind(R.id.layout_content)
    FrameLayout mLayoutContent;

    private ForumView forumView;
    private StudentView studentView;
    private CourseView courseView;
    private PersonView personView;

    /**
     * -1 means no tab chosen yet, so the first selectTab(0) is not skipped by the equality check.
     */
    private int currentTab = -1;

    /**
     * Holds only pages created so far, in creation order, so hideAllViews touches just those.
     */
    private final ArrayList<View> tabViewsContainer = new ArrayList<>();

    private View.OnClickListener tabClickListener = new TabClickListener(this);

    private void updateConfig() {
        MobclickAgent.updateOnlineConfig(this);
    }

    private void hideAllViews() {
        for (int i = 0; i < tabViewsContainer.size(); i++) {
            // Pages are made INVISIBLE rather than removed, so they stay in the frame and keep
            // their state between tab switches.
            tabViewsContainer.get(i).setVisibility(View.INVISIBLE);
        }
    }

    private void showPersonView() {
        MobclickAgent.onEvent(this, "view_show_mine");
        // The page is created lazily and added to both the frame and tabViewsContainer only once;
        // later calls reuse the same view.
        if (personView == null) {
            personView = new PersonView(this);
            mLayoutContent.addView(personView);
            tabViewsContainer.add(personView);
        }
        // Hiding comes after the page is registered and before it is made visible; in the reverse
        // order the loop would hide the page just shown.
        hideAllViews();
        personView.setVisibility(View.VISIBLE);
    }

    private void showForumView() {
        MobclickAgent.onEvent(this, "view_show_posts");
        if (forumView == null) {
            forumView = new ForumView(this);
            mLayoutContent.addView(forumView);
            tabViewsContainer.add(forumView);
        }
        hideAllViews();
        forumView.setVisibility(View.VISIBLE);
    }

    private void showStudentView() {
        MobclickAgent.onEvent(this, "view_show_students");
        if (studentView == null) {
            studentView = new StudentView(this);
            mLayoutContent.addView(studentView);
            tabViewsContainer.add(studentView);
        }
        hideAllViews();
        studentView.setVisibility(View.VISIBLE);
    }

    private void showCourseView() {
        MobclickAgent.onEvent(this, "view_show_courses");
        if (courseView == null) {
            courseView = new CourseView(this);
            mLayoutContent.addView(courseView);
            tabViewsContainer.add(courseView);
        }
        hideAllViews();
        courseView.setVisibility(View.VISIBLE);
    }

    /**
     * 更新各个 Tab 的提示数字
     */
    private void updateNotificationCounts() {
        MessageStore store = new MessageStore(this);
        mTabForum.setNotificationCount((int) store.countUnreadComments());

        mTabCourse.setNotificationCount((int) store.countPendingPayments());
    }

    public void selectTab(int which) {
        // Choosing the current tab again does nothing, so tapping the active tab neither logs the
        // analytics event again nor toggles views.
        if (currentTab == which)
            return;

        currentTab = which;

        // For example, which = 2 selects the forum button and clears the other three.
        for (int i = 0; i < mTabButtonViews.size(); i++) {
            if (currentTab == i) {
                mTabButtonViews.get(i).setSelected(true);
            } else {
                mTabButtonViews.get(i).setSelected(false);
            }
        }

        // An index outside 0 to 3 still becomes currentTab and clears every button, but no case
        // matches, so the visible page stays as it was.
        switch (which) {
            case 0: {
                showCourseView();
                break;
            }
            case 1: {
                showStudentView();
                break;
            }
            case 2: {
                showForumView();
                break;
            }
            case 3: {
                showPersonView();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the forum page receives results, and only once it exists; results that arrive
        // before the forum tab is first opened are not forwarded.
        if (forumView != null) {
            forumView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // 初始化个推 id
        PushManager.getInstance().initialize(this.getApplicationContext());
        // Binding must come before the listener loop and selectTab, both of which read the bound
        // fields.
        ButterKnife.bind(this);

        for (int i = 0; i < mTabButtonViews.size(); i++) {
            mTabButtonViews.get(i).setOnClickListener(tabClickListener);
        }

        // Showing tab 0 here makes the course page the default; a saved tab is applied afterwards
        // by onRestoreInstanceState.
        selectTab(0);
        // 监听消息数量
        EventBus.getDefault().register(this);
        updateNotificationCounts();
        updateConfig();
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in onCreate, so the bus stops holding and
        // calling this activity once it is destroyed.
        super.onDestroy();
        // 取消监听消息数量
        EventBus.getDefault().unregister(this);
    }

    /**
     * Badges are set once in onCreate and refreshed whenever a NotificationEvent arrives.
     */
    public void onEvent(NotificationEvent event) {
        updateNotificationCounts();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // 检查版本更新
        com.umeng.update.UmengUpdateAgent.update(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key check stops a bundle without the entry from forcing getInt's default. Because
        // onCreate already chose tab 0, restoring 0 returns early in selectTab.
        if (savedInstanceState.containsKey("current_tab")) {
            selectTab(savedInstanceState.getInt("current_tab"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the index under the same key that onRestoreInstanceState reads.
        outState.putInt("current_tab", currentTab);
    }
}
