/*
 * Stand-in for the KF5 customer-service SDK (vendor, not on a registry): its JSON helpers.
 */
package com.kf5.sdk.system.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeJson {

    public static JSONObject parseObj(String text) throws JSONException {
        return new JSONObject(text);
    }

    /** The int under the key, null when absent or not a number. */
    public static Integer safeInt(JSONObject json, String key) {
        return json != null && json.opt(key) instanceof Number ? json.optInt(key) : null;
    }

    public static JSONObject safeObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }
}
