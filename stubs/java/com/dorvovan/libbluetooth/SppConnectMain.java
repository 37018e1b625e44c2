// Stand-in for the XGD reader SDK's Bluetooth classic transport (com.dorvovan.libbluetooth,
// vendor, not served): on the event bus it takes the SDK's SPP connect and disconnect requests,
// opens the RFCOMM (SPP) socket to the reader's address, posts what the reader sends as
// EventRead.L0ReadDone and the link's state (Connecting, BTConnected, Disconnected), and is the
// data hub's DataWriter on that socket (a block written, L0WriteDone; no link or a failed write,
// L0WriteFail).
package com.dorvovan.libbluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.dorvovan.common.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

import de.greenrobot.event.EventBus;

import oaf.datahub.DatahubInit;
import oaf.datahub.transport.DataWriter;

import org.scf4a.Event;
import org.scf4a.EventRead;
import org.scf4a.EventWrite;

public class SppConnectMain implements DataWriter {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final SppConnectMain instance = new SppConnectMain();

    private volatile BluetoothSocket socket;
    private volatile OutputStream out;
    private byte[] data;

    public static SppConnectMain getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        DatahubInit.getInstance().setTransport(this, false);
    }

    public void unRegister() {
        close();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @SuppressLint("MissingPermission")
    public void onEventBackgroundThread(Event.Connect event) {
        if (event.getType() != Event.ConnectType.SPP) {
            return;
        }
        close();
        EventBus.getDefault().post(new Event.Connecting());
        BluetoothDevice device;
        try {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(event.getMac());
            BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
            s.connect();
            out = s.getOutputStream();
            socket = s;
            final InputStream in = s.getInputStream();
            Thread reader = new Thread(() -> readLoop(s, in), "xgd-spp-reader");
            reader.setDaemon(true);
            reader.start();
        } catch (IOException | RuntimeException e) {
            LogUtils.error("SPP connect {}: {}", event.getMac(), e.getMessage());
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
            return;
        }
        EventBus.getDefault().post(new Event.BTConnected(device.getName(), device.getAddress()));
    }

    public void onEventBackgroundThread(Event.DisConnect event) {
        if (event.getType() == Event.ConnectType.SPP && socket != null) {
            close();
        }
    }

    private void readLoop(BluetoothSocket s, InputStream in) {
        byte[] buffer = new byte[1024];
        try {
            int n;
            while ((n = in.read(buffer)) >= 0) {
                if (n > 0) {
                    EventBus.getDefault().post(new EventRead.L0ReadDone(Arrays.copyOf(buffer, n)));
                }
            }
        } catch (IOException e) {
            LogUtils.debug("SPP link ended: {}", e.getMessage());
        }
        if (socket == s) {
            socket = null;
            out = null;
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.DeviceDisConnected));
        }
    }

    private void close() {
        BluetoothSocket s = socket;
        socket = null;
        out = null;
        if (s != null) {
            try {
                s.getInputStream().close();
                s.close();
            } catch (IOException ignored) {
            }
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.DeviceDisConnected));
        }
    }

    @Override
    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean send() {
        OutputStream o = out;
        if (o == null) {
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
            return false;
        }
        try {
            o.write(data);
            o.flush();
        } catch (IOException e) {
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
            return false;
        }
        EventBus.getDefault().post(new EventWrite.L0WriteDone());
        return true;
    }
}
