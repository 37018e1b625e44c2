/*
 * Sends one encrypted report on a background thread: run opens a TCP socket to host and port,
 * writes the hex-decoded payload once and flushes. The socket is stored in the shared
 * DeviceInfoReader's socket field, and connection or write errors are printed and logged as a
 * failure with no retry.
 */
package card.device.session;

import android.util.Log;

import ble.packet.HexUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class SocketWriteThread extends Thread {

    public final DeviceInfoReader session;
    public final String host;
    public final int port;
    public final String payloadHex;

    public SocketWriteThread(DeviceInfoReader session, String host, int port, String payloadHex) {
        this.session = session;
        this.host = host;
        this.port = port;
        this.payloadHex = payloadHex;
    }

    @Override
    public void run() {
        // 初始化套接字
        try {
            session.socket = new Socket(host, port);
            session.socket.setSoTimeout(5000);
            //获取输出流
            DataOutputStream out = new DataOutputStream(session.socket.getOutputStream());
            // payloadHex comes from buildEncryptedUpload and is turned back into raw bytes before
            // writing.
            out.write(HexUtil.hexToBytes(payloadHex));
            out.flush();
            Log.i("lin", "连接成功");
            return;
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("lin", "连接失败");
    }


}
