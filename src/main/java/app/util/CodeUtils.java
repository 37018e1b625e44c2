package app.util;

import android.text.TextUtils;

import java.security.SecureRandom;

/**
 * Checks of the codes that forms and replies carry.
 */
public class CodeUtils {

    /** An area code that names no place at either report stage: empty, or only zeros. */
    public static boolean isBlankCode(int stage, String code) {
        return TextUtils.isEmpty(code) || code.matches("0+");
    }

    /** length random characters for an order number: digits, or digits and capitals when letters is true. */
    public static String randomCode(int length, boolean letters) {
        String chars = letters ? "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ" : "0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        return code.toString();
    }
}
