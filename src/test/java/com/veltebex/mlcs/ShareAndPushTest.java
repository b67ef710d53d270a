/*
 * Checks MainActivity's outward features on a started game: shares, which pick between a send
 * intent to an installed app and a web link, the push token log and notifications from
 * HWFirebaseMessagingService, and the back-key dialog and closeApp. Started activities and posted
 * notifications are read back through Robolectric shadows rather than run, and the log is cleared
 * before startGame so the push token message from this start is the one checked.
 */
package com.veltebex.mlcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.torrora.android.sdk.firebase.HWFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Shares, push notifications, the back key and close (jobs 7, 10, 11). */
@RunWith(RobolectricTestRunner.class)
public class ShareAndPushTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
        ShadowLog.clear();
        activity = AppHost.startGame(); // its sign-in ends here, not in the next test
    }

    @Test
    public void sharesGoToTheAppOrItsWebPage() {
        ResolveInfo twitter = new ResolveInfo();
        twitter.activityInfo = new ActivityInfo();
        twitter.activityInfo.packageName = "com.twitter.android";
        twitter.activityInfo.name = "com.twitter.android.Composer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*").setPackage("com.twitter.android"), twitter);

        activity.shareToTiwtter(null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.twitter.android", intent.getPackage());
        assertEquals("This is a Twitter share test https://www.quicksdk.com/", intent.getStringExtra(Intent.EXTRA_TEXT));
        // The image goes as a stream Uri of the raw resource path.
        assertEquals(Uri.parse("/raw/twitter_share"), intent.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.shareToLine(null);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The share text is URL-encoded into Line's message URL.
        assertEquals("https://line.me/R/msg/text/?" + Uri.encode("This is a Line share test!"), intent.getDataString());

        activity.callFacebookShare(null);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // getQueryParameter decodes the u parameter; the store link inside keeps serverId and
        // roleId as literal values.
        assertEquals("https://play.google.com/store/apps/details?id=com.veltebex.mlcs&serverId=serverId&roleId=roleId",
                intent.getData().getQueryParameter("u"));
    }

    @Test
    public void pushTokenFailureAndMessageNotification() {
        // This tag is "MainActivity", while the user center logs under "mainActivity"; log tags
        // are matched exactly.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("获取token失败")));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        HWFirebaseMessagingService service = Robolectric.setupService(HWFirebaseMessagingService.class);
        // An empty bundle has no gcm.n.* keys, so the message has no notification part.
        service.onMessageReceived(new RemoteMessage(new Bundle())); // data only: no notification
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Bundle data = new Bundle();
        // The gcm.n.* keys hold the notification part RemoteMessage reads; gcm.n.e set to 1 marks
        // that part as present.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Event");
        data.putString("gcm.n.body", "Double rewards today");
        service.onMessageReceived(new RemoteMessage(data));

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Event", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Double rewards today", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification's PendingIntent is expected to open MainActivity, read from its saved
        // intent.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void backAsksAndCloseFinishes() {
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a Handler on the main looper, so the looper
        // is idled before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A second game is started because the first is already finishing, so closeApp is checked
        // on its own.
        MainActivity other = AppHost.startGame();
        other.closeApp(null);
        assertTrue(other.isFinishing());
    }
}
