/*
 * Sends command FF81 with P1 0x0B, carrying pubKeyVersion as a hex string under tag FF6A. It calls
 * onSetPubKeyVersionSucc on any response.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class SetPukVersion extends BaseCommandCell{
    public BasicReaderListeners.SetPubKeyVersionListener setPubKeyVersionListener = null;
    public byte[] pubKeyVersion = null;

    public SetPukVersion() {
        super("FF81");
        ucP1 = 0x0B;
        ucP2 = 0x00;
    }

    @Override
    public void processResponseData() {
        if (setPubKeyVersionListener != null) {
            setPubKeyVersionListener.onSetPubKeyVersionSucc();
        }
    }

    @Override
    public byte[] toBytes() {
        map.put("FF6A", StringUtil.byte2HexStr(pubKeyVersion));
        return super.toBytes();
    }
}
