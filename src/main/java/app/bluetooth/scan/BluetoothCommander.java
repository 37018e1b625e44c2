/*
 * Runs one request and response exchange at a time through a Bluetooth I/O object, times each
 * exchange out with a self-rescheduling tick, and collects nearby unpaired devices found by
 * discovery. sendCommand records a PendingCommand, writes the payload through ioThread and starts
 * a chain of MSG_TICK messages. The main-looper handler then either passes a MSG_RESPONSE to the
 * pending command's callback or counts the ticks down to onTimeout. pendingCommand, the handler's
 * tickCount and ioThread's connection state are shared by sendCommand, cancelPending and the
 * handler. adapter must be set by initAdapter or isBluetoothEnabled, and ioThread by
 * ensureIoThread, before the methods that use them are called.
 */
package app.bluetooth.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.card.sdk.reader.util.HexCodec;
import app.io.reader.common.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BluetoothCommander {
    public static BluetoothCommander instance;
    public static final String TAG = "c";

    /**
     * Creates the shared instance on the first call and returns it on later calls; the public
     * static instance field can also be read or replaced directly.
     */
    public static BluetoothCommander getInstance() {
        if (instance == null) {
            instance = new BluetoothCommander();
        }
        return instance;
    }

    public void stopDiscovery() {
        // Requires adapter to have been set by initAdapter or isBluetoothEnabled.
        adapter.cancelDiscovery();
    }

    /**
     * Per-command state: retriesLeft is counted down by MSG_TICK, sentTime drives the in-flight
     * check in sendCommand, and responded lets a new command replace this one before timeoutMs has
     * passed.
     */
    public class PendingCommand {
        public String textPayload;
        public byte[] payload;

        public CommandCallback callback;

        public int retriesLeft;
        public long sentTime;

        public boolean responded;

        public PendingCommand(String textPayload, CommandCallback callback) {
            this.textPayload = textPayload;
            this.callback = callback;
            // With the default timeoutMs of 100000 this gives 100; because of integer division,
            // any timeoutMs below 1000 gives 0.
            retriesLeft = timeoutMs / 1000 ;
        }

        public PendingCommand(byte[] payload, CommandCallback callback) {
            this.payload = payload;
            this.callback = callback;
            retriesLeft = timeoutMs / 1000 ;
        }
    }


    public final Handler handler = new Handler(Looper.getMainLooper()) {
        // Shared across commands and not reset when a new command starts, so the first decrement
        // for a new command can come after fewer than six ticks.
        public int tickCount;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Passes arg1 to every registered ProgressListener.
                case MSG_PROGRESS: {
                    for (int i = 0; i < progressListeners.size(); i++) {
                        progressListeners.get(i).notifyProgress(msg.arg1);
                    }
                }
                break;

                // Decodes the hex text and posts it back as a response after a short delay
                case MSG_SEND:
                    // arg1 is carried over to the response message. The decoded bytes then reach
                    // the pending command's callback like any device reply, and they are dropped
                    // if no command is pending when they arrive.
                    String hexCode = (String) msg.obj;
                    byte[] data = HexCodec.fromHex(hexCode);
                    Message ackMsg = Message.obtain();
                    ackMsg.what = MSG_RESPONSE;
                    ackMsg.obj = data;
                    ackMsg.arg1 = msg.arg1;

                    handler.sendMessageDelayed(ackMsg, 200);
                    break;

                case MSG_CONNECTED: {
                    // Stores the name and address from the message bundle; getConnectedName and
                    // getConnectedAddress return them.
                    connectedName = msg.getData().getString(KEY_DEVICE_NAME);
                    connectedAddress = msg.getData().getString(KEY_DEVICE_ADDRESS);
                }
                break;

                case MSG_RESET: {
                    // Drops the pending command and stops the tick chain, so no onTimeout fires
                    // for it afterwards; the state is set to 0 and then 1, the same pair
                    // sendCommand sets when it finds state 1.
                    ioThread.setConnectionState(0);
                    ioThread.setConnectionState(1);
                    handler.removeMessages(MSG_TICK);
                    pendingCommand = null;
                }
                break;

                case MSG_RETRY: {
                    // Same cleanup as MSG_RESET, but the state is set to 6 instead.
                    ioThread.setConnectionState(6);
                    handler.removeMessages(MSG_TICK);
                    pendingCommand = null;
                }
                break;

                case MSG_TICK: {
                    // A tick with no pending command ends the tick chain, because no further
                    // MSG_TICK is posted.
                    PendingCommand cmd = pendingCommand;
                    if (cmd == null) {
                        return;
                    }

                    tickCount++;
                    // Ticks arrive every 300 ms and every sixth one removes one unit, which is
                    // about 1.8 s per unit. Starting from 100, retriesLeft reaches 0 after 600
                    // ticks, roughly 180 s after the first tick.
                    if (tickCount % 6 == 0) {
                        cmd.retriesLeft--;
                        tickCount = 0;
                    }
                    Logger.log(getTag(),"mLastCmd.count : "+pendingCommand.retriesLeft);
                    cmd = pendingCommand;
                    // While units remain, the count is reported through onProgress and the next
                    // tick is scheduled; at zero, onTimeout is called, the chain stops and the
                    // state is set to 4.
                    if (cmd.retriesLeft != 0) {
                        cmd.callback.onProgress(cmd.retriesLeft);
                        handler.sendEmptyMessageDelayed(MSG_TICK, 300);
                    } else {
                        cmd.callback.onTimeout();
                        ioThread.setConnectionState(4);
                    }
                    break;
                }

                case MSG_RESPONSE: {
                    // A reply that arrives when no command is pending is ignored.
                    byte[] response = (byte[]) msg.obj;
                    PendingCommand cmd = pendingCommand;
                    if (cmd == null) {
                        return;
                    }

                    Logger.log(getTag(), "doResponse");
                    // Only a true return from onResponse ends the exchange: ticking stops,
                    // responded is set so sendCommand accepts the next command at once, and the
                    // CURRENT_CMD_KEY entry in cmdStore is set to null. On false, ticking
                    // continues and a later response can still complete the command. In both cases
                    // the state is set to 4.
                    if (cmd.callback.onResponse(response)) {
                        handler.removeMessages(MSG_TICK);
                        cmd = pendingCommand;
                        if (cmd != null) {
                            cmd.responded = true;
                        }
                        cmdStore.put(CURRENT_CMD_KEY,null);
                    }
                    ioThread.setConnectionState(4);
                }
                break;
            }
        }
    };

    /**
     * Listeners notified by MSG_PROGRESS; they are added with addProgressListener and the list is
     * set to null by release.
     */
    public ArrayList<ProgressListener> progressListeners = new ArrayList();

    public interface ProgressListener {
        void notifyProgress(int progress);
    }

    /**
     * These static accessors let the anonymous classes in this file, the tick Runnable and
     * discoveryReceiver, reach the instance's fields.
     */
    private static Handler getHandler(BluetoothCommander commander) {
        return commander.handler;
    }

    private static ArrayList getFoundDevices(BluetoothCommander commander) {
        return commander.foundDevices;
    }

    public ArrayList<BluetoothDevice> foundDevices = new ArrayList<>();

    private static BlueToothCallback getIoThread(BluetoothCommander commander) {
        return commander.ioThread;
    }

    private static String setConnectedName(BluetoothCommander commander, String name) {
        commander.connectedName = name;
        return name;
    }


    private static String setConnectedAddress(BluetoothCommander commander, String address) {
        commander.connectedAddress = address;
        return address;
    }

    private static String getTag() {
        return TAG;
    }

    private static Map getCmdStore(BluetoothCommander commander) {
        return commander.cmdStore;
    }

    /**
     * The what codes dispatched by handler.
     */
    public final static int MSG_PROGRESS = 1;
    public final static int MSG_SEND = 2;
    public final static int MSG_STATE = 3;
    public final static int MSG_CONNECTED = 4;
    public final static int MSG_RESET = 5;
    public final static int MSG_RETRY = 6;
    public final static int MSG_RESPONSE = 10;
    public final static int MSG_TICK = 11;

    /**
     * MSG_ACK and MSG_ERROR share their values with MSG_SEND and MSG_STATE, so a message sent with
     * MSG_ACK is handled as MSG_SEND.
     */
    public static final int MSG_ACK = 2;
    public static final String CURRENT_CMD_KEY = "current_cmd";
    public static final int MSG_ERROR = 3;

    /**
     * Bundle keys read by the MSG_CONNECTED case.
     */
    public static final String KEY_DEVICE_NAME = "device_name";
    public static final String KEY_DEVICE_ADDRESS = "device_address";
    public static final String KEY_TOAST = "toast";
    /**
     * When the adapter is off, the I/O object is dropped, so sendCommand returns false until
     * ensureIoThread creates a new one. When the adapter is on and the I/O state is 0, the
     * existing object is restarted.
     */
    public void checkAdapterState() {
        if (!adapter.isEnabled()) {
            ioThread = null;
        } else if (ioThread != null && ioThread.getConnectionState() == 0) {
            ioThread.restart();
        }
    }

    /**
     * Creates the I/O object only once, passing it handler.
     */
    public void ensureIoThread() {
        if (ioThread == null) {
            ioThread = new BlueToothCallback(handler);
        }
    }

    /**
     * Timeout budget in milliseconds: it is divided by 1000 to get retriesLeft and compared
     * against sentTime in sendCommand's in-flight check.
     */
    public int timeoutMs = 100000;

    public boolean sendCommand(byte[] payload, CommandCallback callback) {
        if (ioThread == null) {
            return false;
        }

        // State 1 is refused: the state is set to 0 and then 1, and the caller gets false and has
        // to try again.
        int ioState = ioThread.getConnectionState();
        if (ioState == 1) {
            ioThread.setConnectionState(0);
            ioThread.setConnectionState(1);
            return false;
        }

        // An earlier command blocks a new one until it has responded or until timeoutMs has passed
        // since its sentTime. For example, with 100000, a call made 30 s after an unanswered
        // command returns false, while a call made 100 s after it goes ahead.
        if (pendingCommand != null) {
            if (System.currentTimeMillis() - pendingCommand.sentTime < timeoutMs
                    && !pendingCommand.responded) {
                ioThread.setConnectionState(5);
                ioThread.setConnectionState(4);
                return false;
            }
        }

        // This check runs after the state checks, so an empty payload can still change the I/O
        // state before it is rejected.
        if (payload.length == 0 || callback == null) {
            return false;
        }

        // Replaces any earlier pending command; from now on the handler delivers responses and
        // ticks only to the new callback.
        pendingCommand = new PendingCommand(payload, callback);
        pendingCommand.sentTime = System.currentTimeMillis();
        pendingCommand.callback.onStart();

        ioThread.write(payload);
        // Removes ticks left over from an earlier command so that only one tick chain runs; the
        // first new tick is posted 50 ms after the write.
        handler.removeMessages(MSG_TICK);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getHandler(BluetoothCommander.this).sendEmptyMessageDelayed(MSG_TICK, 0);
            }
        }, 50);

        return true;
    }

    public interface CommandCallback {
        void onStart();

        boolean onResponse(byte[] response);

        void onTimeout();

        void onProgress(int progress);
    }

    public String connectedName = null;
    public String connectedAddress = null;
    public Map<String, byte[]> cmdStore = new HashMap<>();

    public String getConnectedAddress() {
        return connectedAddress;
    }

    /**
     * Null until initAdapter runs; isBluetoothEnabled sets it on demand, and getScanMode returns 0
     * while it is null.
     */
    public BluetoothAdapter adapter = null;

    public String getConnectedName() {
        return connectedName;
    }


    public boolean isBluetoothEnabled() {
        if (adapter == null) {
            initAdapter();
        }
        return adapter.isEnabled();
    }

    public boolean isIoReady() {
        // True only when the I/O state is 4, the value the handler sets after a response or a
        // timeout.
        return ioThread != null && ioThread.getConnectionState() == 4;
    }
    public BlueToothCallback ioThread = null;
    public PendingCommand pendingCommand;
    public DeviceListListener deviceListener;

    public void initAdapter() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }


    public interface DeviceListListener {
        void onDevicesFound(ArrayList<BluetoothDevice> devices);
    }

    /**
     * Shuts down the I/O object and drops both listener references; ioThread itself stays
     * assigned.
     */
    public void release() {
        if (ioThread != null) {
            ioThread.shutdown();
        }
        progressListeners = null;
        deviceListener = null;

    }

    public void stopIoThread() {
        if (ioThread != null) {
            ioThread.shutdown();
        }
    }

    /**
     * The BroadcastReceiver that listens for discovered devices and
     * passes the found devices to the device listener.
     */

    public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only two actions are handled: ACTION_FOUND adds a new matching device, and
            // ACTION_DISCOVERY_FINISHED reports the whole list; any other action is ignored.
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // If it's already paired, skip it, because it's been paired
                // we will only list the unpaired devices
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    // Only devices that have a name starting with BJC are kept.
                    if (device.getName() != null && device.getName().startsWith("BJC")) {
                        // Devices are compared by name, not by address, so two devices with the
                        // same name count as one; a new device is added and reported at once. The
                        // first device found takes the else branch and is reported by the call at
                        // the end of the method.
                        if (getFoundDevices(BluetoothCommander.this).size() != 0) {
                            boolean known = false;
                            for (int i = 0; i < getFoundDevices(BluetoothCommander.this).size(); i++) {
                                if (((BluetoothDevice) getFoundDevices(BluetoothCommander.this).get(i)).getName().equals(
                                        device.getName())) {
                                    known = true;
                                    break;
                                }
                            }
                            //如果不含有，添加进去
                            if (!known) {
                                getFoundDevices(BluetoothCommander.this).add(device);
                                getDeviceListener(BluetoothCommander.this).onDevicesFound(getFoundDevices(BluetoothCommander.this));
                            }
                            return;
                        } else {
                            getFoundDevices(BluetoothCommander.this).add(device);
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (!BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                return;
            }
            getDeviceListener(BluetoothCommander.this).onDevicesFound(getFoundDevices(BluetoothCommander.this));
        }
    };

    private static DeviceListListener getDeviceListener(BluetoothCommander commander) {
        return commander.deviceListener;
    }

    private static ArrayList getProgressListeners(BluetoothCommander commander) {
        return commander.progressListeners;
    }


    public void connectDevice(String address, boolean secure) {
        // Get the BluetoothDevice object
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // Attempt to connect to the device
        ioThread.connect(device, secure);
    }

    public void cancelPending() {
        // Does nothing unless the I/O state is 4.
        if (!isIoReady()) {
            return;
        }
        if (pendingCommand != null) {
            // Setting responded lets the next sendCommand go ahead without waiting for timeoutMs.
            // Removing MSG_TICK and MSG_SEND stops the timeout chain and any MSG_SEND not yet
            // handled, but a MSG_RESPONSE already queued is still delivered.
            pendingCommand.responded = true;
        }
        handler.removeMessages(MSG_TICK);
        handler.removeMessages(MSG_SEND);


        ioThread.setConnectionState(4);
    }

    public void addProgressListener(BluetoothCommander.ProgressListener dialog) {
        progressListeners.add(dialog);
    }


    public void setDeviceListener(DeviceListListener listener) {
        this.deviceListener = listener;
    }



    /**
     * Returns 0 when no adapter has been set.
     */
    public int getScanMode() {
        if (adapter != null) {
            return adapter.getScanMode();

        }else{
            return 0;
        }
    }
}
