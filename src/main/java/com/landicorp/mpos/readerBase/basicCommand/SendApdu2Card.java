/*
 * Sends the bytes in apdu to the card in slot cardSlot with command FF03, P1 0x01, and returns the
 * card's reply from tag FF4D through onSendAPDUSucc.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

/**
 * 向卡片发送apdu数据
 *
 * 调用listener的onSendAPDUSucc返回。
 */
public class SendApdu2Card extends BaseCommandCell{
    public BasicReaderListeners.SendAPDUListener sendAPDUListener = null;
    public byte cardSlot;
    public byte[] apdu;

    public SendApdu2Card() {
        super("FF03");
        ucP1 = 0x01;
    }

    @Override
    public void processResponseData() {
        Hashtable<String, BERTLV> tagDataList = parseRespDataToMap();
        BERTLV tagFF4DData = tagDataList.get("FF4D");
        byte[] apduResponse = null;
        // A missing FF4D tag still reports success, with a null response.
        if (tagFF4DData != null) {
            apduResponse = tagFF4DData.getValueBytes();
        }

        if (sendAPDUListener != null) {
            sendAPDUListener.onSendAPDUSucc(apduResponse);
        }
    }

    @Override
    public byte[] toBytes() {
        ucP2 = cardSlot;
        // A null or empty apdu sends the command with no FF4C tag at all.
        if (apdu != null && apdu.length > 0) {
            map.put("FF4C", StringUtil.byte2HexStr(apdu));
        }
        return super.toBytes();
    }
}
