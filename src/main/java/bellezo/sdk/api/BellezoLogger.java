package bellezo.sdk.api;

import android.util.Log;

/**
 * Gates all SDK logging behind one static flag, enabled by default.
 */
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
	
	/**
	 * Ignores its argument and always prints 0.
	 */
	public static void printDebugCode(String[] paramArrayOfString)
	{
		System.out.print(0);
	}

	public static void enableLog()
	{
		enabled = true;
	}
	
	public static void logDebug(String paramString1, String paramString2)
	{
		if (enabled)
		{
			Log.d(paramString1, paramString2);
		}
	}
	
	public static void logError(String paramString1, String paramString2)
	{
		if (enabled)
		{
			Log.e(paramString1, paramString2);
		}
	}

}
