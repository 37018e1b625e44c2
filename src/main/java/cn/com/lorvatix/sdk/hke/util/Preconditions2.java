package cn.com.lorvatix.sdk.hke.util;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 * 
 */
public final class Preconditions2
{
    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     * 
     */
    public static <T> T requireNonNull(T reference, Object errorMessage)
    {
        // Returns the reference so the check can be used inline in an assignment.
        if (reference == null)
        {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Ensures a boolean is true when performing some action.
     */
    public static void checkState(boolean expression, Object errorMessage)
    {
        if (!expression)
        {
            // This throws IllegalStateException, not IllegalArgumentException, so callers can tell
            // state errors from argument errors.
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
