/*
 * Downloads a key to the reader with FF8A and P1 0x01. P2 is chosen from keyType. The raw payload
 * is the master key index, then the work key index, then the key bytes. Success is reported
 * without reading any reply fields.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;

/**
 * 下载密钥
 */
public class LoadKeyOperation extends BaseCommandCell {

    public BasicReaderListeners.KeyType keyType; //密钥类型
    public Byte masterKeyID;//主密钥索引信息
    public Byte workKeyID;//工作密钥索引信息
    public byte[] keyData;//密钥数据

    public LoadKeyOperation(){
        super("FF8A");
        ucP1 = 0x01;
    }

    public BasicReaderListeners.LoadKeyListener loadKeyListener=null;

    public void processResponseData(){
        if(loadKeyListener!=null){
            loadKeyListener.onLoadKeySucc();
        }
    }

    public byte[] toBytes() {

        // Mapping: MAC 0x03, TDK 0x01, PIN 0x02, MASTER 0xEF, Session 0x04. A null or any other
        // keyType leaves ucP2 at whatever value it already had.
        if(keyType==BasicReaderListeners.KeyType.MAC_KEY){
            ucP2 = 0x03;
        }else if(keyType==BasicReaderListeners.KeyType.TDK_KEY){
            ucP2 = 0x01;
        }else if(keyType==BasicReaderListeners.KeyType.PIN_KEY){
            ucP2 = 0x02;
        }else if(keyType==BasicReaderListeners.KeyType.MASTER_KEY){
            ucP2 =(byte) 0xef;
        }else if (keyType==BasicReaderListeners.KeyType.Session_KEY)
        {
            ucP2 = 0x04;
        }
        // masterKeyID, workKeyID and keyData must all be non-null, because they are unboxed or
        // dereferenced here. For example, indexes 1 and 2 with a 16-byte key give 18 bytes: 01,
        // 02, then the key.
        byte[] keyOperateBytes = new byte[keyData.length + 2];
        keyOperateBytes[0] = masterKeyID;
        keyOperateBytes[1] = workKeyID;
        System.arraycopy(keyData, 0, keyOperateBytes, 2, keyData.length);

        map.put("RAW_SEND_DATA",StringUtil.byte2HexStr(keyOperateBytes));

        return super.toBytes();
    }

}
