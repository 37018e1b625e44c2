package app.bluetooth.contract;

/**
 * These values are the message "what" codes. BluetoothEventHandler switches on them, so each must
 * stay distinct.
 */
public interface MessageCodes {
    //选择连接设备
    int CONNECT_SUCCESS_FLAG = 0x01;
    //已连接设备
    int CONNECTED = 0x02;
    //连接失败
    int CONNECT_FAILED = 0x03;
    //设备发现状态改变
    int DISCOVERY_CHANGED = 0x04;
    //蓝牙状态改变
    int STATE_CHANGED = 0x05;
    //正在连接
    int CONNECTING = 0x06;
    //断开连接
    int DISCONNECTED = 0x07;
}
