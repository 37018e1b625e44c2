/*
 * Sends terminal parameters with command FF00, P1 0x05, the same command code as SetDataTime but a
 * different P1. toBytes reads mPosTerminalInfo and adds one tag per filled field: FF51 merchant
 * number, FF52 merchant name, FF53 terminal number, FF2D batch number, FF02 trace number and DF01
 * taximeter data. The listener's onSetTerminalInfoSucc is called on any response, and no response
 * data is read.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;

/**
 * 参数下载
 *
 * 调用listener的onSetTerminalInfoSucc返回。
 */
public class SetTerminalParam extends BaseCommandCell {
    public BasicReaderListeners.SetTerminalInfoListener setTerminalInfoListener = null;
    public MPosTerminalInfo mPosTerminalInfo = null;

    public SetTerminalParam() {
        super("FF00");
        ucP1 = 0x05;
        ucP2 = 0x00;
    }

    @Override
    public void processResponseData() {
        if (setTerminalInfoListener != null) {
            setTerminalInfoListener.onSetTerminalInfoSucc();
        }
    }

    @Override
    public byte[] toBytes() {
        // mPosTerminalInfo must be set before toBytes; null or empty fields are skipped rather
        // than sent as empty tags.
        if (mPosTerminalInfo.getMerchantNo() != null && mPosTerminalInfo.getMerchantNo().length() > 0) {
			/**
			 * ff51商户号
			 */
            byte []bMerchanNo = mPosTerminalInfo.getMerchantNo().getBytes();
            // Merchant, terminal, batch and trace numbers use getBytes() with the platform default
            // charset, unlike the merchant name below.
            map.put("FF51", StringUtil.byte2HexStr(bMerchanNo));
        }
        if (mPosTerminalInfo.getMerchantName() != null && mPosTerminalInfo.getMerchantName().length() > 0) {
			/**
			 * ff52商户名称
			 */
            byte []bMerchantName = null;
            try {
                // Only the merchant name is encoded as GBK; if that charset is unsupported the tag
                // is left out and the other fields are still sent.
                bMerchantName = mPosTerminalInfo.getMerchantName().getBytes("gbk");
                map.put("FF52", StringUtil.byte2HexStr(bMerchantName));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (mPosTerminalInfo.getTerminalNo() != null && mPosTerminalInfo.getTerminalNo().length() > 0) {
			/**
			 * ff53终端编号
			 */
            byte []bTerminalNo = mPosTerminalInfo.getTerminalNo().getBytes();
            map.put("FF53", StringUtil.byte2HexStr(bTerminalNo));
        }
        if (mPosTerminalInfo.getBatchNo() != null && mPosTerminalInfo.getBatchNo().length() > 0) {
			/**
			 * ff2D批次号
			 */
            byte []bBatchNo = mPosTerminalInfo.getBatchNo().getBytes();
            map.put("FF2D", StringUtil.byte2HexStr(bBatchNo));
        }
        if (mPosTerminalInfo.getTraceNo() != null && mPosTerminalInfo.getTraceNo().length() > 0) {
			/**
			 * ff02流水号
			 */
            byte []bTraceNo = mPosTerminalInfo.getTraceNo().getBytes();
            map.put("FF02", StringUtil.byte2HexStr(bTraceNo));
        }
        // Taximeter data is already bytes, so it is sent unchanged as hex.
        if (mPosTerminalInfo.getTaximeterData() != null && mPosTerminalInfo.getTaximeterData().length > 0) {
			/**
			 * df01计价器基本信息
			 */
            map.put("DF01", StringUtil.byte2HexStr(mPosTerminalInfo.getTaximeterData()));
        }
        return super.toBytes();
    }
}
