package com.zenreno.library.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenreno.library.data.model.Extensions;
import com.zenreno.library.data.model.PushMessage;
import com.zenreno.library.database.dao.Message;

import com.zenreno.teacher.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {

    @Before
    public void freshStore() throws Exception {
        ServerTest.resetStatics();
    }

    private final Gson gson = new GsonBuilder().create();

    /** Parses a payload the way the push receiver does: the message, then its extensions. */
    private PushMessage push(String pushId, String type, String route) {
        PushMessage push = gson.fromJson("{\"push_id\":\"" + pushId + "\",\"push_message\":\"新消息\","
                + "\"message\":{\"type\":\"" + type + "\",\"route\":\"" + route + "\",\"content\":\"好\","
                + "\"create_at\":1500000000,\"extensions\":\"{\\\"user_name\\\":\\\"王\\\",\\\"user_nickname\\\":\\\"小王\\\","
                + "\\\"user_avatar\\\":\\\"http://img/a.png\\\"}\"}}", PushMessage.class);
        push.message.setExt(gson.fromJson(push.message.extensions, Extensions.class));
        return push;
    }

    @Test
    public void storesPushMessagesCountsUnreadAndPendingPayments() {
        MessageStore store = new MessageStore(RuntimeEnvironment.application);

        Message saved = store.saveMessage(push("p1", "comment_on_post", "xdteacher233://posts/7"));
        store.saveMessage(push("p2", "order_student_paying", "xdteacher233://orders/9"));

        assertEquals(1, store.countUnreadComments());
        List<Message> comments = store.getCommentMessages();
        assertEquals(1, comments.size());
        Message m = comments.get(0);
        assertEquals("新消息", m.getTitle());
        assertEquals("小王", m.getAuthor());
        assertEquals("http://img/a.png", m.getAvatar());
        assertEquals(1500000000L, m.getCreatedAt().longValue());
        assertFalse(m.isRead());

        // The notification hands a parcelled copy to the route screen, which marks it read by id.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        store.markRead(Message.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        assertEquals(0, store.countUnreadComments());

        assertTrue(store.hasPendingPayment("9", "xdteacher233"));
        assertFalse(store.hasPendingPayment("7", "xdteacher233"));
        assertEquals(1, store.countPendingPayments());
    }
}
