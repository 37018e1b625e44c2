package com.jalberen.common.widget.keyboard;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a plain decimal amount as it is typed: at most one point, a leading point
 * becomes "0.", no leading zeros before a digit, at most maxIntegerDigits before the point and
 * maxDecimalDigits after it (the key that breaks a limit is dropped). The screen's listener hears
 * each change after that.
 */
public class AmountTextWatcher implements TextWatcher {

    public interface AmountTextWatcherListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    private final EditText editText;
    private final int maxIntegerDigits;
    private final int maxDecimalDigits;
    private final AmountTextWatcherListener listener;
    private String before = "";

    public AmountTextWatcher(EditText editText, int maxIntegerDigits, int maxDecimalDigits,
                             AmountTextWatcherListener listener) {
        this.editText = editText;
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        before = s.toString();
        listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String amount = limit(text, before);
        if (!amount.equals(text)) {
            // The replace calls this watcher again with the amount, which then stands as it is.
            s.replace(0, s.length(), amount);
            editText.setSelection(s.length());
            return;
        }
        listener.afterTextChanged(s);
    }

    /** The amount that text stands for, or the text before the edit where the edit broke a limit. */
    String limit(String text, String previous) {
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        while (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            text = text.substring(1);
        }
        int point = text.indexOf('.');
        if (point >= 0 && text.indexOf('.', point + 1) >= 0) {
            return previous;
        }
        int integerDigits = point >= 0 ? point : text.length();
        int decimalDigits = point >= 0 ? text.length() - point - 1 : 0;
        if (integerDigits > maxIntegerDigits || decimalDigits > maxDecimalDigits) {
            return previous;
        }
        return text;
    }
}
