// Stand-in for the Newland ME3x SDK's CardResultType (not served by any registry).
package com.newland.mtype.module.common.cardreader;

public enum CardResultType {
    SWIPE_CARD_SUCCESS, SWIPE_CARD_FAILED
}
