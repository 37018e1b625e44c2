package app.util;

import android.text.TextUtils;

/**
 * Checks of the codes that forms and replies carry.
 */
public class CodeUtils {

    /** An area code that names no place at either report stage: empty, or only zeros. */
    public static boolean isBlankCode(int stage, String code) {
        return TextUtils.isEmpty(code) || code.matches("0+");
    }
}
