package com.jalberen.common.widget.keyboard;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmountTextWatcherTest {

    private static final AmountTextWatcher.AmountTextWatcherListener NONE = new AmountTextWatcher.AmountTextWatcherListener() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override public void afterTextChanged(Editable s) { }
    };

    private static String type(EditText edit, String keys) {
        for (char key : keys.toCharArray()) {
            edit.getText().append(key);
        }
        return edit.getText().toString();
    }

    @Test
    public void typedAmountKeepsOnePointTwoDecimalsAndNineWholeDigits() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.addTextChangedListener(new AmountTextWatcher(edit, 9, 2, NONE));

        assertEquals("0.", type(edit, "."));
        assertEquals("0.05", type(edit, "056"));
        assertEquals("0.05", type(edit, "."));

        edit.setText("");
        assertEquals("12", type(edit, "0012"));
        assertEquals("123456789", type(edit, "34567890"));
        assertEquals("123456789.9", type(edit, ".9"));
    }
}
