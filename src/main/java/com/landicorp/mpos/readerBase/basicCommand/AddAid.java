/*
 * A command cell for code FF81 with P1 and P2 of 0 that sends the aid bytes as hex and calls
 * onAddAidSucc after the response is processed.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class AddAid  extends BaseCommandCell {
    public byte[] aid = null;
	public BasicReaderListeners.AddAidListener addAidListener = null;
	
	public AddAid() {
		super("FF81");
		ucP1=ucP2=(byte) 0x00;
	}

	
	@Override
	public void processResponseData() {
		if(addAidListener!=null){
			addAidListener.onAddAidSucc();
		}
	}



	@Override
	public byte[] toBytes() {
		// Set just before super.toBytes, so each build carries the current aid.
		map.put("RAW_SEND_DATA", StringUtil.byte2HexStr(aid));
		return super.toBytes();
	}

}
