/*
 * Wraps android.util.Log so that verbose, debug and error output can be switched off through one
 * static flag, which BellezoSDKInterface.setDebugMode toggles together with native debug output.
 */
package bellezo.sdk5;

import android.util.Log;

public class SdkLog {
	public static boolean enabled = true;
	public static void disable(){enabled = false;}
	public static void enable(){enabled = true;}
	public static void verbose(String tag, String msg){if(enabled) Log.v(tag, msg);}
	public static void debug(String tag, String msg){if(enabled) Log.d(tag, msg);}
	public static void error(String tag, String msg){if(enabled) Log.e(tag, msg);}
	public static void printZero(String[] args){
        System.out.print(0);
    }
}
