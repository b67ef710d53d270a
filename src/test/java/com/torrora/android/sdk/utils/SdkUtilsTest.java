/*
 * Exercises QGSdkUtils and its neighbours under Robolectric against the test application's
 * manifest, assets and storage. It covers signing and hashing, the device id and old-SDK decoding.
 * It also covers the meta-data and network readers, QGSp storage in local preferences and an
 * external JSON file, the crash handler, charset-aware asset reading, and platform-dependent
 * resource ids. Meta-data is changed by writing into the package manager's mutable package info.
 * Resource ids are resolved again by resetting QuickGameResource's static inited flag.
 */
package com.torrora.android.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.torrora.android.sdk.DeviceIdConfig;
import com.veltebex.mlcs.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the live meta-data bundle of the installed package, so values put here are what the
     * SDK's meta-data readers see.
     */
    private Bundle metaData() {
        return shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    /** Resolves QuickGameResource again for the given platform ("inited" is static). */
    private void initResources(int platform) throws Exception {
        // Set before init, because the resolved ids depend on the platform read at that point.
        metaData().putInt("qg_platform", platform);
        DeviceIdConfig.getInstance().init(app, "test");
        Field inited = QuickGameResource.class.getDeclaredField("inited");
        inited.setAccessible(true);
        inited.setBoolean(null, false);
        QuickGameResource.init(app);
    }

    @Test
    public void signsHashesAndDecodes() throws Exception {
        // base64, bytes 0<->2 then 1<->3 of every 4 swapped, then MD5
        assertEquals("b617f8d6dfb81d28fbc0612a946297f5", QGSdkUtils.signData("hello world!"));
        assertEquals("''", QGSdkUtils.signData(""));
        HashMap<String, Object> params = new HashMap<>();
        params.put("b", "x");
        params.put("a", 1);
        // Entries are sorted by key and joined as key=value with &, the signing key is appended
        // and the whole string is MD5-hashed: b=x and a=1 give a=1&b=x followed by the key.
        assertEquals(QGSdkUtils.getMD5Str("a=1&b=x&SIGN_KEY_PLACEHOLDER"), QGSdkUtils.signData(params));
        // An empty map gives null rather than a hash.
        assertNull(QGSdkUtils.signData(new HashMap<String, Object>()));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", QGSdkUtils.getMD5Str("\u4e2d\u6587"));
        // Lowercase hex of the standard MD5 of abc.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", QGSdkUtils.encryptMd5_32("abc"));

        String id = QGSdkUtils.deviceUniqueId(app);
        // 32 uppercase hex digits, and the same value again on a second call.
        assertTrue(id, id.matches("[0-9A-F]{32}"));
        assertEquals(id, QGSdkUtils.deviceUniqueId(app));
        assertFalse(QGSdkUtils.isEmulator(app));

        byte[] key = "OLD_SDK_KEY_PLACEHOLDER".getBytes();
        // Each underscore-separated number minus the key byte at its position gives one character,
        // so the two numbers decode back to C and 7.
        assertEquals("C7", QGSdkUtils.decodeByOldSdk((key[0] + 'C') + "_" + (key[1] + '7')));
        assertEquals("no digits", QGSdkUtils.decodeByOldSdk("no digits"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File data = new File(Environment.getExternalStorageDirectory(), "quickgamesdk/data");
        data.getParentFile().mkdirs();
        assertTrue(data.createNewFile()); // there, but it can't be listed
        // The unlistable path yields null instead of an exception.
        assertNull(QGSdkUtils.getOldSDKProductId(app));

        assertEquals("YOUR_SIGN_KEY", new SignatureKeyMangerUtils().getSignKey());
    }

    @Test
    public void readsMetaDataAndNetwork() {
        metaData().putInt("qg_test_int", 7);
        metaData().putBoolean("qg_test_bool", true);
        // Present entries come back as text and an absent one as unknown, while the int and
        // boolean readers give 0 and false for absent keys.
        assertEquals("YOUR_APPSFLYER_DEV_KEY", QGSdkUtils.getMetaData(app, "qg_appsflyer_devkey"));
        assertEquals("unknown", QGSdkUtils.getMetaData(app, "qg_absent"));
        assertEquals(7, QGSdkUtils.getIntMetaData(app, "qg_test_int"));
        assertEquals(0, QGSdkUtils.getIntMetaData(app, "qg_absent"));
        assertTrue(QGSdkUtils.getBooleanMetaData(app, "qg_test_bool"));
        assertFalse(QGSdkUtils.getBooleanMetaData(app, "qg_absent"));
        // A missing product id yields two single quotes, not null.
        assertEquals("''", QGSdkUtils.getProductId(app)); // absent
        metaData().putString("qg_product_token", "no colon");
        // A token without a colon also yields two single quotes.
        assertEquals("''", QGSdkUtils.getProductToken(app));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GPRS, true, NetworkInfo.State.CONNECTED));
        assertTrue(QGSdkUtils.getNetworkStatus(app));
        // A connected GPRS mobile network maps to type 1.
        assertEquals(1, QGSdkUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46001");
        // An LTE mobile network with this SIM operator set maps to type 3.
        assertEquals(3, QGSdkUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(QGSdkUtils.getNetworkStatus(app));
        // With no active network the status is false and the type is 0.
        assertEquals(0, QGSdkUtils.getNetworkType(app));
    }

    @Test
    public void spKeepsValuesLocallyAndInTheExternalFile() throws Exception {
        QGSp sp = new QGSp(app, "qg_test_local");
        sp.startEdit();
        sp.putString("s", "v");
        sp.putInt("i", 3);
        sp.commit();
        // A new instance reads back what the previous one committed.
        sp = new QGSp(app, "qg_test_local");
        assertEquals("v", sp.getString("s", null));
        assertEquals(3, sp.getInt("i", 0));

        // Mounted storage plus the write permission make commit also keep a copy in the external
        // file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String ext = "\u5916\u90e8".repeat(200); // 1200 bytes in the file: a character crosses its 1024th
        sp = new QGSp(app, "qg_test_ext");
        sp.startEdit();
        sp.putString("s", ext);
        sp.commit();
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "info.qg");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The external file holds one JSON object keyed by store name, and each key holds that
        // store's entries.
        assertEquals(ext, json.getJSONObject("qg_test_ext").getString("s"));
        android.content.SharedPreferences local = app.getSharedPreferences("qg_test_ext", Context.MODE_PRIVATE);
        assertEquals(ext, local.getString("s", null));
        // the newer copy wins
        local.edit().putString("s", "local").putLong("update_time", Long.MAX_VALUE).commit();
        assertEquals("local", new QGSp(app, "qg_test_ext").getString("s", null));
        // With the local update_time set back to 1, the external copy is newer and its value
        // returns.
        local.edit().putLong("update_time", 1).commit();
        assertEquals(ext, new QGSp(app, "qg_test_ext").getString("s", null));
    }

    @Test
    public void crashHandlerWritesTheCrashLog() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The previous default handler is saved and restored in finally, so later tests keep the
        // original.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        try {
            // This lambda records whatever QGCrashHandler passes on after writing its log.
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> passedOn.set(ex));
            QGCrashHandler.getInstance().init(app);
            QGCrashHandler.getInstance().init(app); // as on each start of the game
            // Initialising twice still leaves the single instance installed as the default
            // handler.
            assertSame(QGCrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("qg test crash");
            });
            thread.start();
            thread.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        File[] logs = new File(Environment.getExternalStorageDirectory(), QGCrashHandler.GAMESDK_LOG).listFiles();
        // One crash gives exactly one crash- file despite the double init.
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().startsWith("crash-"));
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("qg test crash"));
        assertEquals("qg test crash", passedOn.get().getMessage()); // the process still ends
    }

    @Test
    public void readsAssetsInTheirCharset() {
        // The GBK-encoded asset decodes to 200 lines. The -1 limit keeps trailing empty strings,
        // so a last element of 200 shows there is no newline after the final line.
        String[] lines = QGGetAssetsUtils.getFileString(app, "qg_gbk.txt").split("\n", -1);
        assertEquals(200, lines.length);
        assertEquals("\u4e2d\u6587", lines[0]);
        assertEquals("200", lines[199]);
        // A UTF-16 asset decodes with its line break kept, and a missing asset gives an empty
        // string.
        assertEquals("\u4e2d\u6587\nB", QGGetAssetsUtils.getFileString(app, "qg_utf16.txt"));
        assertEquals("", QGGetAssetsUtils.getFileString(app, "qg_absent.txt"));
    }

    @Test
    public void resourceIdsFollowThePlatform() throws Exception {
        try {
            initResources(0);
            // Platform 0 resolves names straight from the app's R, and commiting_bg maps to the
            // hw_ drawable.
            assertEquals(R.layout.qg_view_modify_success, QuickGameResource.layout.qg_view_modify_success);
            assertEquals(R.drawable.hw_dialog_bg, QuickGameResource.drawable.commiting_bg);
            assertEquals(R.drawable.qg_float_main_icon, QuickGameResource.drawable.qg_float_main_icon);
            assertEquals(R.id.qg_txt_wait_message, QuickGameResource.id.qg_txt_wait_message);
            assertEquals(R.string.qg_welcome, QuickGameResource.string.qg_welcome);
            // Names absent from the app resolve to 0, both in the static fields and through
            // getLayout.
            assertEquals(0, QuickGameResource.layout.qg_fg_web);
            assertEquals(0, QuickGameResource.getLayout(app, "qg_absent"));
            initResources(2);
            // platform 2 names (tomato_, old_) are not in this app
            assertEquals(0, QuickGameResource.layout.qg_view_modify_success);
            assertEquals(0, QuickGameResource.drawable.commiting_bg);
            assertEquals(0, QuickGameResource.drawable.qg_float_main_icon);
            assertEquals(R.string.qg_welcome, QuickGameResource.string.qg_welcome);
        } finally {
            // Restores platform 0 so other tests see the default ids.
            initResources(0);
        }
    }
}
