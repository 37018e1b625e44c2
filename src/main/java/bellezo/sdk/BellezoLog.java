/*
 * Puts android.util.Log behind one static switch, logEnabled, so verbose, debug and error output
 * can be turned off together; BellezoSDKInterface.setSdkEnabled flips it.
 */
package bellezo.sdk;

import android.util.Log;

public class BellezoLog {

	public static boolean logEnabled = true;

	
	public static void disableLog() {
		BellezoLog.logEnabled = false;
	}
	
	public static void enableLog() {
		BellezoLog.logEnabled = true;
	}
	
	public static void logVerbose(String tag, String info) {
		if (logEnabled) {
			Log.v(tag, info);
		}
	}
	
	public static void logDebug(String tag, String info) {
		if (logEnabled) {
			Log.d(tag, info);
		}
	}

	public static void logError(String tag, String info) {
		if (logEnabled) {
			Log.e(tag, info);
		}
	}
	
	
	public static void main(String[] args) {
		byte d1 = 0, d2 = 0;
		
		// Joins two bytes as transCommand reads its remaining-length field: the high byte keeps
		// its sign and the low byte is masked to 0..255; with both zero it prints 0.
		System.out.print(((int)d1) << 8 | (((int)d2)&0xFF));
	}
	
}
