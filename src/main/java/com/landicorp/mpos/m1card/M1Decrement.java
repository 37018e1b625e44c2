/*
 * Sends an M1 decrement of a value block, with ucP1 0x05, and notifies the listener when the reply
 * is processed.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class M1Decrement extends BaseCommandCell {
    public BasicReaderListeners.SubDataFromM1CardListener subDataM1CardListener = null;
    public int blockNo;
    public int data;

    public M1Decrement() {
        super("FF10");
        this.ucP1 = 0x05;
        this.ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        map.put("DF37", String.format("%02X", blockNo));
        // The amount is always eight uppercase hex digits, e.g. 100 gives "00000064"; a negative
        // int appears in two's complement, so -1 gives "FFFFFFFF".
        map.put("DF39", String.format("%08X", data));

        return super.toBytes();
    }

    @Override
    public void processResponseData() {
        if (subDataM1CardListener != null) {
            subDataM1CardListener.onSubDataFromM1CardSucc();
        }
    }
}
