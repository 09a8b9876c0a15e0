/*
 * Handles broadcasts from the push service and picks its work from the integer "action" extra. A
 * payload broadcast is parsed as JSON into a PushMessage, whose extensions string is parsed a
 * second time. Messages of a listed type are saved through MessageStore, shown as a notification
 * that opens either the splash screen or the route URI, and posted on EventBus. A client-id
 * broadcast stores the id in getuiIdPref and then calls actionRepository.updateGetuiId.
 */
package com.zenreno.teacher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenreno.library.data.model.Extensions;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.data.model.PushMessage;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.database.dao.Message;
import com.zenreno.library.preferences.BooleanPreference;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.library.util.Logger;
import com.zenreno.library.util.NotificationUtils;
import com.zenreno.teacher.App;
import com.zenreno.teacher.PushTypes;
import com.zenreno.teacher.R;
import com.zenreno.teacher.RouteActivity;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.ui.home.SplashActivity;

public class GetuiPushReceiver extends BroadcastReceiver
{
    public final static String TAG = GetuiPushReceiver.class.getName();

    ApiService apiService;
    ActionRepository actionRepository;
    StringPreference getuiIdPref;
    BooleanPreference courseNotifyPref;
    BooleanPreference orderNotifyPref;

    /**
     * The fields are filled on receipt: a host may create the receiver before App has built its
     * component.
     */
    @Override public void onReceive(Context ctx, Intent intent)
    {
        // Injection must come first, because both switch branches read injected fields.
        App.getInstance().getComponent().inject(this);
        // 获取payload
        Bundle bundle = null;
        // A null intent, or one without extras, ends the call here, after injection has already
        // run.
        if (intent == null || (bundle = intent.getExtras()) == null)
        {
            return;
        }

        // getInt yields 0 when "action" is absent, which falls to the default branch and does
        // nothing.
        Logger.log("onReceive() action=" + bundle.getInt("action"));

        switch (bundle.getInt("action"))
        {
            case 10001:
                // Any exception in this case, such as malformed JSON or a null message field, is
                // logged and swallowed, so the broadcast ends without a notification.
                try {
                    // 获取透传数据
                    byte[] payload = bundle.getByteArray("payload");

                    if (payload != null)
                    {
                        // The bytes are decoded with the platform default charset.
                        String data = new String(payload);
                        Logger.logWithTag(TAG, "push data: " + data);
                        Gson jsonConverter = new GsonBuilder().create();
                        PushMessage pushMessage = jsonConverter.fromJson(data, PushMessage.class);

                        // message.extensions holds JSON text, so it needs its own fromJson pass;
                        // the result is attached with setExt.
                        Extensions extensions = jsonConverter.fromJson(pushMessage.message.extensions, Extensions.class);
                        pushMessage.message.setExt(extensions);

                        // Types missing from PushTypes.pushTypes are dropped without being saved
                        // or shown.
                        if (PushTypes.pushTypes.contains(pushMessage.message.type))
                        {
                            Intent targetIntent;
                            // A null or empty route opens SplashActivity. Otherwise the route
                            // string becomes the data URI of a VIEW intent to RouteActivity, with
                            // the BROWSABLE and DEFAULT categories.
                            if (TextUtils.isEmpty(pushMessage.message.route))
                            {
                                targetIntent = new Intent(ctx, SplashActivity.class);
                            }
                            else {
                                targetIntent = new Intent(ctx, RouteActivity.class);
                                targetIntent.setData(Uri.parse(pushMessage.message.route));
                                targetIntent.setAction("android.intent.action.VIEW");
                                targetIntent.addCategory("android.intent.category.BROWSABLE");
                                targetIntent.addCategory("android.intent.category.DEFAULT");
                            }

                            // When orderNotifyPref is false, order_student_paying pushes are dropped
                            // before anything is saved or shown.
                            if (!orderNotifyPref.getValue() && pushMessage.message.type.equals("order_student_paying"))
                                return;

                            // The saved Message, not the raw PushMessage, feeds both the
                            // notification and the event, so saving has to come before showing and
                            // posting.
                            Message message = new MessageStore(ctx).saveMessage(pushMessage);
                            NotificationUtils.showMessageNotification(ctx, R.mipmap.ic_launcher, message, targetIntent);

                            NotificationEvent event = new NotificationEvent(NotificationEvent.Type.newNotification);
                            event.setPushMessage(message);
                            EventBus.getDefault().post(event);
                        }
                    }
                }
                catch (Exception e)
                {
                    Logger.logException(e);
                }
                break;
            case 10002:
                // 获取ClientID(CID)
                // 收到消息后返回的CID，写入StringPreference中
                String cid = bundle.getString("clientid");
                Logger.logWithTag(TAG, "get getui id: " + cid);
                // The client id is written as read, with no null or empty check, before
                // updateGetuiId(true) runs.
                getuiIdPref.setValue(cid);

                // 更新cid
                actionRepository.updateGetuiId(true);

                break;
            default:
                break;
        }
    }
}
