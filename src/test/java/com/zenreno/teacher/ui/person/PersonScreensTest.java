/*
 * Exercises the person tab and every screen it leads to: profile, rating list, bank details, class
 * schedule, notification settings, password change, cache clearing and logout. Each test starts
 * from a signed-in HomeActivity and opens screens from the intents the previous screen started, so
 * extras are passed the way the app passes them. Asynchronous results are awaited with waitUntil,
 * and serverTeacher reads the teacher back through ApiService to confirm what was saved. The
 * view-tree helpers find, count and allText walk the hierarchy depth first.
 */
package com.zenreno.teacher.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.ApiResult;
import com.zenreno.library.data.model.CommonBusySections;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.ui.ClassScheduleView;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.library.util.FileUtils;
import com.zenreno.library.widget.DetailCard;
import com.zenreno.teacher.R;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.ui.home.HomeActivity;
import com.zenreno.teacher.ui.home.SplashActivity;
import com.zenreno.teacher.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Robolectric's native graphics mode performs real bitmap operations, which the loaded-picture and
 * blurred-header checks depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonScreensTest extends ServerTest {

    private HomeActivity home;

    @Before
    public void signInHome() throws Exception {
        // signIn's returned intent starts home, so every test begins with a stored token and a
        // session teacher.
        home = Robolectric.buildActivity(HomeActivity.class, signIn()).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the given one started, checked to be of the given type. */
    private static Intent started(Activity from, Class<?> type) {
        // Pops the next started intent, so two calls in a row return two different launches. The
        // assert fails if the component is not the expected class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The latest message MessageUtils.showMessage put on top of the activity. */
    private static String message(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Walks the decor children from last to first, because a newer message view is added after
        // older ones. It returns null when no snackbar title is present.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View title = decor.getChildAt(i).findViewById(R.id.tv_snackbar_title);
            if (title != null) {
                return ((TextView) title).getText().toString();
            }
        }
        return null;
    }

    /** The teacher as the stand-in server has it now, asked for through the app's ApiService. */
    private static Teacher serverTeacher(ApiService apiService) throws Exception {
        // A one-element array lets the anonymous callback hand its result out, since it may only
        // capture effectively final locals.
        final Teacher[] teacher = new Teacher[1];
        // "101" is the signed-in teacher's id; the first test asserts that id on the profile
        // extra.
        apiService.getTeacher("101", new ApiCallback<Teacher>(null) {
            @Override
            public void onResult(ApiResult<Teacher> result) {
                teacher[0] = result.getData();
            }
        });
        // Blocks until the callback has stored a teacher. If the request never succeeds, the wait
        // does not end with a result.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return teacher[0] != null;
            }
        });
        return teacher[0];
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one down time and one point, 50 ms apart, which makes a short tap at
        // (x, y) within the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking the dialog button only posts follow-up work, so the looper is idled before
        // callers assert the outcome.
        idle();
    }

    private static void click(View view) {
        // Idling after the click lets posted work run, such as starting activities and updating
        // the views.
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);
    }

    /**
     * Joins the text of every TextView in depth-first order, ending each with '\n'. Adjacent
     * fields therefore appear as "first\nsecond", the shape the profile test searches for.
     */
    private static String allText(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void personTabShowsCachedTeacherRefreshesItAndOpensItsScreens() throws Exception {
        // Index 3 selects the person tab, the fourth in the tab order.
        home.selectTab(3);
        ViewGroup content = (ViewGroup) home.findViewById(R.id.layout_content);
        // The person page is taken as the last child of the content layout, the page that
        // selectTab(3) has just added next to the course page.
        final PersonView person = (PersonView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("林静", person.mTvName.getText().toString());
        assertEquals("钢琴 声乐老师", person.mTvMySubject.getText().toString());
        // A stale cache and view: getTeacher's answer replaces the cache and the view follows.
        person.userSession.getTeacher().name = "旧名";
        person.mTvName.setText("旧名");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for the refreshed name and also for the profile picture to finish loading.
                return "林静".equals(person.mTvName.getText().toString())
                        && showsLoadedPicture(person.mProfileImage);
            }
        });

        click(person.mTvPayInfo);
        started(home, BankInfoActivity.class);
        click(person.mTvClassSchedule);
        started(home, ClassScheduleActivity.class);
        click(person.mTvSetting);
        started(home, SettingsActivity.class);
        click(person.mLayoutTitle);
        // The profile intent carries the teacher as a parcelable extra, and it must be the
        // signed-in teacher.
        Teacher teacher = started(home, TeacherProfileActivity.class).getParcelableExtra("teacher");
        assertEquals("101", teacher.id);
    }

    /** Opens the person tab and taps one of its entries; returns the intent it started. */
    private Intent fromPersonTab(int entry, Class<?> type) {
        // Opens the person tab, clicks the given entry and asserts the class of the activity it
        // started. It returns that intent so callers can start the next screen from it.
        home.selectTab(3);
        click(home.findViewById(entry));
        return started(home, type);
    }

    /**
     * Depth-first search that includes the root. It returns the first match in child order, or
     * null.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts the root too if it matches, then adds the matches in every subtree.
     */
    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }

    @Test
    public void profileShowsCardsEvaluationsBlurredHeaderAndFadingBar() throws Exception {
        // Uses the intent the person tab produced, so the profile gets the same "teacher" extra
        // the app sends.
        final TeacherProfileActivity profile = start(TeacherProfileActivity.class,
                fromPersonTab(R.id.layout_title, TeacherProfileActivity.class));
        // Ratings and the blurred header load asynchronously. Both two rating views and a header
        // drawable must be present before the card text is read.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count(profile.mLayoutCardContainer, CourseRateView.class) == 2
                        && profile.mTitleView.mIvBackgound.getDrawable() != null;
            }
        });
        // Each expected piece spans neighbouring text views, joined by allText's newlines. For
        // example, a subject view directly followed by its price view reads "钢琴\n150元/45分钟".
        String cards = allText(profile.mLayoutCardContainer);
        for (String part : new String[]{"钢琴\n150元/45分钟", "音乐学院\n钢琴系\n", "2008.09 - 2014.07\n少年宫 钢琴教师",
                "青年钢琴比赛\n二等奖", "老师很耐心。", "讲得清楚。"}) {
            assertTrue(part, cards.contains(part));
        }
        // The schedule card must show two busy sections.
        assertEquals(2, find(profile.mLayoutCardContainer, ClassScheduleView.class).getSections().size());
        assertEquals("林静", profile.mTitleView.mTvName.getText().toString());
        assertEquals("双子座", profile.mTitleView.mTvConstellation.getText().toString());
        // Own profile: favour and share stay hidden.
        idle();
        assertFalse(profile.mToolbar.getMenu().findItem(R.id.menu_share).isVisible());
        assertFalse(profile.mToolbar.getMenu().findItem(R.id.menu_add_fav).isVisible());
        assertFalse(profile.mToolbar.getMenu().findItem(R.id.menu_remove_fav).isVisible());

        // The bar's alpha depends on the scroll offset. For example, with a 56 px toolbar and a
        // 256 px title view, range is 200: a scroll of 156 must give about 0.5, and a scroll of
        // 28, below the toolbar height, must give exactly 0.
        int bar = profile.mToolbar.getHeight();
        int range = profile.mTitleView.getHeight() - bar;
        profile.mMainContent.scrollTo(0, bar + range / 2);
        assertEquals(0.5f, profile.mTextBar.getAlpha(), 0.02f);
        profile.mMainContent.scrollTo(0, bar / 2);
        assertEquals(0f, profile.mTextBar.getAlpha(), 0f);

        View evaluationCard = find(profile.mLayoutCardContainer, CourseRateView.class);
        // Climbs from the first rating view to its enclosing DetailCard, whose layout_course_rate
        // entry opens the full list.
        while (!(evaluationCard instanceof DetailCard)) {
            evaluationCard = (View) evaluationCard.getParent();
        }
        click(evaluationCard.findViewById(R.id.layout_course_rate));
        // The list screen receives the teacher id as a string extra named "teacher_id".
        assertEquals("101", started(profile, CourseRateListActivity.class).getStringExtra("teacher_id"));
    }

    @Test
    public void rateListShowsTheTeachersEvaluations() throws Exception {
        // Started directly with the extra, the same way the profile's rating card starts it.
        CourseRateListActivity list = start(CourseRateListActivity.class,
                new Intent(home, CourseRateListActivity.class).putExtra("teacher_id", "101"));
        final CourseRateListView listView = (CourseRateListView) list.findViewById(R.id.list_view);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count(listView, CourseRateView.class) == 2;
            }
        });
        String rows = allText(listView);
        assertTrue(rows, rows.contains("老师很耐心。") && rows.contains("讲得清楚。"));

        // The row of a student without avatar drops the picture its view showed before.
        final RecyclerView recycler = (RecyclerView) listView.findViewById(R.id.recycler_view);
        // Both avatars must load first, so that a missing picture afterwards means it was dropped
        // rather than never loaded.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return avatarLoaded(recycler, 0) && avatarLoaded(recycler, 1);
            }
        });
        // Clearing the model's avatar and notifying rebinds row 0. The wait then makes sure the
        // rebound holder exists before the avatar is checked.
        listView.getList().get(0).creator.avatar = "";
        listView.notifyDataChanged();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return recycler.findViewHolderForAdapterPosition(0) != null;
            }
        });
        // The rebound row must no longer show a loaded picture.
        assertFalse(avatarLoaded(recycler, 0));
    }

    /** Whether the row's avatar is a picture Picasso loaded, not a placeholder. */
    private static boolean avatarLoaded(RecyclerView recycler, int position) {
        return showsLoadedPicture(((CourseRateView) recycler.findViewHolderForAdapterPosition(position).itemView).mIvAvatar);
    }

    @Test
    public void bankInfoSavesAPickedBankAndShowsIt() throws Exception {
        BankInfoActivity bank = start(BankInfoActivity.class, fromPersonTab(R.id.tv_pay_info, BankInfoActivity.class));
        // Total earnings are shown with the 元 suffix, as they come from the signed-in teacher's
        // data.
        assertEquals("12800元", bank.mTvTotalEarnings.getText().toString());
        click(bank.mLinearBank);
        // The edit screen is started from the intent the bank row launched.
        final EditBankInfoActivity edit = start(EditBankInfoActivity.class, started(bank, EditBankInfoActivity.class));
        click(edit.mEtBank);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Picking position 1, the second bank in the dialog list, fills the bank field with its
        // name.
        assertEquals("招商银行", edit.mEtBank.getText().toString());
        edit.mEtBankBranch.setText("西湖支行");
        edit.mEtCardNo.setText("6225880123456789");
        // Saving is asynchronous and the edit screen finishes only once it completes. By then the
        // bank screen's bank row already shows the new bank.
        click(edit.mTvChangeInfo);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        assertEquals("招商银行", ((TextView) bank.mLinearBank.findViewById(R.id.tv_content)).getText().toString());
        // Reads the teacher back through the API to check that all three bank fields were stored.
        Teacher saved = serverTeacher(edit.apiService);
        assertEquals("招商银行", saved.bankName);
        assertEquals("西湖支行", saved.branchBankName);
        assertEquals("6225880123456789", saved.bankCard);
    }

    @Test
    public void bankFormRefusesEmptyFieldsAndShortCardNumbers() {
        // Started without extras, so every field begins empty. The checks run in a fixed order,
        // and each tap reports only the first field that fails.
        EditBankInfoActivity edit = start(EditBankInfoActivity.class);
        click(edit.mTvChangeInfo);
        assertEquals("请选择银行", message(edit));
        edit.mEtBank.setText("招商银行");
        // A branch of spaces alone counts as missing, so the branch field's own hint is shown as
        // the message.
        edit.mEtBankBranch.setText("  ");
        click(edit.mTvChangeInfo);
        assertEquals(edit.mEtBankBranch.getHint().toString(), message(edit));
        edit.mEtBankBranch.setText("西湖支行");
        click(edit.mTvChangeInfo);
        assertEquals(edit.mEtCardNo.getHint().toString(), message(edit));
        // A 15-digit card number is refused as too short, while the 16-digit number in the save
        // test is accepted.
        edit.mEtCardNo.setText("622588012345678");
        click(edit.mTvChangeInfo);
        assertEquals("银行卡位数不够", message(edit));
    }

    @Test
    public void scheduleTapsCreateAndDeleteBusySections() throws Exception {
        final ClassScheduleActivity schedule = start(ClassScheduleActivity.class,
                fromPersonTab(R.id.tv_class_schedule, ClassScheduleActivity.class));
        final ClassScheduleView view = schedule.mClassSchedule;
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getSections() != null;
            }
        });
        // New sections are appended, so the one the tap adds is expected at index before.
        final int before = view.getSections().size();
        // Column 1 (today), row 2 (afternoon).
        tap(view, view.getWidth() * 1.5f / 8, view.getHeight() * 2.5f / 4);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getSections().size() == before + 1;
            }
        });
        // The added section must sit in column 1 and row 2. For example, on an 800×400 view the
        // tap lands at (150, 250), the middle of the second of eight columns and the third of four
        // rows.
        CommonBusySections added = view.getSections().get(before);
        assertEquals(1, added.getX());
        assertEquals(2, added.position);
        // The server's copy, looked up by the new section's id, must carry the same date and row.
        CommonBusySections stored = (CommonBusySections) DeviceUtil.findById(
                serverTeacher(schedule.apiService).commonBusySections, added.id);
        assertEquals(added.date, stored.date);
        assertEquals(2, stored.position);

        // Tapping the same cell again removes the section, both in the view and on the server.
        tap(view, view.getWidth() * 1.5f / 8, view.getHeight() * 2.5f / 4);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getSections().size() == before;
            }
        });
        assertEquals(before, serverTeacher(schedule.apiService).commonBusySections.size());
    }

    @Test
    public void notifySettingsTurnPushOffAndStoreTheToggles() {
        SettingsActivity settings = start(SettingsActivity.class, fromPersonTab(R.id.tv_setting, SettingsActivity.class));
        click(settings.mTvNotifySetting);
        NotifySettingActivity notify = start(NotifySettingActivity.class, started(settings, NotifySettingActivity.class));
        // The first switch click turns push off through PushManager and the second turns it back
        // on.
        click(notify.mToggleSwitch);
        assertFalse(PushManager.getInstance().isPushTurnedOn(notify));
        click(notify.mToggleSwitch);
        assertTrue(PushManager.getInstance().isPushTurnedOn(notify));
        click(notify.mToggleOrder);
        click(notify.mToggleCourse);
        // Each default is the opposite of the expected value, so a key that was never stored fails
        // the assert.
        assertFalse(prefs().getBoolean("order-notify", true));
        assertFalse(prefs().getBoolean("course-notify", true));
        click(notify.mToggleCourse);
        // A second click flips the course toggle back, and the new value is stored as well.
        assertTrue(prefs().getBoolean("course-notify", false));
    }

    @Test
    public void passwordFormNeedsOldNewAndAMatchingRepeat() {
        // Done turns on only when the old, new and repeated passwords are all filled and the
        // repeat matches the new one. A mismatched repeat, an empty old password, or an empty new
        // password with its repeat each keep it off.
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class);
        assertFalse(update.mTvDone.isEnabled());
        update.mEtPassword.setText(PASSWORD);
        update.mEtNewPassword.setText("new456");
        update.mEtConfirm.setText("new457");
        assertFalse(update.mTvDone.isEnabled());
        update.mEtConfirm.setText("new456");
        assertTrue(update.mTvDone.isEnabled());
        update.mEtPassword.setText("");
        assertFalse(update.mTvDone.isEnabled());
        update.mEtPassword.setText(PASSWORD);
        update.mEtNewPassword.setText("");
        update.mEtConfirm.setText("");
        assertFalse(update.mTvDone.isEnabled());
    }

    @Test
    public void passwordChangeShowsTheServersRefusalThenSaves() throws Exception {
        SettingsActivity settings = start(SettingsActivity.class, fromPersonTab(R.id.tv_setting, SettingsActivity.class));
        click(settings.mTvChangePassword);
        final UpdatePasswordActivity update = start(UpdatePasswordActivity.class,
                started(settings, UpdatePasswordActivity.class));
        // A wrong old password must come back as the server's refusal in a message, and the screen
        // must stay open.
        update.mEtPassword.setText("wrong1");
        update.mEtNewPassword.setText("new456");
        update.mEtConfirm.setText("new456");
        click(update.mTvDone);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "原密码错误".equals(message(update));
            }
        });
        assertFalse(update.isFinishing());
        // With the correct old password and the same new pair, the change succeeds. The screen
        // then finishes and a toast confirms it.
        update.mEtPassword.setText(PASSWORD);
        click(update.mTvDone);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return update.isFinishing();
            }
        });
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        // A 2048-byte file in the app's cache directory gives the clear-cache label a size to
        // show. That size appears in parentheses once it has been computed asynchronously.
        File cached = new File(FileUtils.getCacheDir(home), "cached.bin");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[2048]);
        out.close();
        final SettingsActivity settings = start(SettingsActivity.class, fromPersonTab(R.id.tv_setting, SettingsActivity.class));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return settings.mTvClearCache.getText().toString().startsWith("清除缓存 (");
            }
        });
        click(settings.mTvClearCache);
        // Accepts the confirmation dialog. Only then is the cache cleared.
        confirm();
        assertFalse(cached.exists());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return settings.mTvClearCache.getText().toString().equals("清除缓存");
            }
        });

        // The token stored by signIn must exist first, so that its absence after logout shows the
        // logout removed it.
        assertTrue(prefs().contains("user-token"));
        click(settings.mTvLogout);
        confirm();
        assertFalse(prefs().contains("user-token"));
        assertNull(settings.userSession.getTeacher());
        // Logout starts the splash, and with the token gone the splash routes on to login.
        Activity splash = start(SplashActivity.class, started(settings, SplashActivity.class));
        started(splash, LoginActivity.class);
    }
}
