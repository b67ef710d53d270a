/*
 * Wraps android.util.Log: debug lines appear only in SDK debug mode, while exceptions are always
 * logged under the tag QuickGame.
 */
package com.torrora.android.sdk.utils.log;

import android.util.Log;

import com.torrora.android.sdk.utils.QGSdkUtils;

public class QGLog {

    private static final String TAG = "QuickGame";

    public static void d(String tag, String msg) {
        if (QGSdkUtils.isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void LogException(Throwable e) {
        Log.e(TAG, "exception: " + e.getMessage(), e);
    }
}
