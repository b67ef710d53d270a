/*
 * Reads the platform number from the manifest meta-data qg_platform; an absent entry yields 0
 * through getIntMetaData.
 */
package com.torrora.android.sdk.platform;

import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.utils.QGSdkUtils;

/**
 * 产品平台：0 使用 hw_ 资源，2 使用 old_ / tomato_ 资源。由 manifest 的 qg_platform 设置，默认 0
 */
public class PlatformType {

    public static int getPlatform() {
        return QGSdkUtils.getIntMetaData(DeviceIdConfig.getInstance().getContext(), "qg_platform");
    }
}
