package bellezo.sdk2;

import android.util.Log;

/** Bellezo SDK Logger。 */
public class BellezoLog {
    /**
     * This one switch controls every log method in the class.
     */
    public static boolean enabled = true;

    /** 禁用SDK Logger。 */
    public static void disable() {
        enabled = false;
    }

    /** Log.VERBOSE Logger。
     *
     * @param tag Log Tag。
     * @param msg Log Msg。
     */
    public static void logVerbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    /**
     * This has no role in logging.
     */
    public static void main(String[] args) {
        System.out.print(0);
    }

    /** 启用SDK Logger。默认启用。*/
    public static void enable() {
        enabled = true;
    }

    /** Log.DEBUG Logger。
     *
     * @param tag Log Tag。
     * @param msg Log Msg。
     */
    public static void logDebug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    /** Log.ERROR Logger。
     *
     * @param tag Log Tag。
     * @param msg Log Msg。
     */
    public static void logError(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
