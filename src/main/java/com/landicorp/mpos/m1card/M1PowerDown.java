/*
 * Sends the M1 power-down request with ucP1 0x07 and no extra tags, then reports success to the
 * listener when the reply is processed; if no listener is set, the reply is ignored.
 */
package com.landicorp.mpos.m1card;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class M1PowerDown extends BaseCommandCell {

    public BasicReaderListeners.PowerOffW1CardListener powerOffW1CardListener = null;

    public M1PowerDown() {
        super("FF10");
        this.ucP1 = 0x07;
        this.ucP2 = 0x00;
    }

    @Override
    public void processResponseData() {
        if (powerOffW1CardListener != null) {
            powerOffW1CardListener.onPowerOffW1CardSucc();
        }
    }
}
