/*
 * The same FF81 command as AddAid but with P1 0x02; it sends the puk bytes as hex and calls
 * onAddPubKeySucc after the response is processed.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

public class AddPuk extends BaseCommandCell  {
    public byte[] puk = null;
	public BasicReaderListeners.AddPubKeyListener addPubKeyListener = null;
	
	public AddPuk() {
		super("FF81");
		ucP1 = (byte) 0x02;
		ucP2 = (byte) 0x00;
	}
	
	@Override
	public void processResponseData() {
		if(addPubKeyListener!=null){
			addPubKeyListener.onAddPubKeySucc();
		}
	}

	@Override
	public byte[] toBytes() {
		// Set just before super.toBytes, so each build carries the current puk.
		map.put("RAW_SEND_DATA",StringUtil.byte2HexStr(puk));
		return super.toBytes();
	}
}
