/*
 * Tests the students tab and a student's course list. Setup signs in, opens the student tab and
 * waits for its four rows. The tests read row text through recycler view holders, change a model
 * field and rebind to check the avatar placeholder, and post EventBus events to see settled
 * courses leave a student's list.
 */
package com.zenreno.teacher.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.R;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.model.CourseHolder;
import com.zenreno.teacher.model.TeacherReview;
import com.zenreno.teacher.ui.course.CourseDetailActivity;
import com.zenreno.teacher.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import de.greenrobot.event.EventBus;

public class StudentScreensTest extends ServerTest {
    private HomeActivity home;
    private StudentsListView students;

    @Before
    public void openStudentsTab() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, signIn()).setup().get();
        home.findViewById(R.id.tab_student).performClick();
        // The student page is child 1 of the content layout, and the list is that page's first
        // child.
        ViewGroup studentView = (ViewGroup) ((ViewGroup) home.findViewById(R.id.layout_content)).getChildAt(1);
        students = (StudentsListView) studentView.getChildAt(0);
        // Every test starts only after all four students are in both the model list and the
        // adapter.
        shows(students, 4);
    }

    private static void shows(final PagedListView<?, ?> list, final int count) throws Exception {
        // Both the model list and the adapter must reach the count, then the looper idles. The
        // recycler must lay out its holders before row() can read them.
        waitUntil(() -> list.getList().size() == count && recycler(list).getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView recycler(View list) {
        return list.findViewById(R.id.recycler_view);
    }

    private static View row(View list, int position) {
        // Works only for a position that is laid out. For any other position the holder lookup
        // returns null and this call throws.
        return recycler(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void studentsTabShowsEachStudent() throws Exception {
        View row = row(students, 0);
        assertEquals("赵安", text(row, R.id.tv_name));
        // The expected age is the current year minus 2005, so it follows the clock rather than a
        // fixed number.
        assertEquals("年龄: " + (Calendar.getInstance().get(Calendar.YEAR) - 2005), text(row, R.id.tv_age));
        assertEquals("共1节课", text(row, R.id.tv_course_count));
        // A student with an avatar shows a drawable in the profile image.
        assertNotNull(((ImageView) row.findViewById(R.id.profile_image)).getDrawable());

        // A student without avatar gets the placeholder.
        students.getList().get(0).avatar = "";
        students.notifyDataChanged();
        // Waits for row 0's holder to exist again after the rebind before reading its image.
        waitUntil(() -> recycler(students).findViewHolderForAdapterPosition(0) != null);
        assertNotNull(((ImageView) row(students, 0).findViewById(R.id.profile_image)).getDrawable());
    }

    @Test
    public void studentOpensTheirCoursesWhichDropSettledRowsAndOpenDetails() throws Exception {
        // The third student's row starts StudentCoursesActivity, and that intent is taken from
        // home.
        row(students, 2).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        StudentCoursesActivity activity = Robolectric.buildActivity(StudentCoursesActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals("陈小雨的课程", text(screen, R.id.tv_title));
        assertEquals("陈小雨", text(screen.findViewById(R.id.item_student), R.id.tv_name));
        StudentCoursesListView courses = activity.findViewById(R.id.list_courses);
        // This student has two courses: the first is waiting to be rated and the second needs its
        // time set.
        shows(courses, 2);
        View row = row(courses, 0);
        assertEquals("2016年03月10日 14:00 钢琴", text(row, R.id.tv_time_subject));
        assertEquals("待评价", text(row, R.id.tv_status));
        assertEquals("授课时长: 90分钟", text(row, R.id.tv_length));
        assertEquals("授课地点: 学生家", text(row, R.id.tv_class_address));
        assertEquals("设置时间", text(row(courses, 1), R.id.tv_status));

        // a course whose time is set or that is rated leaves the list; only its own row goes
        EventBus.getDefault().post(new CourseHolder(courses.getList().get(1).course));
        // The model list drops the row as soon as the event is posted. Element 0 is still order
        // "303" right away, and the adapter is then awaited to shrink to one row.
        assertEquals("303", courses.getList().get(0).id);
        shows(courses, 1);
        row(courses, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the remaining row opens the course detail with that order as its parcelable
        // "order_info" extra.
        assertEquals("303", ((Order) detail.getParcelableExtra("order_info")).id);
        // A TeacherReview carrying "403" removes the last row and leaves the list empty.
        EventBus.getDefault().post(new TeacherReview("403", null));
        shows(courses, 0);
    }
}
