package cn.com.lorvatix.sdk.hke.util;

/**
 * Argument checks of the public API that are programming errors rather than SDK errors.
 */
public final class Checks {
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
