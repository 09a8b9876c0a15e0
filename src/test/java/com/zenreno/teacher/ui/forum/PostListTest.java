/*
 * Tests the forum tab of HomeActivity: loading the list, paging and refresh, opening a post from a
 * comment push, and the subject filter with its chooser screen. The static helpers are used by the
 * other forum tests too. forumTab reaches the tab signed in, commentPush sends a push broadcast
 * and lets it be handled, and chooser opens the subject chooser once its grid has loaded.
 */
package com.zenreno.teacher.ui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenreno.stubserver.ApiServer;
import com.zenreno.teacher.R;
import com.zenreno.teacher.RouteActivity;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

public class PostListTest extends ServerTest {
    /**
     * The intent from signIn starts home signed in, and tab index 2 is the one every forum test
     * uses.
     */
    static HomeActivity forumTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signIn()).setup().get();
        home.selectTab(2);
        return home;
    }

    /** A comment push as the push SDK hands it to the app's receiver. */
    static void commentPush(String route) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "comment_on_post");
        message.addProperty("route", route);
        message.addProperty("content", "写得好");
        message.addProperty("create_at", 1500000000);
        // extensions is a JSON object encoded as a string inside the JSON, not a nested object.
        message.addProperty("extensions", "{\"user_nickname\":\"小王\"}");
        JsonObject json = new JsonObject();
        // The route also serves as push_id, so pushes for different routes carry different ids.
        json.addProperty("push_id", route);
        json.addProperty("push_message", "新评论");
        json.add("message", message);
        Intent intent = new Intent("com.igexin.sdk.action.teacher").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("action", 10001);
        intent.putExtra("payload", json.toString().getBytes(StandardCharsets.UTF_8));
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void forumTabListsPostsRefreshesAndOpensNewMessage() throws Exception {
        HomeActivity home = forumTab();
        PostListView list = home.findViewById(R.id.post_list_view);
        waitUntil(() -> list.getList().size() == 5);
        assertEquals("506", list.getList().get(0).id);

        // After the push, the message header opens RouteActivity with the route, which then starts
        // the detail with post_id 503.
        commentPush("xdteacher233://posts/503");
        TextView header = home.findViewById(R.id.tv_message);
        header.performClick();
        Intent route = shadowOf(home).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        // create() alone is enough, because the router starts the detail while it is being
        // created.
        RouteActivity router = Robolectric.buildActivity(RouteActivity.class, route).create().get();
        Intent detail = shadowOf(router).getNextStartedActivity();
        assertEquals("503", detail.getStringExtra("post_id"));

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Scrolling far past the end loads one more post, six in all, and a refresh goes back to
        // the first five.
        rows.scrollBy(0, 10000);
        waitUntil(() -> list.getList().size() == 6);
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitUntil(() -> list.getList().size() == 5);
    }

    static SubjectsActivity chooser(Intent started) throws Exception {
        assertEquals(SubjectsActivity.class.getName(), started.getComponent().getClassName());
        SubjectsActivity chooser = Robolectric.buildActivity(SubjectsActivity.class, started).setup().get();
        // The chooser is ready once its grid content holds one child row.
        waitUntil(() -> chooser.mSubjectGrid.mLayoutContent.getChildCount() == 1);
        return chooser;
    }

    @Test
    public void subjectFilterShowsOnlyItsPostsAndRemembersIt() throws Exception {
        HomeActivity home = forumTab();
        PostListView list = home.findViewById(R.id.post_list_view);
        waitUntil(() -> list.getList().size() == 5);
        TextView title = home.findViewById(R.id.tv_title);
        title.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        SubjectsActivity chooser = chooser(started);
        // The first time, the quick choice section is visible but empty.
        assertEquals(View.VISIBLE, chooser.mLayoutQuickChoose.getVisibility());
        assertEquals(0, chooser.mLayoutQuickChooseContent.getChildCount());
        ((ViewGroup) chooser.mSubjectGrid.mLayoutContent.getChildAt(0)).getChildAt(1).performClick();
        // The second cell of the first row sets the title, and the list narrows to post 501.
        shadowOf(home).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("吉他", title.getText().toString());
        waitUntil(() -> list.getList().size() == 1);
        assertEquals("501", list.getList().get(0).id);

        // again: the chosen subject is a quick choice, the grid comes from the cache (server gone), "all" clears
        title.performClick();
        started = shadowOf(home).getNextStartedActivity();
        // The server stops after the intent is taken but before the chooser is built, so its grid
        // must come from the cache.
        ApiServer.stop();
        chooser = chooser(started);
        assertEquals(1, chooser.mLayoutQuickChooseContent.getChildCount());
        assertEquals("吉他", ((TextView) chooser.mLayoutQuickChooseContent.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Choosing all resets the title and sets the list's subject id back to null.
        chooser.findViewById(R.id.layout_all).performClick();
        shadowOf(home).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("全部", title.getText().toString());
        assertNull(list.getSubjectId());
    }
}
