/*
 * Builds a reader command (code FF8A, P1 0x08) that asks for a random value. Caller bytes can
 * optionally seed it under tag FF40. The FF40 value from the reply is passed, hex-encoded, to a
 * listener.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

/**
 * 获取随机数
 */
public class GetRandomNum extends BaseCommandCell {

    public byte[] inputParam = null;   //输入的随机数参数，可为null

    public GetRandomNum(){
        super("FF8A");
        ucP1 = (byte) 0x08;
        ucP2 = (byte) 0x00;
    }
    //获取随机数结果回调
    public BasicReaderListeners.GetRandomCodeListener getRandomCodeListener=null;

    public void processResponseData(){
        Hashtable<String,BERTLV> hashtable=parseRespDataToMap();
        BERTLV bertlv;
        String randomCode = null;
        bertlv=hashtable.get("FF40");
        if(bertlv!=null){
            // If the reply has no FF40 tag, the listener is still called, with null.
            randomCode=StringUtil.byte2HexStr(bertlv.getValueBytes());
        }

        if(getRandomCodeListener!=null)
            getRandomCodeListener.onGetRandomCodeSucc(randomCode);
    }

    public byte[] toBytes() {
        // A null or empty input adds no FF40 entry. The entry has to be in the inherited map
        // before super.toBytes() is called.
        if(inputParam!=null && inputParam.length>0){
            map.put("FF40",StringUtil.byte2HexStr(inputParam));
        }

        return super.toBytes();
    }

}
