/*
 * Wraps one BleClient behind a simpler API. exchange, scan, connect and disconnect forward to it
 * and return a fixed failure value when no client exists. reinitialize disconnects the old client,
 * then builds a new one only when the first parameter is "BleDevice".
 */
package ble.client;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class BleManager<T, V, D>
{
    /**
     * Returned by exchange when there is no client.
     */
    public static int ERROR_NOT_CONNECTED = -15;
    private BleClient client = null;

    /**
     * The old client is dropped even when the parameters are invalid, so a false result leaves the
     * manager with no client and later calls return their failure values.
     */
    public Boolean reinitialize(Context context, Object... params){
        // 先断开并释放旧的 BleClient
        if (this.client != null) {
            this.client.isAvailable();
            this.client = null;
        }
        if ((params != null) && (params.length != 0)) {
            if (!"BleDevice".equals(params[0])) {
                return Boolean.valueOf(false);
            }

            this.client = new BleClient();
            // Passes a null context; process ignores it and only resets scan state.
            return this.client.process(null, new Object[0]);
        }
        return Boolean.valueOf(false);
    }
    /*创建一个新的BleClient对象client*/
    public BleManager(){ this.client = new BleClient();}
    /* 交换数据 */
    public int exchange(byte[] cmd, int length, byte[] rt, long timeout) {
        if (this.client != null){
            return this.client.transfer(cmd, length, rt, timeout);
        }
        return ERROR_NOT_CONNECTED;
    }
    
    /**
     * A non-positive waitTime makes scanDevices return null.
     */
    public BluetoothDevice[] scan(int waitTime){
        if (this.client != null) {
            return this.client.scanDevices(waitTime);
        }
        return null;
    }
    

    /**
     * Returns the same text as BleInfo.VERSION but as its own literal, so the two must be changed
     * together.
     */
    public String getVersion(){ return "V1.00.00.R3948";}
    /* 连接蓝牙设备 */
    public boolean connect(Object... params){
        if (this.client != null) {
            // A null array fails here. An empty one passes a null MAC, which BleClient.connect
            // rejects, and a non-String first element throws ClassCastException.
            if (params == null) {
                return false;
            }
            String str = null;
            //取第一个参数作为 mac
            if (params.length >= 1) {
                str = (String)params[0];
            }
            return this.client.connect(str);
        }
        return false;
    }
    /* 断开蓝牙连接*/
    public boolean disconnect(){
        if (this.client != null) {
            return this.client.isAvailable(); // 断开连接蓝牙
        }
        return false;
    }
    /**断开蓝牙连接*/
    public void close(){
        // Same as disconnect, but the result is discarded.
        if (this.client != null ) {
            this.client.isAvailable(); // 断开连接蓝牙
        }
    }

    public boolean isConnected() {
        return this.client != null && this.client.isConnected();
    }
}
