/*
 * Tests the course screens reached from HomeActivity after sign-in: the per-status order tabs of
 * CourseListView, paging, avatars, payment-push marks, order detail, calling the student, setting
 * the start time and rating. Each test starts from a fresh HomeActivity built with signIn's
 * intent, against ApiServer's fixed orders. tab selects a status tab and waits through shows,
 * which waits until both the list data and the adapter count match and then idles. next checks and
 * builds whatever activity the given one started. Changes made on detail screens are checked
 * afterwards in the lists, so the order of steps within a test matters.
 */
package com.zenreno.teacher.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreno.library.data.model.Order;
import com.zenreno.teacher.R;
import com.zenreno.teacher.RouteActivity;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class CourseScreensTest extends ServerTest {
    private HomeActivity home;

    @Before
    public void openCoursesTab() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, signIn()).setup().get();
    }

    /** Selects the status tab and waits until its list shows the given number of orders. */
    private CourseListView tab(int index, int count) throws Exception {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(index).select();
        // Takes the pager's child by index, so this relies on every page being a child of the
        // pager in tab order.
        CourseListView list = (CourseListView) ((ViewPager) home.findViewById(R.id.viewpager)).getChildAt(index);
        return shows(list, count);
    }

    private static CourseListView shows(final CourseListView list, final int count) throws Exception {
        // Both counts must match, the list data and the rows the adapter reports. The idle that
        // follows lets rows bind before callers look up holders.
        waitUntil(() -> list.getList().size() == count && recycler(list).getAdapter().getItemCount() == count);
        idle();
        return list;
    }

    private static RecyclerView recycler(View list) {
        return list.findViewById(R.id.recycler_view);
    }

    private static View row(CourseListView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws for such a position. Tests that rebind wait for the holder first.
        return recycler(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last, built and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the started activity is of another class. The intent is taken off the queue.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private CourseDetailActivity openDetail(CourseListView list, int position) {
        row(list, position).performClick();
        return next(home, CourseDetailActivity.class);
    }

    @Test
    public void tabsListOrdersPerStatusAndPullReloads() throws Exception {
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Index 0 holds two orders here. Index 1 gets a row when a start time is set, index 2
        // holds orders to rate, index 3 gets them after rating, and index 4 has six canceled ones.
        assertEquals(5, tabs.getTabCount());
        assertEquals("待确认", tabs.getTabAt(0).getText());
        CourseListView waiting = tab(0, 2);
        View row = row(waiting, 0);
        assertEquals("赵安", text(row, R.id.tv_name));
        assertEquals("设置时间", text(row, R.id.tv_status));
        // tv_detail joins the date, the length and the subject with spaces.
        assertEquals("2016-03-25 45分钟 声乐", text(row, R.id.tv_detail));
        assertEquals("授课地点: 学生家", text(row, R.id.tv_class_address));
        // Without a payment push the red point stays hidden.
        assertEquals(View.GONE, row.findViewById(R.id.iv_red_point).getVisibility());

        // pull to refresh puts back what the server holds
        waiting.getList().remove(0);
        // After this local removal one row is left, and the reload must bring back two.
        waiting.notifyDataChanged();
        // the listener a pull ends in (Robolectric does not run the spinner's animation that calls it)
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(waiting.findViewById(R.id.refresh_layout), "mListener").onRefresh();
        shows(waiting, 2);
        // Order 307 first shows that the server's list replaced the local one.
        assertEquals("307", waiting.getList().get(0).id);
    }

    /** Whether the row shows a picture Picasso loaded, not a placeholder. */
    private static boolean avatarLoaded(View row) {
        return showsLoadedPicture((ImageView) row.findViewById(R.id.iv_avatar));
    }

    @Test
    public void rowOfAStudentWithoutAvatarDropsTheRecycledPicture() throws Exception {
        CourseListView waiting = tab(0, 2);
        // Both rows first show loaded pictures, so row 0's holder has an old picture that could
        // stay after rebinding.
        waitUntil(() -> avatarLoaded(row(waiting, 0)) && avatarLoaded(row(waiting, 1)));
        // An empty avatar string for the first student. After rebinding, row 0 must no longer show
        // the loaded picture.
        waiting.getList().get(0).course.student.avatar = "";
        waiting.notifyDataChanged();
        // Right after notifyDataChanged, position 0 may have no holder until layout runs.
        waitUntil(() -> recycler(waiting).findViewHolderForAdapterPosition(0) != null);
        assertFalse(avatarLoaded(row(waiting, 0)));
    }

    @Test
    public void nextPageLoadsAtTheEndUntilTheLastPage() throws Exception {
        // six canceled orders, five a page; at the end of the last page nothing more is asked for
        CourseListView canceled = tab(4, 5);
        RecyclerView recycler = recycler(canceled);
        // Scrolling past the end asks for page two, which brings the count from 5 to 6.
        recycler.scrollBy(0, 5000);
        shows(canceled, 6);
        recycler.scrollBy(0, 5000);
        // A second scroll hits the bottom, and the count stays at 6 because no third page is asked
        // for.
        assertFalse(recycler.canScrollVertically(1));
        assertEquals(6, recycler.getAdapter().getItemCount());
    }

    @Test
    public void paymentPushReloadsWaitingListAndMarksTheOrderUntilTapped() throws Exception {
        CourseListView waiting = tab(0, 2);
        // Clearing locally makes the reload caused by the push visible, as the list goes back to
        // 2.
        waiting.getList().clear();
        waiting.notifyDataChanged();
        // A payment push for order 307, sent the same way as in the receiver tests. Afterwards
        // only row 0, order 307, shows the red point.
        String payload = "{\"push_id\":\"p1\",\"push_message\":\"学生已付款\",\"message\":{\"type\":\"order_student_paying\","
                + "\"route\":\"xdteacher233://orders/307\",\"content\":\"赵安已付款\",\"create_at\":1458457200,\"extensions\":\"{}\"}}";
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.igexin.sdk.action.teacher")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("action", 10001).putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)));
        shows(waiting, 2);
        assertEquals(View.VISIBLE, row(waiting, 0).findViewById(R.id.iv_red_point).getVisibility());
        assertEquals(View.GONE, row(waiting, 1).findViewById(R.id.iv_red_point).getVisibility());

        openDetail(waiting, 0);
        idle();
        // Opening the detail clears the mark, and the idle lets the list rebind row 0.
        assertEquals(View.GONE, row(waiting, 0).findViewById(R.id.iv_red_point).getVisibility());
    }

    @Test
    public void rowOpensTheOrdersDetail() throws Exception {
        CourseDetailActivity detail = openDetail(tab(0, 2), 1);
        // Position 1 is order 301, because row 0 is 307.
        assertEquals("301", detail.order.id);
        View screen = detail.getWindow().getDecorView();
        assertEquals("陈小雨", text(screen, R.id.tv_name));
        assertEquals("2016-03-20 45分钟 钢琴", text(screen, R.id.tv_detail));
        assertEquals("授课地点: 学生家", text(screen, R.id.tv_class_address));
        assertEquals("拱墅区湖墅南路 12 号", text(screen, R.id.tv_address));
        assertEquals("第一次上课", text(screen, R.id.tv_remark));
        // With no evaluation, layout_rate is hidden and the button offers to set the time.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_rate).getVisibility());
        assertEquals("设置时间", text(screen, R.id.tv_do_rate));
    }

    @Test
    public void orderLinkLoadsTheCourseWithItsEvaluationAndCallsTheStudent() throws Exception {
        // Only create runs, because RouteActivity finishes there after starting the detail.
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("xdteacher233://orders/304"))).create().get();
        final CourseDetailActivity detail = next(route, CourseDetailActivity.class);
        final View screen = detail.getWindow().getDecorView();
        // The link carries only the id, so the test waits for the order loaded from the server.
        waitUntil(() -> text(screen, R.id.tv_name).length() > 0);
        assertEquals("李想", text(screen, R.id.tv_name));
        assertEquals("已完成", text(screen, R.id.tv_status));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_rate).getVisibility());
        assertEquals("进步很快,指法要多练。", text(screen, R.id.tv_rate));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_do_rate).getVisibility());

        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_call, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after confirming the dialog, so the call intent has been started.
        idle();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from the student's data on order 304.
        assertEquals("tel:13900000203", call.getDataString());
    }

    @Test
    public void settingTheStartTimeSavesItAndDropsTheButtonAndTheRow() throws Exception {
        CourseListView waiting = tab(0, 2);
        CourseDetailActivity detail = openDetail(waiting, 1);
        detail.findViewById(R.id.tv_do_rate).performClick();
        final SettingCourseTimeActivity setting = next(detail, SettingCourseTimeActivity.class);
        setting.findViewById(R.id.linear_time).performClick();
        // Two days ahead in the device's time zone. The DAY_OF_YEAR check below compares in the
        // same zone.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time picker, and the idle lets it appear before
        // getLatestDialog.
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        setting.findViewById(R.id.tv_set_time).performClick();
        // The setting screen finishes once the save succeeds.
        waitUntil(setting::isFinishing);

        assertEquals(View.GONE, detail.findViewById(R.id.tv_do_rate).getVisibility());
        // Order 301 leaves the waiting list and only 307 stays.
        shows(waiting, 1);
        assertEquals("307", waiting.getList().get(0).id);
        CourseListView open = tab(1, 2);
        Order saved = open.getList().get(1);
        assertEquals("301", saved.id);
        // startAt is in seconds and selectedTime in milliseconds. For example, 1500000000000 ms
        // gives 1500000000 s.
        assertEquals(setting.selectedTime / 1000, saved.course.startAt);
        Calendar start = Calendar.getInstance();
        // Converted back to milliseconds so Calendar can check the day, hour and minute.
        start.setTimeInMillis(saved.course.startAt * 1000L);
        assertEquals(day.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
        assertEquals(10, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, start.get(Calendar.MINUTE));
    }

    @Test
    public void ratingNeedsTextThenShowsTheEvaluationAndMovesTheOrder() throws Exception {
        CourseListView toRate = tab(2, 1);
        CourseDetailActivity detail = openDetail(toRate, 0);
        assertEquals("评价课程", text(detail.getWindow().getDecorView(), R.id.tv_do_rate));
        detail.findViewById(R.id.tv_do_rate).performClick();
        final CreateCourseRateActivity rate = next(detail, CreateCourseRateActivity.class);
        Toolbar toolbar = rate.findViewById(R.id.toolbar);
        ((EditText) rate.findViewById(R.id.et_content)).setText("   ");
        idle();
        // With whitespace only, menu_process is disabled and performIdentifierAction returns
        // false.
        assertFalse(toolbar.getMenu().findItem(R.id.menu_process).isEnabled());
        assertFalse(toolbar.getMenu().performIdentifierAction(R.id.menu_process, 0));

        ((EditText) rate.findViewById(R.id.et_content)).setText(" 节奏感好,继续保持。 ");
        idle();
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_process, 0));
        waitUntil(rate::isFinishing);

        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_rate).getVisibility());
        // The saved evaluation is shown with its leading and trailing spaces removed.
        assertEquals("节奏感好,继续保持。", text(detail.getWindow().getDecorView(), R.id.tv_rate));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_do_rate).getVisibility());
        // The rated order leaves tab 2, and tab 3 then holds three orders with 303 first.
        shows(toRate, 0);
        assertEquals("303", tab(3, 3).getList().get(0).id);
    }
}
