/*
 * Starts MainActivity under Robolectric and checks the start-up path: SDK init, sign-in against
 * SdkServer, the game server's token check, then loading the game page into the WebView. The error
 * test runs four starts in a row, each bending one input: the server URL in the app's meta-data,
 * the account stored in the "qg_account" prefs, the account's presence on the server, and whether
 * GameServer is running; each part restores or clears what the next part needs. The last test
 * drives the WebView's chrome and view clients by hand to check progress, title and link routing.
 */
package com.veltebex.mlcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.network.ApiClient;
import com.torrora.android.sdk.network.RequestParams;
import com.torrora.android.sdk.utils.QGSp;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import standin.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    private SdkServer sdkServer;

    @Before
    public void setUp() throws Exception {
        sdkServer = AppHost.prepare();
    }

    @Test
    public void startSignsInAndLoadsTheGame() {
        MainActivity activity = AppHost.startGame();
        WebView webView = activity.findViewById(R.id.wv_game);

        QGUserData user = QuickGameManager.getInstance().getUser();
        // The uid is matched with an ampersand on each side, so a uid that merely begins with it,
        // such as 1000011 for 100001, does not pass.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("&uid=" + user.getUid() + "&"));
        // isIssued compares the token the client holds with the one SdkServer gave that uid.
        assertTrue(sdkServer.isIssued(user.getUid(), user.getToken()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
        // No toast at all means none of the start-up error toasts came up.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startErrorsShowAToastOrLoadNoGame() throws Exception {
        // SDK server unreachable: init fails
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The URL is saved so the later parts of this test start against the working server again.
        String serverUrl = info.applicationInfo.metaData.getString("qg_server_url");
        // Editing the mutable package info changes the meta-data the activity reads at start;
        // nothing answers at this address, so init fails.
        info.applicationInfo.metaData.putString("qg_server_url", "http://127.0.0.1:9/");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.waitFor("init toast", () -> "初始化失败->".equals(ShadowToast.getTextOfLatestToast()));
        info.applicationInfo.metaData.putString("qg_server_url", serverUrl);

        // a stored account the server doesn't know: sign-in refused
        QGSp sp = new QGSp(RuntimeEnvironment.getApplication(), "qg_account");
        sp.startEdit();
        // SdkServer's uids count up from 100001, so uid "1" is not one it issued: autoLogin is
        // refused and the sign-in fails.
        sp.putString("account", "{\"uid\":\"1\",\"token\":\"unknown\"}");
        sp.commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.waitFor("login toast", () -> "登录失败->".equals(ShadowToast.getTextOfLatestToast()));

        // the account is gone from the servers before the game's check: no game
        sp.startEdit();
        // With no stored account, the next start signs in as a new guest.
        sp.remove("account");
        sp.commit();
        // The current user object is kept so its replacement by the new guest can be seen by
        // identity.
        QGUserData before = QuickGameManager.getInstance().getUser();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The enabled login button is taken as the sign that init has finished.
        AppHost.waitFor("init", () -> activity.findViewById(R.id.login).isEnabled());
        long end = System.currentTimeMillis() + 10000;
        // Polls up to 10 s for a different user object; on timeout the loop ends anyway and the
        // trash call below uses whatever user is set.
        while (QuickGameManager.getInstance().getUser() == before && System.currentTimeMillis() < end) {
            Thread.sleep(20); // the main looper stays paused, so the game's check waits
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", QuickGameManager.getInstance().getUser().getUid());
        // The account is removed from SdkServer between sign-in and the token check, so the
        // check's isIssued finds no account and answers status false.
        assertTrue(ApiClient.requestUserTrash(RequestParams.create(activity, params)).getBoolean("result"));
        WebView webView = activity.findViewById(R.id.wv_game);
        // await is expected to time out: within 3 s no game URL may be loaded.
        assertFalse(AppHost.await(() -> shadowOf(webView).getLastLoadedUrl() != null, 3000));

        // the game server unreachable (a new guest): a toast, and the request's thread goes back to its pool
        sp.startEdit();
        sp.remove("account");
        sp.commit();
        // stop clears GameServer's field, so a later GameServer.start can create it again;
        // meanwhile the token check's HTTPS connection fails.
        GameServer.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The toast text is compared whole, its spaces included.
        AppHost.waitFor("network toast", () -> " 當前網絡異常  e ".equals(ShadowToast.getTextOfLatestToast()));
        // An OkHttp thread with Looper.loop on its stack would be held in a message loop instead
        // of finishing its task; none may be left after 3 s.
        assertTrue(AppHost.await(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(thread ->
                thread.getKey().getName().startsWith("OkHttp") && Arrays.stream(thread.getValue()).anyMatch(frame ->
                        frame.getClassName().equals("android.os.Looper") && frame.getMethodName().equals("loop"))), 3000));
    }

    @Test
    public void pageProgressAndTitle() {
        MainActivity activity = AppHost.startGame();
        WebView webView = activity.findViewById(R.id.wv_game);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        View progress = activity.findViewById(R.id.ll_progress_ba);

        // Below 100 the progress bar stays visible; at 100 it is hidden.
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
        chrome.onReceivedTitle(webView, "Game Title");
        assertEquals("Game Title", activity.getTitle().toString());

        // a link to another site opens outside, the game's own pages load in the WebView
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String game = shadowOf(webView).getLastLoadedUrl();
        WebResourceRequest request = mock(WebResourceRequest.class);
        when(request.getUrl()).thenReturn(Uri.parse("https://other.example/page"));
        // true means the WebView does not load the link itself: the game's URL stays and the link
        // goes to a started activity instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, request));
        assertEquals(game, shadowOf(webView).getLastLoadedUrl());
        assertEquals("https://other.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
        // A URL on the game's own host loads in the same WebView; the return value is not checked
        // here, only the loaded URL.
        when(request.getUrl()).thenReturn(Uri.parse("https://api.game.example/api/next.php"));
        client.shouldOverrideUrlLoading(webView, request);
        assertEquals("https://api.game.example/api/next.php", shadowOf(webView).getLastLoadedUrl());
    }
}
