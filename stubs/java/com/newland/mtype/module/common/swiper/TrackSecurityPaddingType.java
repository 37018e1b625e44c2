// Stand-in for the Newland ME3x SDK's TrackSecurityPaddingType (not served by any registry).
package com.newland.mtype.module.common.swiper;

public enum TrackSecurityPaddingType {
    NONE
}
