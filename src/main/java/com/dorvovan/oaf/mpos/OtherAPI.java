/*
 * Downloads a local file to the device in packets over the EventBus, sending one packet per
 * ResultVarL0 event. onDownloadFile reads the file's name and size into fileInfo, builds a 30-byte
 * header and sends it. onEvent then checks the header reply, sends the file in 1024-byte blocks
 * tagged 0x02 and a final packet tagged 0x03, and passes the device's status byte to the callback.
 * The fields file, fileInfo, blockCount, blockIndex and state carry the download from event to
 * event, so one instance runs one download at a time. setCallback must run before a download,
 * since failures and the final result are reported through callback.
 */
package com.dorvovan.oaf.mpos;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.key.FileBean;
import com.dorvovan.common.FileOperation;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv2.CallBackOtherInterface;
import com.dorvovan.oaf.apiv2.RequestOtherInterface;
import com.dorvovan.oaf.device.ResultVarL0;
import com.dorvovan.oaf.other.GetRecord;
import com.dorvovan.oaf.other.WriteRecord;

import java.io.File;

import de.greenrobot.event.EventBus;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

/**
 * Sends a file to the device as a state machine driven by ResultVarL0 replies. state moves from 0
 * (idle) to 1 (create) to 2 (blocks) to 3 (end), and back to 0 with the end reply; blockIndex
 * starts at 1.
 */
public class OtherAPI implements RequestOtherInterface{

    public File file;
    public FileBean fileInfo;
    /**
     * Number of 1024-byte blocks, rounded up. It is set in onEvent only for files larger than 1024
     * bytes.
     */
    public int blockCount=1;
    public int state;//指下载状态，1创建，2，下载，3结束
    /**
     * Reported to the callback when the header cannot be built.
     */
    public int errorCode=-1;
    public int blockSize=1024;
    /**
     * One-based number of the next block to send; it is also sent as the packet's two-byte block
     * field.
     */
    public int blockIndex=1;
    public CallBackOtherInterface callback;
    public UpdateFileSender otherSubscriber;
    @Override
    public void requestWriteRecord(WriteRecord writeRecord) {

    }

    @Override
    public void requestGetRecord(int i, GetRecord getRecord) {

    }

    @Override
    public void requestDeleteRecord(int i) {

    }

    @Override
    public void requestGetRecordCount() {

    }

    @Override
    public void requestDownloadFile(int fileType, String s) {
        onDownloadFile(fileType,s);
    }

    /**
     * Registers this instance itself; a ResultVarL0 posted on the bus advances this object's
     * download state only while its download runs.
     */
    public OtherAPI(){
        state = 0;
        EventBus.getDefault().register(this);
    }

    public void onDownloadFile(int fileType,String FilePath) {
        // Reset first, so a new download starts from block 1 even after an earlier one stopped
        // partway.
        blockIndex = 1;
        file = new File(FilePath);
        fileInfo = new FileBean();

        // If reading the file size fails, errorCode (-1) is reported and state is left unchanged,
        // so no header is sent.
        try {
            fileInfo.setFilePath(FilePath);
            fileInfo.setFileName(file.getName());
            fileInfo.setFileLength(FileOperation.getFileSizes(file));

            LogUtils.debug("文件大小: {}", FileOperation.getFileSizes(file));

        } catch (Exception e) {
            e.printStackTrace();
            callback.onReceiveDownloadFile(errorCode);
            return;
        }

        byte fileBuf[] = new byte[30];
        byte tagBuf[] = new byte[20];

        byte fileNameByte[] = ByteUtils.string2ASCIIByteArray(fileInfo
                .getFileName());
        byte fileLength[] = ByteUtils.int2ByteArray(fileInfo.getFileLength());

        // The name field is 20 bytes. A longer ASCII name is rejected with errorCode; a shorter
        // one ends up zero-padded, because tagBuf starts zeroed.
        if(fileNameByte.length>20){
            LogUtils.debug("下载的文件名称过长");
            callback.onReceiveDownloadFile(errorCode);
            return;
        }else
        {
            System.arraycopy(fileNameByte, 0, tagBuf, 0, fileNameByte.length);
        }


        // Header layout: byte 0 is 0x01, bytes 1-4 are fixed values, bytes 5-24 hold the name,
        // bytes 25-28 hold the four bytes from int2ByteArray of the length, and byte 29 holds the
        // file type, 30 bytes in all.
        fileBuf[0] = 0x01;
        fileBuf[1] = (byte) (0x00);
        fileBuf[2] = 0x00;
        fileBuf[3] = 0x00;
        fileBuf[4] = 0x25;

        int i = 0;
        for (i = 0; i < tagBuf.length; i++) {
            fileBuf[(5 + i)] = tagBuf[i];
        }
        for (i = 0; i < 4; i++) {
            fileBuf[(5 + 20 + i)] = fileLength[i];
        }
        fileBuf[(5 + 20 + 4)] = (byte) fileType;

        LogUtils.debug("downfile : {}", ByteUtils.byteArray2HexStringWithSpace(fileBuf));
        // state is set before sending, so the reply to this header is handled by the state 1
        // branch of onEvent.
        state = 1;
        onDownloadFileToPOS(fileBuf);
    }

    public void onDownloadFileToPOS(byte downfileInfo[]) {
        byte cmd[] = PackageUtils.CMD_DOWNLOAD_FILE;
        sendRequest(cmd, downfileInfo);
    }

    /**
     * Runs for each ResultVarL0 posted on the bus. What it sends next depends on state, and in
     * state 0 every event is ignored.
     */
    public void onEvent(ResultVarL0 result) {
        if(state == 1){
            // A null reply to the header reports 1 and leaves state at 1.
            if(result == null){
                callback.onReceiveDownloadFile(1);
                return;

            }else{
                LogUtils.debug("下载开始...............");
                byte[] var = result.getVar();
                LogUtils.debug("download file result {} ", ByteUtils.byteArray2HexStringWithSpace(var));
                // Only a 24-byte reply whose bytes 0 and 2 are both 0x01 moves the download on.
                // Any other reply sends nothing and keeps state at 1.
                if(var.length == 24){
                    // A file of at most 1024 bytes goes out in one final packet: tag 0x03, block
                    // field 0x00 0x01, a BCD length, then the whole content. state therefore jumps
                    // straight to 3.
                    if(fileInfo.getFileLength() <= 1024){
                        if(var[0] == 0x01 && var[2] == 0x01){
                            byte sendBuf[] = new byte[fileInfo.getFileLength()+1+2+2];
                            byte lenBcd[] = ByteUtils.int2BCDByteArray(fileInfo.getFileLength());
                            byte content[] = FileOperation.readFileByByte(fileInfo);

                            sendBuf[0] = 0x03;
                            sendBuf[1] = 0x00;
                            sendBuf[2] = 0x01;
                            sendBuf[3] = lenBcd[0];
                            sendBuf[4] = lenBcd[1];
                            System.arraycopy(content, 0, sendBuf, 5, fileInfo.getFileLength());

                            fileInfo.getFileLength();
                            LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendBuf));
                            onDownloadFileToPOS(sendBuf);
                            state = 3;
                            LogUtils.debug("下载结束");
                        }

                    }
                    else{
                        // For example, 2500 bytes gives (2500+1023)/1024 = 3 blocks: two of 1024
                        // and a last one of 452. An exact multiple such as 2048 gives 2, the last
                        // block full.
                        blockCount = (fileInfo.getFileLength()+1023)/1024;

                        // The first block is sent here as block 1, and blockIndex then points at
                        // block 2 for the next event.
                        if(var[0] == 0x01 && var[2] == 0x01){
                            LogUtils.debug("下载中...............");
                            byte sendBuf[] = new byte[blockSize+1+2+2];
                            byte lenBcd[] = ByteUtils.int2BCDByteArray(blockSize);
                            byte content[] = FileOperation.readFileByRandomAccess(fileInfo,blockIndex,blockSize);
                            byte offset[] = ByteUtils.short2ByteArrayHigh((short) blockIndex);

                            sendBuf[0] = 0x02;
                            sendBuf[1] = offset[0];
                            sendBuf[2] = offset[1];
                            sendBuf[3] = lenBcd[0];
                            sendBuf[4] = lenBcd[1];

                            System.arraycopy(content, 0, sendBuf, 5, blockSize);

                            LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendBuf));

                            onDownloadFileToPOS(sendBuf);
                            blockIndex = blockIndex+1;
                            state = 2;
                        }
                    }
                }



            }



        }else if(state == 2){
            // The event's contents are not read in this state, so any event, including null, sends
            // the next packet. Full blocks are sent while blockIndex is below blockCount.
            if(blockIndex < blockCount){
                LogUtils.debug("下载中...............");
                byte sendBuf[] = new byte[blockSize+1+2+2];
                byte lenBcd[] = ByteUtils.int2BCDByteArray(blockSize);
                byte content[] = FileOperation.readFileByRandomAccess(fileInfo,blockIndex,blockSize,blockSize);
                byte offset[] = ByteUtils.short2ByteArrayHigh((short) blockIndex);

                sendBuf[0] = 0x02;
                sendBuf[1] = offset[0];
                sendBuf[2] = offset[1];
                sendBuf[3] = lenBcd[0];
                sendBuf[4] = lenBcd[1];
                System.arraycopy(content, 0, sendBuf, 5, blockSize);



                LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendBuf));

                onDownloadFileToPOS(sendBuf);
                blockIndex = blockIndex+1;
                state = 2;

            }else if(blockIndex == blockCount){
                LogUtils.debug("下载结束...............");
                //最后一个包数据处理


                int lastBlock = fileInfo.getFileLength()-(blockIndex-1)*blockSize;
                LogUtils.debug("最后剩余的长度为：{}",lastBlock);
                byte sendBuf[] = new byte[lastBlock+1+2+2];
                byte lenBcd[] = ByteUtils.int2BCDByteArray(lastBlock);
                byte content[] = FileOperation.readFileByRandomAccess(fileInfo,blockIndex,lastBlock);
                byte offset[] = ByteUtils.short2ByteArrayHigh((short) blockIndex);

                sendBuf[0] = 0x03;
                sendBuf[1] = offset[0];
                sendBuf[2] = offset[1];
                sendBuf[3] = lenBcd[0];
                sendBuf[4] = lenBcd[1];
                System.arraycopy(content, 0, sendBuf, 5, lastBlock);

                LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendBuf));
                onDownloadFileToPOS(sendBuf);
                state = 3;


            }
        }else if(state == 3){
            // A null final reply reports 1 and keeps state at 3.
            if(result == null){
                callback.onReceiveDownloadFile(1);
                return;
            }

            byte[] var = result.getVar();
            LogUtils.debug("download file result {} ", ByteUtils.byteArray2HexStringWithSpace(var));

            // Only a reply tagged 0x03 ends the download. Byte 3 is the status passed to the
            // callback: 0 means success, 1 to 4 are the logged errors, and any other value is
            // passed on unchanged. state then returns to 0, so later events are ignored.
            if(var[0] == 0x03){
                if(var[3] == 0x00){
                    LogUtils.debug("下载成功");
                }else if(var[3] == 0x01){
                    LogUtils.debug("参数错误");
                }else if(var[3] == 0x02){
                    LogUtils.debug("命令失败");
                }else if(var[3] == 0x03){
                    LogUtils.debug("空间不足");
                }else if(var[3] == 0x04){
                    LogUtils.debug("非法命令序列");
                }

                callback.onReceiveDownloadFile(var[3]);
                state = 0;
            }

        }


    }
    /**
     * Posts the command and packet as a RequestData on the default EventBus without waiting; the
     * download continues only when onEvent receives the next event.
     */
    private void sendRequest(byte cmd[], byte[] reqData) {
        RequestData requestData = new RequestData(cmd, reqData);
        EventBus.getDefault().post(requestData);
    }

    public static void unRegister(){
        EventBus.getDefault().unregister(OtherAPI.class);
    }

    /**
     * A null callback unregisters this instance, so a running download stops advancing. A non-null
     * one re-registers it if needed, stores the callback and passes it on to otherSubscriber.
     */
    public void setCallback(CallBackOtherInterface callback){
        if(callback == null){
            EventBus.getDefault().unregister(this);
        }else{
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
            this.callback = callback;
            otherSubscriber.setCallback(callback);
            if(!EventBus.getDefault().isRegistered(otherSubscriber)){
                EventBus.getDefault().register(otherSubscriber);
            }
        }

    }
}
