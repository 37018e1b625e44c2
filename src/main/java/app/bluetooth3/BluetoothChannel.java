package app.bluetooth3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import app.util4.Logger;
import fsk.decode.HexUtil;

/**
 * BluetoothComm's RFCOMM link to the reader: connects on its own thread and tells the handler
 * the outcome (MSG_SET_DEVICE, then MSG_CONNECTION_STATE with REQUEST_COMMAND_STATE), hands each
 * block read from the reader to it as hex text (MSG_DATA), and when the link is lost tells it
 * (MSG_DISCONNECTED) and broadcasts the read exception that BluetoothComm's receiver listens for.
 */
public class BluetoothChannel {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final String ACTION_READ_EXCEPTION = "com.itron.android.aishua.BT_READ_EXCEPTION";

    public Logger log = Logger.getInstance(BluetoothChannel.class);
    public final Context context;
    public final Handler handler;
    public boolean secure;
    public BluetoothSocket socket;
    public OutputStream out;
    public BluetoothDevice device;
    public boolean running;

    public BluetoothChannel(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void start() {
        running = true;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void connect(final BluetoothDevice remote) {
        close();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in;
                BluetoothSocket s;
                try {
                    s = secure ? remote.createRfcommSocketToServiceRecord(SPP_UUID)
                            : remote.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
                    s.connect();
                    in = s.getInputStream();
                    synchronized (BluetoothChannel.this) {
                        socket = s;
                        out = s.getOutputStream();
                        device = remote;
                    }
                } catch (IOException | SecurityException e) {
                    log.debug("connect failed: " + e.getMessage());
                    connectionState(false);
                    return;
                }
                handler.obtainMessage(BluetoothComm.MSG_SET_DEVICE, remote).sendToTarget();
                connectionState(true);
                read(s, in);
            }
        }, "BluetoothChannel");
        thread.setDaemon(true);
        thread.start();
    }

    private void connectionState(boolean connected) {
        Message msg = handler.obtainMessage(BluetoothComm.MSG_CONNECTION_STATE);
        Bundle data = new Bundle();
        data.putBoolean(BluetoothComm.REQUEST_COMMAND_STATE, connected);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    private void read(BluetoothSocket s, InputStream in) {
        byte[] buffer = new byte[1024];
        try {
            for (int n; (n = in.read(buffer)) > 0; ) {
                handler.obtainMessage(BluetoothComm.MSG_DATA, n, -1, HexUtil.toHexString(buffer, 0, n)).sendToTarget();
            }
        } catch (IOException e) {
            log.debug("link lost: " + e.getMessage());
        }
        // lost, unless closed here on purpose
        if (s == socket) {
            close();
            context.sendBroadcast(new Intent(ACTION_READ_EXCEPTION));
            handler.obtainMessage(BluetoothComm.MSG_DISCONNECTED).sendToTarget();
        }
    }

    public void write(byte[] data) {
        OutputStream o;
        synchronized (this) {
            o = out;
        }
        if (o == null) {
            log.debug("not connected");
            return;
        }
        try {
            o.write(data);
            o.flush();
        } catch (IOException e) {
            log.debug("write failed: " + e.getMessage());
        }
    }

    /** Writes to the reader only when it is the one connected. */
    public void writeTo(byte[] data, String address) {
        BluetoothDevice d = device;
        if (d != null && d.getAddress().equalsIgnoreCase(address)) {
            write(data);
        }
    }

    /** Drops the link to the reader; the next connect opens a new one. */
    public void reconnect(String address) {
        close();
    }

    public void stop() {
        running = false;
        close();
    }

    private synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                log.debug("close failed: " + e.getMessage());
            }
        }
        socket = null;
        out = null;
        device = null;
    }
}
