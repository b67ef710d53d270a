/*
 * Posts a local notification that opens the given Intent when tapped, using only the application
 * context. On Android 8.0 and later it first creates the notification channel that the builder
 * then names.
 */
package com.torrora.android.sdk.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 本地通知栏消息
 */
public class HWFirebaseManager {

    private static final String CHANNEL_ID = "qg_push";

    private final Context context;

    public HWFirebaseManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 弹出通知，点击后打开 intent
     */
    public void sendNotification(String title, String body, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel leaves the user's settings for it in place, so doing
            // it on every call is fine.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A mutability flag is required for PendingIntents from Android 12 on. CLEAR_TOP, added
        // above, brings an already-running target activity to the top instead of stacking a new
        // one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The current time cast to int serves as the id, so notifications posted in different
        // milliseconds stack instead of replacing each other.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
