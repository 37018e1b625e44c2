/*
 * Builds command FF02 with P1 0x00 for the card in cardSlot. On any reply it tells the optional
 * listener the card was powered down, and reads no response data.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * 寻卡成功，对卡片断电操作
 *
 * 调用listener的onPowerDownICCardSucc返回。
 */
public class PowerDownCard extends BaseCommandCell{
    public BasicReaderListeners.PowerDownICCardListener powerDownICCardListener = null;
    public byte cardSlot;

    public PowerDownCard() {
        super("FF02");
        ucP1 = 0x00;
    }

    @Override
    public void processResponseData() {
        if (powerDownICCardListener != null) {
            powerDownICCardListener.onPowerDownICCardSucc();
        }
    }

    @Override
    public byte[] toBytes() {
        // P2 is copied from cardSlot at send time, so the slot may be set at any point before
        // toBytes.
        ucP2 = cardSlot;
        return super.toBytes();
    }
}
