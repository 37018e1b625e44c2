package app.util;

import com.google.gson.Gson;

/**
 * JSON helpers of the network layer.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static boolean isJsonObject(String s) {
        return s != null && s.trim().startsWith("{");
    }

    public static boolean isJsonArray(String s) {
        return s != null && s.trim().startsWith("[");
    }
}
