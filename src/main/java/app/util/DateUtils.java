package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps of the request headers.
 */
public class DateUtils {

    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String currentTime() {
        return formatDate(new Date(), TIME_PATTERN);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
