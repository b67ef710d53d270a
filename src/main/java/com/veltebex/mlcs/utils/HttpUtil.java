/*
 * Sends POST bodies asynchronously through one shared OkHttpClient, so all calls reuse its
 * connection pool and dispatcher.
 */
package com.veltebex.mlcs.utils;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 异步 POST 请求，结果在 OkHttp 的工作线程回调
     */
    public static void sendRequestWithOkhttp(String address, RequestBody body, Callback callback) {
        // A malformed address makes url throw here, on the caller's thread, before anything is
        // queued.
        Request request = new Request.Builder().url(address).post(body).build();
        client.newCall(request).enqueue(callback);
    }
}
