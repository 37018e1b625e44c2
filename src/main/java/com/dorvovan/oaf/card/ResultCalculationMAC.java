/*
 * Parses a MAC calculation reply once the inherited constructor has set state; a nonzero state is
 * logged and leaves mac and text null.
 */
package com.dorvovan.oaf.card;

import android.util.Log;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.key.Result1;

/**
 * pos机计算mac返回数据
 */

public class ResultCalculationMAC extends Result1 {
    public int macLength;
    public byte[] mac;
    public int textLength;
    public byte[] text;

    public ResultCalculationMAC(byte[] bytes) {
        super(bytes);

        if (state != 0) {
            Log.i("GOOD","----pos计算mac值错误--》" + state);
            return;
        }

        Log.i("GOOD","----pos计算mac值成功--》" + state);
        // Byte 1 is a BCD MAC length; for 0x08 the MAC is bytes 2 to 9, the text's two-byte BCD
        // length sits at 10 and 11, and text starts at 12.
        macLength = ByteUtils.bcdByteArray2Int((byte) 0, bytes[1]);
        mac = new byte[macLength];
        System.arraycopy(bytes, 1 + 1, mac, 0, macLength);

        int src = 1 + 1 + macLength;
        textLength = ByteUtils.bcdByteArray2Int(bytes[src], bytes[src + 1]);
        text = new byte[textLength];
        System.arraycopy(bytes, src + 1 + 1, text, 0, textLength);

    }

    public byte[] getMac() {
        return mac;
    }

    public byte[] getText() {
        return text;
    }
}
