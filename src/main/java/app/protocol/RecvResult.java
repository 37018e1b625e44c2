/*
 * Holds one receive result: a Bluetooth callback status, the total data length and the bytes
 * received. The setters do not check length against data.length, so the two can differ.
 */
package app.protocol;

import app.bluetooth.BlueToothCallback;

public class RecvResult {
    public BlueToothCallback status;
    // 数据总长度
    public int length;
    // 接收到的数据
    public byte[] data;


    public void setLength(int length) {
        this.length = length;
    }

    public void setStatus(BlueToothCallback status) {
        this.status = status;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public BlueToothCallback getStatus() {
        return status;
    }

    public int getLength() {
        return length;
    }

}
