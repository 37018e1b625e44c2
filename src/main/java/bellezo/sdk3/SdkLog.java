package bellezo.sdk3;

import android.util.Log;

/**
 * SDK Log class, which only used within SDK.
 *
 */
public class SdkLog {
	/**
	 * This switch gates only the SdkLog methods. Direct Log calls elsewhere still print.
	 */
	public static boolean enabled = true;
	
	/**
	 * stop outputting SDK logs.
	 */
	public static void disable(){
		SdkLog.enabled = false;
	}
	
	/**
	 * start outputting SDK logs.
	 */
	public static void enable(){
		SdkLog.enabled = true;
	}
	
	static public void printStatus(String[] args){
		// This prints 0 and ignores args.
		System.out.print(0);
	}
	
	static public void verbose(String tag, String msg){
		if(enabled){
			Log.v(tag, msg);
		}
	}
	
	static public void error(String tag, String msg){
		if(enabled){
			Log.e(tag, msg);
		}
	}
	
	static public void debug(String tag, String msg){
		if(enabled){
			Log.d(tag, msg);
		}
	}
}
