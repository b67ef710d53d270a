/*
 * Static helpers that sign request data, build a hashed device identifier, read the app's
 * meta-data and package info, and check network, telephony, locale and screen state, plus readers
 * for identifiers an older SDK left on external storage. Signing takes two forms: signData(String)
 * Base64-encodes, swaps bytes in two passes and MD5-hashes, while signData(HashMap) sorts the
 * parameters, appends a fixed suffix and hashes through getMD5Str. deviceUniqueId combines build
 * fields with getADID, getAndroidId and the serial property, so it inherits their caching and
 * fallbacks. The only shared state is the cached Android ID, and getOldProjectId depends on
 * getOldSDKProductId to find its directory.
 */
package com.torrora.android.sdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.utils.log.QGLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QGSdkUtils {

    private static String TAG = "QuickGame";
    //数据签名
    public static String signData(String data) {
        // Empty or null input skips hashing and returns the literal two-character string of single
        // quotes, the same value getProductId returns on failure.
        if (TextUtils.isEmpty(data)) {
            return "''";
        }
        byte[] bytes = data.getBytes();
        // NO_WRAP drops line breaks but keeps the '=' padding, so the encoded length is always a
        // multiple of four, which keeps every swap in shufflePass within the array.
        bytes = Base64.encode(bytes, Base64.NO_WRAP);
        // Both passes change the same array in place: pass 0 swaps positions 0 and 2, 4 and 6, and
        // so on, and pass 1 swaps 1 and 3, 5 and 7, so each four-byte group ABCD becomes CDAB
        // before hashing.
        bytes = shufflePass(bytes, 0);
        bytes = shufflePass(bytes, 1);
        return encryptMd5_32_byte(bytes);

    }

    /**
     * Hashes the platform-default bytes of data and returns 32 lowercase hex characters through
     * toHex, or an empty string if MD5 is unavailable.
     */
    public static String encryptMd5_32(String data){

        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = data.getBytes();
            md5.update(bytes);

            return toHex(md5.digest());

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same as encryptMd5_32, but over raw bytes; signData(String) passes the shuffled bytes here.
     */
    public static String encryptMd5_32_byte(byte[] bytes){

        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);

            return toHex(md5.digest());

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first. Masking with 0xf0 before the
     * shift avoids sign extension, so byte -1 gives ff and 0x0A gives 0a, and the output is always
     * twice the input length.
     */
    private static String toHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
            sb.append(Character.forDigit(bytes[i] & 0x0f, 16));
        }
        return sb.toString();
    }

    /**
     * Keys must be Strings because they are cast during iteration, and TreeMap rejects null keys,
     * while null values are appended as the text null. A null or empty map returns null, unlike
     * the quote pair that signData(String) returns.
     */
    public static String signData(HashMap<String, Object> map) {
        if(map == null || map.size() == 0) {
            return null;
        }

        // Copying into a TreeMap orders the keys by natural String order, so the signature does
        // not depend on HashMap iteration order.
        Map<String,Object> treeMap = new TreeMap<>();
        treeMap.putAll(map);

        StringBuffer sb = new StringBuffer();
        Set set = treeMap.keySet();
        Iterator iterator = set.iterator();
        // Each entry adds key=value&, so {b=2, a=1} becomes a=1&b=2&, and the trailing ampersand
        // stays ahead of the suffix.
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            sb.append(key);
            sb.append("=");
            sb.append(treeMap.get(key));
            sb.append("&");
        }
        // The fixed suffix is part of the hashed text, so anything that checks this signature must
        // append the same string after the final ampersand.
        sb.append("SIGN_KEY_PLACEHOLDER");

        // getMD5Str hashes the UTF-8 bytes and returns lowercase hex.
        return getMD5Str(sb.toString());
    }

    //加密
    private static byte[] shufflePass(byte[] bytes, int offset) {

        // Swaps each byte at i with the byte two positions later, stepping by four from offset.
        // The check after each swap ends the loop once the next step would have no partner: with
        // length 8 and offset 1 it swaps 1 and 3, then 5 and 7, then 11 >= 8 stops it.
        int start = offset;
        int end = bytes.length;

        for (int i = start; i < end; i += 4) {
            byte temp = bytes[i];
            bytes[i] = bytes[i + 2];
            bytes[i + 2] = temp;

            if (i + 6 >= end ) {
                break;
            }
        }
        return bytes;
    }

    private static final int VERSION = 216;
    /**
     * Always returns true, regardless of any build or runtime state.
     */
    public static boolean isDebug() {return true;}

    /**
     * 获取sdk版本号
     *
     * @return
     */
    public static int getVersion() {
        return VERSION;
    }

    /**
     * Cache for getAndroidId. It stays empty until a lookup stores a value, and because an empty
     * or null cache triggers a new lookup, failed lookups are retried on the next call.
     */
    private static String mAndroidId = "";

    /**
     * 获得设备唯一ID
     *
     * @param context
     * @return
     */
    public static String deviceUniqueId(Context context) {
        // Returns an uppercase 32-character hex MD5 of build fields, advertising ID, Android ID
        // and serial, and returns null only if MD5 is unavailable.
        String szDevIDShort, androidId, serialnum, uniqueId;

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        // The default input uses seven Build fields. When DeviceIdConfig.extendedDeviceInfo is
        // set, HOST, the length of MODEL (not its text) and PRODUCT are added, so switching the
        // flag changes every device's resulting ID.
        szDevIDShort = Build.BOARD + Build.BRAND + Build.CPU_ABI +
                Build.DEVICE + Build.DISPLAY + Build.ID + Build.MANUFACTURER;
        if (DeviceIdConfig.extendedDeviceInfo) {
            szDevIDShort = Build.BOARD + Build.BRAND + Build.CPU_ABI +
                    Build.DEVICE + Build.DISPLAY + Build.HOST + Build.ID + Build.MANUFACTURER +
                    Build.MODEL.length() + Build.PRODUCT;
        }
        // getADID calls Google Play services, which throws when called on the main thread. That
        // exception is caught there and gives an empty string, so the advertising ID only counts
        // when this runs off the main thread.
        String ADID = getADID(context);
        androidId = getAndroidId(context);

        try {
            // Reads the serial through SystemProperties.get(key, default) by reflection. Any
            // reflection failure leaves it null, and a missing property gives the default passed
            // here.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            serialnum = (String) (get.invoke(c, "ro.serialno", "unknown"));
        } catch (Exception e) {
            serialnum = null;
        }

        // Empty or null parts are replaced by the literal text null, so a device lacking all three
        // values still hashes deterministically from its build fields alone.
        uniqueId = szDevIDShort +
                (TextUtils.isEmpty(ADID) ? "null" : ADID) +
                (TextUtils.isEmpty(androidId) ? "null" : androidId) +
                (TextUtils.isEmpty(serialnum) ? "null" : serialnum);

        Log.d(TAG, "m_szDevIDShort:" + szDevIDShort);
        Log.d(TAG, "androidId:" + androidId);
        Log.d(TAG, "deviceId:" + ADID);
        Log.d(TAG, "serialnum:" + serialnum);

        messageDigest.update(uniqueId.getBytes(), 0, uniqueId.length());

        // get md5 bytes
        byte MD5_bytes[] = messageDigest.digest();

        String bytes2hex = new String();

        for (int i = 0; i < MD5_bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, and values up to 0xF get a leading
            // zero, so 0x0A becomes 0a and the result stays 32 characters.
            int b = (0xFF & MD5_bytes[i]);

            // if it is a single digit, make sure it has 0 in front
            if (b <= 0xF)
                bytes2hex += "0";

            bytes2hex += Integer.toHexString(b);
        }

        // Locale.ENGLISH keeps the uppercasing of a-f independent of the device's locale rules.
        uniqueId = bytes2hex.toUpperCase(Locale.ENGLISH);

        Log.d(TAG, "uniqueId:" + uniqueId);
        return uniqueId;
    }

    /**
     * Returns the cached value when present; otherwise it queries Settings.Secure and stores the
     * answer. It returns an empty string only if the lookup throws.
     */
    public static String getAndroidId(Context context) {
        try {
            if (TextUtils.isEmpty(mAndroidId)) {
                mAndroidId = Settings.Secure.getString(
                        context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return mAndroidId;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获得应用版本号
     *
     * @param context
     * @return
     */
    public static int getApplicationVersion(Context context) {
        // Returns the manifest versionCode of this package: -1 if the package manager hands back
        // null info and 0 if the package name is not found, so callers can tell the two failures
        // apart.
        PackageManager pms = context.getPackageManager();
        try {
            PackageInfo info = pms.getPackageInfo(
                    context.getPackageName(), 0);

            if (info == null) {
                return -1;
            } else {
                return info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获得应用版本名
     *
     * @param context
     * @return
     */
    public static String getApplicationVersionName(Context context) {
        // Returns the manifest versionName, with "0" for both null info and a missing package; a
        // manifest without a version name still gives null from info.versionName.
        PackageManager pms = context.getPackageManager();
        try {
            PackageInfo info = pms.getPackageInfo(
                    context.getPackageName(), 0);

            if (info == null) {
                return "0";
            } else {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "0";

    }

    /**
     * 获取产品ID
     *
     * @param context
     * @return
     */
    public static String getProductId(Context context) {
        // Returns the text after the first colon of the qg_productid meta-data string, so a:123
        // gives 123 and a:1:2 gives 1. A missing key, a non-string value or no colon throws inside
        // the try, and that case, like an absent meta-data bundle, ends in the two-quote fallback.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            if (applicationInfo.metaData != null) {
                String metaData = applicationInfo.metaData.getString("qg_productid");
                String[] str = metaData.split(":");
                return str[1];
            }
        } catch (Exception e) {
            QGLog.LogException(e);
        }
        return "''";
    }

    /**
     * 获取产品token
     *
     * @param context
     * @return
     */
    public static String getProductToken(Context context) {
        // Same parsing and fallback as getProductId, applied to the qg_product_token entry.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            if (applicationInfo.metaData != null) {
                String metaData = applicationInfo.metaData.getString("qg_product_token");
                String[] str = metaData.split(":");
                return str[1];
            }
        } catch (Exception e) {
            QGLog.LogException(e);
        }
        return "''";
    }

    /**
     * 获得Meta-data值
     *
     * @param key
     * @return
     */
    public static String getMetaData(Context context, String key) {
        // Returns the string only if the key exists. A present key holding a non-string type makes
        // Bundle.getString return null rather than the unknown fallback.
        String metaData;
        try {
            Log.d("QGSdkUtils", "getMetaData");
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            if (applicationInfo.metaData != null) {
                if (applicationInfo.metaData.containsKey(key)) {
                    metaData = applicationInfo.metaData.getString(key);
                    QGLog.d("QGSdkUtils", "metaData is:"+metaData);
                    return metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            QGLog.LogException(e);
        }
        return "unknown";
    }

    /**
     * 获得Meta-data值
     *
     * @param key
     * @return
     */
    public static int getIntMetaData(Context context, String key) {
        // Integer form of getMetaData. An absent key, a stored 0 and a value of another type all
        // read as 0, so callers cannot tell them apart.
        int metaData;
        try {
            Log.d("QGSdkUtils", "getMetaData");
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            if (applicationInfo.metaData != null) {
                if (applicationInfo.metaData.containsKey(key)) {
                    metaData = applicationInfo.metaData.getInt(key);
                    QGLog.d("QGSdkUtils", "metaData is:"+metaData);
                    return metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            QGLog.LogException(e);
        }
        return 0;
    }

    /**
     * 获得Meta-data值
     *
     * @param key
     * @return
     */
    public static boolean getBooleanMetaData(Context context, String key) {
        // Boolean form of getMetaData. An absent key, a value of another type and a stored false
        // all read as false.
        boolean metaData;
        try {
            Log.d("QGSdkUtils", "getMetaData");
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            if (applicationInfo.metaData != null) {
                if (applicationInfo.metaData.containsKey(key)) {
                    metaData = applicationInfo.metaData.getBoolean(key);
                    QGLog.d("QGSdkUtils", "metaData is:"+metaData);
                    return metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            QGLog.LogException(e);
        }
        return false;
    }

    /**
     * 获取WiFi mac地址
     *
     * @param context
     * @return
     */
    public static String getWifiAddress(Context context) {

        // Returns the Wi-Fi MAC string from the current connection info. It returns an empty
        // string when the Wi-Fi service is missing, the address is empty or the call throws.
        String macAddress = "";
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info;
        if (wifi != null) {
            try {
                info = wifi.getConnectionInfo();
                if (TextUtils.isEmpty(info.getMacAddress())) {
                    macAddress = "";
                } else {
                    macAddress = info.getMacAddress();
                }
            } catch (Exception e) {
                macAddress = "";
            }
        }
        return macAddress;
    }

    /**
     * 获取网络类型
     *
     * @param context
     * @return
     */
    public static int getNetworkType(Context context) {
        // Returns 0 with no active network or an unmatched operator, and 1 when the active
        // network's subtype is GPRS. Otherwise it returns 2, 3 or 4 depending on which listed SIM
        // operator code matches; telephony failures fall back to 0.
        int intNetType = 0;

        ConnectivityManager connManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        if (networkInfo != null) {
            if (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS) {
                intNetType = 1;
            } else {
                try {
                    TelephonyManager telephonyManager =
                            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String operator = telephonyManager.getSimOperator();

                    // Two operator codes share result 2. The checks use exact string equality
                    // called on the constant, so a null operator matches none and keeps 0.
                    if ("46002".equals(operator) || "46000".equals(operator)) {
                        intNetType = 2;
                    } else if ("46001".equals(operator)) {
                        intNetType = 3;
                    }else if ("46003".equals(operator)) {
                        intNetType = 4;
                    }
                } catch (Exception e){
                    intNetType = 0;
                }
            }
        }
        return intNetType;
    }

    /**
     * 获取网络状态
     *
     * @param context
     * @return
     */
    public static boolean getNetworkStatus(Context context){
        // True only when an active network exists and reports itself connected.
        ConnectivityManager connMgr=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        return (info!=null && info.isConnected());
    }

    /**
     * 生成MD5
     *
     * @param str
     * @return
     */
    public static String getMD5Str(String str) {
        // Hashes the UTF-8 bytes of str and returns 32 lowercase hex characters. reset clears any
        // earlier state, and a byte under 0x10 gets a leading zero, so 0x05 becomes 05.
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.reset();

            messageDigest.update(str.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] byteArray = messageDigest.digest();

        StringBuffer md5Buf = new StringBuffer();

        for (int i = 0; i < byteArray.length; i++) {
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                md5Buf.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            else
                md5Buf.append(Integer.toHexString(0xFF & byteArray[i]));
        }

        return md5Buf.toString();
    }

    /**
     * Returns the SIM's ISO country code from TelephonyManager, or an empty string if the lookup
     * throws.
     */
    public static String getCountryCode(Context context) {
        String cc = "";
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            cc = telephonyManager.getSimCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cc;
    }

    /**
     * Takes the country from the resource configuration's locale rather than the SIM, so it
     * follows the device's language settings; it returns an empty string on failure.
     */
    public static String getCountryCodeFromSetting(Context context) {
        String countrycode = "";
        try {
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            Locale locale = config.locale;
            countrycode = locale.getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countrycode;
    }

    /**
     * Reads the language from Locale.getDefault rather than from the resource configuration used
     * by getCountryCodeFromSetting.
     */
    public static String getLanguate() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Returns the Google advertising ID, or an empty string when the library throws (including a
     * main-thread call or missing Play services) or gives no ID. It never returns null, and it
     * logs the ID only when it is not empty.
     */
    public static String getADID(Context context) {
        String advertisingId = "";
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            advertisingId = info.getId();
        }catch (Exception e) {
            advertisingId = "";
        }
        if(TextUtils.isEmpty(advertisingId))
            advertisingId = "";
        else
            Log.d("QGSdkUtils", "AdId:"+advertisingId);
        return advertisingId;
    }

    /**
     * Turns both a null subscriber ID and any exception, such as a SecurityException from a
     * missing permission, into an empty string.
     */
    public static String getSubscriberId(Context context) {
        String subid = "";
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            subid = telephonyManager.getSubscriberId();
            if(TextUtils.isEmpty(subid))
                subid = "";
        }catch (Exception e) {
            e.printStackTrace();
            subid = "";
        }
        return subid;
    }

    /**
     * Returns width in pixels, height in pixels and density in DPI, in that order, taken from the
     * default display's metrics.
     */
    public static int[] getScreenCfg(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display dis = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        dis.getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels, dm.densityDpi};
    }

    /**
     * Ignores its context and always returns the fixed text 0,0.
     */
    public static String getLatLng(Context context) {
        return "0,0";
    }

    /**
     * True on API level 29 and above, and it logs each time it returns true.
     */
    public static boolean isAndroidQ() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.d("QGSP", "Android Q");
            return true;
        }
        return false;
    }

    public static void checkSelfPermission(Activity activity) {
        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Decides only from the advertising ID: it returns true when the ID equals the fixed digit
     * string compared below. Because getADID returns an empty string on failure, a failed lookup
     * gives false.
     */
    public static boolean isEmulator(Context context) {
        try {
            String adid = getADID(context);
            if(adid == null || adid.equals("000000000000000"))
                return true;
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    //旧版SDK使用的产品ID
    public static String getOldSDKProductId(Context context) {
        // Tries two sources in order and returns the first hit: a directory name under the legacy
        // data folder on external storage, then the decoded first line of PID.DAT in that folder.
        // If neither gives a value, it returns null.
        String pid = "";

            /* 先从老的productid目录获取 */
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdCardDir = Environment.getExternalStorageDirectory();//获取SDCard目录
            File dirFile = new File(sdCardDir,"/quickgamesdk/data/");
            if (dirFile.exists()) {
                // File.list returns null when the directory cannot be read; the empty array skips
                // the loop instead of throwing.
                String[] children = dirFile.list();
                if (children == null) {
                    children = new String[0]; //目录无法列出
                }
                for (String dir : children) {
                    // The first child whose name starts with C wins. File.list does not guarantee
                    // any order, so with several such entries the one chosen is unspecified.
                    if(dir.startsWith("C")) {
                        pid = dir;
                        return pid;
                    }
                }
            }
        }


        /* get from old data */
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            File fsdcard = Environment.getExternalStorageDirectory();
            File pf = new File(fsdcard, "/quickgamesdk/data/PID.DAT");
            if (pf.exists()) {
                FileInputStream fileInputStream = null;
                InputStreamReader inputStreamReader = null;
                BufferedReader bufferedReader = null;
                try {
                    fileInputStream = new FileInputStream(pf);
                    inputStreamReader = new InputStreamReader(fileInputStream);
                    bufferedReader = new BufferedReader(inputStreamReader);
                    // Only the first line is read, and an empty file makes readLine return null,
                    // which is returned as is.
                    String pidstr = bufferedReader.readLine();
                    if (pidstr != null) {
                        pidstr = decodeByOldSdk(pidstr);
                        return pidstr;
                    }

                    return pidstr;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Each reader is closed separately in finally, outermost wrapper first, and a
                    // failed close is logged without stopping the others.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (inputStreamReader != null) {
                        try {
                            inputStreamReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        // decodeByOldSdk returns its argument for null input, so this path returns null.
        return decodeByOldSdk(null);
    }

    public static String decodeByOldSdk(String pidString) {

        // Splits the input into runs of decimal digits, one number per run. Each number minus the
        // matching key byte, with the key repeated by index, becomes one output byte, and the
        // bytes are decoded as UTF-8. For example, a run 150 paired with a key byte of 50 gives
        // byte 100. Null, empty or digit-free input is returned unchanged.
        String patternStr="\\d+";

        Pattern  pattern = Pattern.compile(patternStr);

        if(pidString != null && pidString.length() != 0) {

            Matcher matchers = pattern.matcher(pidString);

            List<Integer> numberList=new ArrayList<Integer>();

            while(matchers.find()) {

                try {
                    // A digit run too large for an int makes valueOf throw, and then the whole
                    // input is returned unchanged instead of a partial result.
                    numberList.add(Integer.valueOf(matchers.group()));
                }catch (Exception ex){
                    ex.printStackTrace();
                    return pidString;
                }
            }
            if(numberList.size() > 0) {

                try {
                    byte[] data = new byte[numberList.size()];
                    byte[] key = "OLD_SDK_KEY_PLACEHOLDER".getBytes();
                    // each number is a byte shifted by the matching key byte
                    for (int i = 0; i < data.length; i++) {
                        // The key byte is masked to 0..255 before the subtraction, and the
                        // difference is narrowed to a byte, so results outside -128..127 wrap
                        // around.
                        data[i] = (byte) (numberList.get(i) - (key[i % key.length] & 0xFF));
                    }
                    return new String(data, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return pidString;
    }

    //旧版SDK存储的项目id
    public static String getOldProjectId(Context context) {
        // Uses getOldSDKProductId to name the per-product subfolder that holds PDID.DAT; when no
        // product ID was found, string concatenation puts the text null in that path segment.
        // Reading, decoding and fallback follow the PID.DAT branch of getOldSDKProductId.
        String oldProductId = getOldSDKProductId(context);


        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            File fsdcard = Environment.getExternalStorageDirectory();
            File pf = new File(fsdcard,
                    "/quickgamesdk/data/"+oldProductId+"/" + "PDID.DAT");
            if (pf.exists()) {
                FileInputStream fileInputStream = null;
                InputStreamReader inputStreamReader = null;
                BufferedReader bufferedReader = null;
                try {
                    fileInputStream = new FileInputStream(pf);
                    inputStreamReader = new InputStreamReader(fileInputStream);
                    bufferedReader = new BufferedReader(inputStreamReader);
                    String ppidstr = bufferedReader.readLine();
                    if (ppidstr != null) {
                        ppidstr = decodeByOldSdk(ppidstr);
                        return ppidstr;
                    }

                    return ppidstr;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (inputStreamReader != null) {
                        try {
                            inputStreamReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        return decodeByOldSdk(null);
    }

    /**
     * Returns the BaiduMobAd_STAT_ID meta-data string. It returns null when the key is missing or
     * of another type, and also when the meta-data bundle is absent, because the resulting
     * exception is caught.
     */
    public static String getBaiduConfig(Context context) {
        String appidString = null;
        try {
            appidString = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("BaiduMobAd_STAT_ID");
            Log.e("smbd", "bdcfg " + appidString);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("smbd", "bdcfg exception");
        }
        return appidString;
    }

    /**
     * Same lookup and null fallbacks as getBaiduConfig, for the BaiduMobAd_CHANNEL entry.
     */
    public static String getBaiduChannel(Context context) {

        String appidString = null;
        try {
            appidString = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("BaiduMobAd_CHANNEL");
            Log.e("smbd", "bdcfg " + appidString);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("smbd", "bdcfg exception");
        }
        return appidString;
    }

    /**
     * Reports whether the manifest declares a receiver with exactly the named conversion-tracking
     * class. GET_RECEIVERS is needed, because without it the receivers array is not filled in.
     */
    public static boolean isConfigAdmobTrack(Context context) {

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            ActivityInfo[] receivers = pi.receivers;
            if(receivers == null || receivers.length == 0)
                return false;
            for(int i = 0; i < receivers.length; i++) {
                if("com.google.ads.conversiontracking.InstallReceiver".equals(receivers[i].name)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Reads ADMOB_CONVERT_ID as an int and turns it into text, so a missing key gives "0". It
     * returns null only when the meta-data bundle is absent or the lookup throws.
     */
    public static String getAdmobConvertID(Context context) {
        String appidString = null;
        try {
            appidString = String.valueOf(context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("ADMOB_CONVERT_ID"));
            Log.e("qgad", "adid " + appidString);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("qgad", "adid exception");
        }
        return appidString;
    }

    /**
     * Returns the ADMOB_CONVERT_TAG string, or null when the key is missing, of another type, or
     * the meta-data bundle is absent.
     */
    public static String getAdmobConvertTag(Context context) {
        String appidString = null;
        try {
            appidString = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("ADMOB_CONVERT_TAG");
            Log.e("qgad", "adtag " + appidString);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("qgad", "adtag exception");
        }
        return appidString;
    }

    /**
     * getFloat gives 0.0 for a missing key, so this returns "0.0" rather than null, and a stored
     * 1.5 comes back as 1.5 through String.valueOf.
     */
    public static String getAdmobConvertMoney(Context context) {
        String appidString = null;
        try {
            appidString = String.valueOf(context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.getFloat("ADMOB_CONVERT_MONEY"));
            Log.e("qgad", "admoney " + appidString);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("qgad", "admoney exception");
        }
        return appidString;
    }
}
