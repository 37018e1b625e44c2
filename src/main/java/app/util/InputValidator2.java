/*
 * Input checks and input filters for Android EditText fields. The check methods return a boolean
 * and show a short toast when a check fails, so callers can just stop on false. The filter helpers
 * append InputFilter lambdas after the field's existing filters. A filter returning null accepts
 * the typed or pasted text unchanged, and returning "" discards it.
 */
package app.util;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidator2 {

    /**
     * Stops at the first field whose text is empty and shows that field's hint as the toast. Later
     * fields are not checked. With no fields passed it returns true.
     */
    public static boolean validateNotEmpty(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                String errorMessage = editText.getHint().toString();
                ToastUtil.showShort(errorMessage);

                return false;
            }
        }
        return true;
    }

    // 校验银行卡，名字，身份证号，手机号
    public static boolean checkBankCard(String card) {
        boolean result = ValidateUtils.isBankCard(card);
        if (!result) {
            ToastUtil.showShort("请输入正确的银行卡号");
        }
        return result;
    }

    public static boolean checkIdCard(String idCard) {
        boolean result = ValidateUtils.isIdCard(idCard);
        if (!result) {
            ToastUtil.showShort("请输入正确的身份证号");
        }
        return result;
    }

    public static boolean checkName(String name) {
        boolean result = ValidateUtils.isName(name);
        if (!result) {
            ToastUtil.showShort("请输入正确的姓名");
        }
        return result;
    }

    public static boolean checkPhone(String phone) {
        boolean result = ValidateUtils.isMobile(phone);
        if (!result) {
            ToastUtil.showShort("请输入正确的手机号");
        }
        return result;
    }

    public static void addNoSpecialCharFilter(EditText editText, boolean allowSpace) {
        // The pattern is compiled on every edit. Any match anywhere in the inserted text rejects
        // the whole insertion, not just the offending characters.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String regex = "[`~!@#$%^&*+=|{}':;',\\[\\]<>?~！@#￥%……&*+|{}【】‘；：”“’。，、？]";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(source.toString());
            if (allowSpace) {
                if (matcher.find()) {
                    return "";
                }
                return null;
            } else {
                // Only an insertion that is exactly one space is rejected here. A longer paste
                // that contains spaces but no listed symbol is still accepted.
                if (matcher.find() || " ".equals(source.toString())) {// 输入的内容为空格返回空字符串
                    return "";
                }
                return null;
            }
        };

        // Copying the existing filters keeps limits already set on the field. The new filter goes
        // last, so it sees text the earlier filters have already accepted.
        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        int i = 0;
        if (filters.length > 0) {
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            i = filters.length;
        }
        newFilters[i] = filter;
        editText.setFilters(newFilters);
    }

    public static void addPhoneLengthFilter(EditText editText) {
        InputFilter filter1 = (source, start, end, dest, dstart, dend) -> {
            int count = 11;
            // Length the field will have without the inserted text. Replacing 2 of 9 characters
            // gives 7, so 4 more characters fit.
            int destLength = dest.length() - (dend - dstart);
            count -= destLength;
            if (count <= 0) {
                ToastUtil.showShort("手机号不能超过11个字符");
                return "";
            }
            if (count >= end - start) {
                // 增加文本在长度范围内，不变化
                return null;
            }
            // 截断超出最大长度的部分
            int newEnd = start + count;
            // Avoids keeping the first half of a surrogate pair at the cut. If that leaves
            // nothing, the insertion is dropped.
            if (Character.isHighSurrogate(source.charAt(newEnd - 1))) {
                --newEnd;
                if (newEnd == start) {
                    return "";
                }
            }
            return source.subSequence(start, newEnd);
        };
        InputFilter filter2 = (source, start, end, dest, dstart, dend) -> {
            // Only single-character input is restricted to digits. A multi-character paste passes
            // here and is limited only by the length filter.
            if (source.length() <= 1) {
                String danmuInput = "0123456789"; // 允许输入的字符
                if (danmuInput.contains(source)) {
                    return null;
                } else {
                    return "";
                }
            }
            return null;
        };

        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 2];
        int i = 0;
        if (filters.length > 0) {
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            i = filters.length;
        }
        // The digit filter is placed before the length filter, after any existing filters.
        newFilters[i++] = filter2;
        newFilters[i] = filter1;
        editText.setFilters(newFilters);
    }

}
