/*
 * Handles the Android GATT callbacks for one BLE client and records each result on the shared
 * BleClient through its static accessors. A successful connection starts service discovery, and a
 * disconnect closes and drops the GATT handle. Discovery finds the notify and write
 * characteristics and turns on notifications, and the descriptor-write callback then marks the
 * services ready. Each notification chunk is added to one CCID-style frame that is sized from the
 * header of its first chunk. A new frame starts only when the stored response length is zero, so
 * that length and the received count must be cleared between exchanges.
 */
package ble.client;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.SystemClock;
import android.util.Log;

import ble.gatt.config.GattUuids;
import ble.gatt.util.CcidFrame;
import ble.gatt.util.HexUtil;

import java.util.UUID;

// 请注意：一般来说，GATT的调用都是异步的。因此，以发现服务为例，如果在调用discoverServices()之后直接调用getServices()，返回的很可能为null。
// 因为此时由于异步调用的关系，getServices()先于discoverServices()被执行。
public class GattCallback extends BluetoothGattCallback {
    /**
     * Owner of all shared state: every flag, buffer and counter below is read and written through
     * BleClient static accessors with this reference.
     */
    public final BleClient manager;
    public GattCallback(BleClient manager) {
        this.manager = manager;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {
        byte[] rec = characteristic.getValue();
        // The whole value array is passed on, and handleReceivedData may shift bytes inside it in
        // place.
        handleReceivedData(rec, rec.length);
    }

    /**
     * Adds one notification chunk to the frame buffer. It first strips wait headers, drops stop
     * frames, and sizes the buffer from the header of the first chunk. When header plus payload
     * have all arrived, it copies out the payload and sets the response-ready flag.
     */
    private void handleReceivedData(byte[] rec, int recLength) {
        Log.d(BleClient.getTag(manager),"收到数据:"+HexUtil.bytesToHexString(rec));
        // 判断改分包是否为等待包,等待包则忽略处理
        // 处理粘包的情况
        while (recLength > CcidFrame.HEADER_LENGTH && rec[0]==(byte)0x80 && rec[7] == (byte)0x80) {
            Log.d(BleClient.getTag(manager), "收到等待帧!");
            BleClient.setLastActivityTime(manager, SystemClock.elapsedRealtime());
            recLength -= CcidFrame.HEADER_LENGTH;
            System.arraycopy(rec,CcidFrame.HEADER_LENGTH,rec,0,recLength);
        }
        // A chunk that is exactly one wait header carries no data, so it only refreshes the
        // activity time.
        if (recLength == CcidFrame.HEADER_LENGTH && rec[0]==(byte)0x80 && rec[7] == (byte)0x80){
            Log.d(BleClient.getTag(manager), "收到等待帧!");
            BleClient.setLastActivityTime(manager, SystemClock.elapsedRealtime());
            return;
        }
        // A stop frame of header size is logged and dropped, and it leaves the reassembly state
        // unchanged.
        if (recLength == CcidFrame.HEADER_LENGTH && rec[0]==(byte)0x81) {
            Log.d(BleClient.getTag(manager), "收到停止帧!");
            return;
        }
        // 判断未初始化(未接收过),初始化
        if (BleClient.getResponseLength(manager)==0) {
            // The length is parsed only when a full header is present. A shorter first chunk gives
            // -1 and is rejected.
            int length = recLength >= CcidFrame.HEADER_LENGTH ? CcidFrame.parseLength(rec) : -1;
            // The upper bound keeps length + HEADER_LENGTH from overflowing int in the buffer
            // allocation below.
            if (length < 0 || length > Integer.MAX_VALUE - CcidFrame.HEADER_LENGTH) {
                Log.e(BleClient.getTag(manager), "回复数据长度无效:" + length);
                return;
            }
            BleClient.setResponseLength(manager,length);
            // The buffer holds the header followed by the payload, because chunks are copied in
            // with their leading header bytes.
            BleClient.setFrameHeader(manager,new byte[BleClient.getResponseLength(manager)+CcidFrame.HEADER_LENGTH]);
            Log.d(BleClient.getTag(manager), "收到的回复数据长度:"+ (BleClient.getResponseLength(manager)+CcidFrame.HEADER_LENGTH));
        }
        // 将收到的数据 合并到接收缓冲区上
        byte[] frameBuffer = BleClient.getFrameHeader(manager);
        int receivedLength = BleClient.getReceivedLength(manager);
        // A chunk that would run past the end of the buffer is dropped whole, and the received
        // count is left as it was.
        if (frameBuffer == null || receivedLength < 0 || recLength > frameBuffer.length - receivedLength) {
            Log.e(BleClient.getTag(manager), "收到的数据超出回复数据长度");
            return;
        }
        System.arraycopy(rec,0,frameBuffer,receivedLength,recLength);
        BleClient.addReceivedLength(manager,recLength);
        // 判断是否收集满回复
        if (BleClient.getReceivedLength(manager)-CcidFrame.HEADER_LENGTH == BleClient.getResponseLength(manager)) {
            Log.d(BleClient.getTag(manager), "recevData:"+ HexUtil.bytesToHexString(BleClient.getFrameHeader(manager)));
            if (BleClient.getResponseLength(manager) > 0) {
                //Response数据不能包括CCID头，故要剥去第1-10字节
                BleClient.setResponse(manager,new byte[BleClient.getResponseLength(manager)]);
                System.arraycopy(BleClient.getFrameHeader(manager),CcidFrame.HEADER_LENGTH,BleClient.getResponse(manager),0,BleClient.getResponseLength(manager));
                Log.d(BleClient.getTag(manager), "接收到设备返回:"+ HexUtil.bytesToHexString(BleClient.getResponse(manager)));
            }
            Log.d(BleClient.getTag(manager), "数据接收完成");
            BleClient.setResponseReady(manager,true);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
                                      BluetoothGattCharacteristic characteristic, int status) {
        // On failure the write-pending flag stays set.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.d(BleClient.getTag(manager), "数据发送失败");
        } else {
            BleClient.setWritePending(manager,false);
            Log.d(BleClient.getTag(manager), "成功发送数据段:" + HexUtil.bytesToHexString(characteristic.getValue()));
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                        int newState) {
        Log.i(BleClient.getTag(manager), "onConnectionStateChange : " + status + "  newState : " + newState);
        /* 连接成功 */
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i(BleClient.getTag(manager), "device connected.");
                /* 发现GATT服务 */
                // 注意：此调用会立刻返回，但是真正的结果会异步回调。
                BleClient.getGatt(manager).discoverServices();
                BleClient.setLinkUp(manager,true);
            } else {
                Log.d(BleClient.getTag(manager), "operation completed failed.");
                Log.d(BleClient.getTag(manager), "status:" + status);
            }
        }
        /* 断开连接 */
        else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The disconnect is handled as real when the status is success or the link was up. A
            // failed attempt that never came up only logs, which leaves the handle and the
            // connecting flag as they were.
            if (status == BluetoothGatt.GATT_SUCCESS || BleClient.isLinkUp(manager)) {
                Log.i(BleClient.getTag(manager), "device disconnected.");
                BleClient.setConnecting(manager,false);
                BleClient.setLinkUp(manager,false);
                BleClient.setServicesReady(manager,false);

                BleClient.getGatt(manager).close();
                // The handle is closed and cleared, so the next connection needs a new
                // BluetoothGatt.
                BleClient.setGatt(manager,null);

            } else {
                Log.d(BleClient.getTag(manager), "operation completed failed.");
            }
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt,
                                  BluetoothGattDescriptor descriptor, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.d(BleClient.getTag(manager), "descriptor write failed.");
        } else {
            // Services count as ready only after the notification descriptor write succeeds. The
            // discovering flag is cleared in either case.
            BleClient.setServicesReady(manager,true);
            Log.i(BleClient.getTag(manager), "DescriptorWrite successfully");
        }
        BleClient.setDiscovering(manager,false);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Log.d(BleClient.getTag(manager), "onServicesDiscovered method involked.");
        // The status is not checked here. Only services matching the primary or secondary UUID are
        // scanned, and if a characteristic UUID appears more than once, the last match wins.
        for (BluetoothGattService serv : gatt.getServices()) {
            // 只处理主服务或备用服务
            if (!serv.getUuid().toString().equalsIgnoreCase(GattUuids.getPrimaryServiceUuid())
                    && !serv.getUuid().toString().equalsIgnoreCase(GattUuids.getSecondaryServiceUuid())) {
                continue;
            }
            for (BluetoothGattCharacteristic characteristic : serv.getCharacteristics()) {
                if (characteristic.getUuid().toString().equalsIgnoreCase(GattUuids.getReadCharacteristicUuid())) {
                    BleClient.setNotifyCharacteristic(manager,characteristic);
                } else if (characteristic.getUuid().toString().equalsIgnoreCase(GattUuids.getWriteCharacteristicUuid())) {
                    BleClient.setWriteCharacteristic(manager,characteristic);
                }
            }
        }
        // Both the notify and the write characteristic are needed, so if either is missing the
        // client is marked as failed.
        if (BleClient.getNotifyCharacteristic(manager) == null || BleClient.getWriteCharacteristic(manager) == null) {
            Log.e(BleClient.getTag(manager), "未找到符合要求的读写特征");
            BleClient.setFailed(manager,true);
        }

        else {
            System.out.println("找到的readCharacteristic:"+ BleClient.getNotifyCharacteristic(manager).getUuid().toString());
            System.out.println("找到的writeCharacteristic:"+ BleClient.getWriteCharacteristic(manager).getUuid().toString());
            // This only enables notification delivery on the local side. The remote side starts
            // sending after the descriptor is written with ENABLE_NOTIFICATION_VALUE.
            BleClient.getGatt(manager).setCharacteristicNotification(BleClient.getNotifyCharacteristic(manager), true);

            try {
                BluetoothGattDescriptor d = BleClient.getNotifyCharacteristic(manager).getDescriptor(UUID.fromString(GattUuids.getDescriptorUuid()));
                if (d != null) {
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // The write is handed to a WriteDescriptorThread together with this callback,
                    // and its result comes back through onDescriptorWrite.
                    Thread thread = new WriteDescriptorThread(this,d);
                    thread.start();
                } else {
                    Log.e(BleClient.getTag(manager), "descriptor is null");
                    // Without a descriptor, the services are marked ready anyway, but the
                    // discovering flag is not cleared on this path.
                    BleClient.setServicesReady(manager,true);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }
}
