// Stand-in for the Landi communication SDK's channel manager (not served by any registry).
// BLUETOOTH opens an RFCOMM (SPP) socket to the reader and exchanges one command frame for one
// answer frame; each frame on the wire is a two-byte big-endian length followed by the command
// or answer bytes (the APDU-like frames BaseCommandCell builds and parses). A first answer byte
// of 0xCE... with length 2 is a progress message and does not end the exchange.
// The audio channel (MELLEVEL) has no stand-in: opening it fails.
package com.landicorp.robert.comm.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.robert.comm.adapter.CommParameter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

public class CommunicationManagerBase {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public enum CommunicationMode { MODE_DUPLEX, MODE_MASTERSLAVE }

    public enum DeviceCommunicationChannel { BLUETOOTH, MELLEVEL }

    /** Device search results; the Bluetooth name is the reader's model and serial. */
    public interface DeviceSearchListener {
        void discoverOneDevice(DeviceInfo deviceInfo);

        void discoverComplete();
    }

    /** Error codes given to onError: the link broke (20) or could not be used (21). */
    public static final int ERROR_LINK_BROKEN = 20;
    public static final int ERROR_LINK_FAILED = 21;

    public static class LogCtrl {
        public int level;

        public void setDebugLevel(int level) {
            this.level = level;
        }
    }

    private static final LogCtrl logCtrl = new LogCtrl();

    public static LogCtrl getLogCtrl() {
        return logCtrl;
    }

    public static CommunicationManagerBase getInstance(DeviceCommunicationChannel channel, Context context) {
        return new CommunicationManagerBase(channel, context);
    }

    private static volatile BroadcastSearch search;

    /** Lists bonded devices, then scans; results come through the adapter's discovery. */
    public static void searchDevices(DeviceSearchListener listener, boolean searchBT, boolean searchBLE, long msTimeout, Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            listener.discoverComplete();
            return;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            listener.discoverOneDevice(new DeviceInfo(device.getAddress(), device.getName(), DeviceCommunicationChannel.BLUETOOTH));
        }
        search = new BroadcastSearch(listener);
        adapter.startDiscovery();
    }

    public static void stopSearchDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        BroadcastSearch s = search;
        search = null;
        if (s != null) {
            s.listener.discoverComplete();
        }
    }

    private static class BroadcastSearch {
        final DeviceSearchListener listener;

        BroadcastSearch(DeviceSearchListener listener) {
            this.listener = listener;
        }
    }

    public final DeviceCommunicationChannel channel;
    public final Context context;
    private BluetoothSocket socket;
    private OutputStream out;
    private volatile CommunicationCallBack exchangeCallback;
    private volatile CommunicationCallBack linkCallback;
    /** The last exchange's callback also hears of a link lost between exchanges. */
    private volatile CommunicationCallBack lastCallback;
    private final java.util.concurrent.ScheduledExecutorService timer = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "landi-comm-timer");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean connected;
    private final Object sendLock = new Object();
    private Thread reader;

    public CommunicationManagerBase(DeviceCommunicationChannel channel, Context context) {
        this.channel = channel;
        this.context = context;
    }

    public int openDevice(String identifier, CommParameter cp, CommunicationCallBack callBack, CommunicationMode mode) {
        if (channel != DeviceCommunicationChannel.BLUETOOTH) {
            return -1;
        }
        return openDevice(identifier, callBack, mode);
    }

    /** Returns 0 when the socket is connected, -1 otherwise. */
    public synchronized int openDevice(String identifier, CommunicationCallBack callBack, CommunicationMode mode) {
        if (channel != DeviceCommunicationChannel.BLUETOOTH) {
            return -1;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || identifier == null || !BluetoothAdapter.checkBluetoothAddress(identifier)) {
            return -1;
        }
        try {
            BluetoothDevice device = adapter.getRemoteDevice(identifier);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            out = socket.getOutputStream();
            final InputStream in = socket.getInputStream();
            linkCallback = callBack;
            connected = true;
            reader = new Thread(() -> readLoop(in), "landi-comm-reader");
            reader.setDaemon(true);
            reader.start();
            return 0;
        } catch (IOException | SecurityException e) {
            connected = false;
            return -1;
        }
    }

    private void readLoop(InputStream in) {
        DataInputStream din = new DataInputStream(in);
        try {
            while (connected) {
                int len = din.readUnsignedShort();
                byte[] data = new byte[len];
                din.readFully(data);
                synchronized (sendLock) {
                    // waits for the exchange that sent the command to return
                }
                CommunicationCallBack cb = exchangeCallback;
                if (cb == null) {
                    continue;
                }
                if (len == 2 && (data[0] & 0xFF) == 0xCE) {
                    cb.onProgress(data);
                } else {
                    exchangeCallback = null;
                    cb.onReceive(data);
                }
            }
        } catch (IOException e) {
            if (connected) {
                connected = false;
                CommunicationCallBack cb = exchangeCallback != null ? exchangeCallback : lastCallback != null ? lastCallback : linkCallback;
                exchangeCallback = null;
                if (cb != null) {
                    cb.onError(ERROR_LINK_BROKEN, "连接断开");
                }
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Sends one frame; the answer goes to callBack. Returns 0 when sent, -2 when not. An answer is
     * handed on only after this returns, so the caller is waiting for it by then.
     */
    public int exchangeData(List<Byte> data, long timeout, final CommunicationCallBack callBack) {
        if (!connected) {
            return -2;
        }
        byte[] frame = new byte[data.size() + 2];
        frame[0] = (byte) (data.size() >> 8);
        frame[1] = (byte) data.size();
        for (int i = 0; i < data.size(); i++) {
            frame[i + 2] = data.get(i);
        }
        synchronized (sendLock) {
            exchangeCallback = callBack;
            if (callBack != null) {
                lastCallback = callBack;
            }
            try {
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                exchangeCallback = null;
                return -2;
            }
            if (callBack != null) {
                callBack.onSendOK();
                if (timeout > 0) {
                    timer.schedule(() -> {
                        if (exchangeCallback == callBack) {
                            exchangeCallback = null;
                            callBack.onTimeout();
                        }
                    }, timeout, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
            }
            return 0;
        }
    }

    public int exchangeData(List<Byte> data, long timeout) {
        return exchangeData(data, timeout, null);
    }

    public void cancelExchange() {
        exchangeCallback = null;
    }

    public void breakOpenProcess() {
        closeDevice();
    }

    public synchronized void closeDevice() {
        connected = false;
        exchangeCallback = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void closeResource() {
        socket = null;
        out = null;
    }

    /** Firmware download has no stand-in: it always fails with -1. */
    public void downLoad(String packageName, DownloadCallback callback) {
        callback.onDownloadError(-1);
    }
}
