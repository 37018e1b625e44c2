package com.jalberen.common.util;

/**
 * Colour helpers of the settle settings screen.
 */
public class ColorUtils {

    /** The colour with its alpha set to the given percentage of opaque (0 to 100). */
    public static int withAlpha(int color, int percent) {
        int alpha = Math.round(255 * Math.max(0, Math.min(100, percent)) / 100f);
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
