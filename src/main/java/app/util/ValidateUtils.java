package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks of what a user types: bank card, ID card, name and mobile number.
 */
public class ValidateUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]{0,14}[\\u4e00-\\u9fa5]$");
    private static final Pattern NUMBER = Pattern.compile("^\\d+(\\.\\d+)?$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 13 to 19 digits (spaces allowed between groups) that pass the Luhn check. */
    public static boolean isBankCard(String card) {
        if (TextUtils.isEmpty(card)) return false;
        String digits = card.replace(" ", "");
        if (!digits.matches("\\d{13,19}")) return false;
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** An 18-character resident ID whose last character is the check code of the first 17. */
    public static boolean isIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }

    /** A Chinese name of 2 to 16 characters, with "·" allowed inside. */
    public static boolean isName(String name) {
        return name != null && NAME.matcher(name).matches();
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /** A plain decimal number, such as a rate: digits with at most one decimal point. */
    public static boolean isNumeric(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }
}
