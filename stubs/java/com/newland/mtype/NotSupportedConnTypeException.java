// Stand-in for the Newland SDK's failure for a link type a transport doesn't serve (not served by any registry).
package com.newland.mtype;

import com.newland.mtype.conn.DeviceConnType;

public class NotSupportedConnTypeException extends Exception {
    public final DeviceConnType connType;

    public NotSupportedConnTypeException(DeviceConnType connType, String message) {
        super(message);
        this.connType = connType;
    }
}
