package com.jalberen.jkgj.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The invitation-code entry of the merchant form: one field of a fixed number of characters, spaced out, that
 * reports its text on every change.
 */
public class PinvitationInput extends FrameLayout {
    private final EditText editText;
    private OnPasswordInputListener listener;

    public interface OnPasswordInputListener {
        void onInput(String text);
    }

    public PinvitationInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setGravity(Gravity.CENTER);
        editText.setFocusable(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onInput(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Until the owner's tap handler makes the field focusable, a tap on it is the whole input's click. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !editText.isFocusable();
    }

    /** The text colour, its size in sp and how many characters the code has. */
    public void initStyle(int textColor, int textSizeSp, int length) {
        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        editText.setLetterSpacing(0.5f);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setPasswordStyle(int textColor) {
        editText.setTextColor(textColor);
    }

    public void setOnPasswordInputListener(OnPasswordInputListener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return editText;
    }
}
