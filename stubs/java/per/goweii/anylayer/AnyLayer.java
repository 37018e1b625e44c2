/*
 * Stand-in for AnyLayer (com.github.goweii:AnyLayer, JitPack only): the entry point of the dialogs.
 */
package per.goweii.anylayer;

import android.content.Context;

public class AnyLayer {

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
