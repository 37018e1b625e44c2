// Stand-in for the Newland ME3x SDK's PinManageType (not served by any registry).
package com.newland.mtype.module.common.pin;

public enum PinManageType {
    MKSK
}
