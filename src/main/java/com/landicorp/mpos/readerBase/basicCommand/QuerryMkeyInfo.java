/*
 * Sends command FF8B with no data and reads the first byte of the raw response as the master key
 * number. It reports HAS_MATERKEY with that byte, or NO_MASTERKEY when the byte is 0xFF.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * 查询终端主密钥的信息
 *
 * 调用listener的方法返回结果
 */
public class QuerryMkeyInfo extends BaseCommandCell{
    public BasicReaderListeners.QuerryKeyInfoListener querryKeyInfoListener = null;

    public QuerryMkeyInfo() {
        super("FF8B");
        ucP1 = 0x00;
        ucP2 = 0x00;
    }

    @Override
    public void processResponseData() {
        byte []apduResp = this.respRawData;
        // An empty response produces no callback; a non-empty one calls the listener without a
        // null check, so it must be set first.
        if(apduResp.length > 0) {
            int keyNum = apduResp[0]&0xFF;//0xFF表示没有主密钥
            if (0xFF != keyNum){
                querryKeyInfoListener.onQuerryKeyInfoSucc(BasicReaderListeners.QuerryMasterKeyResult.HAS_MATERKEY, apduResp[0]);
            } else {
                querryKeyInfoListener.onQuerryKeyInfoSucc(BasicReaderListeners.QuerryMasterKeyResult.NO_MASTERKEY, null);
            }
        }

    }
}
