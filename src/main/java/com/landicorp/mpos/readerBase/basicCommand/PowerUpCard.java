/*
 * Sends the same FF02 command as PowerDownCard but with P1 0x01, and puts cardSlot in P2 when
 * serialised. It then reads tag FF4F from the TLV response and hands its value, as a hex string,
 * to the optional listener as the ATR.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

/**
 * 寻卡成功，对卡片上电操作。
 *
 * 调用listener的onPowerUpICCardSucc返回。
 */
public class PowerUpCard extends BaseCommandCell{
    public BasicReaderListeners.PowerUpICCardListener powerUpICCardListener = null;
    public byte cardSlot;

    public PowerUpCard() {
        super("FF02");
        ucP1 = 0x01;
    }

    @Override
    public void processResponseData() {
        Hashtable<String, BERTLV> tagDataList = parseRespDataToMap();
        BERTLV tagFF4FData = tagDataList.get("FF4F");
        String atr = null;
        // A response without FF4F still reports success, with a null ATR.
        if (tagFF4FData != null) {
            atr = StringUtil.byte2HexStr(tagFF4FData.getValueBytes());
        }

        if (powerUpICCardListener != null) {
            powerUpICCardListener.onPowerUpICCardSucc(atr);
        }
    }

    @Override
    public byte[] toBytes() {
        ucP2 = cardSlot;
        return super.toBytes();
    }
}
