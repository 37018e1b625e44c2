/*
 * Queries the reader's TUSN information with FF8E and P1 = P2 = 0, sending randomNum's bytes as
 * hex under FF03. The reply's FF3A support flag and its FF3B and FF3C values are copied into an
 * MPosTusnInfo for the listener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosTusnInfo;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

/**
 * 获取TUSN信息
 *
 */

public class GetTusnInfo extends BaseCommandCell {

    /**
     * Sent on every call to toBytes, empty unless set. It must not be null, and getBytes uses the
     * platform default charset.
     */
    public String randomNum="";

    public BasicReaderListeners.GetTusnInfoListener listener = null;

    public GetTusnInfo(){
        super("FF8E");
        ucP1 = ucP2 = 0x00;
    }

    @Override
    public void processResponseData() {
        BERTLV bertlv = null;

        // The reply is parsed only when a listener is set. Otherwise it is ignored.
        if (listener != null) {
           Hashtable<String, BERTLV> hashtable = parseRespDataToMap();
           MPosTusnInfo mPosTusnInfo = new MPosTusnInfo();

            mPosTusnInfo.setSupportTusn(false);
            bertlv = hashtable.get("FF3A");
            if (bertlv != null) {
                // Support becomes true only when the first value byte is 0x01. Any other value, or
                // a missing FF3A tag, leaves it false.
                if (bertlv.getValueBytes()[0] == 0x01)
                    mPosTusnInfo.setSupportTusn(true);
            }

            bertlv = hashtable.get("FF3B");
            if (bertlv != null) {
                // The FF3B and FF3C values are decoded with the platform default charset.
                mPosTusnInfo.setTusn(new String(bertlv.getValueBytes()));
            }

            bertlv = hashtable.get("FF3C");
            if (bertlv != null) {
                mPosTusnInfo.setTusnEnc(new String(bertlv.getValueBytes()));
            }

            listener.onGetTusnInfoSucc(mPosTusnInfo);

        }

    }

    @Override
    public byte[] toBytes() {

        map.put("FF03", StringUtil.byte2HexStr(randomNum.getBytes()));

        return super.toBytes();
    }

}
