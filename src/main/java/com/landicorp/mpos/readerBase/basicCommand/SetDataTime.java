/*
 * Sends command FF00 with P1 0x03 and P2 0x01, passing dateTime as hex under the RAW_SEND_DATA
 * key, then calls onSetDateTimeSucc on response. dateTime must be non-null before toBytes and is
 * encoded with the platform default charset.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

/**
 * 下载终端时间
 *
 * 调用listener的onSetDateTimeSucc返回。
 */

public class SetDataTime extends BaseCommandCell {
    public BasicReaderListeners.SetDateTimeListener onSetDateTimeListener = null;
    public String dateTime = null;

    public SetDataTime() {
        super("FF00");
        ucP1 = 0x03;
        ucP2 = 0x01;
    }

    @Override
    public void processResponseData() {
        if (onSetDateTimeListener != null) {
            onSetDateTimeListener.onSetDateTimeSucc();
        }
    }

    @Override
    public byte[] toBytes() {
        //date time hex string
        map.put("RAW_SEND_DATA", StringUtil.byte2HexStr(dateTime.getBytes()));
        return super.toBytes();
    }
}
