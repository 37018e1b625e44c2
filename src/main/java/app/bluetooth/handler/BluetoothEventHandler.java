/*
 * Turns Handler messages into BluetoothCallback calls on the handler's thread. Senders such as
 * DeviceSelector post a MessageCodes value in what, and subclasses implement the callbacks. Codes
 * outside the seven constants are ignored.
 */
package app.bluetooth.handler;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import app.bluetooth.contract.BluetoothCallback;

public abstract class BluetoothEventHandler extends Handler implements BluetoothCallback {
    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            //选择连接设备
            case CONNECT_SUCCESS_FLAG:
                // Only this case reads obj, which must be a BluetoothDevice, and a selection
                // message without one is dropped. The strings sent in obj with connect results are
                // not read here.
                if (msg.obj != null) {
                    onDeviceSelected((BluetoothDevice) msg.obj);
                }
                break;
            //已连接设备
            case CONNECTED:
                onConnected();
                break;
            //连接失败
            case CONNECT_FAILED:
                onConnectFailed();
                break;
            //设备发现状态改变
            case DISCOVERY_CHANGED:
                onDiscoveryChanged();
                break;
            //蓝牙状态改变
            case STATE_CHANGED:
                onStateChanged();
                break;
            //正在连接
            case CONNECTING:
                onConnecting();
                break;
            //断开连接
            case DISCONNECTED:
                onDisconnected();
                break;
        }
    }
}
