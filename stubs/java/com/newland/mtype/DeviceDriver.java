// Stand-in for the Newland ME3x SDK's driver contract (not served by any registry): DefaultDeviceManager
// loads a driver by its class name and connects the reader through it.
package com.newland.mtype;

import android.content.Context;

import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.event.DeviceEventListener;

public interface DeviceDriver {
    int getMajorVersion();

    int getMinorVersion();

    Device connect(Context context, DeviceConnParams params, DeviceEventListener<ConnectionCloseEvent> listener) throws Exception;
}
