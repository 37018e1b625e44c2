/*
 * Gates android.util.Log verbose, debug and error output behind one static flag. The flag starts
 * true and changes through enable and disable; BellezoSdkInterface.setSdkEnabled flips it together
 * with BellezoApi debug output.
 */
package bellezo.sdk4;

import android.util.Log;

public class BellezoLog {
    public static boolean enabled;
    
    static {
        BellezoLog.enabled = true;
    }
    
    public static void disable() {
        BellezoLog.enabled = false;
    }
    
    /**
     * Each method checks the flag before calling Log, but the caller still builds the message
     * string when logging is off.
     */
    public static void verbose(final String tag, final String msg) {
        if (BellezoLog.enabled) {
            Log.v(tag, msg);
        }
    }
    
    public static void main(final String[] args) {
        int value = 0;
        System.out.print(value);
    }
    
    public static void enable() {
        BellezoLog.enabled = true;
    }
    
    public static void debug(final String tag, final String msg) {
        if (BellezoLog.enabled) {
            Log.d(tag, msg);
        }
    }
    
    public static void error(final String tag, final String msg) {
        if (BellezoLog.enabled) {
            Log.e(tag, msg);
        }
    }
}
