/*
 * Static helpers for the data collector: reading AES-encrypted customer fields from preferences,
 * reading device and app facts, and uploading stored records. Preference strings go through
 * decryptPrefString, which calls cipherOperation with DC.aesKey and DC.ivString. uploadAll reads a
 * batch through DataUtils, stamps send times and posts it through NetworkRequest. On success it
 * deletes that batch and calls itself again, counting batches in the shared static sBatch.
 * Timestamps come from the shared sdf formatter in the device's default time zone.
 */
package com.jalberen.dc.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.jalberen.dc.DC;
import com.jalberen.dc.model.Collect;
import com.jalberen.dc.network.BaseResponse;
import com.jalberen.dc.network.CallBack;
import com.jalberen.dc.network.CollectionRequest;
import com.jalberen.dc.network.CollectionResponse;
import com.jalberen.dc.network.NetworkRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DCUtils {

    public static final String charset = "UTF-8";
    public static final int MAX_BATCH = 200;//最大上传批次：200批*50条 = 10000 条数据
    /**
     * Shared by every upload chain: raised by one per successful batch, and reset to 1 on error or
     * once the cap is passed.
     */
    public static int sBatch = 1;//上传批次，上传一批成功后+1

    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取当前时间字符串
     */
    public static String getCurrentTimeStamp() {
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Stored values are Base64 text of AES/CBC ciphertext. Empty input, an empty DC.aesKey, or any
     * decode or decrypt failure returns the input unchanged, so a caller cannot tell a plain value
     * from a failed decryption.
     */
    public static String decryptPrefString(String in) {
        if (TextUtils.isEmpty(in)) {
            return in;
        }

        if (TextUtils.isEmpty(DC.aesKey)) {
            return in;
        }
        try {
            // The key is the UTF-8 bytes of DC.aesKey, so it must be 16, 24 or 32 bytes long for
            // AES to accept it.
            byte[] bytes = aesDecryptBytes(Base64.decode(in, Base64.NO_WRAP), DC.aesKey.getBytes(charset));
            return new String(bytes, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    public static byte[] aesDecryptBytes(byte[] bytes, byte[] passwords) throws Exception {
        return cipherOperation(bytes, passwords, Cipher.DECRYPT_MODE);
    }

    /**
     * Serves both directions through mode; the IV is the UTF-8 bytes of DC.ivString, which CBC
     * needs to be exactly 16 bytes, or init throws.
     */
    public static byte[] cipherOperation(final byte[] content, byte[] keyBytes, final int mode) throws Exception {

        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(DC.ivString.getBytes(charset));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, ivSpec);
        return cipher.doFinal(content);
    }


    /**
     * 获取客户编号
     * 交易获取
     */
    public static String getCustomerId(Context context) {
        // A missing entry gives null, since decryptPrefString hands null input back unchanged; a
        // null context also gives null.
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(DC.Config.config, Context.MODE_PRIVATE);
            return decryptPrefString(pref.getString(DC.Config.customerId, null));
        } else {
            return null;
        }
    }

    /**
     * 获取客户分组标识
     * 交易获取
     */
    public static String getCustomerType(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(DC.Config.config, Context.MODE_PRIVATE);
            String customerType = decryptPrefString(pref.getString(DC.Config.customerType, null));

            // "6" gives PERSONAL and "8" gives ENTERPRISE; any other value, a missing entry or a
            // null context gives null.
            if ("6".equals(customerType)) {
                return "PERSONAL";
            }
            if ("8".equals(customerType)) {
                return "ENTERPRISE";
            }
        }

        return null;
    }

    /**
     * 内部组织机构代码
     * 交易获取
     */
    public static String getOrgNo(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(DC.Config.config, Context.MODE_PRIVATE);
            return decryptPrefString(pref.getString(DC.Config.orgNo, null));
        } else {
            return null;
        }
    }

    /**
     * 获取入网时候获取的商户编号
     */
    public static String getMercIdIn(Context context) {

        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(DC.Config.config, Context.MODE_PRIVATE);
            return decryptPrefString(pref.getString(DC.Config.mercIdIn, null));
        } else {
            return null;
        }
    }


    public static String getIp(Context context) {
        // 获取wifi服务
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }

        // getIpAddress packs the IPv4 address into an int in the byte order formatIpAddress
        // expects; 0, reported when there is no Wi-Fi connection, becomes 0.0.0.0.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // 获取ipv4 地址
        return Formatter.formatIpAddress(wifiInfo.getIpAddress());
    }

    public static String getNetworkOperators(Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }

        String imsi = tm.getSimOperator();
        String operator=null;


        // getSimOperator returns the SIM's MCC and MNC digits; these are compared with three fixed
        // groups of codes, and any other code, an empty string or null gives null.
        if (imsi != null) {
            if (imsi.equals("46001") || imsi.equals("46006") ||imsi.equals("46009")) {
                //中国联通
                operator = "中国联通";
            } else if (imsi.equals("46000") || imsi.equals("46002") || imsi.equals("46004") || imsi.equals("46007")) {
                //中国移动
                operator = "中国移动";
            } else if (imsi.equals("46003") || imsi.equals("46005") || imsi.equals("46011")) {
                //中国电信
                operator = "中国电信";
            }
        }

        return operator;
    }

    public static String getInstallTime(Context c) {
        PackageManager packageManager = c.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            // The install time is the APK file's last-modified time; if the package named in
            // DC.Config.packageName is not found, the current time is returned instead.
            applicationInfo = packageManager.getApplicationInfo(DC.Config.packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            return getCurrentTimeStamp();//不应该发生的事
        }
        String apkPath = applicationInfo.sourceDir;
        File file = new File(apkPath);
        return sdf.format(new Date(file.lastModified()));
    }

    public static String getDeviceId(Context mContext) {

        // Each of the 13 Build fields adds its length mod 10 as one digit after 35, giving 15
        // digits; % binds before +, so a BRAND of length 12 appends 2 and the digits are joined,
        // not summed.
        String m_szDevIDShort = "35" + //we make this look like a valid IMEI

                Build.BOARD.length() % 10 +

                Build.BRAND.length() % 10 +

                (Build.CPU_ABI != null ? Build.CPU_ABI.length() : 0) % 10 +

                Build.DEVICE.length() % 10 +

                Build.DISPLAY.length() % 10 +

                Build.HOST.length() % 10 +

                Build.ID.length() % 10 +

                Build.MANUFACTURER.length() % 10 +

                Build.MODEL.length() % 10 +

                Build.PRODUCT.length() % 10 +

                Build.TAGS.length() % 10 +

                Build.TYPE.length() % 10 +

                Build.USER.length() % 10; //13 digits

        String serial = null;

        int sdk = Build.VERSION.SDK_INT;

        // Above API 28 no serial is read; the second UUID half is the hash of the word unknown, so
        // the ID depends only on the Build fields.
        if (sdk > Build.VERSION_CODES.P) {
            return new UUID(m_szDevIDShort.hashCode(), "unknown".hashCode()).toString();
        }

        try {
            // On API 26 to 28 without READ_PHONE_STATE, the fixed string 00000000 is returned
            // instead of a UUID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //有权限
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                    serial = Build.getSerial();
                else
                    //没有权限
                    return "00000000";
            } else {
                serial = Build.SERIAL;

            }

            // Both 32-bit hash codes are sign-extended to fill the UUID's two 64-bit halves.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();

        } catch (Exception e) {
            // Any failure, such as a null serial or a security exception, falls back to hashing
            // the word serial.
            serial = "serial";

        }

        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static String getVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            // Looks up the calling app's own package and returns its versionName; a failed lookup
            // gives null.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi == null) {
                return null;
            }
            return pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }


    /**
     * 将收集的日志发送给服务端。
     * 上传成功后删除数据库中的相关记录
     */
    public static void uploadAll() {
        // Reads at most DataUtils.COLLECTION_LIMIT rows, that is one batch of 50.
        final ArrayList<Collect> collections = DataUtils.readAllFileCollections();
        if (collections == null || collections.size() <= 0) {
            L.w("No Need to Upload.");
            return;
        }

        L.i("collections.size = " + collections.size());

        //为这些部分设置发送时间。这是真正的发送时间。
        Collect collection = null;
        // The rows are detached copies from copyFromRealm, so stamping sendTime changes only what
        // is sent, not the stored rows.
        for (int i = 0, len = collections.size(); i < len; ++i) {
            collection = collections.get(i);
            collection.realmGet$log().realmSet$sendTime(getCurrentTimeStamp());
        }

        CollectionRequest request = new CollectionRequest(collections);
        // Each success starts the next batch, so batches go out one at a time; 120 stored rows go
        // out as 50, 50 and 20, and the fourth call finds none and returns.
        NetworkRequest.getInstance().sendCollections(request, new CallBack<BaseResponse<CollectionResponse>>() {
            @Override
            public void onSuccess(BaseResponse<CollectionResponse> baseResponse) {
                //删除数据库中已经上传的信息
                L.w("delete all collection files.");
                // Deletes as many rows from the head of the table as were read and sent; rows
                // added in between stay for the next batch.
                DataUtils.deleteAllCollections(collections.size());

                //上传成功后继续上传下一批，最多MAX_BATCH批
                sBatch++;
                // With the cap of 200, a chain stops after 200 successful batches and resets the
                // counter; remaining rows wait for the next uploadAll call.
                if (sBatch <= MAX_BATCH) {
                    uploadAll();
                } else {
                    sBatch = 1;
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed batch ends the chain without deleting anything, so the same rows are
                // read and sent again next time.
                sBatch = 1;
            }
        });

    }
}
