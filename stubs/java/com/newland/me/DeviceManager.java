// Stand-in for the Newland ME3x SDK's device manager (not served by any registry): one reader
// over an RFCOMM (SPP) socket. A frame both ways is a two-byte big-endian length, a two-byte
// command and text fields separated by 0x1C; the answer repeats the command and starts with a
// result code field ("00" for success, else a code and a message).
// Commands: 1101 device info, 1102 read tracks, 1A01 load a working key, 1A02 PIN entry, 1A03 MAC,
// 1B01 wait for a card, 1C01 read the IC card, 1D01 show a QR code.
package com.newland.me;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtypex.bluetooth.BlueToothV100ConnParams;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class DeviceManager {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final String FS = String.valueOf((char) 0x1C);
    public static final long ANSWER_TIMEOUT_MS = 5000;

    public Context context;
    public String driverName;
    public DeviceConnParams connParams;
    public DeviceEventListener<ConnectionCloseEvent> closeListener;
    private BluetoothSocket socket;
    private OutputStream out;
    private volatile boolean connected;
    private volatile boolean closing;
    private Device device;
    private final LinkedBlockingQueue<String[]> answers = new LinkedBlockingQueue<>();

    public void init(Context context, String driverName, DeviceConnParams params, DeviceEventListener<ConnectionCloseEvent> listener) {
        this.context = context;
        this.driverName = driverName;
        this.connParams = params;
        this.closeListener = listener;
    }

    public synchronized void connect() throws Exception {
        String address = ((BlueToothV100ConnParams) connParams).getAddress();
        socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
        socket.connect();
        out = socket.getOutputStream();
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        answers.clear();
        closing = false;
        connected = true;
        Thread reader = new Thread(() -> readLoop(in), "newland-reader");
        reader.setDaemon(true);
        reader.start();
        device = new Device(this);
    }

    public boolean isConnected() {
        return connected;
    }

    /** The connected reader, or null before the first connect. */
    public Device getDevice() {
        return device;
    }

    public synchronized void disconnect() {
        closing = true;
        connected = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void readLoop(DataInputStream in) {
        try {
            while (true) {
                byte[] frame = new byte[in.readUnsignedShort()];
                in.readFully(frame);
                answers.add(new String(frame, 2, frame.length - 2, StandardCharsets.UTF_8).split(FS, -1));
            }
        } catch (IOException e) {
            connected = false;
            if (closeListener != null) {
                closeListener.onEvent(new ConnectionCloseEvent(closing), null);
            }
        }
    }

    /** Sends one command and waits for its answer's fields after the result code. */
    public synchronized String[] exchange(int command, long timeoutMs, String... fields) {
        if (!connected) {
            throw new DeviceRTException(-1, "device not connected");
        }
        byte[] body = String.join(FS, fields).getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[body.length + 4];
        frame[0] = (byte) ((body.length + 2) >> 8);
        frame[1] = (byte) (body.length + 2);
        frame[2] = (byte) (command >> 8);
        frame[3] = (byte) command;
        System.arraycopy(body, 0, frame, 4, body.length);
        answers.clear();
        String[] answer;
        try {
            out.write(frame);
            out.flush();
            answer = answers.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (IOException e) {
            throw new DeviceRTException(-2, e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new DeviceRTException(-3, "interrupted");
        }
        if (answer == null) {
            throw new DeviceRTException(connected ? -4 : -1, connected ? "timeout" : "device not connected");
        }
        if (!"00".equals(answer[0])) {
            throw new DeviceRTException(Integer.parseInt(answer[0], 16), answer.length > 1 ? answer[1] : "");
        }
        String[] rest = new String[answer.length - 1];
        System.arraycopy(answer, 1, rest, 0, rest.length);
        return rest;
    }
}
