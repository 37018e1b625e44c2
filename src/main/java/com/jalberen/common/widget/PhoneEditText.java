package com.jalberen.common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A mobile number input: up to 11 digits, as the login form reads them (its tip and submit turn on at 11).
 */
public class PhoneEditText extends CancelEditText {

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }
}
