/*
 * Reads magnetic stripe track data with FF8A and P1 0x04. P2 picks cipher output (0x01) or plain
 * output (0x00) from needEncTrack. toBytes asks for a TLV reply and adds the random value and
 * track key index from mPosTrackParameter. processResponseData reads cipher tags FF23 to FF25 as
 * hex strings plus FF40, or plain tags FF0B to FF0D as ASCII. It then notifies each listener that
 * is set.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.commonClass.MposTrackData;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

/**
 * 获取磁道信息  明文或密文
 */
public class GetTrackData extends BaseCommandCell {


    public GetTrackData() {
        super("FF8A");
        ucP1 = 0x04;
    }


    /**
     * Both toBytes and processResponseData read this flag. If it changes between sending and
     * parsing, the reply is read under the wrong set of tags.
     */
    public boolean needEncTrack=false;//标识是否需要加密，密文或明文


    /**
     * Must be set before toBytes, which dereferences it without a null check.
     */
    public MPosTrackParameter mPosTrackParameter=null;



    public BasicReaderListeners.GetTrackDataListener getTrackDataListener=null;
    public BasicReaderListeners.GetTrackDataPlainListener getTrackDataPlainListener=null;
    public BasicReaderListeners.GetTrackDataCipherListener getTrackDataCipherListener=null;
    /**
     * Gets the cipher tracks together with the FF40 random factor. It has no initializer, so it
     * starts null and is skipped until assigned.
     */
    public BasicReaderListeners.GetTrackDataCipherRandomCodeListener getTrackDataCipherRandomCodeListener;

    @Override
    public void processResponseData() {
        Hashtable<String, BERTLV> hashtable = parseRespDataToMap();
        // hexRandom is assigned and used only in the cipher branch.
        String yyMMdd = null,hexTrack1 = null,hexTrack2 = null,hexTrack3 = null,hexRandom;
        if(needEncTrack){//输出密文
            BERTLV bertlv;
            bertlv = hashtable.get("5F24");//有效期
            if(bertlv!=null){
                try {
                    yyMMdd = new String(bertlv.getValueBytes(),"US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            bertlv = hashtable.get("FF23");//磁道1密文
            if(bertlv!=null){
                hexTrack1 = StringUtil.byte2HexStr(bertlv.getValueBytes());
            }

            bertlv = hashtable.get("FF24");   //磁道2密文
            if(bertlv!=null){
                hexTrack2 = StringUtil.byte2HexStr(bertlv.getValueBytes());
            }

            bertlv = hashtable.get("FF25");
            if(bertlv!=null){
                hexTrack3 = StringUtil.byte2HexStr(bertlv.getValueBytes());   //磁道3密文
            }

            bertlv = hashtable.get("FF40");   //随机因子
            // The random factor defaults to an empty string. Missing tracks, by contrast, stay
            // null.
            hexRandom = "";
            if(bertlv!=null){
                hexRandom = StringUtil.byte2HexStr(bertlv.getValueBytes());
            }

            //通知密文数据
            if(getTrackDataCipherListener !=null){
                getTrackDataCipherListener.onGetTrackDataCipherSucc(hexTrack1,hexTrack2,hexTrack3,yyMMdd);
            }
            if(getTrackDataCipherRandomCodeListener !=null){
                getTrackDataCipherRandomCodeListener.onGetTrackDataCipherSucc(hexTrack1,hexTrack2,hexTrack3,yyMMdd,hexRandom);
            }
        }else{//明文
            // In plain mode the tracks are ASCII text, not hex. A single
            // UnsupportedEncodingException skips decoding of every tag after it.
            try {
                BERTLV bertlv;
                bertlv = hashtable.get("5F24");//有效期
                if(bertlv!=null){
                    yyMMdd = new String(bertlv.getValueBytes(),"US-ASCII");
                }
                bertlv = hashtable.get("FF0B");//磁道1明文
                if(bertlv!=null){
                    hexTrack1 = new String(bertlv.getValueBytes(),"US-ASCII");
                }

                bertlv = hashtable.get("FF0C");   //磁道2明文
                if(bertlv!=null){
                    hexTrack2 = new String(bertlv.getValueBytes(),"US-ASCII");
                }

                bertlv = hashtable.get("FF0D");   //磁道3明文
                if(bertlv!=null){
                    hexTrack3 = new String(bertlv.getValueBytes(),"US-ASCII");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        //通知
        if(getTrackDataPlainListener !=null){
            // The plain and general listeners fire in both modes. In cipher mode they therefore
            // receive the hex cipher strings, and the general listener also gets the expiry date.
            getTrackDataPlainListener.onGetTrackDataPlainSucc(hexTrack1,hexTrack2,hexTrack3);
        }
        if (getTrackDataListener!=null){
            MposTrackData trackData=new MposTrackData();
            trackData.setTrack1(hexTrack1);
            trackData.setTrack2(hexTrack2);
            trackData.setTrack3(hexTrack3);
            trackData.setCardExpireDate(yyMMdd);
            getTrackDataListener.onGetTrackDataSucc(trackData);
        }

    }

    @Override
    public byte[] toBytes() {

        // For example, needEncTrack true sends P2 0x01 and expects the FF23 to FF25 cipher tags
        // back.
        if(needEncTrack==true){//need encryption
            ucP2 = 0x01;
        }else{
            ucP2 = 0x00;//plain
        }

        // FF1C set to 01 asks for the reply in TLV form, which parseRespDataToMap then splits by
        // tag.
        map.put("FF1C", "01");//以TLV来接收

        // An empty random array is treated like null, so no FF40 is sent.
        if (mPosTrackParameter.getRandom() != null&&mPosTrackParameter.getRandom().length>0) {
            // V：输入的随机数
            map.put("FF40", StringUtil.byte2HexStr(mPosTrackParameter.getRandom()));
        }

        if (mPosTrackParameter.getTrackKeyIndex() != null) {
            // V：用户保存待加密track数据的密钥索引
            map.put("FF44", StringUtil.byte2HexStr(new byte[] { mPosTrackParameter.getTrackKeyIndex().byteValue() }));
        }

        return super.toBytes();
    }

}
