// Stand-in for the Newland ME3x SDK's CardRule (not served by any registry).
package com.newland.mtype.module.common.cardreader;

public enum CardRule {
    ALLOW_LOWER, UN_ALLOW_LOWER
}
