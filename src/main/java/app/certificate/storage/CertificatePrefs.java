package app.certificate.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the certificate service, such as the stored expiry date "cer_expire_date".
 */
public class CertificatePrefs {

    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("certificate", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}
