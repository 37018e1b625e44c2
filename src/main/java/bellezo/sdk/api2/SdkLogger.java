package bellezo.sdk.api2;

import android.util.Log;

/**
 * This class is used to control the output of the Log information of this SDK.
 */
public class SdkLogger {

	/**
	 * One global switch shared by all tags. It covers only calls made through this class, not
	 * direct Log calls.
	 */
	public static boolean enabled = true;
	
	/**
	 * Disable all of the Log output.
	 */
	public static void disableLog() {
		enabled = false;
	}

	public static void logVerbose(String tag, String msg) {
		if (enabled) {
			Log.v(tag, msg);
		}
	}

	/**
	 * Prints 0. No other code here calls it.
	 */
	public static void main(String[] args) {
		System.out.print(0);
	}

	/**
	 * Enable all of the Log output.
	 */
	public static void enableLog() {
		enabled = true;
	}

	public static void logDebug(String tag, String msg) {
		if (enabled) {
			Log.d(tag, msg);
		}
	}

	public static void logError(String tag, String msg) {
		if (enabled) {
			Log.e(tag, msg);
		}
	}
}
