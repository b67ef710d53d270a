/*
 * Starts the app the way the launcher would and prints what a player would see. prepare runs
 * first; then the manifest's launcher activity is resolved by name and started with its launch
 * intent. Toasts are printed as they appear while waiting for the WebView to load, and for one
 * more second after that.
 */
package com.veltebex.mlcs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app: the stand-ins on this machine, then the launcher activity under Robolectric as
 * Android would start it. Prints what a player would see; asserts nothing. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * The last toast printed, compared by identity so each toast prints once.
     */
    private Toast lastToast;

    @Test
    public void launch() throws Exception {
        AppHost.prepare();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("[start] " + launcher.getName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        WebView webView = activity.findViewById(R.id.wv_game);

        AppHost.await(() -> {
            printToast();
            return shadowOf(webView).getLastLoadedUrl() != null;
        }, 15000);
        // The condition is always false, so this runs the full second just to catch late toasts.
        AppHost.await(() -> {
            printToast();
            return false;
        }, 1000);
        // If nothing loaded within 15 s, this prints null.
        System.out.println("[webview] " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("[title] " + activity.getTitle());
    }

    private void printToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
    }
}
