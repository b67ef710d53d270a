/*
 * Holds the SDK-wide Context, product code and channel code in one eagerly created instance. init
 * must run before any getter or getResourceId, because until then the fields are null. The two
 * static flags are plain switches that sit beside the instance.
 */
package com.torrora.android.sdk;

import android.content.Context;

import com.torrora.android.sdk.utils.QGSdkUtils;

/**
 * SDK 全局配置：上下文、产品码、渠道码
 */
public class DeviceIdConfig {

    /** 设备 ID 是否使用扩展的设备信息 */
    public static boolean extendedDeviceInfo = false;

    /** 外部存储是否使用共享目录 */
    public static boolean useSharePath = false;

    private static final DeviceIdConfig INSTANCE = new DeviceIdConfig();

    private Context context;
    private String productCode;
    private String channelCode;

    public static DeviceIdConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String productCode) {
        // Only the application context is kept, so the Activity passed in is not retained by the
        // static instance.
        this.context = context.getApplicationContext();
        this.productCode = productCode;
        // The channel code is re-read from the manifest meta-data key qg_channel_code on every
        // init call.
        this.channelCode = QGSdkUtils.getMetaData(context, "qg_channel_code");
    }

    public Context getContext() {
        return context;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * 按名称和类型查找宿主包中的资源 id，找不到时返回 0
     */
    public int getResourceId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
