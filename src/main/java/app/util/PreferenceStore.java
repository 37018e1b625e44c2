/*
 * A key/value store over the private "config" SharedPreferences file, holding the user session,
 * customer and profile data, and counters. Scalars, lists and Gson JSON are turned into strings
 * and stored through putEncryptedString, which passes them through CryptoUtil.encrypt. Reads go
 * through getDecryptedString, which decrypts them again. Bitmaps skip this path and are stored as
 * plain Base64 PNG text. clearUserData and the logout methods remove the session keys, keep a few
 * "last_customer" values for the next login, and then notify the rest of the app.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jalberen.common.App;
import android.app.Activity;
import com.jalberen.jkgj.bean.ResponseModel;

import com.jalberen.common.manager.ActivityManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PreferenceStore {

    // 配置文件名称
    public static final String PREFS_NAME = "config";
    // SharedPreferences存储中的Key
    private static final String IS_AGENT = "is_agent";
    private static final String IS_ONE_LEVEL_AGENT = "is_one_level_agent";
    private static final String IS_MERCHANT = "is_merchant";
    public static final Gson GSON = new Gson();

    public static Boolean isAgent() {
        // True when either agent flag is stored as "true".
        return getBoolean(IS_AGENT) || getBoolean(IS_ONE_LEVEL_AGENT);
    }
    public static Boolean isMerchant() {
        return getBoolean(IS_MERCHANT);
    }

    public static Boolean isOneLevelAgent() {
        return getBoolean(IS_ONE_LEVEL_AGENT);
    }

    /**
     * Writes synchronously with commit and returns its result. A null or recycled bitmap stores
     * nothing and returns false.
     */
    public static boolean saveBitmap(Context context, String key, Bitmap bitmap) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        if (bitmap != null && !bitmap.isRecycled()) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            String temp = new String(Base64.encode(stream.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, temp);
            return editor.commit();
        } else {
            return false;
        }
    }
    public static void putBoolean(String key, Boolean value) {
        String valueString = String.valueOf(value);
        putEncryptedString(key, valueString);
    }


    public static void putFloat(String key, final String value, float defaultValue) {
        String valueString = String.valueOf(defaultValue);
        putEncryptedString(value, valueString);
    }

    public static void putInt(String key, int value) {

        String valueString = String.valueOf(value);
        putEncryptedString(key, valueString);
    }

    public static void putLong(String key, final long value) {
        String valueString = String.valueOf(value);
        putEncryptedString(key, valueString);
    }

    /**
     * The key comes from the runtime class of value, so a subclass instance is stored under the
     * subclass name. It can be read back only with getObjectByClass for that same class.
     */
    public static void putObjectByClass(Object value) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(value);
        String key = classKey(value.getClass());
        putEncryptedString(key, jsonString);
    }

    public static void putJson(String key, Object value) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(value);
        putEncryptedString(key, jsonString);
    }

    public static void putStringList(String key, List<String> value) {
        if (value == null) {
            return;
        }

        // The previous list is cleared first, so a shorter new list leaves no stale items behind.
        // Example: key "tags" with [a, b] writes "tagssize"=2, "tags0"=a and "tags1"=b.
        removeStringList(key);
        int size = value.size();
        putInt(key + "size", size);
        for (int i = 0; i < size; i++) {
            String itemKey = key + i;
            String item = value.get(i);
            putEncryptedString(itemKey, item);
        }
    }

    public static void putEncryptedString(String key, String s) {
        String value = null;
        SharedPreferences.Editor editor = getPrefs(PREFS_NAME).edit();
        try {
            // If encryption throws, value stays null and null is written for the key.
            value = CryptoUtil.encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.putString(key, value).apply();
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getPrefs(PREFS_NAME).edit();
        editor.remove(key).apply();
    }

    public static void removeByClass(Class<?> clazz) {
        String key = classKey(clazz);
        remove(key);
    }

    public static void removeStringList(String key) {
        String sizeKey = key + "size";
        int size = getIntOrDefault(sizeKey, 0);
        if (size == 0) {
            return;
        }
        remove(key + "size");
        for (int i = 0; i < size; ++i) {
            remove(key + i);
        }
    }

    public static void saveLogin(ResponseModel.LoginResp loginInfo) {
        saveLoginInfo(loginInfo);
    }

    @Deprecated
    public static void saveCustomerFields(ResponseModel.Customer customer) {
        putEncryptedString("customer_code", customer.code);
        putEncryptedString("customer_id", customer.id);
        putEncryptedString("customer_type", customer.customerType);
        if (!TextUtils.isEmpty(customer.contactName)) {
            putEncryptedString("contact_name", customer.contactName);
        }
        if (!TextUtils.isEmpty(customer.phone)) {
            putEncryptedString("contact_phone", customer.phone);
        }
        if (!TextUtils.isEmpty(customer.phoneMask)) {
            putEncryptedString("contact_phone_mask", customer.phoneMask);
        }

        putEncryptedString("login_id", customer.loginId);
        putEncryptedString("auth_flag", customer.authFlag);
    }

    public static void saveLastCustomer() { // 保留商编id、手机号
        // Reads the stored "customer" JSON, so this must run before clearUserData removes that
        // key. getCustomerInfo returns an empty object when nothing is stored.
        ResponseModel.CustomerInfoResp customerInfo = getCustomerInfo();
        if (customerInfo.customerData != null && !TextUtils.isEmpty(customerInfo.customerData.id)) {
            putEncryptedString("last_customer_id", customerInfo.customerData.id);
        }
        if (customerInfo.customerData != null && !TextUtils.isEmpty(customerInfo.customerData.phone)) {
            putEncryptedString("last_customer_phone", customerInfo.customerData.phone);
        }
        putBoolean("last_customer_gesture", customerInfo.isGesture());
    }

    public static void saveComInfo(ResponseModel.ComInfoResp comInfo) {
        String jsonString = GSON.toJson(comInfo);
        putEncryptedString("com_info", jsonString);
    }

    public static void saveCustomerInfo(ResponseModel.CustomerInfoResp customerInfo) {
        String jsonString = GSON.toJson(customerInfo);
        putEncryptedString("customer", jsonString);

        // Besides the full JSON, selected fields are copied to their own keys so single values can
        // be read without parsing.
        putEncryptedString("customer_id", customerInfo.customerData.id);
        putEncryptedString("customer_code", customerInfo.customerData.code);
        putEncryptedString("phone", customerInfo.customerData.phone);
        putEncryptedString("name", customerInfo.personData.name);
        putEncryptedString("auth_flag", customerInfo.personData.authFlag);
    }

    public static void saveCustomer(ResponseModel.Customer customer) {
        String jsonString = GSON.toJson(customer);
        putEncryptedString("customer_info", jsonString);
        saveCustomerFields(customer);
    }

    public static void saveLoginInfo(ResponseModel.LoginResp loginInfo) {
        String jsonString = GSON.toJson(loginInfo);
        putEncryptedString("login_info", jsonString);
    }


    public static void saveOrgInfo(ResponseModel.QueryOrgInfoResp orgInfo) {
        String jsonString = GSON.toJson(orgInfo);
        putEncryptedString("org_info", jsonString);
    }

    public static void savePerInfo(ResponseModel.PerInfoResp perInfo) {
        String jsonString = GSON.toJson(perInfo);
        putEncryptedString("per_info", jsonString);
    }

    public static void saveToken(String token) {
        putEncryptedString("token", token);
    }

    public static void clearUserData() {
        // Keeps the last customer's id, phone and gesture flag before the session keys are
        // removed. clearLastCustomer removes those kept values separately.
        if (AccountSession.isLoggedIn()) {
            saveLastCustomer();
        }
        remove("token");

        remove("customer");
        remove("customer_id");
        remove("customer_code");
        remove("phone");
        remove("name");
        remove("auth_flag");
        remove("is_merchant");
        remove("is_agent");
        remove("is_one_level_agent");
        remove("have_management_auth");
        remove("YESMERCHANT_NOAGENT");
        remove("YESMERCHANT_YESAGENT");
        remove("IS_LOGIN_REFRESH_AGENT");
        // Stored as false rather than removed, so reads see an explicit false.
        putBoolean("SET_JPUSH_ALIAS", false);
        remove("GESTURE_DIALOG_LOGIN");
        remove("msg_last_request_time");
        remove("customer_has_th");
        remove("customer_has_th_auth");
        remove("customer_merge_settle");
        remove("enterprise_merchant_data");
        // ActivityManager.onLogout runs 3000 ms later, on the Handler created by the calling
        // thread.
        new Handler().postDelayed(() -> ActivityManager.onLogout(App.getAppContext()), 3000);
    }

    public static void clearLastCustomer() {
        remove("last_customer_id");
        remove("last_customer_phone");
        remove("last_customer_gesture");
    }

    public static void logout() {
        // Session timers are cancelled before the data is cleared. The "logout" event is posted on
        // RxBus afterwards, so subscribers see the session keys already removed.
        SessionTimer.getInstance(SessionTimer.TOUCH_NET_TIMEOUT_KEY).cancelTimers();

        clearUserData();
        RxBus.getInstance().post("logout");
    }

    public static void logoutAndFinish(Activity activity) {
        SessionTimer.getInstance(SessionTimer.TOUCH_NET_TIMEOUT_KEY).cancelTimers();

        clearUserData();
        RxBus.getInstance().post("logout");
        activity.finish();
    }

    /**
     * Reads the plain Base64 text written by saveBitmap with no decryption. Returns defaultValue
     * when the key is absent or the bytes do not decode to an image.
     */
    public static Bitmap loadBitmap(Context context, String key, Bitmap defaultValue) {

        Bitmap bitmap = null;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        String temp = prefs.getString(key, "");
        if (TextUtils.isEmpty(temp)) {
            return defaultValue;
        }
        byte[] mByte = Base64.decode(temp.getBytes(), Base64.DEFAULT);
        bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(mByte));
        if (bitmap != null) {
            return bitmap;
        }
        return defaultValue;
    }

    public static boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }

    /**
     * If reading throws, the stored entry is deleted and defaultValue is returned. Any stored text
     * other than "true", ignoring case, parses as false.
     */
    public static boolean getBooleanOrDefault(String key, Boolean defaultValue) {
        String valueString = null;
        try {
            valueString = getDecryptedString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            remove(key);
        }
        if (TextUtils.isEmpty(valueString)) {
            return defaultValue;
        }
        return Boolean.parseBoolean(valueString);
    }

    public static ResponseModel.ComInfoResp getComInfo() {
        String jsonString = getString2("com_info");
        // Returns null when nothing is stored, because Gson yields null for empty input.
        return GSON.fromJson(jsonString, ResponseModel.ComInfoResp.class);
    }

    public static ResponseModel.CustomerInfoResp getCustomerInfo() {
        String jsonString = getString2("customer");
        ResponseModel.CustomerInfoResp result = GSON.fromJson(jsonString, ResponseModel.CustomerInfoResp.class);
        if (result == null) {
            result = new ResponseModel.CustomerInfoResp();
        }
        return result;
    }

    public static ResponseModel.Customer getCustomer() {
        String jsonString = getString2("customer_info");
        ResponseModel.Customer result = GSON.fromJson(jsonString, ResponseModel.Customer.class);
        if (result == null) {
            result = new ResponseModel.Customer();
        }
        return result;
    }

    public static float getFloatOrDefault(String key, Float defaultValue) {
        String value = getDecryptedString(key, "");
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Float.parseFloat(value);
    }

    // 流水号加一后保存并返回
    @SuppressLint("DefaultLocale")
    public static String nextFlowNo(String traceNoPrefix, String type) {
        String traceNo;
        if ("500".equals(type)) {
            int curFlowNo = Integer.parseInt(getDecryptedString( traceNoPrefix + "_flowNo", "000000"));
            traceNo = String.format("%06d", curFlowNo + 1);
        } else {
            int curFlowNo = Integer.parseInt(getDecryptedString( traceNoPrefix + "_flowNo", "1000000"));
            traceNo = String.format("%7d", curFlowNo + 1);
        }
        putEncryptedString(traceNoPrefix + "_flowNo", traceNo);
        return traceNo;
    }

    public static int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    public static int getIntOrDefault(String key, int defaultValue) {
        String valueString = getDecryptedString(key, "");
        if (TextUtils.isEmpty(valueString)) {
            return defaultValue;
        }
        // A stored value that is not an integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(valueString);
    }

    public static String classKey(Class<?> clazz) {
        // The fully qualified class name, so two classes with the same simple name get different
        // keys.
        return clazz.getName();
    }

    public static ResponseModel.LoginResp getLoginInfo() {
        String jsonString = getString2("login_info");
        return GSON.fromJson(jsonString, ResponseModel.LoginResp.class);
    }

    public static long getLongOrDefault(String key, long defaultValue) {
        String valueString = getDecryptedString(key, "");
        if (TextUtils.isEmpty(valueString)) {
            return defaultValue;
        }
        return Long.parseLong(valueString);
    }

    public static <T> T getObjectByClass(Class<T> cls) {
        String key = classKey(cls);
        Gson gson = new Gson();
        String value = getString2(key);
        return gson.fromJson(value, cls);
    }

    public static <T> T getObject(String key, Class<T> cls) {
        Gson gson = new Gson();
        String value = getString2(key);
        return gson.fromJson(value, cls);
    }

    /**
     * Unlike getComInfo, getLoginInfo and getPerInfo, this returns an empty object instead of null
     * when nothing is stored.
     */
    public static ResponseModel.QueryOrgInfoResp getOrgInfo() {
        String jsonString = getString2("org_info");
        if (TextUtils.isEmpty(jsonString)) {
            return new ResponseModel.QueryOrgInfoResp();
        }
        return GSON.fromJson(jsonString, ResponseModel.QueryOrgInfoResp.class);
    }

    public static ResponseModel.PerInfoResp getPerInfo() {
        String jsonString = getString2("per_info");
        return GSON.fromJson(jsonString, ResponseModel.PerInfoResp.class);
    }

    public static SharedPreferences getPrefs(String name) {
        return App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static List<String> getStringList(String key) {
        List<String> value = new ArrayList<>();
        String sizeKey = key + "size";
        // Reads the size written by putStringList. Any missing item is added as null, so the list
        // length always equals the stored size.
        int size = getIntOrDefault(sizeKey, 0);

        for (int i = 0; i < size; ++i) {
            String itemKey = key + i;
            String defValue = null;
            String item = getDecryptedString(itemKey, defValue);
            value.add(item);
        }
        return value;
    }

    public static String getString(String key) {
        return getString2(key);
    }

    public static String getString2(String key) {
        String defaultValue = "";
        return getDecryptedString(key, defaultValue);
    }

    /**
     * An absent or empty entry returns defaultValue. If decryption throws, the raw stored text is
     * returned as is, so values written without encryption are still readable.
     */
    public static String getDecryptedString(String key, String defaultValue) {
        SharedPreferences prefs = getPrefs(PREFS_NAME);
        String temp = prefs.getString(key, "");
        if (TextUtils.isEmpty(temp)) {
            return defaultValue;
        }
        // 解密失败时返回原值
        try {
            temp = CryptoUtil.decrypt(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static String getToken() {
        return getString2("token");
    }

    /** A value stored through putEncryptedString, "" when absent. */
    public static String getEncryptedString(String key) {
        return getString(key);
    }
}
