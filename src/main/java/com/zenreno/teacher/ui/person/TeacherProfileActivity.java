/*
 * Shows a teacher's profile as a blurred header over a stack of detail cards, with menu actions to
 * favour, unfavour or share the teacher. onCreate binds views, injects services, shows the partial
 * teacher passed in the intent and asks the API for the full record by id. addAllCards builds six
 * cards from the teacher field, so it may run only once that field holds the full record.
 * onPrepareOptionsMenu derives which actions show from that record and the signed-in teacher, and
 * finish posts a TeacherStatus event when the favourite state differs from wasFavorite.
 */
package com.zenreno.teacher.ui.person;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.activity.BaseActivity;
import com.zenreno.library.data.model.Award;
import com.zenreno.library.data.model.Dutie;
import com.zenreno.library.data.model.EducationBackgrounds;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.data.model.TeacherSubjectShip;
import com.zenreno.library.share.ShareManager;
import com.zenreno.library.share.ShareMenu;
import com.zenreno.library.share.ShareTarget;
import com.zenreno.library.share.WeiboShareHelper;
import com.zenreno.library.ui.ClassScheduleView;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.library.widget.DetailCard;
import com.zenreno.library.widget.ObservableScrollView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;
import com.zenreno.teacher.model.TeacherStatus;

import de.greenrobot.event.EventBus;

public class TeacherProfileActivity extends BaseActivity {

    /**
     * Full record; null until assigned, so the menu handlers check it, while the card builders
     * assume it is set.
     */
    Teacher teacher;
    @Bind(R.id.scroller_main) ObservableScrollView mMainContent;
    @Bind(R.id.tv_title) TextView mTvTitle;
    @Bind(R.id.iv_toolbar_shadow) ImageView mIvToolbarShadow;
    @Bind(R.id.view_title) TeacherProfileTitleView mTitleView;
    @Bind(R.id.layout_card_container) LinearLayout mLayoutCardContainer;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.text_bar) LinearLayout mTextBar;
    /**
     * Loading placeholder that loadTeacher adds to the card container while the teacher request is
     * outstanding.
     */
    TextView loadingView;

    /**
     * Supplies the signed-in teacher, whose id onPrepareOptionsMenu compares with the shown one to
     * hide favour and share actions on one's own profile.
     */
    @Inject TeacherCache accountManager;

    @Inject ApiService apiService;

    private ShareMenu shareHelper;
    private WeiboShareHelper weiboHandler;

    /**
     * Favourite state to compare against at finish; an event is posted only when teacher.isFavor
     * differs from it.
     */
    boolean wasFavorite;

    @Override
    public void finish() {
        // Tell other screens when the favourite state changed here
        if (teacher != null && wasFavorite != teacher.isFavor) {
            // Because the two booleans differ here, !wasFavorite equals the current isFavor, so
            // listeners receive the new state: wasFavorite false and isFavor true posts true.
            EventBus.getDefault().post(new TeacherStatus(teacher, !wasFavorite));
        }
        super.finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);
        // Views must be bound and services injected before the lines below touch mToolbar,
        // mMainContent or apiService.
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // The default up arrow and title are hidden; the custom back icon set below reports
            // its taps as android.R.id.home to onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setTitle(null);
        }
        mToolbar.setNavigationIcon(R.drawable.ic_back_white);
        mMainContent.addScrollListener(new TeacherProfileScrollListener(this));
        // This local shadows the field: it is the partial record from the intent, used only for
        // the toolbar title and header until the full one is loaded.
        Teacher teacher = getIntent().getParcelableExtra("teacher");
        if (teacher != null) {
            mTvTitle.setText(teacher.name);
        }
        // Either extra may be missing; loadTeacher falls back to the parcelable's id when
        // teacher_id is empty.
        loadTeacher(teacher, getIntent().getStringExtra("teacher_id"));
        // Created last, after the content is set up; onNewIntent relies on it existing, which
        // holds once onCreate has completed.
        weiboHandler = new WeiboShareHelper(this, "YOUR_WEIBO_APP_KEY", savedInstanceState, getIntent());
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        weiboHandler.handleResponse(intent);
    }

    private void loadTeacher(Teacher simpleTeacher, String id) {
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly on the next lines.
        loadingView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_loading, mLayoutCardContainer, false);
        loadingView.setText("加载中...");
        mLayoutCardContainer.addView(loadingView);
        // Example: a teacher extra with id 42 and no teacher_id requests id 42; with neither, no
        // request is made and only the loading text remains.
        if (TextUtils.isEmpty(id) && simpleTeacher != null) {
            id = simpleTeacher.id;
        }
        if (!TextUtils.isEmpty(id)) {
            // The header shows the partial data at once, while the full record is fetched
            // asynchronously and handed to TeacherInfoCallback.
            if (simpleTeacher != null) mTitleView.setSimpleTeacher(simpleTeacher);
            apiService.getTeacher(id, new TeacherInfoCallback(this, this));
        }
    }

    /**
     * Each builder appends its card to the container, so the call order here is the on-screen
     * order of the cards.
     */
    final void addAllCards() {
        addBasicInfoCard();
        addResumeCard();
        addLessonPreferenceCard();
        addFreeTimeCard();
        addEvaluationCard();
        addSelfIntroCard();
    }

    private void addBasicInfoCard() {
        DetailCard basicCard = new DetailCard(this);
        basicCard.setTitle("基本资料");
        mLayoutCardContainer.addView(basicCard);
        // A teaching age of zero or below is shown as the no-data text rather than a number of
        // years.
        if (teacher.teachingAge > 0) {
            basicCard.addItem("教龄", teacher.teachingAge + "年");
        } else {
            basicCard.addItem("教龄", "暂无");
        }
        // The location row appears only when an address exists; a non-empty city is prefixed with
        // a space, so city A with address B gives "A B".
        if (!TextUtils.isEmpty(teacher.address)) {
            StringBuilder address = new StringBuilder();
            if (!TextUtils.isEmpty(teacher.city)) {
                address.append(teacher.city).append(" ");
            }
            if (!TextUtils.isEmpty(teacher.address)) {
                address.append(teacher.address);
            }
            basicCard.addItem("所在地", address.toString());
        }
    }

    private void addResumeCard() {
        DetailCard detailCard = new DetailCard(this);
        detailCard.setTitle("相关履历");
        mLayoutCardContainer.addView(detailCard);
        // Each education entry gives a bold "degree - school" line, or the school alone without a
        // degree, then a department line; the trailing newline of one entry plus the leading
        // newline of the next leave a blank line between entries.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (int i = 0; i < teacher.educationBackgrounds.size(); i++) {
            if (i != 0) {
                sb.append("\n");
            }
            EducationBackgrounds educationBackgrounds = teacher.educationBackgrounds.get(i);
            appendBold(sb, !TextUtils.isEmpty(educationBackgrounds.degree)
                    ? educationBackgrounds.degree + " - " + educationBackgrounds.school
                    : educationBackgrounds.school);
            sb.append("\n");
            sb.append(educationBackgrounds.department).append("系");
            if (i != teacher.educationBackgrounds.size() - 1) sb.append("\n");
        }
        // A row is added only when its text is non-empty, so an empty list shows no row at all.
        if (!TextUtils.isEmpty(sb.toString())) {
            detailCard.addItem("学历", sb);
        }
        StringBuilder dutiesText = new StringBuilder();
        for (int i = 0; i < teacher.duties.size(); i++) {
            if (i != 0) {
                dutiesText.append("\n");
            }
            Dutie dutie = teacher.duties.get(i);
            // Hyphens in both ends of the range become dots, so a-b shows as a.b; startAt and
            // endAt must be non-null for replace to run.
            dutiesText.append(dutie.startAt.replace("-", "."))
                    .append(" - ")
                    .append(dutie.endAt.replace("-", "."))
                    .append("\n");
            dutiesText.append(dutie.company).append(" ").append(dutie.position);
            if (i != teacher.duties.size() - 1) dutiesText.append("\n");
        }
        if (!TextUtils.isEmpty(dutiesText.toString())) {
            detailCard.addItem("职务", dutiesText);
        }
        // The builder is replaced rather than cleared; awards are the name, then the bold level on
        // the next line, separated by blank lines as above.
        sb = new SpannableStringBuilder();
        for (int i = 0; i < teacher.awards.size(); i++) {
            if (i != 0) {
                sb.append("\n");
            }
            Award award = teacher.awards.get(i);
            sb.append(award.name).append("\n");
            appendBold(sb, award.level);
            if (i != teacher.awards.size() - 1) sb.append("\n");
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            detailCard.addItem("获奖经历", sb);
        }
    }

    private void addLessonPreferenceCard() {
        DetailCard detailCard = new DetailCard(this);
        detailCard.setTitle("授课偏好");
        mLayoutCardContainer.addView(detailCard);
        StringBuilder locations = new StringBuilder();
        // classLocation is a bit mask of the accepted lesson locations
        if ((teacher.classLocation & 4) == 4) {
            if (locations.length() != 0) {
                locations.append("; ");
            }
            locations.append("协商地点");
        }
        if ((teacher.classLocation & 1) == 1) {
            if (locations.length() != 0) {
                locations.append("; ");
            }
            locations.append("学生家");
        }
        if ((teacher.classLocation & 2) == 2) {
            if (locations.length() != 0) {
                locations.append("; ");
            }
            locations.append("老师家");
        }
        if (!TextUtils.isEmpty(locations)) {
            detailCard.addItem("地点", locations.toString());
        }
        // Each subject gives a bold name line, then its 45- and 60-minute prices on one line and
        // the 90-minute price on the next; subjects are separated by blank lines.
        SpannableStringBuilder prices = new SpannableStringBuilder();
        for (int i = 0; i < teacher.teacherSubjectShips.size(); i++) {
            if (i != 0) {
                prices.append("\n");
            }
            TeacherSubjectShip teacherSubjectShip = teacher.teacherSubjectShips.get(i);
            appendBold(prices, teacherSubjectShip.subject.name);
            prices.append("\n");

            prices.append(String.format("%s元/%s分钟", teacherSubjectShip.price45m, 45));
            prices.append("; ");
            prices.append(String.format("%s元/%s分钟", teacherSubjectShip.price60m, 60));
            prices.append(";\n");
            prices.append(String.format("%s元/%s分钟", teacherSubjectShip.price90m, 90));
            if (i != teacher.teacherSubjectShips.size() - 1) prices.append("\n");
        }
        if (!TextUtils.isEmpty(prices)) {
            detailCard.addItem("授课价格", prices);
        }
    }

    private void addFreeTimeCard() {
        DetailCard freetimeCard = new DetailCard(this);
        freetimeCard.setTitle("空闲时间");
        // The card's content padding is removed so the schedule view spans the full width, and
        // only the title gets 16dp back on each side.
        freetimeCard.findViewById(R.id.intro_content).setPadding(0, 0, 0, 0);
        int padding = DeviceUtil.dpToPx(this, 16);
        freetimeCard.getTvIntroTitle().setPadding(padding, 0, padding, 0);
        mLayoutCardContainer.addView(freetimeCard);
        ClassScheduleView classScheduleView = new ClassScheduleView(this);
        classScheduleView.setData(teacher.commonBusySections);
        freetimeCard.addContentView(classScheduleView);
    }

    private void addEvaluationCard() {
        final DetailCard evaluationCard = new DetailCard(this, true);
        evaluationCard.setRating(teacher.evaluationStar, teacher.receivedEvaluationsCount, teacher.receivedEvaluationsCreatorsCount);
        mLayoutCardContainer.addView(evaluationCard);
        evaluationCard.getLayoutContent().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Requests the first page of evaluations and passes the card to the callback, so the card
        // is filled after the request returns, not here.
        apiService.getTeachersEvaluations(teacher.id, 1, new TeacherEvaluationsCallback(this, this, false, evaluationCard));
        evaluationCard.setLinkClickListener(new EvaluationLinkClickListener(this));
    }

    private void addSelfIntroCard() {
        DetailCard selfIntroCard = new DetailCard(this);
        selfIntroCard.setTitle("教师自述");
        mLayoutCardContainer.addView(selfIntroCard);
        // Without a readme the card is still added, titled but empty.
        if (!TextUtils.isEmpty(teacher.readme)) {
            TextView readmeView = new TextView(this);
            // Opaque grey text at 16sp, since setTextSize without a unit uses sp, with 16dp
            // padding on all four sides.
            readmeView.setTextColor(0xff606060);
            readmeView.setTextSize(16);
            int dp16 = DeviceUtil.dpToPx(this, 16);
            readmeView.setPadding(dp16, dp16, dp16, dp16);
            readmeView.setText(teacher.readme);
            selfIntroCard.addContentView(readmeView);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_teacher_profile, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home goes through finish, so leaving by the toolbar back icon also posts the
        // favourite-change event.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.menu_remove_fav) {
            // Favour and unfavour do nothing while teacher is null; the request result is left to
            // the callbacks.
            if (teacher != null) apiService.unFavorTeacher(teacher.id, new TeacherFavorRemoveCallback(this, this));
        } else if (id == R.id.menu_add_fav) {
            if (teacher != null) apiService.favorTeacher(teacher.id, new TeacherFavorAddCallback(this, this));
        } else if (id == R.id.menu_share) {
            // The share menu is built once and reused, while its listener is set anew on every
            // open.
            if (shareHelper == null) {
                shareHelper = new ShareMenu(this);
            }
            shareHelper.setListener(new TeacherShareTargetListener(this));
            shareHelper.show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // Example: another teacher who is favoured shows remove-favourite and share; on one's own
        // profile all three items are hidden. getTeacher must return a teacher with a non-null id
        // when teacher is set.
        boolean isFav = teacher != null && teacher.isFavor;
        boolean isMe = teacher != null && accountManager.getTeacher().id.equals(teacher.id);
        menu.findItem(R.id.menu_remove_fav).setVisible(isFav && !isMe);
        menu.findItem(R.id.menu_add_fav).setVisible(!isFav && !isMe);
        menu.findItem(R.id.menu_share).setVisible(!isMe);
        return super.onPrepareOptionsMenu(menu);
    }

    void shareTo(ShareTarget shareTarget) {
        // Weibo shares through its own helper, and every other target goes through the
        // ShareManager singleton after its app ids are set.
        if (shareTarget == ShareTarget.weibo) {
            weiboHandler.shareView(mMainContent);
        } else {
            ShareManager shareManager = ShareManager.getInstance();
            shareManager.setQqAppId("YOUR_QQ_APP_ID");
            shareManager.setWechatAppId("YOUR_WECHAT_APP_ID");
            shareManager.shareView(this, mMainContent, shareTarget);
        }
    }

    private void appendBold(SpannableStringBuilder sb, String s) {
        // The start is recorded before appending so the bold span covers exactly the new text;
        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as the following newline,
        // out of the bold style.
        int start = sb.length();
        sb.append(s);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
