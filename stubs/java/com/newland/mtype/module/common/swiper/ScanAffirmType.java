// Stand-in for the Newland SDK's scan confirmation choice (not served by any registry).
package com.newland.mtype.module.common.swiper;

public enum ScanAffirmType {
    NO_AFFIRM, AFFIRM
}
