// Stand-in for the Newland ME3x SDK's DeviceType (not served by any registry).
package com.newland.mtype;

public enum DeviceType {
    ME30, ME31, ME32, ME11, IM81, ME30C, ME30S, ME31_NEW, UNKNOWN
}
