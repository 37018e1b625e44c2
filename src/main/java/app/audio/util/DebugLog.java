package app.audio.util;

import android.util.Log;

public class DebugLog {
	public static void debug(String tag, String content) {
		if (Config2.debugEnabled) {
			Log.d(tag, content);
		}
	}

	public static void error(String tag, String content) {
		if (Config2.debugEnabled) {
			Log.e(tag, content);
		}
	}
}
