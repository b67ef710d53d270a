/*
 * Builds the signed parameter set sent with each SDK server request and turns it into a form body.
 * create gathers the device fields, lays the caller's entries over them and then adds a sign
 * computed over everything. toFormBody is the only way the map leaves the class.
 */
package com.torrora.android.sdk.network;

import android.content.Context;

import com.torrora.android.sdk.utils.QGDeviceInfo;
import com.torrora.android.sdk.utils.QGSdkUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * 请求参数：设备信息、接口参数和签名
 */
public class RequestParams {

    private final HashMap<String, Object> params;

    private RequestParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public static RequestParams create(Context context, HashMap<String, Object> params) {
        QGDeviceInfo deviceInfo = QGDeviceInfo.newInstance(context);
        HashMap<String, Object> all = new HashMap<>();
        all.put("sdkVersion", deviceInfo.getSdkVersion());
        all.put("gameVersion", deviceInfo.getGameVersion());
        all.put("deviceId", deviceInfo.getDeviceId());
        all.put("serialNum", deviceInfo.getSerialNum());
        all.put("devIDShort", deviceInfo.getDevIDShort());
        all.put("platform", deviceInfo.getPlatform());
        all.put("productCode", deviceInfo.getProductCode());
        all.put("channelCode", deviceInfo.getChannelCode());
        all.put("token", deviceInfo.getToken());
        all.put("time", deviceInfo.getTime());
        // Applied after the device fields, so a caller key such as time replaces the device value
        // before signing.
        all.putAll(params);
        // Computed last, over every other entry; a caller-supplied sign is overwritten and never
        // enters its own input.
        all.put("sign", QGSdkUtils.signData(all));
        return new RequestParams(all);
    }

    FormBody toFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null" rather than dropping the
            // field.
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
