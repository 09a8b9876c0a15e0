/*
 * Checks that RouteActivity sends view links on by host. A posts link opens PostCommentsActivity
 * with the last path segment as post_id. An orders link opens CourseDetailActivity with it as
 * order_id. An http(s) link opens WebViewActivity with the same data uri. route also checks that
 * the manifest resolves the custom-scheme links to RouteActivity.
 */
package com.zenreno.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zenreno.library.ui.WebViewActivity;
import com.zenreno.teacher.ui.course.CourseDetailActivity;
import com.zenreno.teacher.ui.forum.PostCommentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    /** Opens the link as the system does; returns the screen RouteActivity started. */
    private static Intent route(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Only non-http links have their manifest resolution asserted.
        if (!uri.startsWith("http")) {
            assertEquals(RouteActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(link, 0).activityInfo.name);
        }
        // It finishes in onCreate, so the system goes no further (its no-display theme needs that).
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class, link).create().get();
        // Finishing is checked before the started intent is read.
        assertTrue(activity.isFinishing());
        // The result is null if nothing was started, and the callers then fail on getComponent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void viewLinksAreRoutedByHost() {
        Intent post = route("xdteacher233://posts/42");
        assertEquals(PostCommentsActivity.class.getName(), post.getComponent().getClassName());
        // The path segment is passed on as a string, not a number.
        assertEquals("42", post.getStringExtra("post_id"));

        Intent order = route("xdteacher233://orders/9");
        assertEquals(CourseDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9", order.getStringExtra("order_id"));

        Intent web = route("https://www.example.org/a");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.org/a", web.getDataString());
    }
}
