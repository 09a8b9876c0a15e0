/*
 * Shows the locally stored comment messages in a list, swapping in an empty-state text when there
 * are none, and treats opening the screen as reading them. loadMessages runs once in onCreate and
 * again whenever an EventBus NotificationEvent of type newNotification arrives. Each run cancels
 * the system notification for every listed message, marks unread ones read in MessageStore, then
 * posts a readNotification event so other listeners can refresh. Registration with the default
 * EventBus lasts from onCreate to onDestroy.
 */
package com.zenreno.teacher.ui.forum;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.database.dao.Message;
import com.zenreno.library.util.NotificationUtils;
import com.zenreno.teacher.R;

import java.util.List;

import de.greenrobot.event.EventBus;

public class PostMessagesActivity extends ToolbarActivity
{
    private RecyclerView recyclerView;
    private TextView emptyView;
    private PostMessageListAdapter adapter;
    private MessageStore database;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forum_message);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (TextView) findViewById(R.id.empty_view);
        adapter = new PostMessageListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);

        database = new MessageStore(this);

        // Runs before EventBus registration, so the first load happens without any event; adapter
        // and database must already be set because loadMessages uses both.
        loadMessages();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for every posted NotificationEvent; readNotification events, including
     * the one loadMessages itself posts, are ignored, which keeps the reload from looping.
     */
    public void onEvent(NotificationEvent event)
    {
        if (event.getType() == NotificationEvent.Type.newNotification) loadMessages();
    }

    private void loadMessages()
    {
        List<Message> msgs = database.getCommentMessages();
        adapter.setItems(msgs);

        if (msgs.size() > 0)
        {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // clear each message's notification and mark unread ones as read
            for (int i = 0; i < msgs.size(); i++)
            {
                Message message = msgs.get(i);
                // The message id doubles as the notification id, so a message with id 42 cancels
                // notification 42; intValue narrows ids beyond int range.
                NotificationUtils.cancelNotification(this, message.getId().intValue());
                if (!message.isRead()) database.markRead(message);
            }
        } else
        {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // Posted even when the list is empty, so listeners hear about a read pass on every load.
        EventBus.getDefault().post(new NotificationEvent(NotificationEvent.Type.readNotification));
    }
}
