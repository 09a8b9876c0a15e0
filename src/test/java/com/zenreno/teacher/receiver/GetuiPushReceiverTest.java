/*
 * Sends broadcasts shaped like the push SDK's to the app's receiver, and checks what follows:
 * stored messages, posted notifications, HomeActivity's badge, the order-notify preference that
 * gates payment pushes, and client id upload. push builds a pass-through payload with action
 * 10001. send delivers any intent to this app and idles the main looper, so the receiver has run
 * by the time it returns. notifications reads what was posted.
 */
package com.zenreno.teacher.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.database.dao.Message;
import com.zenreno.teacher.R;
import com.zenreno.teacher.RouteActivity;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.home.HomeActivity;
import com.zenreno.teacher.ui.home.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GetuiPushReceiverTest extends ServerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read and write "order-notify", "getui-id" and "saved-getui-id" in this preferences
     * file.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);

    /** Sends a pass-through message as the push SDK does. */
    private static void push(String type, String route) {
        JsonObject ext = new JsonObject();
        ext.addProperty("user_nickname", "小王");
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("route", route);
        message.addProperty("content", "写得好");
        message.addProperty("create_at", 1500000000);
        // extensions is a JSON string nested inside the message, not an object. Its user_nickname
        // becomes the stored message's author, as asserted below.
        message.addProperty("extensions", ext.toString());
        JsonObject json = new JsonObject();
        // A random push_id gives every call its own id.
        json.addProperty("push_id", UUID.randomUUID().toString());
        json.addProperty("push_message", "新评论");
        json.add("message", message);
        Intent intent = new Intent("com.igexin.sdk.action.teacher").putExtra("action", 10001)
                .putExtra("payload", json.toString().getBytes(StandardCharsets.UTF_8));
        send(intent);
    }

    private static void send(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void commentPushIsStoredCountedAndItsNotificationOpensThePost() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signIn()).setup().get();
        // Selects tab index 2 before the push. The badge checked below sits on tab_forum.
        home.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();

        push("comment_on_post", "xdteacher233://posts/7");

        // The notification's PendingIntent wraps an intent for RouteActivity. It carries the
        // stored Message, with that message's id as notify_id.
        Intent tap = shadowOf(notifications().getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(RouteActivity.class.getName(), tap.getComponent().getClassName());
        Message message = tap.getParcelableExtra("push_message");
        assertEquals(message.getId().intValue(), tap.getIntExtra("notify_id", -1));
        assertEquals("小王", message.getAuthor());

        TextView badge = home.findViewById(R.id.tab_forum).findViewById(R.id.tv_notification_count);
        assertEquals("1", badge.getText().toString());
        // One unread message shows as the count 1 on both the badge and tv_message.
        assertEquals("1条新消息", ((TextView) home.findViewById(R.id.tv_message)).getText().toString());

        // The tap goes through RouteActivity, which opens the post and clears notification and count.
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, tap).create().get();
        assertEquals("7", shadowOf(route).getNextStartedActivity().getStringExtra("post_id"));
        assertTrue(notifications().getAllNotifications().isEmpty());
        // The badge on the still-open HomeActivity hides once the count is cleared.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void onlyListedTypesAreKeptAndPaymentsFollowOrderNotify() {
        push("system_notice", "xdteacher233://posts/7");
        prefs.edit().putBoolean("order-notify", false).commit();
        push("order_student_paying", "xdteacher233://orders/9");
        // The system_notice type is not kept, and the payment push is dropped while order-notify
        // is false, so neither posts a notification.
        assertTrue(notifications().getAllNotifications().isEmpty());

        prefs.edit().putBoolean("order-notify", true).commit();
        // With an empty route, the notification below opens SplashActivity instead.
        push("order_student_paying", "");
        // Only this payment push was stored, because the earlier one was dropped.
        assertEquals(1, new MessageStore(app).countPendingPayments());
        Intent tap = shadowOf(notifications().getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void clientIdIsStoredAndUploadedWhenChanged() throws Exception {
        // HomeActivity starts the push SDK, which hands over its client id.
        Robolectric.buildActivity(HomeActivity.class, signIn()).setup();
        waitUntil(() -> prefs.getString("saved-getui-id", null) != null);
        // The uploaded id, stored as saved-getui-id, matches the current getui-id.
        assertEquals(prefs.getString("getui-id", null), prefs.getString("saved-getui-id", null));

        // Action 10002 carries a new client id. Once it is uploaded, both keys hold it.
        send(new Intent("com.igexin.sdk.action.teacher").putExtra("action", 10002).putExtra("clientid", "cid-2"));
        waitUntil(() -> "cid-2".equals(prefs.getString("saved-getui-id", null)));
        assertEquals("cid-2", prefs.getString("getui-id", null));
    }
}
