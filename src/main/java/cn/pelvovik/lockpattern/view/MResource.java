package cn.pelvovik.lockpattern.view;

import android.content.Context;

/**
 * Looks up the app's resources by type and name, so the gesture control runs in any app package.
 */
public class MResource {

    public static int getIdByName(Context context, String className, String name) {
        return context.getResources().getIdentifier(name, className, context.getPackageName());
    }
}
