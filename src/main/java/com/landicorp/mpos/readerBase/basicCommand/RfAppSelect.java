/*
 * Sends command FF81 with P1 0x40 and no extra tags. It then reads tag FFFF01 from the TLV
 * response to learn the card's kernel type and reports it through onGetCardKernType.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

import java.util.Hashtable;

public class RfAppSelect  extends BaseCommandCell{
    public RfAppSelect() {
        super("FF81");
        ucP1 = (byte)0x40;
        ucP2 = 0x00;
	}
    public BasicReaderListeners.GetCardKernTypeListener SelectAPPListener = null;

    @Override
    public void processResponseData() {
        Hashtable<String, BERTLV> t = parseRespDataToMap();
        BasicReaderListeners.KernType kernType = BasicReaderListeners.KernType.UNIONPAY;
        BERTLV tagFFFF01 = t.get("FFFF01");
        if (tagFFFF01 == null) {
            if (SelectAPPListener != null) {
                SelectAPPListener.onError(-4, "解析终端应答数据错");
            }
            return;
        }
        byte[] kernTypeBytes = tagFFFF01.getValueBytes();
        // Only the first byte counts: 0x02 maps to MASTERCARD, 0x03 to VISA, 0x07 to UNIONPAY, and
        // any other value keeps the UNIONPAY default; the value must hold at least one byte.
        int k = kernTypeBytes[0];
        if (k == 0x02) {
            kernType = BasicReaderListeners.KernType.MASTERCARD;
        } else if (k == 0x03) {
            kernType = BasicReaderListeners.KernType.VISA;
        } else if (k == 0x07) {
            kernType = BasicReaderListeners.KernType.UNIONPAY;
        }
        if (SelectAPPListener != null) {
            SelectAPPListener.onGetCardKernType(kernType);
        }
    }

    @Override
    public byte[] toBytes() {
        return super.toBytes();
    }
}
