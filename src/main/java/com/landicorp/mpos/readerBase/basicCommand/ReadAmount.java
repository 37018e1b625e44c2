/*
 * Asks the reader for an amount with command FF09, P1 and P2 0x02. toBytes fills tags FF06
 * (timeout byte), FF32 and FF17 (both 0x01) and FF15 (the prompt line), and stretches
 * communicationTimeOut when the requested timeout is longer. processResponseData decodes tag FF31
 * as GBK text and passes it to onReadAmount, or reports error -4 when the tag is missing.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Hashtable;

/*<command name="读取输入金额">
<ff06	超时时间			n2>
<ff32   显示行模式		b>
<FF17   gbk code标识	b>
<FF15	显示内容		ans>
</command>*/

public class ReadAmount extends BaseCommandCell{
    public BasicReaderListeners.ReadAmountListener mReadAmountListener;
    public byte mTimeout;

    public ReadAmount() {

        super("FF09");
        ucP1 = 0x02;
        ucP2 = 0x02;
    }


    public BasicReaderListeners.ReadAmountListener getReadAmountListener() {
        return mReadAmountListener;
    }

    public byte getTimeout() {
        return mTimeout;
    }

    @Override
    public void processResponseData() {
        //解析数据
        Hashtable<String, BERTLV> tagDataList = parseRespDataToMap();
        BERTLV tagFF31Data = tagDataList.get("FF31");
        byte[] amountBytes;
        if (tagFF31Data == null) {
            if (mReadAmountListener != null) {
                mReadAmountListener.onError(-4, "解析终端应答数据错");
            }
            return;
        }
        amountBytes = tagFF31Data.getValueBytes();
        String amount = null;
        try {
            // The amount stays null only if GBK is unsupported, which leads to the same -4 error
            // below.
            amount = new String(amountBytes, "GBK");
        } catch (UnsupportedEncodingException e) {

        }
        if (amount == null) {
            if (mReadAmountListener != null) {
                mReadAmountListener.onError(-4, "解析终端应答数据错");
            }
        } else {
            if (mReadAmountListener != null) {
                mReadAmountListener.onReadAmount(amount);
            }
        }
    }

    public void setReadAmountListener(BasicReaderListeners.ReadAmountListener mReadAmountListener) {
        this.mReadAmountListener = mReadAmountListener;
    }

    public void setTimeout(byte mTimeout) {
        this.mTimeout = mTimeout;
    }

    @Override
    public byte[] toBytes() {
        //超时，设置为超时时间
        if(mTimeout > communicationTimeOut) {
            // Allows ten units beyond the input timeout, so a timeout of 60 against a current 30
            // gives 70; a timeout not above the current value leaves it unchanged.
            communicationTimeOut = mTimeout + 10;
        }
        //超时时间
        map.put("FF06", StringUtil.byte2HexStr(new byte[]{mTimeout}));

        map.put("FF32", StringUtil.byte2HexStr(new byte[]{1}));
        map.put("FF17", StringUtil.byte2HexStr(new byte[]{1}));
        byte[] lineBottomInfo;
        String msg = "请输入金额:";
        byte[] content1 = StringUtil.hexStr2Bytes(String.format("1B02%02x%02x", 1, 1));
        try {
            lineBottomInfo = msg.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            lineBottomInfo = null;
            e.printStackTrace();
        }
        byte headLen = (byte) (lineBottomInfo.length & 0xff);
        // The prompt encodes to 11 GBK bytes (five two-byte characters and a colon), so the buffer
        // holds 4 + 1 + 11 = 16 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(1 + headLen + content1.length);
        buffer.put(content1);
        buffer.put(headLen);
        buffer.put(lineBottomInfo);
        byte[] mMessage = buffer.array();
        map.put("FF15", StringUtil.byte2HexStr(mMessage));
        return super.toBytes();
    }
}
