package com.dorvafen.e;

/**
 * 功  能：define medium of pboc support <br>
 * 参  数: 1、MAGNETIC ： <br>
 * 参  数: 2、ICC ：<br>
 * 参  数: 3、RF ：<br>
 * 参  数: 4、PENDING; <br>
 */
public enum CardMedium {
    /**
     * PENDING means the medium is not yet known, not a physical medium.
     */
    MAGNETIC, ICC, RF, PENDING
}
