/*
 * Builds the M1 card activation command and, once the reply arrives, parses its tags and passes
 * the values of DF30, DF31 and DF32 to the listener as hex strings.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class M1CardActive extends BaseCommandCell {

    public BasicReaderListeners.ActiveM1CardListener activeM1Listener = null;

    public M1CardActive() {
        // All M1 command classes share code FF10 and differ only by ucP1; 0x00 is used for
        // activation.
        super("FF10");
        this.ucP1 = 0x00;
        this.ucP2 = 0x00;
    }

    @Override
    public void processResponseData() {
        Hashtable<String, BERTLV> map = parseRespDataToMap();

        // A missing tag leaves its value as an empty string, so the listener is still called on a
        // partial reply.
        String nuid = "";
        String atqa = "";
        String nuidLen = "";
        BERTLV bertlv = map.get("DF30");
        if (bertlv != null) {
            nuid = StringUtil.byte2HexStr(bertlv.getValueBytes());
        }

        bertlv = map.get("DF31");
        if (bertlv != null) {
            atqa = StringUtil.byte2HexStr(bertlv.getValueBytes());
        }

        bertlv = map.get("DF32");
        if (bertlv != null) {
            nuidLen = StringUtil.byte2HexStr(bertlv.getValueBytes());
        }

        if (activeM1Listener != null) {
            activeM1Listener.onActiveM1CardSucc(nuid, atqa, nuidLen);
        }
    }
}
