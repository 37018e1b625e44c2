// Stand-in for the Newland ME3x SDK's WorkingKeyType (not served by any registry).
package com.newland.mtype.module.common.pin;

public enum WorkingKeyType {
    PININPUT, DATAENCRYPT, MAC
}
