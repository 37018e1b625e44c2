// Stand-in for the Newland SDK's BLE link parameters (not served by any registry): the reader's
// device, its transparent-UART service with the characteristic the reader notifies on (read) and
// the one the phone writes to, the connect time-out, automatic reconnection and the callbacks the
// app may give.
package com.newland.mtypex.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.conn.DeviceConnType;
import com.newland.mtypex.ble.a.BleCheckCallback;
import com.newland.mtypex.ble.a.BleSetUuidCallback;
import com.newland.mtypex.bluetooth.a.ConnChangeCallback;

import java.util.List;
import java.util.UUID;

public class BleConnParams implements DeviceConnParams {
    public static final UUID SERVICE_UUID = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
    public static final UUID READ_UUID = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
    public static final UUID WRITE_UUID = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");

    public final BluetoothDevice device;
    public UUID serviceUuid = SERVICE_UUID;
    public UUID readUuid = READ_UUID;
    public UUID writeUuid = WRITE_UUID;
    public long connectTimeout = 5000;
    public boolean autoReconnect;
    public long reconnectInterval = 3000;
    public boolean setUuidWhenConnect;
    public BleSetUuidCallback bleSetUuidCallback;
    public BleCheckCallback bleCheckUuidCallback;
    public ConnChangeCallback bleConnChangeCallback;

    public BleConnParams(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public DeviceConnType getConnectType() {
        return DeviceConnType.BLE_V100;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    /** The characteristic the reader notifies on (read) or the one the phone writes to; null when absent. */
    public BluetoothGattCharacteristic getBluetoothGattCharacteristic(BluetoothGatt gatt, boolean read) {
        BluetoothGattService service = gatt.getService(serviceUuid);
        return service == null ? null : service.getCharacteristic(read ? readUuid : writeUuid);
    }

    public String[] getBluetoothGattServiceUuids(BluetoothGatt gatt) {
        List<BluetoothGattService> services = gatt.getServices();
        String[] uuids = new String[services.size()];
        for (int i = 0; i < uuids.length; i++) {
            uuids[i] = services.get(i).getUuid().toString();
        }
        return uuids;
    }

    public String[] getBluetoothGattCharacteristicUuids(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(serviceUuid);
        if (service == null) {
            return new String[0];
        }
        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
        String[] uuids = new String[characteristics.size()];
        for (int i = 0; i < uuids.length; i++) {
            uuids[i] = characteristics.get(i).getUuid().toString();
        }
        return uuids;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    public boolean isSetUuidWhenConnect() {
        return setUuidWhenConnect;
    }

    public BleSetUuidCallback getBleSetUuidCallback() {
        return bleSetUuidCallback;
    }

    public void setBleCheckUuidCallback(BleCheckCallback callback) {
        bleCheckUuidCallback = callback;
    }

    public ConnChangeCallback getBleConnChangeCallback() {
        return bleConnChangeCallback;
    }
}
