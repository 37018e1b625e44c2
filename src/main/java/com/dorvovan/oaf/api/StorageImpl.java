/*
 * Sends record-area commands (write, read, delete one, delete all) over the event bus and reports
 * the answers to a single OnStorageListener. Each request stores its listener in the shared field,
 * so answers go to whichever listener was passed last. Write and single-record delete share the
 * same write command and the same WriteRecordEntity reply; the deleteMode flag set by the request
 * tells the handler which callback to use. Delete-all is answered by a separate DeleteRecordEntity
 * event. Record frames hold a kind byte, a 16-byte name field with the index in its first byte, a
 * two-byte BCD length and the data.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.storage.DeleteRecordEntity;
import com.dorvovan.oaf.api.storage.DeleteRecordResultEnum;
import com.dorvovan.oaf.api.storage.OnStorageListener;
import com.dorvovan.oaf.api.storage.ResultRecordEntity;
import com.dorvovan.oaf.api.storage.Storage;
import com.dorvovan.oaf.api.storage.WriteRecordEntity;
import com.dorvovan.oaf.api.storage.WriteRecordResultEnum;

import de.greenrobot.event.EventBus;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

public class StorageImpl implements Storage
{
    /**
     * Overwritten by every request; a reply goes to the listener of the most recent call and is
     * dropped while this is null.
     */
    public OnStorageListener listener = null;
    /**
     * True after deleteOneRecord and false after writeRecord; deleteAllRecord and readRecord leave
     * it unchanged.
     */
    public boolean deleteMode = false;
    public final int maxRecordLength = 16;  //记录名字段长度
    public final int recordKind = 1;  //记录种类
    public final int recordFlag = 2;
    public final int recordIndexStart = 1;

    public StorageImpl()
    {
        LogUtils.debug("StorageImpl().");
        // Registration lets this instance receive the three result events handled below.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * <接入流程>
     * <ul>
     * <li>发送命令码和命令承载数据
     * </ul>
     * <p>
     * </p>
     *
     * @param commandCode PackageUtils下静态变量
     * @param data        命令承载数据
     */
    private void sendCommand(byte[] commandCode, byte[] data)
    {
        final RequestData requestData = new RequestData(commandCode, data);
        EventBus.getDefault().post(requestData);
    }

    /**
     * 删除所有记录
     * <p/>
     * 用于删除一个记录区内的所有记录
     *
     * @param listener 删除记录结果监听
     */
    @Override
    public void deleteAllRecord(OnStorageListener listener)
    {
        this.listener = listener;
        // Only the kind byte is sent; the reply comes back as a DeleteRecordEntity.
        sendCommand(PackageUtils.CMD_RECORD_DELETE_RECRD, new byte[]{recordKind});
    }

    /**
     * 删除一条记录
     * <p/>
     * 用于删除一个记录区内的某条记录（写入长度为0的记录）
     *
     * @param index    记录索引号
     * @param listener 删除记录结果监听
     */
    @Override
    public void deleteOneRecord(int index, OnStorageListener listener)
    {
        this.listener = listener;
        deleteMode = true;
        byte[] data = new byte[0];
        // A single delete reuses the write layout with no data: 1 + 16 + 2 = 19 bytes.
        byte[] writeData = new byte[1 + maxRecordLength + 2 + data.length];
        writeData[0] = recordKind;
        byte[] recordIndex = new byte[]{(byte) index};
        // Only one byte is copied, so the index is cut to its low 8 bits (260 becomes 4) and the
        // rest of the name field stays zero.
        System.arraycopy(recordIndex, 0, writeData, 1, Math.min(maxRecordLength, recordIndex.length));
        byte[] recLen = ByteUtils.int2BCDByteArray(data.length);
        // Offsets 17 and 18 are the length field right after the 16-byte name field; a zero length
        // marks the record as deleted.
        writeData[17] = recLen[0];
        writeData[18] = recLen[1];
        System.arraycopy(data, 0, writeData, 19, data.length);
        sendCommand(PackageUtils.CMD_RECORD_WRITE_RECORD, writeData);
    }

    /**
     * 读记录
     *
     * @param index    记录索引号
     * @param listener 读取记录结果监听
     */
    @Override
    public void readRecord(int index, OnStorageListener listener)
    {
        this.listener = listener;
        byte[] recName = new byte[maxRecordLength];  //用于存放记录索引

        byte[] recordIndex = new byte[]{(byte) index};
        System.arraycopy(recordIndex, 0, recName, 0, Math.min(maxRecordLength, recordIndex.length));
        byte[] data = new byte[1 + maxRecordLength];
        // The read frame starts with this fixed byte rather than recordKind, then the same 16-byte
        // name field, 17 bytes in all.
        data[0] = (byte) 4;
        System.arraycopy(recName, 0, data, 1, maxRecordLength);
        sendCommand(PackageUtils.CMD_RECORD_GET_RECORD,data);
    }

    public void onEventMainThread(ResultRecordEntity resultRecordEntity)
    {
        LogUtils.debug("onReceive ResultRecord result");
        if (null != listener)
        {
            // The record is handed over unchanged; deleteMode plays no part in reads.
            listener.onReadRecordResult(resultRecordEntity.getRecord());
        }
    }

    /**
     * 写记录
     *
     * @param index    记录索引号
     * @param data     写入数据
     * @param listener 写入记录结果监听
     */
    @Override
    public void writeRecord(int index, byte[] data, OnStorageListener listener)
    {
        this.listener = listener;
        this.deleteMode = false;
        byte[] recName = new byte[maxRecordLength];  //用于存放记录索引
        byte[] recordIndex = new byte[]{(byte) index};
        System.arraycopy(recordIndex, 0, recName, 0, Math.min(maxRecordLength, recordIndex.length));
        // data must not be null, since its length is read here. Index 5 with 3 data bytes gives a
        // 22-byte frame: kind, 5, fifteen zeros, two length bytes, then the data.
        byte[] recLen = ByteUtils.int2BCDByteArray(data.length);
        byte[] writeData = new byte[1 + maxRecordLength + 2 + data.length];
        int idx = 0;
        writeData[idx++] = recordKind;
        System.arraycopy(recName, 0, writeData, idx, recName.length);
        idx += recName.length;

        System.arraycopy(recLen, 0, writeData, idx, 2);
        idx += 2;

        System.arraycopy(data, 0, writeData, idx, data.length);

        sendCommand(PackageUtils.CMD_RECORD_WRITE_RECORD,writeData);
    }

    public void onEventMainThread(WriteRecordEntity writeRecordEntity)
    {
        LogUtils.debug("onReceive ResultRecord result");
        // A write and a single delete must not overlap before a reply arrives, because the flag
        // reflects only the most recent of them.
        if(!this.deleteMode)
        {
            switch (writeRecordEntity.getState())
            {
                // States 0 to 3 map to the four write results; any other state produces no
                // callback.
                case 0:
                    if (null != listener)
                    {
                        listener.onWriteRecordResult(WriteRecordResultEnum.SUCCESS);
                    }
                    break;
                case 1:
                    if (null != listener)
                    {
                        listener.onWriteRecordResult(WriteRecordResultEnum.SPACE_NOT_ENOUGH);
                    }
                    break;
                case 2:
                    if (null != listener)
                    {
                        listener.onWriteRecordResult(WriteRecordResultEnum.RECORD_OUTOF_LENGTH);
                    }
                    break;
                case 3:
                    if (null != listener)
                    {
                        listener.onWriteRecordResult(WriteRecordResultEnum.OTHER_ERROR);
                    }
                    break;
            }
        }
        else
        {
            // In delete mode only state 0 counts as success; every other state is reported as
            // OTHER_ERROR.
            if(writeRecordEntity.getState()==0)
            {
                if(null!=listener)
                    listener.onDeleteRecordResult(DeleteRecordResultEnum.SUCCESS);
            }
            else if(null!=listener)
                listener.onDeleteRecordResult(DeleteRecordResultEnum.OTHER_ERROR);
        }
    }

    public void onEventMainThread(DeleteRecordEntity deleteRecordEntity)
    {
        LogUtils.debug("onReceive deRecordResult");
        // Same mapping as a single delete: 0 is success and any other state is OTHER_ERROR.
        if(deleteRecordEntity.getState()==0)
        {
            if(null!=listener)
                listener.onDeleteRecordResult(DeleteRecordResultEnum.SUCCESS);
        }
        else if(null!=listener)
        {
            listener.onDeleteRecordResult(DeleteRecordResultEnum.OTHER_ERROR);
        }
    }
}
