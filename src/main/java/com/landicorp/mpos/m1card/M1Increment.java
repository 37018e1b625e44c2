/*
 * Sends an M1 increment of a value block, with ucP1 0x04, carrying the block number and amount as
 * tags, and notifies the listener when the reply is handled.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class M1Increment extends BaseCommandCell {
    public BasicReaderListeners.AddDataToM1CardListener addDataM1CardListener = null;
    public int blockNo;
    public int data;

    public M1Increment() {
        super("FF10");
        this.ucP1 = 0x04;
        this.ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        map.put("DF37", String.format("%02X", blockNo));
        // Eight hex digits carry the full 32-bit amount, e.g. 255 gives "000000FF".
        map.put("DF39", String.format("%08X", data));

        return super.toBytes();
    }

    @Override
    public void processResponseData() {
        if (addDataM1CardListener != null) {
            addDataM1CardListener.onAddDataToM1CardSucc();
        }
    }
}
