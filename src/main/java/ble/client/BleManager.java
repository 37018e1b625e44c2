package ble.client;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class BleManager<T, V, D>
{
    /**
     * Returned by exchange when there is no client. It is public and not final, so other code can
     * change it.
     */
    public static int ERROR_NOT_CONNECTED = -15;
    private BleClient client = null;

    /**
     * The old client is disconnected and dropped before the argument is checked, so a call with a
     * wrong argument leaves no client at all.
     */
    public Boolean reinitialize(Context paramContext, Object... paramVarArgs){
        // 先断开并释放旧的 BleClient
        if (this.client != null) {
            this.client.isAvailable();
            this.client = null;
        }
        if ((paramVarArgs != null) && (paramVarArgs.length != 0)) {
            if (!"BleDevice".equals(paramVarArgs[0])) {
                return Boolean.valueOf(false);
            }

            this.client = new BleClient();
            return this.client.process(null, new Object[0]);
        }
        return Boolean.valueOf(false);
    }
    /*创建一个新的BleClient对象client*/
    public BleManager(){ this.client = new BleClient();}
    /* 交换数据 */
    public int exchange(byte[] paramArrayOfByte1, int paramInt1, byte[] paramArrayOfByte2, long paramLong) {
        if (this.client != null){
            return this.client.transfer(paramArrayOfByte1, paramInt1, paramArrayOfByte2, paramLong);
        }
        return ERROR_NOT_CONNECTED;
    }
    
    public BluetoothDevice[] scan(int paramInt){
        if (this.client != null) {
            return this.client.scanDevices(paramInt);
        }
        return null;
    }
    

    public String getVersion(){ return "V1.00.00.R3948";}
    /* 连接蓝牙设备 */
    public boolean connect(Object... paramVarArgs){
        if (this.client != null) {
            if (paramVarArgs == null) {
                return false;
            }
            String str = null;
            //取第一个参数作为 mac
            if (paramVarArgs.length >= 1) {
                // A non-String first argument throws ClassCastException here. An empty argument
                // array passes null, which BleClient.connect rejects.
                str = (String)paramVarArgs[0];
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
        if (this.client != null ) {
            this.client.isAvailable(); // 断开连接蓝牙
        }
    }

    public boolean isConnected() {
        return this.client != null && this.client.isConnected();
    }
}
