/*
 * Wraps a single card-type byte. The MAG, IC and RF constants are distinct powers of two (1, 2,
 * 4).
 */
package com.dorvovan.oaf.card;

public class CardType {

    /**
     * mag card
     */
    public static final int MAG = 0x01;

    /**
     * ic card
     */
    public static final int IC = 0x02;

    /**
     * rf card
     */
    public static final int RF = 0x04;

    public byte type;
    public CardType(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
