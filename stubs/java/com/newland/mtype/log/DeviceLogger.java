// Stand-in for the Newland SDK's logger (not served by any registry): android.util.Log under the class's name.
package com.newland.mtype.log;

import android.util.Log;

public class DeviceLogger {
    public final String tag;

    public DeviceLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }

    public void info(String msg) {
        Log.i(tag, msg);
    }

    public void warn(String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public void error(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
