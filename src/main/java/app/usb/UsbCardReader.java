/*
 * Adapts a USB smart-card reader to DeviceLink.ProtocolListener. Each request method builds an
 * APDU with an app.card.apdu builder and hands it to sendApdu. sendApdu sends it through the
 * shared UsbDeviceManager on a worker thread and posts the reply to timeoutHandler. The handler
 * passes replies to the pending command's listener and, when a reply is rejected, runs a
 * one-second countdown that ends in onTimeout. The BroadcastReceiver follows attach, detach and
 * permission broadcasts and reports STATE_CONNECTED or STATE_DISCONNECTED to the listener.
 * Connection state lives in UsbDeviceManager's static flags, so all instances see the same values.
 */
package app.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;

import app.card.apdu.AmountCommand;
import app.card.apdu.AuthorizationMessage;
import app.card.apdu.CardInfoCommand;
import app.card.apdu.CardInfoMessage;
import app.card.apdu.QueryMessage;
import app.card.apdu.RecordCommand;
import app.card.apdu.RecordMessage;
import app.card.apdu.SimpleCommand;
import app.card.apdu.TagMapCommand;
import app.card.apdu.TagRequestCommand;
import app.connection.DeviceLink;
import app.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.util.Logger;

public class UsbCardReader implements DeviceLink.ProtocolListener {

    /**
     * Singleton from UsbDeviceManager.getInstance; onDestroy sets it to null.
     */
    public UsbDeviceManager deviceManager = null;
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 3;
    public static final String logTag = "";
    public static final int MSG_TIMEOUT = 11;
    public static final int MSG_RESPONSE = 12;
    /**
     * The single command in flight. Each sendApdu replaces it, and the handler reads it for both
     * countdown ticks and replies.
     */
    public PendingCommand pending;
    /**
     * Connection-state listener, which may be null; sendApdu, the receiver and
     * connectIfDisconnected each check for null before calling it.
     */
    public DeviceLink.LinkStateListener callback;
    public Context context;

    /**
     * Registering the receiver also makes a first permission request and connection attempt. A
     * reader already plugged in may therefore connect before any listener exists, and
     * setConnectionListener covers this by reporting the current state at once.
     */
    public UsbCardReader(Context context) {
        this.context = context;
        deviceManager = UsbDeviceManager.getInstance(context);
        registerUsbReceiver(context);
    }


    /**
     * Setting cancelled stops further reply handling. remainingSeconds is the countdown value,
     * which the handler decrements once per MSG_TIMEOUT tick.
     */
    public class PendingCommand {
        public boolean cancelled;
        public byte[] command;
        public int remainingSeconds;
        public DeviceLink.LinkCallback listener;

        public PendingCommand(byte[] command, DeviceLink.LinkCallback listener) {
            this.command = command;
            this.listener = listener;
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Clean up resources
        deviceManager.release();
        // release clears the static UsbManager, so findDevice and openConnection return false
        // until the next getInstance fetches it again.
        deviceManager = null;
        // Unregisters using the receiver reference before the field is set to null.
        context.unregisterReceiver(usbReceiver);
        usbReceiver = null;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void authenticate(String firstField, String secondField, String thirdField,
                             DeviceLink.LinkCallback listener, int timeoutMs) {
        // Like the other request methods, this only builds the APDU; delivery, reply and timeout
        // all go through sendApdu and timeoutHandler.
        byte[] request = AuthorizationMessage.buildAuthorizationRequest(firstField, secondField, thirdField);
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void setPairing(String address, boolean enable) {
    }

    @Override
    public void scan(DeviceLink.DeviceListCallback callback) {
    }

    @Override
    public void requestData(int timeoutMs, DeviceLink.LinkCallback listener) {
        byte[] request = SimpleCommand.buildRequest();
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void sendData(int type, byte[] data, DeviceLink.LinkCallback listener, int timeoutMs) {
    }

    @Override
    public void sendCommand(int transactionType, String firstField, String secondField, byte flag,
                            DeviceLink.LinkCallback listener, int timeoutMs) {
        byte[] request = RecordMessage.buildTransactionRequest(transactionType, firstField, secondField, flag);
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void readData(String amount, DeviceLink.LinkCallback listener, int timeoutMs) {
        byte[] request = AmountCommand.buildRequest(amount);
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void listen(DeviceLink.LinkCallback listener, int timeoutMs) {
        byte[] request = CardInfoCommand.buildRequest();
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public boolean isConnected() {
        return UsbDeviceManager.connected;
    }

    @Override
    public void receive(int timeoutMs, DeviceLink.LinkCallback listener) {
        byte[] request = TagMapCommand.buildRequest();
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void sendPacket(int queryType, byte[] queryData,
                           DeviceLink.LinkCallback listener, int timeoutMs) {
        byte[] request = QueryMessage.buildQueryRequest(queryType, queryData);
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void setConnectionListener(DeviceLink.LinkStateListener listener) {
        this.callback = listener;
        // Reports the static connected flag immediately, so a listener set after the connection
        // still learns the state.
        listener.onResult(UsbDeviceManager.connected ? STATE_CONNECTED : STATE_DISCONNECTED);
    }

    @Override
    public void reset() {
    }

    @Override
    public void cancelOperation() {
        // Removing queued MSG_TIMEOUT messages stops the countdown. cancelled makes the handler
        // drop a reply still coming from the worker thread, and the next sendApdu creates a new,
        // uncancelled pending command.
        timeoutHandler.removeMessages(MSG_TIMEOUT);
        if (pending != null) {
            pending.cancelled = true;
        }
    }

    @Override
    public void sendEncrypted(int tag, String firstField, String secondField, String thirdField,
                              DeviceLink.LinkCallback listener, int timeoutMs) {
        byte[] request = TagRequestCommand.buildTagRequest(tag, firstField, secondField, thirdField);
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void waitForResponse(int recordIndex, DeviceLink.LinkCallback listener, int timeoutMs) {
        byte[] request = RecordCommand.buildRecordRequest(recordIndex);
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void startTransaction(String firstField, String secondField, String thirdField, String fourthField,
                                 int option, DeviceLink.LinkCallback listener, int timeoutMs) {
        byte[] request = CardInfoMessage.buildCardInfoRequest(firstField, secondField, thirdField, fourthField, option);
        sendApdu(request, listener, timeoutMs);
    }

    @Override
    public void execute(DeviceLink.LinkCallback listener, int timeoutMs) {
    }

    /**
     * When disconnected it reports STATE_DISCONNECTED instead of sending. Otherwise it stores the
     * command with the timeout cut to whole seconds (15000 ms gives 15; 900 ms gives 0, so the
     * first countdown tick times out). It calls onSuccess before anything is sent and does the
     * blocking USB work on a new thread. It returns false on both paths, so results reach callers
     * only through the listeners.
     */
    private boolean sendApdu(final byte[] command, DeviceLink.LinkCallback callback, int timeout) {
        // sends APDU
        Logger.log(logTag, "USB send command : " + HexCodec.toHex(command));

        if (!UsbDeviceManager.connected) {
            if (this.callback != null) {
                this.callback.onResult(STATE_DISCONNECTED);
            }
            return false;
        }
        pending = new PendingCommand(command, callback);
        pending.remainingSeconds = timeout / 1000;

        callback.onSuccess();
        // Offset 4 and a count of length − 6 leave out the first four and last two bytes of the
        // built command; a 20-byte command yields bytes 4–17.
        final byte[] apdu = ByteArrayUtil.subArray(command, 4, command.length - 4 - 2);

        Logger.log(logTag, "" + HexCodec.toHex(apdu));

        // Copied to a final local so the thread keeps the manager held at send time, even if
        // onDestroy later sets the field to null.
        final UsbDeviceManager manager = deviceManager;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = manager.sendCommand(apdu);
                Logger.log(logTag, "transmitApdu i: " + i);

                try {
                    // The fixed 300 ms pause sits between the bulk write and the bulk read, and
                    // the read itself may wait up to UsbDeviceManager.TIMEOUT_MS.
                    Thread.sleep(300L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                byte[] response = manager.receive();
                String responseStr = HexCodec.toHex(response);
                // Drops the 10-byte frame header, so the listener sees only the payload; receive
                // always returns at least the header.
                byte[] payload = ByteArrayUtil.subArray(response, 10, response.length - 10);

                Logger.log(logTag, "USB receive data :" + responseStr);

                // Posting moves the listener callbacks off the worker thread onto the handler's
                // Looper thread.
                timeoutHandler.obtainMessage(MSG_RESPONSE, payload).sendToTarget();
            }
        }).start();
        return false;
    }

    /**
     * The no-argument constructor binds it to the Looper of the thread that constructs
     * UsbCardReader. Only a rejected reply starts the countdown. Example with remainingSeconds 2:
     * onProgress(2) 300 ms after the rejection, onProgress(1) a second later, then onTimeout after
     * another second.
     */
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TIMEOUT:
                    if (pending == null) return;
                    if (pending.remainingSeconds == 0) {
                        pending.listener.onTimeout();
                        timeoutHandler.removeMessages(MSG_TIMEOUT);
                    } else {
                        pending.listener.onProgress(pending.remainingSeconds);
                        timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 1000);
                        pending.remainingSeconds--;
                    }
                    break;
                case MSG_RESPONSE:
                    if (pending.cancelled) return;
                    byte[] data = (byte[]) msg.obj;
                    // checkResponse decides completion. true stops the countdown and marks the
                    // command done, so any later reply is ignored. false starts the countdown
                    // without issuing another read, so the listener next hears from progress or
                    // timeout ticks.
                    if (pending.listener.checkResponse(data, logTag)) {
                        timeoutHandler.removeMessages(MSG_TIMEOUT);
                        if (pending != null) pending.cancelled = true;
                    } else {
                        timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 300);
                    }
                    break;
            }
        }
    };


    public BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Detach clears both static flags before the listener check, so the shared state is
            // updated even when no listener is set.
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDeviceManager.initialized = false;
                UsbDeviceManager.connected = false;

                if (callback == null) return;

                callback.onResult(STATE_DISCONNECTED);
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                requestUsbPermission(context);
            } else if ("com.android.example.USB_PERMISSION".equals(action)) {
                connectIfDisconnected();
            }
        }
    };

    private void registerUsbReceiver(Context context) {

        // Fetches the same singleton the constructor already stored; requestUsbPermission below
        // needs deviceManager to be set.
        deviceManager = UsbDeviceManager.getInstance(context);

        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("com.android.example.USB_PERMISSION");
        context.registerReceiver(usbReceiver, filter);

        requestUsbPermission(context);
    }

    private void requestUsbPermission(Context context) {

        UsbManager mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0,
                new Intent("com.android.example.USB_PERMISSION"), 0);

        // The permission dialog is requested only when an earlier findDevice has stored a device.
        // On a fresh manager the device is null, so only connectIfDisconnected runs, and its
        // findDevice stores the device for the next request.
        if (deviceManager.getDevice() != null) {
            Logger.log(logTag, "******9999");
            mUsbManager.requestPermission(deviceManager.getDevice(), mPermissionIntent);
        }

        // The connection attempt runs right after the request, before the user answers. Without
        // permission, openConnection fails and the later permission broadcast retries.
        connectIfDisconnected();
    }

    /** Connects a reader that isn't connected yet and tells the connection listener how it went. */
    private void connectIfDisconnected() {
        // Does nothing when already connected, so repeated broadcasts don't rerun the init
        // sequence; the attempt still happens when no listener is set.
        if (!UsbDeviceManager.connected) {
            boolean flag = deviceManager.connect();
            if (callback == null) return;
            if (flag) {
                callback.onResult(STATE_CONNECTED);
            } else {
                callback.onResult(STATE_DISCONNECTED);
            }
        }

    }

    public boolean isInitialized() {
        // connect sets this static flag to true, a failed connect leaves it unchanged, and only
        // detach handling clears it.
        return UsbDeviceManager.initialized;
    }
}
