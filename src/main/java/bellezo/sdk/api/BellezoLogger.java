/*
 * Routes android.util.Log verbose, debug and error output through one static flag. The flag starts
 * true and is toggled by enableLog and disableLog. printDebugCode ignores its arguments and prints
 * 0.
 */
package bellezo.sdk.api;

import android.util.Log;

public class BellezoLogger
{
	public static boolean enabled;
	static
	{
		enabled = true;
	}
	
	public static void disableLog()
	{
		enabled = false;
	}
	
	public static void logVerbose(String tag, String msg)
	{
		if (enabled)
		{
			Log.v(tag, msg);
		}
	}
	
	public static void printDebugCode(String[] args)
	{
		System.out.print(0);
	}

	public static void enableLog()
	{
		enabled = true;
	}
	
	public static void logDebug(String tag, String msg)
	{
		if (enabled)
		{
			Log.d(tag, msg);
		}
	}
	
	public static void logError(String tag, String msg)
	{
		if (enabled)
		{
			Log.e(tag, msg);
		}
	}

}
