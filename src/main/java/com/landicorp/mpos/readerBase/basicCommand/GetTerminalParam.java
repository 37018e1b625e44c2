/*
 * Requests terminal parameters with command FF00, P1 0x05, P2 0x01, sending a raw list of the
 * wanted tags. Reply tags are decoded into an MPosTerminalInfo, which goes to the listener.
 * Reference, batch and merchant/terminal numbers are read as ASCII. The merchant name is read as
 * GB2312. The DF01 pricing data stays as raw bytes. Any exception during parsing goes to
 * onErrorListener with code 65535.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

import java.util.Hashtable;

/**
 * 约定
 * 商户号、终端号采用ASCII编码
 * 商户名称采用GB2312编码
 */
public class GetTerminalParam extends BaseCommandCell {

	public BasicReaderListeners.GetTerminalInfoListener getTerminalInfoListener=null;

	public GetTerminalParam() {
		super("FF00");
		ucP1=0x05;
		ucP2=0x01;
	}

	@Override
	public void processResponseData() {
		try {
			Hashtable<String, BERTLV> hashtable = parseRespDataToMap();
			BERTLV reference=hashtable.get("FF02"); //参考号
			BERTLV bachno=hashtable.get("FF2D");    //批次号
			BERTLV merchantName=hashtable.get("FF52"); //商户名称
			BERTLV merchantNo=hashtable.get("FF51"); //商户号
			BERTLV terminalNo=hashtable.get("FF53");  //终端号
			BERTLV taximeter = hashtable.get("DF01"); //计价信息
			String stringReference = null;
			String stringBatchNo = null;
			String stringMerchantName=null;
			String stringMerchantNo=null;
			String stringTerminalNo=null;
			byte[] taximeterData = null;

			// Each missing text tag becomes an empty string, so every text value handed to the
			// setters is non-null. Only the DF01 data can be null.
			if(reference!=null)
				stringReference=new String(reference.getValueBytes(),"US-ASCII");
			else
				stringReference = "";
			if(bachno!=null)
				stringBatchNo=new String(bachno.getValueBytes(),"US-ASCII");
			else
				stringBatchNo = "";
			if(merchantName!=null)
				stringMerchantName=new String(merchantName.getValueBytes(), "GB2312");
			else
				stringMerchantName = "";
			if(merchantNo!=null)
				stringMerchantNo=new String(merchantNo.getValueBytes(), "US-ASCII");
			else
				stringMerchantNo = "";
			if(terminalNo!=null)
				stringTerminalNo=new String(terminalNo.getValueBytes(), "US-ASCII");
			else
				stringTerminalNo = "";
			if(taximeter!=null) {
				taximeterData = taximeter.getValueBytes();
			}else
				taximeterData = null;
			if(taximeterData == null) {
				if(taximeter!=null)
					taximeterData = taximeter.getValueBytes();
				else
					taximeterData = null;
			}
			//通知
			MPosTerminalInfo mPosTerminalInfo = new MPosTerminalInfo();
 			mPosTerminalInfo.setBatchNo(stringBatchNo);
			// The FF02 reference value is stored as the trace number.
			mPosTerminalInfo.setTraceNo(stringReference);
			mPosTerminalInfo.setMerchantNo(stringMerchantNo);
			mPosTerminalInfo.setMerchantName(stringMerchantName);
			mPosTerminalInfo.setTaximeterData(taximeterData);
			mPosTerminalInfo.setTerminalNo(stringTerminalNo);
			if(getTerminalInfoListener!=null){
				getTerminalInfoListener.onGetTerminalInfoSucc(mPosTerminalInfo);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// An unsupported charset name, or any other exception while decoding, ends up here.
			// The listener is then never notified.
			onErrorListener.onError(65535, "解析参数出错");
		}
	}

	@Override
	public byte[] toBytes() {
		// The raw payload is the six requested tags joined as hex: FF02, FF51, FF52, FF53, FF2D,
		// DF01. These are the same tags that processResponseData reads.
		map.put("RAW_SEND_DATA", "FF02FF51FF52FF53FF2DDF01");
		return super.toBytes();
	}

}
