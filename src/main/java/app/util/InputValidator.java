package app.util;

import android.text.TextUtils;

/**
 * Checks of codes that the gateway and its services return.
 */
public class InputValidator {

    /** True for the success codes: "000000" of the gateway, "0000" and "00" of the services. */
    public static boolean isSuccessCode(String code) {
        return AppParams.code000000.equals(code) || AppParams.code0000.equals(code) || "00".equals(code);
    }

    /** The kinds of field that validateField checks. */
    public enum ValidateType {
        PHONE("请输入手机号", "请输入正确的手机号"),
        BANKCARD("请输入银行卡号", "请输入正确的银行卡号"),
        IMCODE("请输入图形验证码", "请输入正确的图形验证码");

        final String emptyTip;
        final String wrongTip;

        ValidateType(String emptyTip, String wrongTip) {
            this.emptyTip = emptyTip;
            this.wrongTip = wrongTip;
        }
    }

    /** Checks a field of the given type; an empty or malformed value is refused with a toast saying which. */
    public static boolean validateField(ValidateType type, String value) {
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showShort(type.emptyTip);
            return false;
        }
        boolean valid;
        switch (type) {
            case PHONE:
                valid = ValidateUtils.isMobile(value);
                break;
            case BANKCARD:
                valid = ValidateUtils.isBankCard(value);
                break;
            default:
                valid = value.trim().length() > 0;
        }
        if (!valid) {
            ToastUtil.showShort(type.wrongTip);
        }
        return valid;
    }

    /** An empty value passes where the field is optional; any other is checked as validateField checks it. */
    public static boolean validateFieldOptional(ValidateType type, String value, boolean optional) {
        if (optional && TextUtils.isEmpty(value)) {
            return true;
        }
        return validateField(type, value);
    }

    /** False, with the tip as a toast, when the value is empty. */
    public static boolean validateWithToast(String tip, String value) {
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showShort(tip);
            return false;
        }
        return true;
    }

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }
}
