/*
 * Splits a key check response into four 8-byte encrypted keys, in the order TEK1, TEK2, TDK, TEK0,
 * and logs each in hex. The constructor parses at once. For any length other than 32, the four
 * fields keep their initial 8-byte arrays. The getters return the field arrays themselves.
 */
package com.dorvovan.oaf.key;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

/**
 * 文件名：CheckKeyResult
 * 描述：查验密钥结果
 */
public class CheckKeyResult {

    /**加密后的TEK1密钥*/
    public byte[] enc_tek1 = new byte[8];
    /**加密后的TEK2密钥*/
    public byte[] enc_tek2 = new byte[8];
    /**加密后的TDK密钥*/
    public byte[] enc_tdk= new byte[8];
    /**加密后的TEK0密钥*/
    public byte[] enc_tek0= new byte[8];

    public CheckKeyResult(byte[] data){
        parseKeyData(data);
    }
    /**
     * 解析密钥数据
     */
    private void parseKeyData(byte[] data){
        //查验密钥结果data数据长度：4个密钥，每个8字节
        LogUtils.debug("checkkey length, result: {},{}",data.length, ByteUtils.byteArray2HexStringWithSpace(data));
        // Example: bytes 0–7 go to enc_tek1, 8–15 to enc_tek2, 16–23 to enc_tdk and 24–31 to
        // enc_tek0.
        if(data.length != 32){
            return;
        }
        System.arraycopy(data,0,enc_tek1,0,8);
        LogUtils.debug("enc_tek1: {}", ByteUtils.byteArray2HexStringWithSpace(enc_tek1));
        System.arraycopy(data,8,enc_tek2,0,8);
        LogUtils.debug("enc_tek2: {}", ByteUtils.byteArray2HexStringWithSpace(enc_tek2));
        System.arraycopy(data,16,enc_tdk,0,8);
        LogUtils.debug("enc_tdk: {}", ByteUtils.byteArray2HexStringWithSpace(enc_tdk));
        System.arraycopy(data,24,enc_tek0,0,8);
        LogUtils.debug("enc_tek0: {}", ByteUtils.byteArray2HexStringWithSpace(enc_tek0));
    }
    /**
     * 获取加密后的TEK1密钥
     */
    public byte[] getEnc_tek1(){
        return enc_tek1;
    }

    /**
     * 获取加密后的TEK2密钥
     */
    public byte[] getEnc_tek2(){
        return  enc_tek2;
    }

    /**
     * 获取加密后的TDK密钥
     */
    public byte[] getEnc_tdk(){
        return enc_tdk;
    }

    /**
     * 获取加密后的TEK0密钥
     */
    public byte[] getEnc_tek0(){
        return enc_tek0;
    }
}
