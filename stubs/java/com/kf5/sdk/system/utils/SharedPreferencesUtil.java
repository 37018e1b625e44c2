/*
 * Stand-in for the KF5 customer-service SDK (vendor, not on a registry): the values that it keeps
 * by key, held in memory.
 */
package com.kf5.sdk.system.utils;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesUtil {
    private static final Map<String, String> VALUES = new HashMap<>();

    public static String getString(String key) {
        String value = VALUES.get(key);
        return value == null ? "" : value;
    }

    public static void saveString(String key, String value) {
        VALUES.put(key, value);
    }
}
