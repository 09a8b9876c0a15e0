/*
 * Posts and cancels status-bar notifications. showMessageNotification stores the message and its
 * id in the Intent and calls showNotification. showNotification uses that id as both the
 * notification id and the PendingIntent request code, with the default sound, a vibration pattern
 * and green lights. cancelNotification removes a notification by the same id.
 */
package com.zenreno.library.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.zenreno.library.database.dao.Message;

public class NotificationUtils {
	public static void showMessageNotification(Context context,int smallIconRes,Message message,Intent intent) {
		// intValue narrows the message id; since it becomes the notification id, a later message
		// with the same id replaces the earlier notification.
		int id = message.getId().intValue();
		intent.putExtra("notify_id", id);
		intent.putExtra("push_message", message);
		showNotification(context,smallIconRes,message.getTitle(), message.getContent(), id, intent);
	}
	public static void showNotification(Context context,int smallIconRes,String title,String text,int id,Intent intent){
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(smallIconRes);
		builder.setContentTitle(title);
		builder.setContentText(text);
		builder.setSound(RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		// Pattern: start at once, vibrate 100 ms, pause 200 ms, vibrate 300 ms.
		builder.setVibrate(new long[] { 0, 100, 200, 300 });
		// The LED blinks green, on for 3000 ms and off for 3000 ms, where the device supports it.
		builder.setLights(Color.GREEN, 3000, 3000);
		// FLAG_UPDATE_CURRENT makes an existing PendingIntent with this request code take the new
		// Intent's extras.
		builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT));
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(id, builder.build());
	}
	public static void cancelNotification(Context context,int id){
		// Ids of 0 or below are ignored.
		if (id > 0) {
			Logger.logWithTag("NotificationUtils", "cancel notify: " + id);
			((NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE))
					.cancel(id);
		}
	}
}
