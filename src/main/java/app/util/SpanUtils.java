package app.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

/**
 * Colors a part of a text.
 */
public class SpanUtils {

    public static void setColor(Spannable spannable, int start, int end, String color) {
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
