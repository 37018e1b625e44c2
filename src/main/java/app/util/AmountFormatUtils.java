package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as decimal strings: two-decimal display, arithmetic without float rounding.
 */
public class AmountFormatUtils {

    private static BigDecimal of(String s) {
        return TextUtils.isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }

    /** "1234.5" gives "1234.50". */
    public static String formatAmount(String s) {
        return of(s).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The amount as shown to the payer: "12.3" gives "¥12.30". */
    public static String formatAmountDisplay(String s) {
        return "\u00A5" + formatAmount(s);
    }

    /** The whole part, rounded half up: "1234.5" gives "1235". */
    public static String formatInteger(String s) {
        return of(s).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** a * b without trailing zeros: yuan to fen, "12.34" * "100" gives "1234". */
    public static String multiply(String a, String b) {
        return of(a).multiply(of(b)).stripTrailingZeros().toPlainString();
    }

    /** a / b with two decimals. */
    public static String divide(String a, String b) {
        return of(a).divide(of(b), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Negative, zero or positive as a is less than, equal to or greater than b. */
    public static double compare(String a, String b) {
        return of(a).compareTo(of(b));
    }

    public static String format(String s) {
        return formatAmount(s);
    }

    /** The amount, or the default when it is empty. */
    public static String getOrDefault(String s, String defaultValue) {
        return TextUtils.isEmpty(s) ? defaultValue : s;
    }
}
