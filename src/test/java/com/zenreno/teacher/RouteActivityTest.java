package com.zenreno.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zenreno.library.database.MessageStore;
import com.zenreno.library.ui.WebViewActivity;
import com.zenreno.teacher.receiver.GetuiPushReceiverTest;
import com.zenreno.teacher.ui.course.CourseDetailActivity;
import com.zenreno.teacher.ui.forum.PostCommentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    private static Intent route(Intent intent) {
        // It finishes in onCreate, so the system goes no further (its no-display theme needs that).
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void notificationTapOpensThePostAndMarksTheMessageRead() {
        MessageStore store = new MessageStore(RuntimeEnvironment.getApplication());
        long unread = store.countUnreadComments();
        GetuiPushReceiverTest.push("reply_comment", "xdteacher233://posts/42");
        assertEquals(unread + 1, store.countUnreadComments());

        Intent tap = shadowOf(GetuiPushReceiverTest.notifications().getAllNotifications().get(0).contentIntent)
                .getSavedIntent();
        Intent started = route(tap);

        assertTrue(GetuiPushReceiverTest.notifications().getAllNotifications().isEmpty());
        assertEquals(unread, store.countUnreadComments());
        assertEquals(PostCommentsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("post_id"));
    }

    @Test
    public void viewLinksAreRoutedByHost() {
        Intent order = route(new Intent(Intent.ACTION_VIEW, Uri.parse("xdteacher233://orders/9")));
        assertEquals(CourseDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9", order.getStringExtra("order_id"));

        Intent web = route(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/a")));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.org/a", web.getDataString());
    }
}
