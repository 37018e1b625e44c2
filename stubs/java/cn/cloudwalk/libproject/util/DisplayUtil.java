/*
 * Stand-in for the CloudWalk face SDK's display helper (vendor SDK, not on a registry): dp to
 * pixels on the device's display.
 */
package cn.cloudwalk.libproject.util;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
