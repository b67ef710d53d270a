/*
 * Reports a page visit to the SDK server on a new thread for each call, so callers never wait on
 * the network.
 */
package com.torrora.android.sdk.tracking.page.view;

import android.content.Context;

import com.torrora.android.sdk.network.ApiClient;
import com.torrora.android.sdk.network.RequestParams;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;

/**
 * 页面访问统计，在工作线程上报到 SDK 服务器
 */
public class PageViewTracker {

    public static void track(final Context context, final String pageName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Failures are only logged. Nothing is retried or returned, and separate calls may
                // reach the server in any order.
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("page", pageName);
                    ApiClient.requestPageView(RequestParams.create(context, params));
                } catch (Exception e) {
                    QGLog.LogException(e);
                }
            }
        }).start();
    }
}
