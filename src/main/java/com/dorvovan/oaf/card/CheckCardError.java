/*
 * Wraps the one-byte error code of a card check. The constants name the codes it may hold, and the
 * constructor stores the byte as given without checking it against them.
 */
package com.dorvovan.oaf.card;

public class CheckCardError {
    /**
     * operation canceled
     */
    public static final int CANCELED = 0x00;

    /**
     * operation timeout
     */
    public static final int TIMEOUT = 0x10;

    /**
     * read card fail
     */
    public static final int READ_ERROR = 0x11;

    /**
     * unknown key
     */
    public static final int KEY_UNKNOW = 0x21;

    /**
     * other error
     */
    public static final int OTHERS = 0x31;

    public byte code;

    public CheckCardError(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
