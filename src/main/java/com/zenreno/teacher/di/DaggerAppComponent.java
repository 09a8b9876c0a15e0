/*
 * Implements AppComponent by wiring a graph of providers and members injectors once, in the
 * constructor, from the AppModule carried by AppComponentBuilder. Application-wide objects such as
 * the Application, SharedPreferences, the preference wrappers, Gson, Picasso, the REST ApiService
 * and the repositories are wrapped in ScopedProvider, so each is created at most once per
 * component on first use and shared by every injector that receives it. Each target's injector is
 * then built from the providers that target needs, and every inject overload just hands its
 * instance to that injector. Order inside initialize is a dependency order: a provider field must
 * be assigned before any later line passes it on.
 */
package com.zenreno.teacher.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenreno.library.preferences.BooleanPreference;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.ActionRepositoryMembersInjector;
import com.zenreno.teacher.data.ActionRepositoryProvider;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.AuthRequestInterceptor;
import com.zenreno.teacher.data.AuthRequestInterceptorMembersInjector;
import com.zenreno.teacher.data.AuthRequestInterceptorProvider;
import com.zenreno.teacher.data.TeacherCache;
import com.zenreno.teacher.data.TeacherCacheMembersInjector;
import com.zenreno.teacher.data.TeacherCacheProvider;
import com.zenreno.teacher.di2.ApiServiceFactory;
import com.zenreno.teacher.di2.ApplicationFactory;
import com.zenreno.teacher.di2.PicassoFactory;
import com.zenreno.teacher.di2.CourseNotifyPreferencesFactory;
import com.zenreno.teacher.di2.GetuiIdPreferencesFactory;
import com.zenreno.teacher.di2.GsonFactory;
import com.zenreno.teacher.di2.OrderNotifyPreferencesFactory;
import com.zenreno.teacher.di2.RestAdapterFactory;
import com.zenreno.teacher.di2.SharedPreferencesFactory;
import com.zenreno.teacher.di2.UserMyselfPreferencesFactory;
import com.zenreno.teacher.di2.UserTokenPreferencesFactory;
import com.zenreno.teacher.data.subjects.SubjectRepository;
import com.zenreno.teacher.data.subjects.SubjectRepositoryFactory;
import com.zenreno.teacher.data.subjects.SubjectRepositoryMembersInjector;
import com.zenreno.teacher.receiver.GetuiPushReceiver;
import com.zenreno.teacher.receiver.GetuiPushReceiverMembersInjector;
import com.zenreno.teacher.ui.course.CourseDetailActivity;
import com.zenreno.teacher.ui.course.CourseDetailInjector;
import com.zenreno.teacher.ui.course.CourseListInjector;
import com.zenreno.teacher.ui.course.CourseListView;
import com.zenreno.teacher.ui.course.CoursesListAdapter;
import com.zenreno.teacher.ui.course.CoursesListInjector;
import com.zenreno.teacher.ui.course.CreateCourseRateActivity;
import com.zenreno.teacher.ui.course.CreateCourseRateActivity_MembersInjector;
import com.zenreno.teacher.ui.course.SettingCourseTimeActivity;
import com.zenreno.teacher.ui.course.SettingCourseTimeActivity_MembersInjector;
import com.zenreno.teacher.ui.forum.CommentView;
import com.zenreno.teacher.ui.forum.CommentViewMembersInjector;
import com.zenreno.teacher.ui.forum.CreatePostsActivity;
import com.zenreno.teacher.ui.forum.CreatePostsActivityMembersInjector;
import com.zenreno.teacher.ui.forum.ForumInfoActivity;
import com.zenreno.teacher.ui.forum.ForumInfoActivityMembersInjector;
import com.zenreno.teacher.ui.forum.ForumView;
import com.zenreno.teacher.ui.forum.ForumViewMembersInjector;
import com.zenreno.teacher.ui.forum.PostCommentsActivity;
import com.zenreno.teacher.ui.forum.PostCommentsActivityMembersInjector;
import com.zenreno.teacher.ui.forum.PostListView;
import com.zenreno.teacher.ui.forum.PostListViewMembersInjector;
import com.zenreno.teacher.ui.forum.PostView;
import com.zenreno.teacher.ui.forum.PostViewMembersInjector;
import com.zenreno.teacher.ui.forum.PostsListAdapter;
import com.zenreno.teacher.ui.forum.PostsListAdapterMembersInjector;
import com.zenreno.teacher.ui.forum.SubjectsActivity;
import com.zenreno.teacher.ui.forum.SubjectsActivityMembersInjector;
import com.zenreno.teacher.ui.forum.SubjectsGridView;
import com.zenreno.teacher.ui.forum.SubjectsGridViewMembersInjector;
import com.zenreno.teacher.ui.home.SplashActivity;
import com.zenreno.teacher.ui.home.SplashActivityMembersInjector;
import com.zenreno.teacher.ui.login.LoginActivity;
import com.zenreno.teacher.ui.login.LoginActivityMembersInjector;
import com.zenreno.teacher.ui.person.BankInfoActivity;
import com.zenreno.teacher.ui.person.BankInfoActivityMembersInjector;
import com.zenreno.teacher.ui.person.ClassScheduleActivity;
import com.zenreno.teacher.ui.person.ClassScheduleActivityMembersInjector;
import com.zenreno.teacher.ui.person.CourseRateListView;
import com.zenreno.teacher.ui.person.CourseRateListViewMembersInjector;
import com.zenreno.teacher.ui.person.CourseRateView;
import com.zenreno.teacher.ui.person.CourseRateViewMembersInjector;
import com.zenreno.teacher.ui.person.EditBankInfoActivity;
import com.zenreno.teacher.ui.person.EditBankInfoActivityMembersInjector;
import com.zenreno.teacher.ui.person.NotifySettingActivity;
import com.zenreno.teacher.ui.person.NotifySettingActivityMembersInjector;
import com.zenreno.teacher.ui.person.PersonView;
import com.zenreno.teacher.ui.person.PersonViewMembersInjector;
import com.zenreno.teacher.ui.person.SettingsActivity;
import com.zenreno.teacher.ui.person.SettingsActivityMembersInjector;
import com.zenreno.teacher.ui.person.TeacherProfileActivity;
import com.zenreno.teacher.ui.person.TeacherProfileActivityMembersInjector;
import com.zenreno.teacher.ui.person.TeacherProfileTitleView;
import com.zenreno.teacher.ui.person.TeacherProfileTitleViewMembersInjector;
import com.zenreno.teacher.ui.person.UpdatePasswordActivity;
import com.zenreno.teacher.ui.person.UpdatePasswordActivityMembersInjector;
import com.zenreno.teacher.ui.student.StudentCoursesListView;
import com.zenreno.teacher.ui.student.StudentCoursesListViewMembersInjector;
import com.zenreno.teacher.ui.student.StudentItemInjector;
import com.zenreno.teacher.ui.student.StudentItemView;
import com.zenreno.teacher.ui.student.StudentsListInjector;
import com.zenreno.teacher.ui.student.StudentsListView;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field in this class is assigned exactly once, in initialize; the UI and receiver
   * injectors are read only by their inject overload. Declaration order here differs from
   * assignment order, and only the assignment order matters.
   */
  private MembersInjector<EditBankInfoActivity> editBankInfoActivityMembersInjector;

  private MembersInjector<ClassScheduleActivity> classScheduleActivityMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<NotifySettingActivity> notifySettingActivityMembersInjector;

  private MembersInjector<UpdatePasswordActivity> updatePasswordActivityMembersInjector;

  private MembersInjector<ForumView> forumViewMembersInjector;

  private MembersInjector<PostListView> postListViewMembersInjector;

  private MembersInjector<PostsListAdapter> postsListAdapterMembersInjector;

  private MembersInjector<PostCommentsActivity> postCommentsActivityMembersInjector;

  private MembersInjector<PostView> postViewMembersInjector;

  private MembersInjector<CommentView> commentViewMembersInjector;

  private MembersInjector<CreatePostsActivity> createPostsActivityMembersInjector;

  private MembersInjector<SubjectsActivity> subjectsActivityMembersInjector;

  /**
   * SubjectRepository has both a members injector and a scoped provider: the injector gives the
   * repository the ApiService provider, and the provider built from it is what SubjectsGridView
   * receives.
   */
  private MembersInjector<SubjectRepository> subjectRepositoryMembersInjector;

  private Provider<SubjectRepository> subjectRepositoryProvider;

  private MembersInjector<SubjectsGridView> subjectsGridViewMembersInjector;

  private MembersInjector<ForumInfoActivity> forumInfoActivityMembersInjector;

  private MembersInjector<CoursesListAdapter> coursesListAdapterMembersInjector;

  private MembersInjector<CourseListView> courseListViewMembersInjector;

  private MembersInjector<CourseRateListView> courseRateListViewMembersInjector;

  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  private MembersInjector<SettingCourseTimeActivity> settingCourseTimeActivityMembersInjector;

  private MembersInjector<CreateCourseRateActivity> createCourseRateActivityMembersInjector;

  private MembersInjector<StudentItemView> studentItemViewMembersInjector;

  private MembersInjector<StudentsListView> studentsListViewMembersInjector;

  private MembersInjector<StudentCoursesListView> studentCoursesListViewMembersInjector;

  /**
   * Root of the provider chain; SharedPreferences, and through it every preference wrapper, is
   * built from this provider.
   */
  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Three providers share the type StringPreference and differ only by the factory that created
   * them (userToken, userMyself, getuiId), so passing the wrong field still compiles but wires the
   * wrong preference.
   */
  private Provider<StringPreference> userTokenPreferenceProvider;

  private MembersInjector<AuthRequestInterceptor> authRequestInterceptorMembersInjector;

  /**
   * AuthRequestInterceptor is reached only through this scoped provider, built from its members
   * injector, so the RestAdapter and everything layered on it share one interceptor holding the
   * user-token preference.
   */
  private Provider<AuthRequestInterceptor> authRequestInterceptorProvider;

  private Provider<RestAdapter> restAdapterProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<StringPreference> userMyselfPreferenceProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TeacherCache> teacherCacheMembersInjector;

  private Provider<TeacherCache> teacherCacheProvider;

  private Provider<StringPreference> getuiIdPreferenceProvider;

  private MembersInjector<ActionRepository> actionRepositoryMembersInjector;

  private Provider<ActionRepository> actionRepositoryProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Two BooleanPreference providers, again told apart only by their factories; GetuiPushReceiver
   * and NotifySettingActivity each receive both.
   */
  private Provider<BooleanPreference> courseNotifyPreferenceProvider;

  private Provider<BooleanPreference> orderNotifyPreferenceProvider;

  private MembersInjector<GetuiPushReceiver> getuiPushReceiverMembersInjector;

  /**
   * One shared image loader for every view, adapter and activity that takes picassoProvider.
   */
  private Provider<Picasso> picassoProvider;

  private MembersInjector<PersonView> personViewMembersInjector;

  private MembersInjector<TeacherProfileTitleView> teacherProfileTitleViewMembersInjector;

  private MembersInjector<TeacherProfileActivity> teacherProfileActivityMembersInjector;

  private MembersInjector<CourseRateView> courseRateViewMembersInjector;

  private MembersInjector<BankInfoActivity> bankInfoActivityMembersInjector;

  /**
   * Package-private, so code outside the package obtains the component through builder(). The
   * assert runs only when assertions are enabled; otherwise a null builder fails with
   * NullPointerException at the first builder.dataModule read in initialize.
   */
  DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh builder on each call; setDataModule must be called on it before build.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds the wiring only: ScopedProvider defers calling the wrapped factory until its first get.
   * Each create call captures the field's current value, so moving a line above the assignment of
   * a provider it uses would pass null to that consumer.
   */
  private void initialize(final AppComponentBuilder builder) {
    // The chain Application, SharedPreferences, user-token preference, AuthRequestInterceptor,
    // RestAdapter, ApiService is built in exactly that sequence over this line and the next six,
    // each step taking the provider assigned just before it.
    this.applicationProvider = ScopedProvider.create(ApplicationFactory.create(builder.dataModule));
    this.sharedPreferencesProvider = ScopedProvider.create(SharedPreferencesFactory.create(builder.dataModule, applicationProvider));
    this.userTokenPreferenceProvider = ScopedProvider.create(UserTokenPreferencesFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.authRequestInterceptorMembersInjector = AuthRequestInterceptorMembersInjector.create(userTokenPreferenceProvider);
    this.authRequestInterceptorProvider = ScopedProvider.create(AuthRequestInterceptorProvider.create(authRequestInterceptorMembersInjector));
    this.restAdapterProvider = ScopedProvider.create(RestAdapterFactory.create(builder.dataModule, authRequestInterceptorProvider));
    this.apiServiceProvider = ScopedProvider.create(ApiServiceFactory.create(builder.dataModule, restAdapterProvider));
    // The userMyself preference and Gson together feed TeacherCache; its scoped provider is built
    // from that members injector, so every screen taking teacherCacheProvider shares one
    // TeacherCache instance.
    this.userMyselfPreferenceProvider = ScopedProvider.create(UserMyselfPreferencesFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.gsonProvider = ScopedProvider.create(GsonFactory.create(builder.dataModule));
    this.teacherCacheMembersInjector = TeacherCacheMembersInjector.create(userMyselfPreferenceProvider, gsonProvider);
    this.teacherCacheProvider = ScopedProvider.create(TeacherCacheProvider.create(teacherCacheMembersInjector));
    // The getuiId preference must exist before ActionRepository, whose injector also takes the
    // ApiService, Application and SharedPreferences providers.
    this.getuiIdPreferenceProvider = ScopedProvider.create(GetuiIdPreferencesFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.actionRepositoryMembersInjector = ActionRepositoryMembersInjector.create(apiServiceProvider, getuiIdPreferenceProvider, applicationProvider, sharedPreferencesProvider);
    this.actionRepositoryProvider = ScopedProvider.create(ActionRepositoryProvider.create(actionRepositoryMembersInjector));
    // From here on the lines mostly create members injectors; the notification preferences,
    // Picasso and SubjectRepository providers are placed just before their first consumer.
    // MembersInjectors.noOp() is passed as the supertype injector, so no inherited fields are
    // injected for any target.
    this.loginActivityMembersInjector = LoginActivityMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider, teacherCacheProvider, userTokenPreferenceProvider, actionRepositoryProvider);
    // Splash reads raw SharedPreferences as well as the user-token preference built on top of it.
    this.splashActivityMembersInjector = SplashActivityMembersInjector.create(MembersInjectors.noOp(), sharedPreferencesProvider, userTokenPreferenceProvider);
    this.courseNotifyPreferenceProvider = ScopedProvider.create(CourseNotifyPreferencesFactory.create(builder.dataModule, sharedPreferencesProvider));
    this.orderNotifyPreferenceProvider = ScopedProvider.create(OrderNotifyPreferencesFactory.create(builder.dataModule, sharedPreferencesProvider));
    // The receiver gets the same scoped notification preferences that NotifySettingActivity gets
    // further down, so both work on the same preference objects.
    this.getuiPushReceiverMembersInjector = GetuiPushReceiverMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider, actionRepositoryProvider, getuiIdPreferenceProvider, courseNotifyPreferenceProvider, orderNotifyPreferenceProvider);
    // Picasso has no dependencies, but it must be assigned before the first view injector that
    // takes it.
    this.picassoProvider = ScopedProvider.create(PicassoFactory.create(builder.dataModule));
    // PersonView needs the ApiService and TeacherCache from above plus the Picasso provider just
    // assigned.
    this.personViewMembersInjector = PersonViewMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider, teacherCacheProvider, picassoProvider);
    this.teacherProfileTitleViewMembersInjector = TeacherProfileTitleViewMembersInjector.create(MembersInjectors.noOp(), picassoProvider, apiServiceProvider);
    this.teacherProfileActivityMembersInjector = TeacherProfileActivityMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider, teacherCacheProvider);
    this.courseRateViewMembersInjector = CourseRateViewMembersInjector.create(MembersInjectors.noOp(), picassoProvider);
    this.bankInfoActivityMembersInjector = BankInfoActivityMembersInjector.create(MembersInjectors.noOp(), teacherCacheProvider);
    this.editBankInfoActivityMembersInjector = EditBankInfoActivityMembersInjector.create(MembersInjectors.noOp(), teacherCacheProvider, apiServiceProvider);
    this.classScheduleActivityMembersInjector = ClassScheduleActivityMembersInjector.create(MembersInjectors.noOp(), teacherCacheProvider, apiServiceProvider);
    // Settings receives the user-token preference alongside TeacherCache, the same token object
    // that AuthRequestInterceptor holds.
    this.settingsActivityMembersInjector = SettingsActivityMembersInjector.create(MembersInjectors.noOp(), teacherCacheProvider, userTokenPreferenceProvider);
    this.notifySettingActivityMembersInjector = NotifySettingActivityMembersInjector.create(MembersInjectors.noOp(), courseNotifyPreferenceProvider, orderNotifyPreferenceProvider);
    this.updatePasswordActivityMembersInjector = UpdatePasswordActivityMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider);
    this.forumViewMembersInjector = ForumViewMembersInjector.create(MembersInjectors.noOp(), teacherCacheProvider);
    this.postListViewMembersInjector = PostListViewMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider);
    // Post list adapter, PostView and PostCommentsActivity all get ActionRepository and
    // TeacherCache, so they share one repository and one cache.
    this.postsListAdapterMembersInjector = PostsListAdapterMembersInjector.create(MembersInjectors.noOp(), picassoProvider, actionRepositoryProvider, teacherCacheProvider);
    this.postCommentsActivityMembersInjector = PostCommentsActivityMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider, actionRepositoryProvider, teacherCacheProvider);
    this.postViewMembersInjector = PostViewMembersInjector.create(MembersInjectors.noOp(), picassoProvider, actionRepositoryProvider, teacherCacheProvider);
    this.commentViewMembersInjector = CommentViewMembersInjector.create(MembersInjectors.noOp(), picassoProvider, teacherCacheProvider, apiServiceProvider);
    this.createPostsActivityMembersInjector = CreatePostsActivityMembersInjector.create(MembersInjectors.noOp(), picassoProvider, apiServiceProvider);
    this.subjectsActivityMembersInjector = SubjectsActivityMembersInjector.create(MembersInjectors.noOp(), picassoProvider);
    // SubjectRepository is built from the ApiService provider just before SubjectsGridView, the
    // only consumer of subjectRepositoryProvider in this graph.
    this.subjectRepositoryMembersInjector = SubjectRepositoryMembersInjector.create(apiServiceProvider);
    this.subjectRepositoryProvider = ScopedProvider.create(SubjectRepositoryFactory.create(subjectRepositoryMembersInjector));
    this.subjectsGridViewMembersInjector = SubjectsGridViewMembersInjector.create(MembersInjectors.noOp(), picassoProvider, subjectRepositoryProvider);
    this.forumInfoActivityMembersInjector = ForumInfoActivityMembersInjector.create(MembersInjectors.noOp(), teacherCacheProvider, picassoProvider);
    // CoursesListInjector serves the adapter while CourseListInjector on the next line serves the
    // view; the class names differ by one letter, so check the field being assigned when editing.
    this.coursesListAdapterMembersInjector = CoursesListInjector.create(MembersInjectors.noOp(), picassoProvider);
    this.courseListViewMembersInjector = CourseListInjector.create(MembersInjectors.noOp(), apiServiceProvider);
    this.courseRateListViewMembersInjector = CourseRateListViewMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider);
    // CourseDetailInjector serves CourseDetailActivity and gives it Picasso and the ApiService.
    this.courseDetailActivityMembersInjector = CourseDetailInjector.create(MembersInjectors.noOp(), picassoProvider, apiServiceProvider);
    this.settingCourseTimeActivityMembersInjector = SettingCourseTimeActivity_MembersInjector.create(MembersInjectors.noOp(), apiServiceProvider);
    this.createCourseRateActivityMembersInjector = CreateCourseRateActivity_MembersInjector.create(MembersInjectors.noOp(), apiServiceProvider);
    // StudentItemInjector serves StudentItemView and StudentsListInjector serves StudentsListView,
    // despite their shorter names.
    this.studentItemViewMembersInjector = StudentItemInjector.create(MembersInjectors.noOp(), picassoProvider);
    this.studentsListViewMembersInjector = StudentsListInjector.create(MembersInjectors.noOp(), apiServiceProvider);
    this.studentCoursesListViewMembersInjector = StudentCoursesListViewMembersInjector.create(MembersInjectors.noOp(), apiServiceProvider);
  }

  /**
   * Each inject overload forwards to the injector assigned in initialize without any check of its
   * own; repeating a call repeats the field assignment, and scoped dependencies come back as the
   * same instances every time.
   */
  @Override
  public void inject(GetuiPushReceiver instance) {
    getuiPushReceiverMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies Picasso and the ApiService.
   */
  @Override
  public void inject(CourseDetailActivity instance) {
    courseDetailActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(CourseListView instance) {
    courseListViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(CoursesListAdapter instance) {
    coursesListAdapterMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(CreateCourseRateActivity instance) {
    createCourseRateActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(SettingCourseTimeActivity instance) {
    settingCourseTimeActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies Picasso, TeacherCache and the ApiService.
   */
  @Override
  public void inject(CommentView instance) {
    commentViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(CreatePostsActivity instance) {
    createPostsActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(ForumInfoActivity instance) {
    forumInfoActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(ForumView instance) {
    forumViewMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies the ApiService, ActionRepository and TeacherCache.
   */
  @Override
  public void inject(PostCommentsActivity instance) {
    postCommentsActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(PostListView instance) {
    postListViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(PostView instance) {
    postViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(PostsListAdapter instance) {
    postsListAdapterMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(SubjectsActivity instance) {
    subjectsActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies Picasso and the scoped SubjectRepository.
   */
  @Override
  public void inject(SubjectsGridView instance) {
    subjectsGridViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(SplashActivity instance) {
    splashActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies the ApiService, TeacherCache, the user-token preference and ActionRepository, all the
   * same instances other screens and the request path use.
   */
  @Override
  public void inject(LoginActivity instance) {
    loginActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(BankInfoActivity instance) {
    bankInfoActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(ClassScheduleActivity instance) {
    classScheduleActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(CourseRateListView instance) {
    courseRateListViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(CourseRateView instance) {
    courseRateViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(EditBankInfoActivity instance) {
    editBankInfoActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies the two notification BooleanPreferences shared with GetuiPushReceiver.
   */
  @Override
  public void inject(NotifySettingActivity instance) {
    notifySettingActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies the ApiService, TeacherCache and Picasso.
   */
  @Override
  public void inject(PersonView instance) {
    personViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(SettingsActivity instance) {
    settingsActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(TeacherProfileActivity instance) {
    teacherProfileActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies Picasso and the ApiService.
   */
  @Override
  public void inject(TeacherProfileTitleView instance) {
    teacherProfileTitleViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(UpdatePasswordActivity instance) {
    updatePasswordActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(StudentCoursesListView instance) {
    studentCoursesListViewMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies only Picasso.
   */
  @Override
  public void inject(StudentItemView instance) {
    studentItemViewMembersInjector.injectMembers(instance);
  }

  /**
   * Supplies only the ApiService, as the StudentCoursesListView overload above does.
   */
  @Override
  public void inject(StudentsListView instance) {
    studentsListViewMembersInjector.injectMembers(instance);
  }
}
