// Stand-in for the Newland ME3x SDK's link parameters (not served by any registry).
package com.newland.mtype.conn;

public interface DeviceConnParams {
    DeviceConnType getConnectType();
}
