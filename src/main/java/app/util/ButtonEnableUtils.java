package app.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Keeps a submit button enabled only while every one of its input fields holds text.
 */
public class ButtonEnableUtils {

    /** Enables the button now and on each change of a field when no field is empty (views that show no text count as filled). */
    public static void setupEnableCheck(View button, List<? extends View> inputs) {
        Runnable check = () -> {
            boolean filled = true;
            for (View input : inputs) {
                if (input instanceof TextView && TextUtils.isEmpty(((TextView) input).getText().toString().trim())) {
                    filled = false;
                }
            }
            button.setEnabled(filled);
        };
        for (View input : inputs) {
            if (input instanceof TextView) {
                ((TextView) input).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        check.run();
                    }
                });
            }
        }
        check.run();
    }
}
