/*
 * Handles a view intent by clearing its notification, marking its push message read, routing its
 * URI, and then closing itself at once. Web URIs open WebViewActivity with the original intent's
 * filter fields and extras. Other URIs are dispatched by host to post comments or to order course
 * detail through Navigator, using the path without its leading slash as the id.
 */
package com.zenreno.teacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.greenrobot.event.EventBus;

import com.zenreno.library.activity.BaseActivity;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.database.dao.Message;
import com.zenreno.library.ui.WebViewActivity;
import com.zenreno.library.util.NotificationUtils;
import com.zenreno.teacher.navigation.Navigator;

public class RouteActivity extends BaseActivity {
    MessageStore database;

    public void handleUri(Uri uri) {
        // Any scheme beginning with http, https included, goes to the web view.
        if (uri.getScheme().startsWith("http")) {
            // cloneFilter keeps only the filter-matching parts such as action, data, type and
            // categories, so extras are copied separately.
            Intent intent = getIntent().cloneFilter();
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            intent.setClass(this, WebViewActivity.class);
            startActivity(intent);
        } else {
            String uriHost = uri.getHost();
            String path;
            // Hosts other than these two match no case and nothing is started; for example host
            // posts with path /42 opens comments for id 42.
            switch (uriHost) {
                case "posts":
                    path = uri.getPath();
                    if (path.startsWith("/")) {
                        path = path.substring(1);
                    }
                    Navigator.startPostCommentsById(this, path);
                    break;
                case "orders":
                    path = uri.getPath();
                    if (path.startsWith("/")) {
                        path = path.substring(1);
                    }
                    Navigator.startCourseDetailByOrderId(this, path);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new MessageStore per launch, used here only for markRead.
        database = new MessageStore(this);

        // Only ACTION_VIEW intents that carry data are routed; anything else just finishes.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {

            Uri uri = getIntent().getData();
            if (uri != null) {
                if (getIntent().hasExtra("notify_id")) {
                    // -1 is used when the extra is present but not an int.
                    NotificationUtils.cancelNotification(this, getIntent().getIntExtra("notify_id", -1));
                }
                Message message = getIntent().getParcelableExtra("push_message");
                // Marks the stored message read and posts a readNotification event so subscribers
                // on the default EventBus learn of it.
                if (message != null) {
                    database.markRead(message);
                    EventBus.getDefault().post(new NotificationEvent(NotificationEvent.Type.readNotification));
                }
                handleUri(uri);
            }
        }
        // Runs for every intent, routed or not, so this activity never remains open.
        finish();
    }
}
