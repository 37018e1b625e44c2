/*
 * Parses a PIN-entry reply: byte 0 is the result, byte 1 the codec, byte 2 a data length, and the
 * PIN ciphertext follows from offset 3.
 */
package com.dorvovan.oaf.peripheral;

import android.util.Log;

import com.dorvovan.common.ByteUtils;

public class ResultInputPIN {

    /* 输入密码结果 */
  public int  result;
    public int  codec;
    /* 密码密文数据 */

    public byte[] data;

    public ResultInputPIN(byte[] src){
        parseResponse(src);
    }

    private void parseResponse(final byte[] source) {
        // Fewer than two bytes leaves result and codec at 0 and data null; exactly two bytes
        // leaves data null.
        if (source.length < 2) {
            return;
        }

        result = source[0];
        codec = source[1];
        //data表示pin密文的数据
        if(source.length<3){
            return;
        }
        // The array is sized by the bytes present, and at most len of them are copied, so a
        // shorter stated length leaves zeros at the end; e.g. 10 bytes with length 4 gives 7 bytes
        // of data ending in 3 zeros.
        byte[] returnData = new byte[source.length-3];
        int len = ByteUtils.bcdByteArray2Int((byte)0,source[2]);
        Log.e("len","len:"+len);
        System.arraycopy(source, 3, returnData, 0, Math.min(len,source.length-3));
        data = returnData;
    }

    public ResultInputPIN() {
    }

    public int getCodec() {
        return codec;
    }

    public byte[] getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public void setCodec(int codec) {
        this.codec = codec;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
