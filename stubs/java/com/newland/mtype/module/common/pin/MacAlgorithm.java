// Stand-in for the Newland ME3x SDK's MacAlgorithm (not served by any registry).
package com.newland.mtype.module.common.pin;

public enum MacAlgorithm {
    MAC_ECB, MAC_X99, MAC_X919
}
