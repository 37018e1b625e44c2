package com.jalberen.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A card number input that shows the digits in groups of four ("6222 0200 1234 5678").
 */
public class BankCardEditText extends CancelEditText {

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new GroupingWatcher(this, new int[]{4, 4, 4, 4, 4}));
    }

    /** Puts a space after each group of the given sizes; the last size repeats. */
    static class GroupingWatcher implements TextWatcher {
        private final CancelEditText view;
        private final int[] groups;
        private boolean formatting;

        GroupingWatcher(CancelEditText view, int[] groups) {
            this.view = view;
            this.groups = groups;
        }

        static String format(String raw, int[] groups) {
            String digits = raw.replace(" ", "");
            StringBuilder sb = new StringBuilder();
            int group = 0, inGroup = 0;
            for (int i = 0; i < digits.length(); i++) {
                if (inGroup == groups[Math.min(group, groups.length - 1)]) {
                    sb.append(' ');
                    group++;
                    inGroup = 0;
                }
                sb.append(digits.charAt(i));
                inGroup++;
            }
            return sb.toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) return;
            String formatted = format(s.toString(), groups);
            if (!formatted.equals(s.toString())) {
                formatting = true;
                view.setText(formatted);
                view.setSelection(formatted.length());
                formatting = false;
            }
        }
    }
}
