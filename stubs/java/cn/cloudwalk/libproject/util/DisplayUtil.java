/*
 * Stand-in for the CloudWalk face SDK's display helper (vendor, not on a registry): dp to px by
 * the screen's density.
 */
package cn.cloudwalk.libproject.util;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
