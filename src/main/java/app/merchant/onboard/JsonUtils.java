package app.merchant.onboard;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Helpers for combining fastjson objects when building onboarding requests.
 */
public class JsonUtils {

    /**
     * 将jb2 的参数添加到jb1中
     */
    public static JSONObject merge(JSONObject jb1, JSONObject jb2) {
        // If either side is null, a new empty object is returned and jb1 is left untouched.
        if (jb1 == null || jb2 == null) {
            return new JSONObject();
        }
        for (Map.Entry<String, Object> entry : jb2.entrySet()) {
            // Keys in jb2 overwrite keys in jb1, and every value is stored as its toString() form.
            // A null value in jb2 throws a NullPointerException here.
            jb1.put(entry.getKey(), entry.getValue().toString());
        }
        // Returns the same jb1 instance, now changed, not a copy.
        return jb1;
    }
}
