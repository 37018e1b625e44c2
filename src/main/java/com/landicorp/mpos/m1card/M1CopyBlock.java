/*
 * Sends an M1 request to copy one block onto another, with ucP1 0x06, and reports success through
 * the listener once the reply is processed.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class M1CopyBlock extends BaseCommandCell {
    public BasicReaderListeners.CopyDataFromM1CardListener copyDataFromM1CardListener = null;
    public int fromBlockNo;
    public int toBlockNO;

    public M1CopyBlock() {
        super("FF10");
        this.ucP1 = 0x06;
        this.ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        // Block numbers go out as uppercase hex padded to two digits, e.g. 9 gives "09"; values
        // above 255 produce more digits.
        map.put("DF37", String.format("%02X", fromBlockNo));
        map.put("DF39", String.format("%02X", toBlockNO));

        return super.toBytes();
    }

    @Override
    public void processResponseData() {
        if (copyDataFromM1CardListener != null) {
            copyDataFromM1CardListener.onCopyDataFromM1CardSucc();
        }
    }
}
