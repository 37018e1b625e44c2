// Stand-in for the Newland ME3x SDK's OpenCardType (not served by any registry).
package com.newland.mtype.module.common.cardreader;

public enum OpenCardType {
    SWIPER, ICCARD, NCCARD
}
