// Stand-in for the Newland ME3x SDK's device event (not served by any registry): what a reader
// reports to a DeviceEventListener.
package com.newland.mtype.event;

public interface DeviceEvent {
    boolean isSuccess();
}
