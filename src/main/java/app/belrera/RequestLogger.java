package app.belrera;

import android.util.Log;

/**
 * What the HTTP layer logs and where: the level, whether a request's StringHolder tag prefixes its
 * lines, and the printer the lines go to (the platform log under the client's name).
 */
public class RequestLogger {

    public enum LogLevel {
        NONE,
        HEADERS,
        BODY
    }

    public interface Printer {
        void log(String line);
    }

    /** The logging part of a client's defaults, copied into each request builder. */
    public static class LogSettings {
        public LogLevel level = LogLevel.NONE;
        public boolean redactSensitive;
        public boolean logEnabled;
        public boolean prettyPrint;
        public int bufferSize = 3072;
    }

    public volatile LogLevel level = LogLevel.NONE;
    public boolean logTag;
    public Printer printer;

    public RequestLogger(final String tag) {
        printer = line -> Log.d(tag, line);
    }
}
