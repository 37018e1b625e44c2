/*
 * Loads a font from the app's assets and applies it to every given TextView, replacing the shared
 * static typeface on each call.
 */
package app.storage;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    public static Typeface typeface = null;

    public static void applyFont(Context context, TextView... view) {
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/din-medium_0.ttf");
        for (TextView textView : view) {
            textView.setTypeface(typeface);
        }
    }
}
