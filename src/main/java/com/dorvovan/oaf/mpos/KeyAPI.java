/*
 * Turns key-management, data-cipher, certificate and EMV parameter requests into a command plus a
 * payload byte array, and posts each one as a RequestData on the default EventBus. Payloads are
 * either packed inline or built by the key package's TranBytes helpers, and no method here waits
 * for a reply. One static KeyEventDispatcher is shared by every instance and is registered on the
 * bus at most once; setCallback hands it the caller's callback. AID and public-key requests may
 * instead be served locally through the EmvL2 singleton, depending on the session's PBOC type and
 * connect machine. Those local calls answer the callback directly, so setCallback must run before
 * them.
 */
package com.dorvovan.oaf.mpos;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.libpboc.EmvL2;
import com.dorvovan.oaf.apiv2.CallBackKeyInterface;
import com.dorvovan.oaf.apiv2.RequestKeyInterface;
import com.dorvovan.oaf.key.CheckMAC;
import com.dorvovan.oaf.key.DesTmsKeyTranBytes;
import com.dorvovan.oaf.key.EncryptionDecrypt;
import com.dorvovan.oaf.key.FileBean;
import com.dorvovan.oaf.key.MACTranBytes;
import com.dorvovan.oaf.key.MasterKey;
import com.dorvovan.oaf.key.MasterKeyTranBytes;
import com.dorvovan.oaf.key.Param1LLVar;
import com.dorvovan.oaf.key.Result1LLVar;
import com.dorvovan.oaf.key.WorkingKeyTranBytes;
import com.dorvovan.oaf.key.WorkingKeys;

import de.greenrobot.event.EventBus;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.scf4a.ConnSession;
import org.scf4a.Event;

public class KeyAPI implements RequestKeyInterface {
    public CallBackKeyInterface callback;
    /**
     * Static, so all KeyAPI instances share one dispatcher, and setCallback on any instance
     * replaces its callback for all of them.
     */
    public static KeyEventDispatcher keySubscriber;
    public EmvL2 emvL2 = EmvL2.getInstance();

    public KeyAPI(){
        if(keySubscriber==null){
            keySubscriber = new KeyEventDispatcher();
        }

        // The machine type is only logged here; the routing methods read it again on each request.
        Event.ConnectMachine machine = ConnSession.getInstance().getConnectMachine();
        LogUtils.debug("connect to machine type: {}",machine);

        // The isRegistered check keeps a second construction from registering the shared
        // dispatcher twice.
        if(!EventBus.getDefault().isRegistered(keySubscriber)){
            EventBus.getDefault().register(keySubscriber);
        }
    }

    @Override
    public void requestCheckKey(int keyType, String key) {
        byte cmd[] = PackageUtils.CMD_CHECK_KEY;
        // Fixed at 17 bytes: one key type byte, then up to 16 ASCII key bytes, zero-padded. A key
        // longer than 16 bytes makes arraycopy throw IndexOutOfBoundsException.
        byte reqData[] = new byte[17];
        reqData[0] = (byte) keyType;

        byte keyByte[] = ByteUtils.string2ASCIIByteArray(key);
        System.arraycopy(keyByte, 0, reqData, 1, keyByte.length);

        sendRequest(cmd,reqData);
    }

    @Override
    public void requestUpdateMasterKey(int keyType, int desType, byte[] mainKey) {

        //主密钥存储类型(密钥类型)
        //加密类型
        //主密钥密文
        MasterKey barbieSample = new MasterKey(keyType,desType,mainKey);
        byte reqData[] = MasterKeyTranBytes.toBytes(barbieSample);

        sendRequest(PackageUtils.CMD_DEVICE_UPDATE_MASTER_KEY, reqData);
    }

    @Override
    public void requestUpdateEncMasterKey(int keyType, int masterKeyIdx, int encryType, int desType, byte[] encryMainKey, byte[] checkValue) {
        MasterKey barbieSample = new MasterKey(keyType,encryMainKey,encryType,masterKeyIdx,desType);
        byte reqData[] = MasterKeyTranBytes.toBytes(barbieSample,checkValue);

        sendRequest(PackageUtils.CMD_DEVICE_UPDATE_ENC_MASTER_KEY, reqData);
    }

    @Override
    public void requestUpdateWorkingKey(int keyType, int workNum, WorkingKeys.WorkingKey[] keyNum) {
        byte reqData[];
        reqData = WorkingKeyTranBytes.toBytes(new WorkingKeys(keyType, keyNum));
        sendRequest(PackageUtils.CMD_DEVICE_UPDATE_WORKING_KEY, reqData);
    }

    @Override
    public void requestUpdatePrivateKey(int i, int i1, FileBean fileBean) {

    }

    @Override
    public void onRequestSetMac(byte[] mac) {

    }

    @Override
    public void requestDataEncryptionAndDecrypt(int desOperate, int algerType, int desKeyType, int modeType, byte[] keyValue, byte[] dataIn) {
        byte reqData[];
        byte cmd[] = PackageUtils.CMD_DEVICE_DATA_ENCRYANDDECRYPT;
        int dataInLen = dataIn.length;
        int keyLen = keyValue.length;
        // Layout is operation, algorithm, key type and mode bytes, then the key, a two-byte BCD
        // length of dataIn, and dataIn. For a 16-byte key and 8 data bytes that is 4+16+2+8 = 30
        // bytes, with the length at indexes 20-21 and the data starting at 22.
        reqData = new byte[(1 + 1 + 1 + 1+ keyLen + 2 + dataInLen)];
        byte len[] = ByteUtils.int2BCDByteArray(dataInLen);
        reqData[0] = (byte) desOperate;
        reqData[1] = (byte) algerType;
        reqData[2] = (byte) desKeyType;
        reqData[3] = (byte) modeType;
        System.arraycopy(keyValue,0,reqData,4,keyLen);
        reqData[4+keyLen] = len[0];
        reqData[4+keyLen+1] = len[1];
        System.arraycopy(dataIn,0,reqData,4+keyLen+1+1,dataInLen);

        sendRequest(cmd,reqData);
    }

    @Override
    public void requestDesByTmsKey(EncryptionDecrypt encryptionDecrypt) {
        byte reqData[];
        reqData = DesTmsKeyTranBytes.toBytes(encryptionDecrypt);
        sendRequest(PackageUtils.CMD_DEVICE_DESBYTMSKEY, reqData);
    }

    @Override
    public void requestCheckMAC(int keyOwner, int certificateFormat, int macType, byte[] mac, byte[] sign, byte[] text) {
        byte reqData[];
        reqData = MACTranBytes.toBytes(new CheckMAC(keyOwner, certificateFormat, macType, mac, sign, text));
        sendRequest(PackageUtils.CMD_DEVICE_CHECK_MAC, reqData);
    }

    @Override
    public void getDeviceTwentyOneInfo(String s) {
        LogUtils.debug("call getDeviceTwentyOneInfo(). ksn:{}",s);
        byte reqData[];
        byte cmd[] = PackageUtils.CMD_GET_TWENTYONE_INFO;

        // A null or empty s falls back to a fixed six-character string, so the payload always
        // carries bytes after the leading 0x01.
        if(TextUtils.isEmpty(s)){
            s = "123456";
        }

        byte[] ksnData = s.getBytes();

        reqData = new byte[1 + ksnData.length];

        reqData[0] = 0x01;
        System.arraycopy(ksnData,0,reqData,1,ksnData.length);

        sendRequest(cmd,reqData);

    }

    @Override
    public void requestSetPKCertificate(int i, byte[] bytes) {
        byte cmd[] = PackageUtils.CMD_DEVICE_SET_PK_CERTIFICATE;
        byte reqData[] = null;
        // When i is 1, the payload is the single byte 0x01. When i is 0, it is 0x00, a two-byte
        // BCD length and the certificate bytes, for example 1+2+100 = 103 bytes for a 100-byte
        // certificate. For any other i, the request is posted with null data.
        if ( i == 1){
            reqData = new byte[]{0x01};
        }else if ( i == 0){
            byte lenByte[];

            byte dataLen[] = new byte[bytes.length + 2];

            lenByte = ByteUtils.int2BCDByteArray(bytes.length);
            dataLen[0] = lenByte[0];
            dataLen[1] = lenByte[1];

            System.arraycopy(bytes,0,dataLen,2,bytes.length);
            reqData = new byte[dataLen.length + 1];
            reqData[0] = 0x00;
            System.arraycopy(dataLen,0,reqData,1,dataLen.length);
        }


        sendRequest(cmd,reqData);

    }

    @Override
    public void requestPbocSetAID(int i, byte[] bytes) {
        byte cmd[] = PackageUtils.CMD_TERMINAL_SET_AID;
        byte reqData[];

        Param1LLVar param = new Param1LLVar(i,bytes);
        reqData = param.toBytes();
        // PBOC type 1 always uses the local EmvL2 kernel. Type 0 uses it only for the two listed
        // connect machines and otherwise sends reqData to the device, as every other type does.
        // reqData is built before this choice and goes unsent on the local path.
        if(ConnSession.getInstance().getPbocType() == 0 ){
            if(ConnSession.getInstance().getConnectMachine()==Event.ConnectMachine.K100||ConnSession.getInstance().getConnectMachine()==Event.ConnectMachine.K100S){
                handlePbocSetAid(i,bytes);
            }else{
                sendRequest(cmd,reqData);
            }
        }else if(1 == ConnSession.getInstance().getPbocType()){
            handlePbocSetAid(i,bytes);
        }else{
            sendRequest(cmd,reqData);
        }


    }

    /**
     * Runs the AID operation locally and reports synchronously through callback, so setCallback
     * must have supplied one or the call throws NullPointerException. When i is 1, every AID is
     * cleared and success is always reported; when i is 2, the one AID in bytes is added; any
     * other i reports null.
     */
    private void handlePbocSetAid(int i,byte[] bytes) {
        switch (i){
            case 1:
                emvL2.delAllAid();
                Result1LLVar result = new Result1LLVar(new byte[]{0x01},1);
                callback.onReceivePbocSetAID(result);
                break;
            case 2:
                // A success result is reported only when setAid returns 1; any other return reports
                // null.
                if(1 == emvL2.setAid(bytes,bytes.length)){
                    Result1LLVar result2 = new Result1LLVar(new byte[]{0x01},1);
                    callback.onReceivePbocSetAID(result2);
                }else{
                    callback.onReceivePbocSetAID(null);
                }
                break;
            default:
                callback.onReceivePbocSetAID(null);
                break;
        }
    }

    @Override
    public void requestPbocSetPublicKey(int i, byte[] bytes) {
        byte cmd[] = PackageUtils.CMD_TERMINAL_SET_PUBLIC_KEY;

        byte reqData[];
        Param1LLVar param = new Param1LLVar(i,bytes);
        reqData = param.toBytes();
        // Uses the same routing as requestPbocSetAID, with CA public-key operations in place of
        // the AID ones.
        if(ConnSession.getInstance().getPbocType() == 0 ){
            if(ConnSession.getInstance().getConnectMachine()==Event.ConnectMachine.K100||ConnSession.getInstance().getConnectMachine()==Event.ConnectMachine.K100S){
                handlePbocSetPublicKey(i,bytes);
            }else{
                sendRequest(cmd,reqData);
            }
        }else if(1 == ConnSession.getInstance().getPbocType()){
            handlePbocSetPublicKey(i,bytes);
        }else{
            sendRequest(cmd,reqData);
        }

    }

    /**
     * Mirrors handlePbocSetAid for CA public keys: i of 1 clears them all and reports success, i
     * of 2 adds the key in bytes, and any other i reports null. The callback must already be set.
     */
    private void handlePbocSetPublicKey(int i, byte[] bytes) {
        switch (i){
            case 1:
                emvL2.delAllCapk();
                Result1LLVar result = new Result1LLVar(new byte[]{0x01},1);
                callback.onReceivePbocSetPublicKey(result);
                break;
            case 2:
                    // A success result is reported only when setCapk returns 1; a failure reports
                    // null.
                    if(1 == emvL2.setCapk(bytes,bytes.length)){
                    Result1LLVar result2 = new Result1LLVar(new byte[]{0x01},1);
                    callback.onReceivePbocSetPublicKey(result2);
                    }else{
                    callback.onReceivePbocSetPublicKey(null);
                    }

                    break;
            default:
                callback.onReceivePbocSetPublicKey(null);
                break;
        }

    }
    /**
     * Every request leaves through here: the command and payload are wrapped in one RequestData
     * and posted on the default EventBus, and the method returns without waiting.
     */
    private void sendRequest(byte cmd[], byte[] reqData) {
        RequestData requestData = new RequestData(cmd, reqData);
        EventBus.getDefault().post(requestData);
    }

    /**
     * Unregisters the shared static dispatcher, so no KeyAPI instance's callback receives replies
     * until setCallback registers it again.
     */
    public static void unRegister(){
        EventBus.getDefault().unregister(keySubscriber);
    }
    /**
     * A null callback only unregisters, and the old callback stays stored. A non-null one is
     * stored here and in the shared dispatcher, and the dispatcher is re-registered if an earlier
     * null removed it.
     */
    public void setCallback(CallBackKeyInterface callback){
        if(callback == null){
            unRegister();
        }else{
            this.callback = callback;
            keySubscriber.setCallback(callback);
            if(!EventBus.getDefault().isRegistered(keySubscriber)){
                EventBus.getDefault().register(keySubscriber);
            }
        }

    }
}
