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
        // A null jb1 gives a new empty object; a null jb2 gives jb1 untouched.
        if (jb1 == null || jb2 == null) {
            return jb1 == null ? new JSONObject() : jb1;
        }
        for (Map.Entry<String, Object> entry : jb2.entrySet()) {
            // Keys in jb2 overwrite keys in jb1, and every value is stored as its toString() form;
            // a null value stays null.
            jb1.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
        }
        // Returns the same jb1 instance, now changed, not a copy.
        return jb1;
    }
}
