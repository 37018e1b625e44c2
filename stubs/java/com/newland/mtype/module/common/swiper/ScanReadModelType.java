// Stand-in for the Newland SDK's scan read mode (not served by any registry).
package com.newland.mtype.module.common.swiper;

public enum ScanReadModelType {
    SCAN, INPUT
}
