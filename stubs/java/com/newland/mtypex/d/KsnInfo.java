// Stand-in for the Newland SDK's transport factory contract (not served by any registry): opens a
// Connection for the link parameters of the types it supports.
package com.newland.mtypex.d;

import android.content.Context;

import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.conn.DeviceConnType;

public interface KsnInfo {
    Connection connect(Context context, DeviceConnParams params) throws Exception;

    DeviceConnType[] getSupportedConnTypes();
}
