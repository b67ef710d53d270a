/*
 * Gathers a one-off snapshot of the SDK and game versions, device identifiers, product and channel
 * codes and a session token. newInstance is the only code that fills the fields, and there are no
 * setters, so each instance stays as built. Call newInstance again for fresh values such as time.
 */
package com.torrora.android.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qk.device.info.DeviceIdHelper;
import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.service.QuickGameService;

public class QGDeviceInfo {

    public int getSdkVersion() {
        return sdkVersion;
    }

    public int getGameVersion() {
        return gameVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getToken() {
        return token;
    }

    public long getTime() {
        return time;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getDevIDShort() {
        return devIDShort;
    }

    //sdk版本号
    private int sdkVersion;
    //游戏版本号
    private int gameVersion;
    //设备唯一标识
    private String deviceId;
    //设备序列号
    private String serialNum;
    //尝试生成的一种短的 devID
    private String devIDShort;
    //渠道
    private int platform;
    //产品码
    private String productCode;
    //渠道码
    private String channelCode;
    //token
    private String token;
    //时间戳
    private long time;

    /**
     * Reads the version helpers, DeviceIdHelper and DeviceIdConfig singletons in turn, then stamps
     * the current time, which may later seed the fallback token.
     */
    public static QGDeviceInfo newInstance(Context context) {
        QGDeviceInfo deviceInfo = new QGDeviceInfo();
        deviceInfo.sdkVersion = QGSdkUtils.getVersion();
        deviceInfo.gameVersion = QGSdkUtils.getApplicationVersion(context);
        deviceInfo.serialNum = DeviceIdHelper.getInstance().getSerialNum(context);
        deviceInfo.devIDShort = DeviceIdHelper.getInstance().getDevIdShort(context);
        deviceInfo.deviceId = DeviceIdHelper.getInstance().getDeviceId(context);
        // Fixed at 1 for every instance built here.
        deviceInfo.platform = 1;
        deviceInfo.productCode = DeviceIdConfig.getInstance().getProductCode();
        deviceInfo.channelCode = DeviceIdConfig.getInstance().getChannelCode();
        deviceInfo.time = System.currentTimeMillis();
        // A session is optional. Without one, or when its token is empty, the branch below
        // supplies a value.
        if (QuickGameService.getInstance().getSession() != null) {
            deviceInfo.token = QuickGameService.getInstance().getSession().getToken();
        }
        // The fallback token is the MD5 of the decimal millisecond time; for example, time 1234
        // hashes the string "1234". It therefore differs per call and is tied to no session.
        if (TextUtils.isEmpty(deviceInfo.token)) {
            deviceInfo.token = QGSdkUtils.getMD5Str("" + deviceInfo.time);
        }
        // toString already includes serialNum and devIDShort, so they appear twice in the log.
        Log.d("quickgameservice", "deviceInfo=" + deviceInfo.toString());
        Log.d("quickgameservice", "serialNum=" + deviceInfo.serialNum);
        Log.d("quickgameservice", "devIDShort=" + deviceInfo.devIDShort);
        return deviceInfo;
    }

    @Override
    public String toString() {
        return "QGDeviceInfo{" +
                "sdkVersion=" + sdkVersion +
                ", gameVersion=" + gameVersion +
                ", deviceId='" + deviceId + '\'' +
                ", serialNum=" + serialNum +
                ", devIDShort=" + devIDShort +
                ", platform=" + platform +
                ", productCode='" + productCode + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", token='" + token + '\'' +
                ", time=" + time +
                '}';
    }
}
