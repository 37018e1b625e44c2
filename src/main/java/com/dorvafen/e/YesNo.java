package com.dorvafen.e;

/**
 * 功  能： 是非表示标志<br>
 * 参  数: 1、NO ： false
 * 参  数: 2、YES ： true
 */
public enum YesNo {
    /**
     * The ordinal matches the boolean value: NO is 0 and YES is 1.
     */
    NO, YES
}
