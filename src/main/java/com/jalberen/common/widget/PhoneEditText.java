package com.jalberen.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A mobile number input shown as 3-4-4 digits ("138 0013 8000").
 */
public class PhoneEditText extends CancelEditText {

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new BankCardEditText.GroupingWatcher(this, new int[]{3, 4, 4}));
    }
}
