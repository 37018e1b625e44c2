/*
 * Starts PIN entry on the reader with FF8A, P1 0x03, P2 0x00. toBytes copies each field of
 * mPosInputPinDataIn that is set into its own TLV tag. processResponseData passes the raw FF07
 * bytes, or null if the tag is missing, to inputPinListener. mPosInputPinDataIn must be assigned
 * before toBytes runs.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

/**
 * 获取PIN
 */
public class InputPin extends BaseCommandCell {

    public MPosInputPinDataIn mPosInputPinDataIn=null;

    public InputPin(){
        super("FF8A");
        ucP1 = 0x03;
        ucP2 = 0x00;
    }

    //开启获取PIN
    public BasicReaderListeners.InputPinListener inputPinListener=null;

    public void processResponseData(){

        Hashtable<String,BERTLV> hashtable=parseRespDataToMap();
        BERTLV bertlv;
        byte[] realPIN = null;
        bertlv=hashtable.get("FF07");
        if(bertlv!=null){
            // The FF07 bytes are passed on as they are, not hex-encoded.
            realPIN=bertlv.getValueBytes();
        }

        if(inputPinListener!=null)
            inputPinListener.onInputPinSucc(realPIN);
    }

    public byte[] toBytes() {

        // Asks for a TLV-formatted reply so the FF07 tag can be looked up by parseRespDataToMap.
        map.put("FF1C", "01");// 以TLV来接收

        if(mPosInputPinDataIn.getFormatPANBlock()!=null){
            // V：用户保存待加密PAN的BLOCK
            map.put("FF18", StringUtil.byte2HexStr(mPosInputPinDataIn.getFormatPANBlock()));
        }
        if(mPosInputPinDataIn.getAmount()!=null){
            // V：金额
            map.put("FF04", StringUtil.byte2HexStr(mPosInputPinDataIn.getAmount()));
        }
        if(mPosInputPinDataIn.getRandom()!=null){
            // V：输入的随机数
            map.put("FF40", StringUtil.byte2HexStr(mPosInputPinDataIn.getRandom()));
        }
        if(mPosInputPinDataIn.getPinKeyIndex()!=null){
            // V：用户保存PIN的密钥索引
            map.put("FF42", String.format("%02x",mPosInputPinDataIn.getPinKeyIndex()));
        }
        if(mPosInputPinDataIn.getTimeout()!=null){
            // V：PIN输入超时时间
            map.put("FF05", String.format("%02x",mPosInputPinDataIn.getTimeout()));
        }
        if(mPosInputPinDataIn.getPan()!=null){
            // V:pan
            map.put("FF03",StringUtil.byte2HexStr(mPosInputPinDataIn.getPan()));
        }
        // Zero means unset here, so a minimum length of 0 sends no FF77. The maximum length
        // follows the same rule.
        if(mPosInputPinDataIn.getMinPinLen()!=0){
            // V:Min Pin Leng
            map.put("FF77", String.format("%02x",mPosInputPinDataIn.getMinPinLen()));
        }
        if(mPosInputPinDataIn.getMaxPinLen()!=0){
            // V:Max Pin Leng
            map.put("FF78", String.format("%02x",mPosInputPinDataIn.getMaxPinLen()));
            // The same maximum length is also sent under tag FF7E.
            map.put("FF7E", String.format("%02x",mPosInputPinDataIn.getMaxPinLen()));
        }
        return super.toBytes();
    }

}
