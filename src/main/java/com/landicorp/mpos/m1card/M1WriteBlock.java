/*
 * Writes one M1 block with ucP1 0x03, sending the block number and the data bytes as hex-string
 * tags, and notifies the listener when the reply is processed.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class M1WriteBlock extends BaseCommandCell {
    public BasicReaderListeners.WriteM1CardDataListener writeM1CardDataListener = null;
    public int blockNo;
    public byte[] blockData;

    public M1WriteBlock() {
        super("FF10");
        this.ucP1 = 0x03;
        this.ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        map.put("DF37", String.format("%02X", blockNo));
        // The data uses tag DF38, the same tag under which the read command returns block
        // contents.
        map.put("DF38", StringUtil.byte2HexStr(blockData));

        return super.toBytes();
    }

    @Override
    public void processResponseData() {
        if (writeM1CardDataListener != null) {
            writeM1CardDataListener.onWriteM1CardDataSucc();
        }
    }
}
