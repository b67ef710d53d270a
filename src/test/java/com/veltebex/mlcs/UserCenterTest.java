/*
 * Covers the user center, TrashAccountActivity, opened from MainActivity: close and cancel keep
 * the account, confirming deletion removes it from SdkServer and turns the screen into a sign-in
 * page, and guest sign-in, Facebook sign-in or leaving from there each bring a new signed-in user
 * and a reload of the game. Robolectric does not run started activities, so openUserCenter takes
 * the intent MainActivity started and builds the activity from it. setUp records the first uid and
 * clears the log after the game starts, so exitLogged sees only the test's own exits.
 */
package com.veltebex.mlcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.activity.TrashAccountActivity;
import com.torrora.android.sdk.bean.QGUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.SdkServer;

/** The user center: account deletion, its sign-in page, Facebook profile and the callbacks (jobs 6, 8, 9). */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    private SdkServer sdkServer;
    private MainActivity activity;
    private String uid;

    @Before
    public void setUp() throws Exception {
        sdkServer = AppHost.prepare();
        activity = AppHost.startGame();
        uid = QuickGameManager.getInstance().getUser().getUid();
        ShadowLog.clear();
    }

    private TrashAccountActivity openUserCenter() {
        // Opens through callUserCenter; the overload below takes any other way to open it, such as
        // the float icon's click.
        return openUserCenter(() -> activity.callUserCenter(null));
    }

    private TrashAccountActivity openUserCenter(Runnable open) {
        open.run();
        // getNextStartedActivity takes the oldest intent not yet read, so each opening consumes
        // its own intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrashAccountActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the views can be found and clicked.
        return Robolectric.buildActivity(TrashAccountActivity.class, intent).setup().get();
    }

    /** Deletes the signed-in account from the user center; the sign-in page shows. */
    private TrashAccountActivity deleteAccount() {
        TrashAccountActivity center = openUserCenter();
        center.findViewById(R.id.qg_btn_trash_confirm).performClick();
        // The sign-in page is recognised by its title bar view appearing.
        AppHost.waitFor("sign-in page", () -> center.findViewById(R.id.qg_title_bar) != null);
        return center;
    }

    private boolean exitLogged() {
        return ShadowLog.getLogsForTag("mainActivity").stream().anyMatch(log -> log.msg.equals("退出用户中心"));
    }

    @Test
    public void closeAndCancelLeaveTheAccountAlone() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View floatIcon = content.getChildAt(content.getChildCount() - 1); // added over the game after sign-in
        // At Robolectric's default density of 1 this is 48 px; at density 2 it would be 96.
        int size = Math.round(48 * activity.getResources().getDisplayMetrics().density); // a 1x1 icon can't be seen
        assertEquals(size, floatIcon.getWidth());
        assertEquals(size, floatIcon.getHeight());
        TrashAccountActivity center = openUserCenter(floatIcon::performClick);
        // The user center shows the signed-in uid.
        assertEquals(uid, ((TextView) center.findViewById(R.id.qg_txt_trash_uid)).getText().toString());
        center.findViewById(R.id.qg_img_trash_close).performClick();
        assertTrue(center.isFinishing());
        assertTrue(exitLogged());

        center = openUserCenter();
        center.findViewById(R.id.qg_btn_trash_cancel).performClick();
        assertTrue(center.isFinishing());
        // A condition that never holds makes await simply wait 500 ms, giving a late deletion time
        // to show before the checks.
        AppHost.await(() -> false, 500);
        assertNotNull(sdkServer.account(uid));
        assertEquals(uid, QuickGameManager.getInstance().getUser().getUid());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletedAccountThenGuestSignInReloadsTheGame() {
        TrashAccountActivity center = deleteAccount();
        assertNull(sdkServer.account(uid));
        assertNull(QuickGameManager.getInstance().getUser());
        assertEquals("Sign in", ((TextView) center.findViewById(R.id.qg_title_bar)).getText().toString());
        // The sign-in page reports its view through /v1/track/page, which SdkServer adds to its
        // page list.
        AppHost.waitFor("page view", () -> sdkServer.pageViews().contains("Sign in"));
        // The toast is expected to carry the deleted uid after "&&uid=".
        assertEquals("解绑facebook&&uid=" + uid, ShadowToast.getTextOfLatestToast());

        center.findViewById(R.id.qg_btn_guest_mode).performClick();
        AppHost.waitFor("welcome, then the user center closes", center::isFinishing);
        QGUserData user = QuickGameManager.getInstance().getUser();
        WebView webView = activity.findViewById(R.id.wv_game);
        AppHost.waitFor("game with the new uid",
                () -> shadowOf(webView).getLastLoadedUrl().contains("&uid=" + user.getUid() + "&"));
        // SdkServer gives each new account the next counter value, so the guest's uid differs from
        // the deleted one.
        assertFalse(uid.equals(user.getUid()));
        assertTrue(exitLogged());
    }

    @Test
    public void facebookSignInShowsItsProfile() {
        TrashAccountActivity center = deleteAccount();
        center.findViewById(R.id.qg_btn_facebook_login).performClick();
        // Only the start of the bind toast is matched.
        AppHost.waitFor("bind toast", () -> ShadowToast.getTextOfLatestToast().startsWith("绑定facebook"));
        AppHost.waitFor("welcome, then the user center closes", center::isFinishing);

        // getFBUser shows the signed-in Facebook profile in txt_fb; SdkServer's Facebook sign-in
        // fills it from its FB_ constants.
        activity.getFBUser(null);
        assertEquals("name=" + SdkServer.FB_NAME + "/性别" + SdkServer.FB_GENDER + "/头像url" + SdkServer.FB_PIC,
                ((TextView) activity.findViewById(R.id.txt_fb)).getText().toString());
    }

    @Test
    public void leavingSignedOutLogsOutAndSignsInAgain() {
        TrashAccountActivity center = deleteAccount();
        center.onBackPressed(); // leaves, and no longer goes back to the deleted account's page
        assertTrue(center.isFinishing());
        center.finish(); // what Android's back runs; Robolectric's back only marks the activity finishing
        AppHost.waitFor("logout toast", () -> "退出登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the logout, a new user is signed in without any button press, and the game reloads
        // with that uid.
        AppHost.waitFor("signed in again", () -> QuickGameManager.getInstance().getUser() != null);
        WebView webView = activity.findViewById(R.id.wv_game);
        String newUid = QuickGameManager.getInstance().getUser().getUid();
        AppHost.waitFor("game reloads", () -> shadowOf(webView).getLastLoadedUrl().contains("&uid=" + newUid + "&"));
    }
}
