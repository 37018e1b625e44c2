/*
 * Collects device and app identifiers once, in the constructor, into final fields and renders them
 * as JSON. Text values from Build, the package manager and system services go through
 * base64Encode. Values from the serial, the Android ID and deviceIdSource's three keys go through
 * sha1Iterated with the same fixed prefix. A root flag comes from Build.TAGS and RootDetector. The
 * static helpers catch their own exceptions and return "" or 0, so a lookup failure in them leaves
 * an empty value instead of an exception. localCertSN is the one field left for callers to set
 * later.
 */
package cn.com.lorvatix.sdk.hke.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.lorvatix.sdk.hke.util.DeviceIdSource;
import cn.com.lorvatix.sdk.hke.util.HexUtil;
import cn.com.lorvatix.sdk.hke.util.Installation;
import cn.com.lorvatix.sdk.hke.util.RootDetector;
import cn.com.lorvatix.sdk.hke.util.log.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/**
 * 设备信息
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class DeviceInfo2 {

    public static final Class<?> TAG = DeviceInfo2.class;

    // MAC地址
    public final String macAddress;

    // Build类 device 信息
    public final String device;

    // Build类 model 信息
    public final String model;

    // Build类 brand 信息
    public final String brand;

    // Build类 hardware 信息
    public final String hardware;

    // Build类 manufacturer 信息，其值为设备制造商
    public final String manufacturer;

    // Build类 serial 信息
    public final String serial;

    // Build类 user 信息
    public final String user;

    // Build类 host 信息
    public final String host;

    //第一次安装应用
    public final long firstInstallTime;

    //app包名
    public final String appPackageName;

    //app版本
    public final String appVersion;

    //app编译sdk版本
    public final int appTargetSdk;

    // 设备Id
    public final String androidId;

    // 本地证书SN
    public String localCertSN;

    // 设备标识
    public final String installationId;

    // Build类 os api level 信息
    public final int osApiLevel;

    // 强因子的安全上下文信息
    public final String strongSeInfo;

    // 设备获取的随机因子
    public final String otherInfo1;

    // 设备获取的随机因子
    public final String otherInfo2;

    // 设备获取的随机因子
    public final String otherInfo3;

    // root信息
    public final boolean rooted;

    /**
     * 构造
     * @param context 环境
     * @param deviceIdSource 设备指纹工具
     */
    public DeviceInfo2(Context context, DeviceIdSource deviceIdSource) {
        this.installationId = Installation.id(context);
        // getMacAddress can pass on a null from WifiInfo, which base64Encode also turns into "".
        this.macAddress = base64Encode(getMacAddress(context));

        this.osApiLevel = Build.VERSION.SDK_INT;
        this.device = base64Encode(Build.DEVICE);

        this.model = base64Encode(Build.MODEL);
        this.brand = base64Encode(Build.BRAND);
        this.hardware = base64Encode(Build.HARDWARE);

        this.manufacturer = base64Encode(Build.MANUFACTURER);
        this.serial = base64Encode(Build.SERIAL);
        this.user = base64Encode(Build.USER);
        this.host = base64Encode(Build.HOST);
        this.firstInstallTime = getFirstInstallTime(context);
        this.appPackageName = base64Encode(getPackageName(context));
        this.appVersion = base64Encode(getAppVersion(context));
        this.appTargetSdk = getTargetSdkVersion(context);
        // The Android ID is read twice: once here and once inside serialAndAndroidIdJson for
        // otherInfo1.
        this.androidId = base64Encode(getAndroidId(context));

        // 执行SHA1叠加10次取散列
        this.otherInfo1 = sha1Iterated(serialAndAndroidIdJson(context), "ACME");
        // Each key source is hashed the same way. An empty or null value from deviceIdSource gives
        // "" instead of a hash.
        this.otherInfo2 = sha1Iterated(deviceIdSource.getKeyStorePublicKey(), "ACME");
        this.otherInfo3 = sha1Iterated(deviceIdSource.getSePublicKey(), "ACME");
        this.strongSeInfo = sha1Iterated(deviceIdSource.getStrongSePublicKey(), "ACME");

        final String testKeys = Build.TAGS;
        // The null check covers devices where Build.TAGS is unset. Because || short-circuits, the
        // RootDetector checks run only when test-keys is absent, and hasRootPackages is skipped
        // once hasSuBinary reports true.
        boolean rooted = testKeys != null && testKeys.contains("test-keys");
        // 通过 Build TAGS 中的 test-keys 以及 RootDetector 的两项检测判断设备是否root
        if (rooted || RootDetector.hasSuBinary() || RootDetector.hasRootPackages()) {
            rooted = true;
        }
        this.rooted = rooted;
    }

    // Builds {"SerialNO":...,"AndroidID":...}. org.json drops a key put with null, so a null
    // Android ID leaves only SerialNO. Any exception returns "", which sha1Iterated turns into "".
    public static String serialAndAndroidIdJson(Context context) {
        try {
            JSONObject object = new JSONObject();
            String serialNO = Build.SERIAL;
            String androidID = getAndroidId(context);
            object.put("SerialNO", serialNO);
            object.put("AndroidID", androidID);
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Base64编码，取消换行符
     * @param data 待编码字符串
     * @return 编码串，输入为空时为空串
     */
    public static String base64Encode(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        // Encodes the string's bytes with the platform default charset; for example, "Pixel"
        // becomes "UGl4ZWw=". Null and "" both give "", so an absent value and an empty one look
        // the same.
        return Base64.encodeToString(data.getBytes(), Base64.NO_WRAP);
    }

    /**
     * SHA1 迭代散列10次
     * @param data 原始字符串
     * @param randomString 随机字符串
     * @return 散列串
     */
    public static String sha1Iterated(String data, String randomString) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }

        String temp = data;
        // Each round hashes randomString followed by the previous round's hex text, and that hex
        // output feeds the next round. After 10 rounds the hex of the last digest is returned. A
        // missing SHA-1 provider returns "" rather than a partial result. randomString must be
        // non-null, since its bytes are read in every round.
        for (int i = 0; i < 10; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                digest.update(randomString.getBytes());
                digest.update(temp.getBytes());
                byte[] bytes = digest.digest();
                temp = HexUtil.encodeHex(bytes);
            } catch (NoSuchAlgorithmException e) {
                Logger.e(TAG, "SHA1 failed", e);
                return "";
            }
        }
        return temp;
    }

    /**
     * 获取设备的 SSAID
     * @param context 应用Context
     * @return 返回空串或值
     */
    public static String getAndroidId(Context context) {
        try {
            // Settings.Secure.getString returns null when the setting is absent, so callers can
            // get null as well as "".
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // 禁止返回值抛出异常
            return "";
        }
    }

    /**
     * 获取APP第一次安装的时间（格式：时间戳，毫秒）
     * @param context 应用Context
     * @return 安装时间，失败为0
     */
    public static long getFirstInstallTime(Context context) {
        try {
            // The value is in milliseconds since the epoch, as the package manager reports it. 0
            // marks a failed lookup.
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
                    .firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取MAC地址
     *
     * @param context 应用Context
     * @return 返回空串或值
     */
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = null;
            // A missing WifiManager and a null connection info both lead to "".
            if (wifi != null) {
                info = wifi.getConnectionInfo();
            }
            if (info == null) {
                return "";
            }
            return info.getMacAddress();
        } catch (Exception e) {
            // 禁止返回值抛出异常
            return "";
        }
    }

    /**
     * 获取APP包名
     * @param context 应用Context
     * @return 返回空串或值
     */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 获取APP包版本
     * @param context 应用Context
     * @return 返回空串或值
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_PERMISSIONS);
            // For example, versionName "1.2.0" and versionCode 12 give "1.2.0::12". A null
            // versionName prints as "null".
            return pi.versionName + "::" + pi.versionCode;
        } catch (Exception e) {
            // 禁止返回值抛出异常
            return "";
        }
    }

    /**
     * 获取APP包target sdk
     * @param context 应用Context
     * @return 返回0或值
     */
    public static int getTargetSdkVersion(Context context) {
        try {
            // 0 marks a failed lookup, as in getFirstInstallTime.
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_PERMISSIONS)
                    .applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            // 禁止返回值抛出异常
            return 0;
        }
    }

    @Override
    public String toString() {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("installation", this.installationId);

            jsonObject.put("mac", this.macAddress);
            jsonObject.put("os_api_level", this.osApiLevel);
            jsonObject.put("device", this.device);
            jsonObject.put("model", this.model);
            jsonObject.put("brand", this.brand);
            jsonObject.put("hardware", this.hardware);
            jsonObject.put("manufacturer", this.manufacturer);
            jsonObject.put("serial", this.serial);
            jsonObject.put("user", this.user);
            jsonObject.put("host", this.host);
            jsonObject.put("firstInstallTime", this.firstInstallTime);
            jsonObject.put("appPackageName", this.appPackageName);
            jsonObject.put("appVersion", this.appVersion);
            jsonObject.put("appTargetSdk", this.appTargetSdk);
            jsonObject.put("androidId", this.androidId);

            // localCertSN is null unless a caller set it, and org.json drops a key put with null,
            // so the output then has no localCertSN entry.
            jsonObject.put("localCertSN", this.localCertSN);
            jsonObject.put("otherInfo1", this.otherInfo1);
            jsonObject.put("otherInfo2", this.otherInfo2);
            jsonObject.put("otherInfo3", this.otherInfo3);
            jsonObject.put("strongSeInfo", this.strongSeInfo);
            jsonObject.put("isRoot", this.rooted);

           // The output shape is {"deviceinfo":[{...}]}, with one object inside an array. Any JSON
           // failure returns "" instead.
           return "{\"deviceinfo\":[" + jsonObject.toString() + "]}";
        } catch (Exception e) {
            return "";
        }

    }
}
