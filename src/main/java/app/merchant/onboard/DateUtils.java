/*
 * Converts identity-document validity texts and plain dates from "yyyy年MM月dd日" or "yyyyMMdd" to
 * "yyyy-MM-dd" through three shared SimpleDateFormat instances. Each method parses with one
 * pattern, formats with ISO_DATE_FORMAT, and returns "" when parsing fails. They differ in which
 * words mean long-term and in what empty input yields.
 */
package app.merchant.onboard;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Shared static instances reused by every call; SimpleDateFormat is lenient by default, so an
     * out-of-range field such as month 13 rolls into the next year instead of failing, and parse
     * ignores trailing text after the pattern.
     */
    public static SimpleDateFormat CHINESE_DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH);

    public static SimpleDateFormat COMPACT_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

    public static SimpleDateFormat ISO_DATE_FORMAT     = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * 处理证件有效期（yyyy年MM月dd日），空值时返回 9999-12-12
     */
    public static String formatValidity(String certValidity) {
        String formattedDate = "";
        if (!TextUtils.isEmpty(certValidity)) {
            // Three words all map to the display text "长期有效" rather than a date; null or empty
            // input takes the else branch below and yields 9999-12-12.
            if ("无".equals(certValidity) || "长期".equals(certValidity) || "永久".equals(certValidity)) {
                formattedDate = "长期有效";
            } else {
                try {
                    // 解析输入日期
                    Date inputDate = CHINESE_DATE_FORMAT.parse(certValidity);
                    // 转换为目标格式（yyyy-MM-dd）
                    formattedDate = ISO_DATE_FORMAT.format(inputDate);
                } catch (ParseException e) {
                    // 解析失败时返回空字符串
                }
            }
        } else {
            // 使用默认值 9999-12-12
            formattedDate = "9999-12-12";
        }
        return formattedDate;
    }

    /**
     * 处理证件有效期（yyyyMMdd）
     */
    public static String formatCompactValidity(String certValidity) {
        String formattedDate = "";
        if (!TextUtils.isEmpty(certValidity)) {
            // Only "长期" counts as long-term here; "无" or "永久" reach the parser, fail, and give "".
            if ("长期".equals(certValidity)) {
                formattedDate = "长期有效";
            } else {
                try {
                    // 解析输入日期
                    Date inputDate = COMPACT_DATE_FORMAT.parse(certValidity);
                    // 转换为目标格式（yyyy-MM-dd）
                    formattedDate = ISO_DATE_FORMAT.format(inputDate);
                } catch (ParseException e) {
                    // 解析失败时返回空字符串
                }
            }
        }
        return formattedDate;
    }

    /**
     * 处理日期（yyyyMMdd）
     */
    public static String formatCompactDate(String certValidity) {
        String formattedDate = "";
        // Same as formatCompactValidity without the long-term word, so "长期" returns "".
        if (!TextUtils.isEmpty(certValidity)) {
            try {
                // 解析输入日期
                Date inputDate = COMPACT_DATE_FORMAT.parse(certValidity);
                // 转换为目标格式（yyyy-MM-dd）
                formattedDate = ISO_DATE_FORMAT.format(inputDate);
            } catch (ParseException e) {
                // 解析失败时返回空字符串
            }
        }
        return formattedDate;
    }

    /**
     * 处理证件有效期（yyyy年MM月dd日），长期时返回 9999-12-12
     */
    public static String formatLongTermDate(String certValidity) {
        String formattedDate = "";
        if (!TextUtils.isEmpty(certValidity)) {
            // Here "长期" becomes the date 9999-12-12 rather than the text "长期有效", while empty input
            // gives "", the opposite of formatValidity.
            if ("长期".equals(certValidity)) {
                formattedDate = "9999-12-12";
            } else {
                try {
                    // 解析输入日期
                    Date inputDate = CHINESE_DATE_FORMAT.parse(certValidity);
                    // 转换为目标格式（yyyy-MM-dd）
                    formattedDate = ISO_DATE_FORMAT.format(inputDate);
                } catch (ParseException e) {
                    // 解析失败时返回空字符串
                }
            }
        }
        return formattedDate;
    }

    /**
     * 处理日期（yyyy年MM月dd日）
     */
    public static String formatChineseDate(String certValidity) {
        String formattedDate = "";
        // Same parsing as formatValidity, but with no special words and "" for empty input.
        if (!TextUtils.isEmpty(certValidity)) {
            try {
                // 解析输入日期
                Date inputDate = CHINESE_DATE_FORMAT.parse(certValidity);
                // 转换为目标格式（yyyy-MM-dd）
                formattedDate = ISO_DATE_FORMAT.format(inputDate);
            } catch (ParseException e) {
                // 解析失败时返回空字符串
            }
        }
        return formattedDate;
    }

    /**
     * The time of a yyyy-MM-dd date, 0 when the text is empty or not such a date.
     */
    public static long toMillis(String date) {
        return app.util.DateUtils.toMillis(date, app.util.DateUtils.DATE_PATTERN);
    }
}
