package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalberen.common.App;
import com.jalberen.jkgj.bean.ResponseModel;

/**
 * The session's encrypted preferences (the "config" file): every value passes through CryptoUtil.
 * (PreferenceStore holds the same store, with the customer helpers.)
 */
public class PrefsHelper {
    public static final String PREFS_NAME = "config";
    public static final Gson GSON = new Gson();

    private static SharedPreferences getPrefs() {
        return App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putEncryptedString(String key, String s) {
        String value = null;
        try {
            value = CryptoUtil.encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getPrefs().edit().putString(key, value).apply();
    }

    public static String getDecryptedString(String key, String defaultValue) {
        String value = getPrefs().getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return CryptoUtil.decrypt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static String getString2(String key) {
        return getDecryptedString(key, "");
    }

    public static ResponseModel.QueryOrgInfoResp getOrgInfo() {
        ResponseModel.QueryOrgInfoResp result = GSON.fromJson(getString2("org_info"), ResponseModel.QueryOrgInfoResp.class);
        return result == null ? new ResponseModel.QueryOrgInfoResp() : result;
    }

    public static void putBoolean(String key, Boolean value) {
        putEncryptedString(key, String.valueOf(value));
    }

    public static boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }

    public static boolean getBooleanOrDefault(String key, Boolean defaultValue) {
        String value = getDecryptedString(key, "");
        return TextUtils.isEmpty(value) ? defaultValue : Boolean.parseBoolean(value);
    }

    public static void saveToken(String token) {
        putEncryptedString("token", token);
    }

    public static String getToken() {
        return getDecryptedString("token", "");
    }

    public static void remove(String key) {
        getPrefs().edit().remove(key).apply();
    }
}
