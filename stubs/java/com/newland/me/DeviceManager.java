// Stand-in for the Newland ME3x SDK's device manager contract (not served by any registry); the
// SDK's own DefaultDeviceManager (com.newland.me.device2) implements it.
package com.newland.me;

import android.content.Context;

import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceDriver;
import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.event.DeviceEventListener;

public interface DeviceManager {
    enum DeviceConnState {
        NOT_INIT, DISCONNCECTED, CONNECTING, CONNECTED, DISCONNECTING
    }

    int getDriverMajorVersion();

    int getDriverMinorVersion();

    void connect() throws Exception;

    void destroy();

    boolean isConnected();

    void disconnect();

    void init(Context context, DeviceDriver driver, DeviceConnParams connParams, DeviceEventListener<ConnectionCloseEvent> listener);

    void init(Context context, String driverName, DeviceConnParams connParams, DeviceEventListener<ConnectionCloseEvent> listener);

    /** The connected reader, or null when none is. */
    Device getDevice();

    DeviceConnState getDeviceConnState();

    void setDeviceEventListener(DeviceEventListener<ConnectionCloseEvent> listener);
}
