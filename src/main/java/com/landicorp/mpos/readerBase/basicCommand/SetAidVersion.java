/*
 * Sends command FF81 with P1 0x0A, carrying aidVersion as a hex string under tag FF69, and calls
 * onSetAidVersionSucc on response. FF81 is shared with RfAppSelect and SetPukVersion, which differ
 * in P1 and in their tags.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

/**
 * 设置aid版本
 *
 * 调用listener的onSetAidVersionSucc返回。
 */

public class SetAidVersion extends BaseCommandCell {
    public BasicReaderListeners.SetAidVersionListener setAidVersionListener = null;
    public byte[] aidVersion = null;

    public SetAidVersion() {
        super("FF81");
        ucP1 = 0x0A;
        ucP2 = 0x00;
    }

    @Override
    public void processResponseData() {
        if (setAidVersionListener != null) {
            setAidVersionListener.onSetAidVersionSucc();
        }
    }

    @Override
    public byte[] toBytes() {
        //aid hex string
        map.put("FF69", StringUtil.byte2HexStr(aidVersion));
        return super.toBytes();
    }
}
