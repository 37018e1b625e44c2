// Stand-in for the Newland ME3x SDK's reader driver (not served by any registry), which
// DefaultDeviceManager loads by name: one reader over an RFCOMM (SPP) socket, or over BLE through
// the SDK's own GATT transport (com.newland.mtypex.ble) for BleConnParams. A frame both ways
// is a two-byte big-endian length, then its body: the two command bytes, then the command's data.
// An answer repeats the command and starts with a two-character result code ("00" for success,
// else a code and a message).
// The SDK's own commands (com.newland.me.devicedata, com.newland.me.command) carry binary fields
// (com.newland.mtypex.command.BasicCommand): 1101 device info, 1102 read tracks, D109 show a QR
// code. The others carry text fields separated by 0x1C: 1A01 load a working key, 1A02 PIN entry,
// 1A03 MAC, 1B01 wait for a card, 1C01 read the IC card.
package com.newland.me;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceDriver;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtypex.ble.BleConnParams;
import com.newland.mtypex.ble.BlueToothCallback;
import com.newland.mtypex.bluetooth.BlueToothV100ConnParams;
import com.newland.mtypex.command.BasicCommand;
import com.newland.mtypex.d.BaseTransport;
import com.newland.mtypex.d.Connection;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ME3xDriver implements DeviceDriver {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final String FS = String.valueOf((char) 0x1C);
    public static final long ANSWER_TIMEOUT_MS = 5000;

    public DeviceEventListener<ConnectionCloseEvent> closeListener;
    /** The readers of the device that took the last card (set by the card reader's open). */
    public volatile ModuleType[] lastReadModules;
    private BluetoothSocket socket;
    private Connection connection;
    private OutputStream out;
    private volatile boolean connected;
    private volatile boolean closing;
    private final LinkedBlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public synchronized Device connect(Context context, DeviceConnParams params, DeviceEventListener<ConnectionCloseEvent> listener) throws Exception {
        closeListener = listener;
        final DataInputStream in;
        if (params instanceof BleConnParams) {
            connection = new BlueToothCallback(null).connect(context, params);
            out = new ConnectionOutput(connection);
            in = new DataInputStream(new ConnectionInput(connection));
        } else {
            String address = ((BlueToothV100ConnParams) params).getAddress();
            socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            out = socket.getOutputStream();
            in = new DataInputStream(socket.getInputStream());
        }
        answers.clear();
        closing = false;
        connected = true;
        Thread reader = new Thread(() -> readLoop(in), "newland-reader");
        reader.setDaemon(true);
        reader.start();
        return new Device(this);
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void close() {
        closing = true;
        connected = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        if (connection != null) {
            connection.close();
        }
    }

    /** A transport's blocking reads as a stream: a read's time-out waits on; the link going down ends it. */
    static class ConnectionInput extends InputStream {
        final Connection connection;

        ConnectionInput(Connection connection) {
            this.connection = connection;
        }

        @Override
        public int read() throws IOException {
            byte[] b = new byte[1];
            return read(b, 0, 1) < 0 ? -1 : b[0] & 0xFF;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            while (true) {
                try {
                    return connection.read(b, off, Math.min(len, 1));
                } catch (BaseTransport.TransportException e) {
                    if (!e.timedOut) {
                        throw new IOException(e.getMessage());
                    }
                } catch (IOException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }
    }

    static class ConnectionOutput extends OutputStream {
        final Connection connection;

        ConnectionOutput(Connection connection) {
            this.connection = connection;
        }

        @Override
        public void write(int b) throws IOException {
            write(new byte[]{(byte) b});
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            connection.write(Arrays.copyOfRange(b, off, off + len));
        }
    }

    private void readLoop(DataInputStream in) {
        try {
            while (true) {
                byte[] frame = new byte[in.readUnsignedShort()];
                in.readFully(frame);
                answers.add(frame);
            }
        } catch (IOException e) {
            connected = false;
            if (closeListener != null) {
                closeListener.onEvent(new ConnectionCloseEvent(closing, closing ? null : e), null);
            }
        }
    }

    /** Sends one frame body and waits for the answer's body. */
    public synchronized byte[] exchange(byte[] body, long timeoutMs) {
        if (!connected) {
            throw new DeviceRTException(-1, "device not connected");
        }
        byte[] frame = new byte[body.length + 2];
        frame[0] = (byte) (body.length >> 8);
        frame[1] = (byte) body.length;
        System.arraycopy(body, 0, frame, 2, body.length);
        answers.clear();
        byte[] answer;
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
        return answer;
    }

    /** Runs one of the SDK's commands and gives its decoded answer. */
    public Object execute(BasicCommand command, long timeoutMs) {
        return command.unpackResponse(exchange(command.pack(), timeoutMs));
    }

    /** Sends a command with text fields and gives its answer's fields after the result code. */
    public String[] exchange(int command, long timeoutMs, String... fields) {
        byte[] text = String.join(FS, fields).getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[text.length + 2];
        body[0] = (byte) (command >> 8);
        body[1] = (byte) command;
        System.arraycopy(text, 0, body, 2, text.length);
        byte[] answer = BasicCommand.checkAnswer(exchange(body, timeoutMs));
        String[] rest = new String(answer, StandardCharsets.UTF_8).split(FS, -1);
        return rest.length > 0 && rest[0].isEmpty() ? Arrays.copyOfRange(rest, 1, rest.length) : rest;
    }
}
