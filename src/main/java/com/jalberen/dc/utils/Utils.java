/*
 * Small helpers: Gson serialization that keeps HTML characters literal, the current time as an
 * English GMT date string in HTTP date style, and a mapping from numeric collection event codes to
 * names.
 */
package com.jalberen.dc.utils;

import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    public static final String PATTERN_UTC = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";

    public static String disableHtmlEscapingJson(Object obj) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(obj);
    }

    public static String getUTCTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        // Locale.ENGLISH keeps the day and month names in English whatever the device locale is.
        // The formatter does not use the calendar's time zone, so it is set to UTC itself.
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN_UTC, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        sdf.format(date);
        // The result has an English three-letter day, two-digit day, three-letter month,
        // four-digit year and 24-hour time followed by GMT.
        return sdf.format(calendar.getTime());
    }

    /**
     * 采集事件
     */
    public static String getCollectName(int type) {
        // Both -1 and any code outside 1 to 8 give "UNKNOWN".
        if (type == -1) {
            return "UNKNOWN";
        }
        switch (type) {
            case 1:
                return "INSTALL";
            case 2:
                return "OPEN";
            case 3:
                return "CLOSE";
            case 4:
                return "LOGIN";
            case 5:
                return "MERC_LOGIN";
            case 6:
                return "AGENT_LOGIN";
            case 7:
                return "EVENT";
            case 8:
                return "VISIT";
        }
        return "UNKNOWN";
    }
}
