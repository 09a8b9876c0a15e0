/*
 * Declares the injection entry points for the app's Android objects: one inject overload per
 * target type, covering a push receiver, activities, custom views and list adapters.
 * DaggerAppComponent implements each overload by handing the instance to the members injector
 * wired for that exact type, which fills the target's fields from shared scoped providers.
 * Overloads are chosen by compile-time type, so a subclass of a listed type lands in its parent's
 * overload and is filled by the parent's injector. Adding a target means adding an overload here
 * and wiring a matching injector in DaggerAppComponent.initialize.
 */
package com.zenreno.teacher.di;

import com.zenreno.teacher.receiver.GetuiPushReceiver;
import com.zenreno.teacher.ui.course.CourseDetailActivity;
import com.zenreno.teacher.ui.course.CourseListView;
import com.zenreno.teacher.ui.course.CoursesListAdapter;
import com.zenreno.teacher.ui.course.CreateCourseRateActivity;
import com.zenreno.teacher.ui.course.SettingCourseTimeActivity;
import com.zenreno.teacher.ui.forum.CommentView;
import com.zenreno.teacher.ui.forum.CreatePostsActivity;
import com.zenreno.teacher.ui.forum.ForumInfoActivity;
import com.zenreno.teacher.ui.forum.ForumView;
import com.zenreno.teacher.ui.forum.PostCommentsActivity;
import com.zenreno.teacher.ui.forum.PostListView;
import com.zenreno.teacher.ui.forum.PostView;
import com.zenreno.teacher.ui.forum.PostsListAdapter;
import com.zenreno.teacher.ui.forum.SubjectsActivity;
import com.zenreno.teacher.ui.forum.SubjectsGridView;
import com.zenreno.teacher.ui.home.SplashActivity;
import com.zenreno.teacher.ui.login.LoginActivity;
import com.zenreno.teacher.ui.person.BankInfoActivity;
import com.zenreno.teacher.ui.person.ClassScheduleActivity;
import com.zenreno.teacher.ui.person.CourseRateListView;
import com.zenreno.teacher.ui.person.CourseRateView;
import com.zenreno.teacher.ui.person.EditBankInfoActivity;
import com.zenreno.teacher.ui.person.NotifySettingActivity;
import com.zenreno.teacher.ui.person.PersonView;
import com.zenreno.teacher.ui.person.SettingsActivity;
import com.zenreno.teacher.ui.person.TeacherProfileActivity;
import com.zenreno.teacher.ui.person.TeacherProfileTitleView;
import com.zenreno.teacher.ui.person.UpdatePasswordActivity;
import com.zenreno.teacher.ui.student.StudentCoursesListView;
import com.zenreno.teacher.ui.student.StudentItemView;
import com.zenreno.teacher.ui.student.StudentsListView;

/**
 * The Application component.
 */
public interface AppComponent {

    /**
     * The implementation passes the argument straight on without checking it, so the behaviour on
     * null is whatever the underlying members injector does.
     */
    void inject(GetuiPushReceiver receiver);

    void inject(CourseDetailActivity activity);

    void inject(CourseListView view);

    void inject(CoursesListAdapter adapter);

    void inject(CreateCourseRateActivity createCourseRateActivity);

    void inject(SettingCourseTimeActivity settingCourseTimeActivity);

    void inject(CommentView commentView);

    void inject(CreatePostsActivity createPostsActivity);

    void inject(ForumInfoActivity forumInfoActivity);

    void inject(ForumView forumView);

    void inject(PostCommentsActivity postCommentsActivity);

    void inject(PostListView view);

    void inject(PostView view);

    void inject(PostsListAdapter adapter);

    void inject(SubjectsActivity subjectsActivity);

    void inject(SubjectsGridView view);

    /**
     * SplashActivity and LoginActivity both receive the user-token preference, the same scoped
     * object that the authenticated request path holds.
     */
    void inject(SplashActivity splashActivity);

    void inject(LoginActivity loginActivity);

    void inject(BankInfoActivity bankInfoActivity);

    void inject(ClassScheduleActivity classScheduleActivity);

    void inject(CourseRateListView view);

    void inject(CourseRateView view);

    void inject(EditBankInfoActivity editBankInfoActivity);

    /**
     * Gets the same two notification BooleanPreferences as GetuiPushReceiver, so settings changed
     * here act on the objects the receiver reads.
     */
    void inject(NotifySettingActivity notifySettingActivity);

    void inject(PersonView view);

    void inject(SettingsActivity settingsActivity);

    void inject(TeacherProfileActivity teacherProfileActivity);

    void inject(TeacherProfileTitleView view);

    void inject(UpdatePasswordActivity updatePasswordActivity);

    void inject(StudentCoursesListView view);

    void inject(StudentItemView view);

    void inject(StudentsListView view);
}
