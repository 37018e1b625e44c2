// Stand-in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** The conversion that the generated bindings call where a colour stands for a drawable. */
public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
