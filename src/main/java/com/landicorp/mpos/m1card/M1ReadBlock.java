/*
 * Reads one M1 block: toBytes sends the block number under DF37 with ucP1 0x02, and
 * processResponseData takes the block contents from tag DF38 and passes them to the listener as a
 * hex string.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class M1ReadBlock extends BaseCommandCell {

    public BasicReaderListeners.ReadM1CardDataListener readM1CardDataListener = null;
    public int blockNo;

    public M1ReadBlock() {
        super("FF10");
        this.ucP1 = 0x02;
        this.ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        // Block 4 is sent as "04"; blockNo must be set before toBytes runs.
        map.put("DF37", String.format("%02X", blockNo));

        return super.toBytes();
    }

    @Override
    public void processResponseData() {
        Hashtable<String, BERTLV> map = parseRespDataToMap();
        // An absent DF38 tag is reported as an empty string rather than as an error.
        String blockData = "";
        BERTLV bertlv = map.get("DF38");
        if (bertlv != null) {
            blockData = StringUtil.byte2HexStr(bertlv.getValueBytes());
        }
        if (readM1CardDataListener != null) {
            readM1CardDataListener.onReadM1CardDataSucc(blockData);
        }
    }
}
