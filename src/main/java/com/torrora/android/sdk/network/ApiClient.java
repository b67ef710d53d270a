/*
 * Sends form-encoded POSTs to the SDK server and parses each reply as a JSON object. Every public
 * method only picks a path and calls post. post builds the URL from manifest meta-data, runs the
 * call synchronously on the shared OkHttp client, logs the raw body and returns it parsed. I/O and
 * JSON errors are thrown to the caller; QuickGameManager catches them on its background thread.
 */
package com.torrora.android.sdk.network;

import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.utils.QGSdkUtils;
import com.torrora.android.sdk.utils.log.QGLog;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 服务器接口，同步请求，须在工作线程调用。服务器地址由 manifest 的 qg_server_url 设置
 */
public class ApiClient {

    /**
     * One client serves all calls, so connections and threads are pooled and reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private static JSONObject post(String path, RequestParams params) throws IOException, JSONException {
        // The path is appended with no separator, so qg_server_url must end with a slash. For
        // example, a base ending in / plus v1/user/role gives .../v1/user/role. The value is read
        // on every call, which requires DeviceIdConfig.init to have run.
        String url = QGSdkUtils.getMetaData(DeviceIdConfig.getInstance().getContext(), "qg_server_url") + path;
        Request request = new Request.Builder().url(url).post(params.toFormBody()).build();
        // try-with-resources closes the response and frees its connection even when parsing
        // throws.
        try (Response response = client.newCall(request).execute()) {
            // string() reads the whole body into memory. A body that is not a JSON object makes
            // the JSONObject constructor throw JSONException.
            String body = response.body().string();
            QGLog.d("ApiClient", path + " -> " + body);
            return new JSONObject(body);
        }
    }

    //初始化（开通产品）
    public static JSONObject requestInit(RequestParams params) throws IOException, JSONException {
        return post("v1/system/init", params);
    }

    //游客登录
    public static JSONObject requestGuestLogin(RequestParams params) throws IOException, JSONException {
        return post("v1/user/guest", params);
    }

    //已保存账号自动登录
    public static JSONObject requestAutoLogin(RequestParams params) throws IOException, JSONException {
        return post("v1/user/autoLogin", params);
    }

    //facebook 登录
    public static JSONObject requestFacebookLogin(RequestParams params) throws IOException, JSONException {
        return post("v1/user/facebook", params);
    }

    //注销账号
    public static JSONObject requestUserTrash(RequestParams params) throws IOException, JSONException {
        return post("v1/user/trash", params);
    }

    //角色信息上报
    public static JSONObject requestRoleInfo(RequestParams params) throws IOException, JSONException {
        return post("v1/user/role", params);
    }

    //下单
    public static JSONObject requestCreateOrder(RequestParams params) throws IOException, JSONException {
        return post("v1/order/create", params);
    }

    //页面访问统计
    public static JSONObject requestPageView(RequestParams params) throws IOException, JSONException {
        return post("v1/track/page", params);
    }
}
