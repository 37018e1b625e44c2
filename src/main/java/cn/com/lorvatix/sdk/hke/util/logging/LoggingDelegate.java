package cn.com.lorvatix.sdk.hke.util.logging;

/**
 * An interface allowing interception of logging output.
 * 
 * @see BaseLogger
 * 
 */
public interface LoggingDelegate
{

    /**
     * Priorities are android.util.Log levels. Implementations may write without filtering, so
     * callers check isLoggable before calling.
     */
    void logVerbose(String tag, String message);

    void logError(String tag, String message, Throwable tr);

    boolean isLoggable(int level);

    void logInfo(String tag, String message);

    void logError(String tag, String message);

    void setMinLevelInfo();
}
