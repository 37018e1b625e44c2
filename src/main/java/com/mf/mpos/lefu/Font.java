package com.mf.mpos.lefu;

/**
 * 字体大小
 */
public enum Font {
    /** 正常 */
    NORMAL,
    /** 2倍 */
    ZOME2X2,
    /** 3倍 */
    ZOME3X3
}
