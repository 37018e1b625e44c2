package com.torrofen.devicelibrary.model;

/**
 * Maker of the terminal. UNKNOWN is used when the vendor cannot be matched.
 */
public enum PosVendor {
    LANDIPOS,//联迪
    TYPOS,//通易POS
    NewLandPos,//新大陆
    HZRPOS,//华哲睿
    XGDPOS,//向贯得
    MFPOS,//慢富
    UNKNOWN
}
