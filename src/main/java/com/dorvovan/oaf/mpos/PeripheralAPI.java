/*
 * Packs amount-entry and PIN-entry requests for the device into fixed-length payloads and posts
 * them as RequestData on the default EventBus. Each payload starts with the timeout as two bytes,
 * followed by the minimum length, maximum length and line number bytes. PIN payloads add a 20-byte
 * card number field and, in one overload, a session mode byte. Replies are meant for one static
 * PeripheralCallbackDispatcher, which the newest constructor installs and setCallback supplies
 * with the callback.
 */
package com.dorvovan.oaf.mpos;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv2.CallBackPeripheralInterface;
import com.dorvovan.oaf.apiv2.RequestPeripheralInterface;

import de.greenrobot.event.EventBus;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

public class PeripheralAPI implements RequestPeripheralInterface {
    /**
     * Static and replaced on each constructor call, so setCallback on any instance sets the
     * callback of the dispatcher created by the newest instance.
     */
    public static PeripheralCallbackDispatcher peripheralSubscriber;
    public CallBackPeripheralInterface callback;

    /**
     * Every constructor call unregisters the earlier static peripheralSubscriber and replaces
     * it with a new one.
     */
    public PeripheralAPI(){
        if(peripheralSubscriber != null && EventBus.getDefault().isRegistered(peripheralSubscriber)){
            EventBus.getDefault().unregister(peripheralSubscriber);
        }
        peripheralSubscriber = new PeripheralCallbackDispatcher();
        if(!EventBus.getDefault().isRegistered(peripheralSubscriber)){
            EventBus.getDefault().register(peripheralSubscriber);
        }
    }

    @Override
    public void requestAppointInputAmount(int timeout, int min_len, int max_len,int lineNum, int isCompress) {
        byte cmd[] = PackageUtils.CMD_PERIPHERAL_INPUT_MONEY;
        byte[] reqData=new byte[5];
        // The timeout is cast to short before being split into two bytes, so values above 32767
        // wrap around.
        byte lenByte[] = ByteUtils.short2ByteArrayHigh((short) timeout);
        reqData[0]      =lenByte[0];
        reqData[1]      =lenByte[1];
        reqData[2]      =(byte)min_len;
        reqData[3]      =(byte)max_len;
        reqData[4]      =(byte)lineNum;
        LogUtils.info("msg send--->"+ByteUtils.getHexString(reqData, 0, reqData.length-1));
        sendRequest(cmd,reqData);
    }

    @Override
    public void requestAppointInputPIN(int timeout, int min_len, int max_len, int lineNum, int isCompress, String str_panb) {
        // Converts the PAN text to ASCII bytes and delegates to the byte-array overload.
        byte cardNumberByte[] = ByteUtils.string2ASCIIByteArray(str_panb);
        LogUtils.info("cardnumber length --->"+ cardNumberByte.length);
        requestAppointInputPIN(timeout, min_len, max_len, lineNum, isCompress, cardNumberByte);
    }

    @Override
    public void requestAppointInputPIN(int timeout, int min_len, int max_len, int lineNum, int isCompress, byte[] bytes) {
        byte cmd[] = PackageUtils.CMD_PERIPHERAL_INPUT_PIN;
        byte[] reqData=new byte[25];
        byte lenByte[] = ByteUtils.short2ByteArrayHigh((short) timeout);
        reqData[0]      =lenByte[0];
        reqData[1]      =lenByte[1];
        reqData[2]      =(byte)min_len;
        reqData[3]      =(byte)max_len;
        reqData[4]      =(byte)lineNum;
        // The card field is exactly 20 bytes. A shorter number is zero-padded, for example 16
        // digits plus 4 zero bytes, and a longer one is cut to its first 20 bytes.
        byte[] temp=new byte[20];
        System.arraycopy(bytes, 0, temp, 0, Math.min(20,bytes.length));
        System.arraycopy(temp, 0, reqData, 5, 20);
        LogUtils.info("Peripheralapi send --->"+ByteUtils.getHexString(reqData,0,reqData.length-1));
        sendRequest(cmd,reqData);

    }

    @Override
    public void requestAppointInputPIN(int timeout, int min_len, int max_len, int lineNum, int isCompress, String str_panb, int sessionmode) {
        byte cardNumberByte[] = ByteUtils.string2ASCIIByteArray(str_panb);
        LogUtils.info("cardnumber length --->"+ cardNumberByte.length);
        byte cmd[] = PackageUtils.CMD_PERIPHERAL_INPUT_PIN;
        // Uses the same 25-byte layout as the byte-array overload, plus the session mode in byte
        // 25, for 26 bytes in all.
        byte[] reqData=new byte[26];
        byte lenByte[] = ByteUtils.short2ByteArrayHigh((short) timeout);
        reqData[0]      =lenByte[0];
        reqData[1]      =lenByte[1];
        reqData[2]      =(byte)min_len;
        reqData[3]      =(byte)max_len;
        reqData[4]      =(byte)lineNum;
        byte[] temp=new byte[20];
        System.arraycopy(cardNumberByte, 0, temp, 0, Math.min(20,cardNumberByte.length));
        System.arraycopy(temp, 0, reqData, 5, 20);
        reqData[25]=(byte) sessionmode;
        LogUtils.info("Peripheralapi send --->"+ByteUtils.getHexString(reqData,0,reqData.length-1));
        sendRequest(cmd,reqData);
    }

    /**
     * Posts the request on the default EventBus and returns without waiting for a reply.
     */
    private void sendRequest(byte cmd[], byte[] reqData) {
        RequestData requestData = new RequestData(cmd, reqData);
        EventBus.getDefault().post(requestData);
    }

    public static void unRegister(){
        EventBus.getDefault().unregister(peripheralSubscriber);
    }
    /**
     * A null callback unregisters the shared dispatcher. A non-null one is given to the
     * dispatcher, which is registered again if an earlier null removed it.
     */
    public void setCallback(CallBackPeripheralInterface callback){
        if(callback == null){
            unRegister();
        }else{
            this.callback = callback;
            peripheralSubscriber.setCallback(callback);
            if(!EventBus.getDefault().isRegistered(peripheralSubscriber)){
                EventBus.getDefault().register(peripheralSubscriber);
            }
        }

    }
}
