// Stand-in for the Newland ME3x SDK's DeviceType (not served by any registry).
package com.newland.mtype;

public enum DeviceType {
    ME30, ME32
}
