/*
 * Stand-in for the app's native key library (JNI), which is not in the sources: each key is a
 * setting of this machine, the system property "xbft.<name>"; without one, a random key is made
 * once for this install and kept in the app's private preferences.
 */
package com.jalberen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalberen.common.App;

import java.security.SecureRandom;

public class JniUtils {

    public static String getAesKey() {
        return key("aesKey");
    }

    public static String getIvString() {
        return key("ivString");
    }

    private static synchronized String key(String name) {
        String value = System.getProperty("xbft." + name);
        if (value != null) return value;
        SharedPreferences prefs = App.getInstance().getSharedPreferences("jni", Context.MODE_PRIVATE);
        value = prefs.getString(name, null);
        if (value == null) {
            String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
            value = sb.toString();
            prefs.edit().putString(name, value).apply();
        }
        return value;
    }
}
