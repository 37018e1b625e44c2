/*
 * Stand-in for the CloudWalk liveness SDK's helpers (vendor SDK): a Base64 text without its line breaks and
 * blanks, and a string resource.
 */
package cn.cloudwalk.libproject.util;

import android.content.Context;

public class Util {

    public static String replaceSpecialStr(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }

    public static String getResourceString(Context context, int id) {
        return context.getString(id);
    }
}
