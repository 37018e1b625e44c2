// Stand-in for the Newland ME3x SDK's ModuleType (not served by any registry).
package com.newland.mtype;

public enum ModuleType {
    COMMON_CARDREADER, COMMON_SWIPER, COMMON_ICCARD, COMMON_NCCARD, COMMON_RFCARD, COMMON_EMV, COMMON_QPBOC, COMMON_PININPUT
}
