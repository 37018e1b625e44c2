package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Time stamps of the request headers.
 */
public class DateUtils {

    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_PATTERN_COMPACT = "yyyyMMdd";
    public static final String PATTERN_DATE = DATE_PATTERN;
    public static final String PATTERN_FULL = TIME_PATTERN;
    /** The trade time inside an order number. */
    public static final String PATTERN_ORDER_NO = "yyyyMMddHHmmss";
    public static final String PATTERN_DAY = DATE_PATTERN;
    public static final String PATTERN_MONTH = "yyyy-MM";
    public static final String PATTERN_YEAR = "yyyy";
    /** The date pickers' forms: year and month, the day, and down to the minute; the query dates' form. */
    public static final String PATTERN_YEAR_MONTH = PATTERN_MONTH;
    public static final String PATTERN_YEAR_MONTH_DAY = PATTERN_DAY;
    public static final String PATTERN_ALL = FORMAT_DATE_TIME;
    public static final String DATE_FORMAT = PATTERN_DATE;
    /** A date as the licence recognition reads it, and as the forms show it. */
    public static final String PARSE_PATTERN = DATE_PATTERN_COMPACT;
    public static final String DISPLAY_PATTERN = DATE_PATTERN;

    public static String currentTime() {
        return formatDate(new Date(), TIME_PATTERN);
    }

    /** A null date gives "". */
    public static String format(Date date, String pattern) {
        return date == null ? "" : formatDate(date, pattern);
    }

    public static String format(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The date the text names, or null when it does not match the pattern. */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time of the date the text names, 0 when it does not match the pattern. */
    public static long toMillis(String text, String pattern) {
        Date date = text == null ? null : parse(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    public static String today() {
        return formatDate(new Date(), PATTERN_DATE);
    }

    /** The server's date-time form and the compact day form that the notices show. */
    public static final String FORMAT_SOURCE = TIME_PATTERN;
    public static final String FORMAT_TARGET = DATE_PATTERN_COMPACT;

    public static String now() {
        return currentTime();
    }

    public static String getCurrentDate() {
        return today();
    }

    /** This year, as yyyy. */
    public static String getCurrentYear() {
        return format(new Date(), PATTERN_YEAR);
    }

    public static String getNowString() {
        return today();
    }

    public static String getDefaultPattern() {
        return PATTERN_DATE;
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    /** The query screens' forms: to the minute, the compact day and its minute, and the labels. */
    public static final String PATTERN_MINUTE = FORMAT_DATE_TIME;
    public static final String PATTERN_DISPLAY = DISPLAY_PATTERN;
    public static final String PATTERN_DAY_COMPACT = DATE_PATTERN_COMPACT;
    public static final String DAY_FORMAT = DATE_PATTERN_COMPACT;
    public static final String QUERY_TIME_FORMAT = "yyyyMMddHHmm";
    public static final String MONTH_TEXT_FORMAT = "yyyy年MM月";
    public static final String DAY_TEXT_FORMAT = "yyyy年MM月dd日";
    public static final String DATE_TEXT_FORMAT = DAY_TEXT_FORMAT;

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** The first day of the month (1 to 12) of the year, in the pattern. */
    public static String getFirstDayOfMonth(int year, int month, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return formatDate(calendar.getTime(), pattern);
    }

    /** The last day of the month (1 to 12) of the year, in the pattern: 29 for February 2024. */
    public static String getLastDayOfMonth(int year, int month, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDate(calendar.getTime(), pattern);
    }

    public static String getCurrentMonthFirstDay(int year, int month, String pattern) {
        return getFirstDayOfMonth(year, month, pattern);
    }

    public static String getCurrentMonthLastDay(int year, int month, String pattern) {
        return getLastDayOfMonth(year, month, pattern);
    }

    /** The start (00:00:00.000) and the end (23:59:59.999) of the date's day. */
    public static List<Date> getDateRange(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return range(calendar, Calendar.DAY_OF_MONTH);
    }

    public static List<Date> getDayStartEnd(Date date) {
        return getDateRange(date);
    }

    /** The start of the first day and the end of the last day of the date's month. */
    public static List<Date> getMonthRange(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return range(calendar, Calendar.MONTH);
    }

    private static List<Date> range(Calendar start, int span) {
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(span, 1);
        end.add(Calendar.MILLISECOND, -1);
        List<Date> dates = new ArrayList<>();
        dates.add(start.getTime());
        dates.add(end.getTime());
        return dates;
    }
}
