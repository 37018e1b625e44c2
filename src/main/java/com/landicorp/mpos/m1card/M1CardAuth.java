/*
 * Sends an M1 sector authentication request built from an auth model, and signals success to the
 * listener when a reply is processed.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.commonClass.M1CardAuthModel;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class M1CardAuth extends BaseCommandCell {

    public BasicReaderListeners.AuthM1CardListener authM1CardListener = null;
    public M1CardAuthModel authModel = null;

    public M1CardAuth() {
        super("FF10");
        this.ucP1 = 0x01;
        this.ucP2 = 0x00;
    }

    @Override
    public byte[] toBytes() {

        // authModel must be set before toBytes runs, or this line throws NullPointerException; the
        // tags go into the inherited map before the base method is called.
        map.put("DF34", authModel.getCardCrypt());
        // Lowercase two-digit hex, e.g. sector 10 gives "0a".
        String str = String.format("%02x", authModel.getSectorNo());
        map.put("DF35", str);
        // CRYPT_A is sent as 00; any other type is sent as 01.
        if (authModel.getCyptType().compareTo(BasicReaderListeners.CryptType.CRYPT_A) == 0)
            map.put("DF36", "00");
        else {
            map.put("DF36", "01");
        }

        return super.toBytes();
    }

    @Override
    public void processResponseData() {
        if (authM1CardListener != null) {
            authM1CardListener.onAuthM1CardSucc();
        }
    }
}
