// Stand-in for the Newland ME3x SDK's SwipResultType (not served by any registry).
package com.newland.mtype.module.common.swiper;

public enum SwipResultType {
    SUCCESS, FAILED, SWIP_FAILED, TIMEOUT
}
