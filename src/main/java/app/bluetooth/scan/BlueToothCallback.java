package app.bluetooth.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.card.sdk.reader.util.HexCodec;
import app.io.reader.common.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * BluetoothCommander's I/O thread: one RFCOMM (SPP) link to a reader. It reports to the
 * commander's handler: the reader it is connected to (MSG_CONNECTED), each block the reader sends
 * as hex text (MSG_SEND, which the handler turns into the pending command's response), a link
 * that could not be opened (MSG_RETRY) or was lost (MSG_RESET).
 * States: 0 stopped, 1 idle (no link), 2 connecting, 4 ready, 5 busy, 6 failed.
 */
public class BlueToothCallback {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final String TAG = "BlueToothCallback";

    public final Handler handler;
    public volatile int state = 1;
    public BluetoothSocket socket;
    public OutputStream out;

    public BlueToothCallback(Handler handler) {
        this.handler = handler;
    }

    public synchronized int getConnectionState() {
        return state;
    }

    public synchronized void setConnectionState(int state) {
        this.state = state;
        handler.obtainMessage(BluetoothCommander.MSG_STATE, state, -1).sendToTarget();
    }

    /** Back to idle after the I/O was stopped. */
    public void restart() {
        close();
        setConnectionState(1);
    }

    public void shutdown() {
        setConnectionState(0);
        close();
    }

    /** Opens the link on its own thread; the reader's blocks then come through the handler. */
    public void connect(final BluetoothDevice device, final boolean secure) {
        close();
        setConnectionState(2);
        new Thread(() -> {
            InputStream in;
            try {
                BluetoothSocket s = secure ? device.createRfcommSocketToServiceRecord(SPP_UUID)
                        : device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
                s.connect();
                in = s.getInputStream();
                synchronized (BlueToothCallback.this) {
                    // shut down or restarted while connecting: close() could not reach this link
                    if (state != 2) {
                        s.close();
                        return;
                    }
                    socket = s;
                    out = s.getOutputStream();
                }
            } catch (IOException | SecurityException e) {
                Logger.log(TAG, "connect failed: " + e.getMessage());
                setConnectionState(1);
                handler.obtainMessage(BluetoothCommander.MSG_RETRY).sendToTarget();
                return;
            }
            Message msg = handler.obtainMessage(BluetoothCommander.MSG_CONNECTED);
            Bundle bundle = new Bundle();
            bundle.putString(BluetoothCommander.KEY_DEVICE_NAME, device.getName());
            bundle.putString(BluetoothCommander.KEY_DEVICE_ADDRESS, device.getAddress());
            msg.setData(bundle);
            handler.sendMessage(msg);
            setConnectionState(4);
            read(in);
        }, TAG).start();
    }

    private void read(InputStream in) {
        byte[] buffer = new byte[1024];
        try {
            for (int n; (n = in.read(buffer)) > 0; ) {
                handler.obtainMessage(BluetoothCommander.MSG_SEND, n, -1, HexCodec.toHex(buffer, n)).sendToTarget();
            }
        } catch (IOException e) {
            Logger.log(TAG, "link lost: " + e.getMessage());
        }
        // the link is gone unless it was closed here on purpose
        if (getConnectionState() >= 4) {
            close();
            handler.obtainMessage(BluetoothCommander.MSG_RESET).sendToTarget();
        }
    }

    /** Sends the bytes to the reader; a failed write drops the link. */
    public void write(byte[] data) {
        OutputStream o;
        synchronized (this) {
            o = out;
        }
        if (o == null) {
            return;
        }
        try {
            o.write(data);
            o.flush();
        } catch (IOException e) {
            Logger.log(TAG, "write failed: " + e.getMessage());
            close();
            handler.obtainMessage(BluetoothCommander.MSG_RESET).sendToTarget();
        }
    }

    private synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Logger.log(TAG, "close failed: " + e.getMessage());
            }
        }
        socket = null;
        out = null;
    }
}
