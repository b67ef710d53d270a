package com.qk.device.info;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in: a small replacement of the outside device-id library (com.qk.device.info), with only
 * the calls the SDK makes. Its values are computed from this device's Build fields and
 * Settings.Secure.ANDROID_ID.
 */
public class DeviceIdHelper {

    private static final DeviceIdHelper INSTANCE = new DeviceIdHelper();

    public static DeviceIdHelper getInstance() {
        return INSTANCE;
    }

    /** The hardware serial number as Build reports it ("unknown" where the app may not read it). */
    @SuppressWarnings("deprecation")
    public String getSerialNum(Context context) {
        return Build.SERIAL;
    }

    /** A short id made of the lengths of the device's Build fields, one digit each. */
    public String getDevIdShort(Context context) {
        String[] fields = {Build.BOARD, Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.HOST, Build.ID,
                Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.TAGS, Build.TYPE, Build.USER};
        StringBuilder sb = new StringBuilder("35");
        for (String field : fields) {
            sb.append(field == null ? 0 : field.length() % 10);
        }
        return sb.toString();
    }

    /** MD5 (hex) of the short id, the ANDROID_ID and the serial number. */
    public String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = getDevIdShort(context) + androidId + getSerialNum(context);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(source.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return source;
        }
    }
}
