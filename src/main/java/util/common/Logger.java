package util.common;

import android.util.Log;

/**
 * Writes to the Android log only when Config2.debugEnabled is true.
 */
public class Logger
{
	public static void debug(String tag, String message)
	{
		if (Config2.debugEnabled)
		{
			Log.d(tag, message);
		}
	}
	
	public static void error(String tag, String message)
	{
		if (Config2.debugEnabled)
		{
			Log.e(tag, message);
		}
	}

}
