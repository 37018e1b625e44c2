/*
 * Sends a file to the device after a device reply asks for it, then reports the device's download
 * outcome to a callback. Each ResultVarL0 event is checked. A 24-byte reply whose bytes 0 and 2
 * equal 1 starts the transfer, which posts one or more RequestData packets with CMD_DOWNLOAD_FILE
 * on the default EventBus. A reply whose byte 0 is 3 passes its byte 3 to onReceiveDownloadFile.
 * The file field must be set before a starting reply arrives.
 */
package com.dorvovan.oaf.mpos;

import android.util.Log;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.key.FileBean;
import com.dorvovan.common.FileOperation;
import com.dorvovan.oaf.apiv2.CallBackOtherInterface;
import com.dorvovan.oaf.device.ResultVarL0;

import de.greenrobot.event.EventBus;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

public class UpdateFileSender {

    /**
     * The file to send: it is read whole when it fits one package, or piece by piece by package
     * number when it is larger.
     */
    public FileBean file;
    public CallBackOtherInterface callback;

    private void sendRequest(byte[] endata, byte[] bytes) {
        RequestData requestData = new RequestData(endata, bytes);
        EventBus.getDefault().post(requestData);
    }

    /**
     * 根据设备应答分包下发文件，每包最多1024字节
     */
    public void onEventMainThread(ResultVarL0 resp) {
        Log.i("UpdateCore result:",resp.getVar()+"");
        if(resp!=null)
        {
            byte[] var = resp.getVar();
            // Only 24-byte replies are acted on; a reply of any other length is ignored and the
            // callback is not called.
            if(var.length==24) {
                if(file.getFileLength()<=1024){
                    if (var[0]==1&&var[2]==1) {
                        // Single-package layout: header 0x03, sequence bytes 0x00 0x01, two length
                        // bytes, then the whole file, so the array is the file length plus 5.
                        byte[] bytes = new byte[file.getFileLength()+5];
                        byte[] bybcd = ByteUtils.int2BCDByteArray(file.getFileLength());
                        byte[] dataByte = FileOperation.readFileByByte(file);
                        bytes[0]=(byte)(0x03&0xff);
                        bytes[1]=(byte) 0x00;
                        bytes[2]=(byte) 0x01;
                        bytes[3]=bybcd[0];
                        bytes[4]=bybcd[1];
                        System.arraycopy(dataByte,0,bytes,5,file.getFileLength());
                        file.getFileLength();
                        sendRequest(PackageUtils.CMD_DOWNLOAD_FILE, bytes);
                    }
                }
                else{
                    // Package count, e.g. 2500 bytes gives 2500/1024+1 = 3: packages 1 and 2 carry
                    // 1024 bytes with header 0x02, and package 3 carries 2500-2048 = 452 bytes
                    // with header 0x03.
                    int allPackage = file.getFileLength()/1024+1;
                    if (var[0]==1&&var[2]==1) {

                        // Every package is posted in this one loop, with no wait for the device
                        // between packages; sequence numbers start at 1 and are written by
                        // short2ByteArrayHigh.
                        for(int i=1;i<=allPackage;i++){
                            if(i == allPackage){
                                int lastLength = file.getFileLength() - (i-1)*1024;
                                byte[] bytes = new byte[lastLength+5];
                                byte[] bybcd = ByteUtils.int2BCDByteArray(lastLength);
                                byte[] dataByte = FileOperation.readFileByRandomAccess(file,i,lastLength);
                                byte[] bySeq = ByteUtils.short2ByteArrayHigh((short) i);
                                // 0x03 marks the last package; earlier packages use 0x02.
                                bytes[0]=(byte)(0x03&0xff);
                                bytes[1]=bySeq[0];
                                bytes[2]=bySeq[1];
                                bytes[3]=bybcd[0];
                                bytes[4]=bybcd[1];
                                System.arraycopy(dataByte,0,bytes,5,lastLength);
                                sendRequest(PackageUtils.CMD_DOWNLOAD_FILE, bytes);
                            }else {
                                byte[] bytes = new byte[1024+5];
                                byte[] bybcd = ByteUtils.int2BCDByteArray(1024);
                                byte[] dataByte = FileOperation.readFileByRandomAccess(file,i,1024);
                                byte[] bySeq = ByteUtils.short2ByteArrayHigh((short) i);
                                bytes[0]=(byte)(0x02&0xff);
                                bytes[1]=bySeq[0];
                                bytes[2]=bySeq[1];
                                bytes[3]=bybcd[0];
                                bytes[4]=bybcd[1];
                                System.arraycopy(dataByte,0,bytes,5,1024);
                                sendRequest(PackageUtils.CMD_DOWNLOAD_FILE, bytes);
                            }
                        }



                    }
                }

                // Byte 3 of a reply whose byte 0 is 0x03 is forwarded unchanged as the download
                // result.
                if(var[0]==0x03){
                    switch (var[3]){
                        case 0x00:
                            break;
                        case 0x01:
                            break;
                        case 0x02:
                            break;
                        case 0x03:
                            break;
                    }
                    callback.onReceiveDownloadFile(var[3]);
                }
            }
        }
        else
        {
            // A null reply is reported as result 1.
            callback.onReceiveDownloadFile((byte) 1);
        }
    }

    public void setCallback(CallBackOtherInterface callBack) {
        this.callback = callBack;
    }

}
