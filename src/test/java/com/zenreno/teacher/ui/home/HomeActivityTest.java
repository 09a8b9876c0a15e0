/*
 * Checks the home screen's tab bar. It signs in, pushes two messages through the app's broadcast
 * receiver, starts HomeActivity and reads the tab badges. It then clicks every tab and checks that
 * each page is built once and kept. Finally it waits for the push client id to reach shared
 * preferences and recreates the activity to see that the chosen tab survives. The helpers read the
 * activity's package-visible fields, which is why the test lives in the same package.
 */
package com.zenreno.teacher.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenreno.teacher.R;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.course.CourseView;
import com.zenreno.teacher.ui.forum.ForumView;
import com.zenreno.teacher.ui.person.PersonView;
import com.zenreno.teacher.ui.student.StudentView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

public class HomeActivityTest extends ServerTest {

    /**
     * Returns the single visible child of the content layout, or null if none is visible. The
     * assertEquals fails the test as soon as a second visible child turns up, so every call also
     * proves that the pages hide one another.
     */
    private static View shown(HomeActivity home) {
        View visible = null;
        for (int i = 0; i < home.mLayoutContent.getChildCount(); i++) {
            if (home.mLayoutContent.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals(null, visible);
                visible = home.mLayoutContent.getChildAt(i);
            }
        }
        return visible;
    }

    /**
     * A hidden count reads as "", so a badge that is not on screen can never match an expected
     * number such as "1".
     */
    private static String badge(View tab) {
        TextView count = tab.findViewById(R.id.tv_notification_count);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** Hands a push message to the app as the push SDK's broadcast does. */
    private static void push(String id, String type) {
        Intent intent = new Intent("com.igexin.sdk.action.teacher").setPackage("com.zenreno.teacher");
        intent.putExtra("action", 10001);
        // The payload is a JSON message built from the given push id and type. Only those two
        // fields vary, while route and extensions are fixed.
        intent.putExtra("payload", ("{\"push_id\":\"" + id + "\",\"message\":{\"type\":\"" + type
                + "\",\"route\":\"xdteacher233://posts/1\",\"extensions\":\"{}\"}}").getBytes());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    @Test
    public void tabsShowTheirPagesBuiltOnceKeepTheTabAndShowBadgesFromTheStart() throws Exception {
        Intent started = signIn();
        // One comment-type and one order-type message are sent. The asserts below expect them as
        // one badge each, on the forum tab and the course tab.
        push("p1", "comment_on_post");
        push("p2", "order_student_paying");
        // Runs the queued broadcasts before the activity starts, so both messages are already
        // stored when HomeActivity first draws its badges.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, started).setup();
        final HomeActivity home = controller.get();
        // Messages stored before the start show on the badges at once.
        assertEquals("1", badge(home.mTabForum));
        assertEquals("1", badge(home.mTabCourse));
        View course = shown(home);
        assertTrue(course instanceof CourseView);
        Class<?>[] pages = {CourseView.class, StudentView.class, ForumView.class, PersonView.class};
        int[] tabs = {R.id.tab_course, R.id.tab_student, R.id.tab_forum, R.id.tab_person};
        // Clicks from the person tab back to the course tab, so every click changes the page.
        // Ending on course lets the test check that the first page is the very same view object
        // and that no click added a fifth page.
        for (int i = 3; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            assertTrue(pages[i].isInstance(shown(home)));
            assertTrue(home.findViewById(tabs[i]).isSelected());
        }
        assertSame(course, shown(home));
        assertEquals(4, home.mLayoutContent.getChildCount());

        // The push SDK stand-in started by home hands its client id to the app's receiver.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.getSharedPreferences("music_more_fun", Context.MODE_PRIVATE).contains("getui-id");
            }
        });

        // Forum is chosen before recreate so that a kept tab cannot be mistaken for the default
        // course tab.
        home.findViewById(R.id.tab_forum).performClick();
        HomeActivity recreated = controller.recreate().get();
        assertTrue(shown(recreated) instanceof ForumView);
        assertTrue(recreated.mTabForum.isSelected());
        // Drives the activity through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
