package com.jalberen.common.util;

import android.util.Patterns;

/**
 * 字符串校验
 */
public class StringUtils {

    /** 是否为可打开的 http(s) 链接 */
    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"))
                && Patterns.WEB_URL.matcher(url).matches();
    }
}
