/*
 * Test helper that gives the app what it expects from its host and waits on the app's background
 * work by driving the main looper. prepare must run first, so that the package has a signature and
 * the servers the app is configured for are listening. await and waitFor poll a condition while
 * idling the looper, so posts from worker threads get a chance to run.
 */
package com.veltebex.mlcs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.torrora.android.sdk.utils.QGSdkUtils;

import java.util.function.BooleanSupplier;

import standin.GameServer;
import standin.SdkServer;

/**
 * The host's part under Robolectric: what Android gives the app (its signature), the stand-ins
 * started on this machine, and waiting for the app's background work.
 */
final class AppHost {

    private AppHost() {
    }

    /** Gives the package a signature and starts the SDK and game server stand-ins. */
    static SdkServer prepare() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // One fixed signature replaces whatever the package had, so code that reads the package
        // signature gets a value.
        info.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01, 0x02})};
        // The port comes from the app's own qg_server_url meta-data, so SdkServer listens where
        // the app will connect.
        int port = Uri.parse(QGSdkUtils.getMetaData(context, "qg_server_url")).getPort();
        SdkServer sdkServer = SdkServer.start(port);
        // GameServer is given the SdkServer instance it works with.
        GameServer.start(sdkServer);
        return sdkServer;
    }

    /** Starts MainActivity as Android does and waits until the signed-in game loads. */
    static MainActivity startGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.wv_game);
        // Any loaded URL counts; its value is not checked.
        waitFor("game URL", () -> shadowOf(webView).getLastLoadedUrl() != null);
        return activity;
    }

    /** Runs the main looper until the condition holds; false after the timeout. */
    static boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // Robolectric runs posted main-thread work only when the looper is idled, so each poll
            // first drains it.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up as a timeout would.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // 15 s limit; a timeout fails the calling test with the name given.
        if (!await(condition, 15000)) {
            fail("timed out waiting for " + what);
        }
    }
}
