package com.pos.reader.link;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;

import java.util.ArrayList;

import app.bluetooth.scan.BluetoothCommander;
import app.card.apdu.AmountCommand;
import app.card.apdu.AuthorizationMessage;
import app.card.apdu.BalanceCommand;
import app.card.apdu.CardInfoCommand;
import app.card.apdu.CardInfoMessage;
import app.card.apdu.PacketCommand;
import app.card.apdu.QueryMessage;
import app.card.apdu.RecordCommand;
import app.card.apdu.RecordMessage;
import app.card.apdu.SimpleCommand;
import app.card.apdu.TagMapCommand;
import app.card.apdu.TagRequestCommand;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;

/**
 * The Bluetooth link of the terminal client: the terminal's commands (app.card.apdu, the secure
 * channel's ones under its keys) go over BluetoothCommander's RFCOMM link, one at a time, and each
 * answer goes to the command's LinkCallback; the link's state (connected, lost) goes to the
 * LinkStateListener.
 */
public class DeviceLink {

    public static final String TAG = "DeviceLink";
    public static final int STATE_FAILED = 0;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_DISCONNECTED = 6;

    public static DeviceLink instance;

    public final Context context;
    public final BluetoothCommander commander = BluetoothCommander.getInstance();
    public LinkStateListener stateListener;
    public String deviceAddress;
    public BroadcastReceiver linkReceiver;

    /** Progress and answer of one command; onResponse returns true once the answer is complete. */
    public interface LinkCallback {
        void onStart();

        boolean onResponse(byte[] recvData, String cmd);

        void onProgress(int progress);

        void onTimeout();
    }

    public interface LinkStateListener {
        void onLinkState(int linkState);
    }

    public interface DeviceListCallback {
        void onDevices(ArrayList<BluetoothDevice> devices);
    }

    public DeviceLink(Context context) {
        this.context = context;
    }

    public static synchronized DeviceLink getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceLink(context.getApplicationContext());
        }
        return instance;
    }

    public void initTerminal() {
        commander.initAdapter();
    }

    public void initPeripheral() {
        commander.ensureIoThread();
    }

    /** Tells the state listener when the terminal's link comes up or goes down. */
    public void initLinkListener() {
        if (linkReceiver != null) {
            return;
        }
        linkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (stateListener == null || device == null || !device.getAddress().equals(deviceAddress)) {
                    return;
                }
                stateListener.onLinkState(BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())
                        ? STATE_CONNECTED : STATE_DISCONNECTED);
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(linkReceiver, filter);
    }

    public void setLinkStateListener(LinkStateListener listener) {
        stateListener = listener;
    }

    public void connect(String address, boolean secure) {
        deviceAddress = address;
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            if (stateListener != null) {
                stateListener.onLinkState(STATE_FAILED);
            }
            return;
        }
        commander.initAdapter();
        commander.ensureIoThread();
        commander.connectDevice(address, secure);
    }

    public void close() {
        commander.stopIoThread();
    }

    public boolean isConnected() {
        return commander.ioThread != null && commander.ioThread.getConnectionState() >= 4;
    }

    public boolean isLinkReady() {
        return commander.isIoReady();
    }

    public String getConnectedAddress() {
        return commander.getConnectedAddress();
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /** Ends the command that waits for its answer, so that the next can go. */
    public void cancel() {
        commander.cancelPending();
    }

    /** Drops the command that waits and restarts the link's I/O, before the next call goes. */
    public void reset() {
        if (commander.ioThread != null) {
            commander.handler.dispatchMessage(Message.obtain(commander.handler, BluetoothCommander.MSG_RESET));
        }
    }

    public void stopDiscovery() {
        commander.stopDiscovery();
    }

    /** The terminals a discovery finds, reported as they come and when it ends. */
    public void listDevices(final DeviceListCallback callback) {
        commander.initAdapter();
        commander.foundDevices.clear();
        commander.deviceListener = callback::onDevices;
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(commander.discoveryReceiver, filter);
        commander.adapter.startDiscovery();
    }

    public void getTerminalInfo(int timeout, LinkCallback callback) {
        send("getTerminalInfo", TagMapCommand.buildRequest(), callback, timeout);
    }

    public void getPublicKey(int timeout, LinkCallback callback) {
        send("getPublicKey", SimpleCommand.buildRequest(), callback, timeout);
    }

    public void getRandom(String encryptedRandom, LinkCallback callback, int timeout) {
        send("getRandom", AmountCommand.buildRequest(encryptedRandom), callback, timeout);
    }

    public void restartTerminal(LinkCallback callback, int timeout) {
        send("restartTerminal", BalanceCommand.buildRequest(), callback, timeout);
    }

    public void sendPassword(LinkCallback callback, int timeout) {
        send("sendPassword", CardInfoCommand.buildRequest(), callback, timeout);
    }

    public void writeFirmware(int offset, byte[] block, LinkCallback callback, int timeout) {
        send("writeFirmware", PacketCommand.buildPacket(offset, block), callback, timeout);
    }

    public void verifyExchange(String first, String second, String third, LinkCallback callback, int timeout) {
        send("verifyExchange", AuthorizationMessage.buildAuthorizationRequest(first, second, third), callback, timeout);
    }

    public void beginTrade(int flag, String transactionNum, String transactionAmount, byte transactionType,
                           LinkCallback callback, int timeout) {
        send("beginTrade", RecordMessage.buildTransactionRequest(flag, transactionNum, transactionAmount, transactionType),
                callback, timeout);
    }

    public void getReadLog(int transType, LinkCallback callback, int timeout) {
        send("getReadLog", RecordCommand.buildRecordRequest(transType), callback, timeout);
    }

    public void loadWorkKey(int function, String userKey, String pin, String mac, LinkCallback callback, int timeout) {
        send("loadWorkKey", TagRequestCommand.buildTagRequest(function, userKey, pin, mac), callback, timeout);
    }

    public void calculateMac(int flag, byte[] data, LinkCallback callback, int timeout) {
        send("calculateMac", QueryMessage.buildQueryRequest(flag, data), callback, timeout);
    }

    public void calculatePinBlock(String cn, String workingKey, String keyIndex, String blockFormat, int keyType,
                                  LinkCallback callback, int timeout) {
        send("calculatePinBlock", CardInfoMessage.buildCardInfoRequest(cn, workingKey, keyIndex, blockFormat, keyType),
                callback, timeout);
    }

    /** One command over the link; a command that can't go (no link, or one still waits) times out at once. */
    private void send(final String cmd, byte[] request, final LinkCallback callback, int timeout) {
        Logger.log(TAG, cmd + ": " + HexCodec.toHex(request));
        if (timeout > 0) {
            commander.timeoutMs = timeout;
        }
        boolean sent = commander.sendCommand(request, new BluetoothCommander.CommandCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public boolean onResponse(byte[] response) {
                return callback.onResponse(response, cmd);
            }

            @Override
            public void onTimeout() {
                callback.onTimeout();
            }

            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }
        });
        if (!sent) {
            callback.onTimeout();
        }
    }
}
