/*
 * Wraps one Android BLE GATT connection so each GATT operation can be run as a blocking call.
 * connect and the read, write, discover and disconnect wrappers first call beginWait, which clears
 * the shared waitResult and records the operation name. They then start the asynchronous GATT call
 * and poll in awaitResult until GattCallback stores a status through notifyWait, or until a
 * timeout, the cancel flag or a disconnect stores a negative code. Only one operation can be
 * awaited at a time, because waitResult and waitFuncName are single shared fields guarded by lock.
 * Bytes from characteristic notifications are appended to receiveQueue.
 */
package com.mf.mpos.message.comm;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BluetoothDeviceHelper {
    public Context context;

    public Handler mainHandler = null;
    /**
     * Handler on a dedicated HandlerThread started in the constructor; getHandler hands it out.
     */
    public final Handler workHandler;

    public final String logTag = "BluetoothDeviceHelper";

    public BluetoothDevice device = null;

    /**
     * Receives the GATT events for gatt; getGatt replaces it with a fresh instance whenever it has
     * to open a new connection.
     */
    public GattCallback gattCallback = new GattCallback();
    public BluetoothGatt gatt = null;

    /**
     * Set by connect and by the connection-state callback, and cleared on disconnect; isConnected
     * reports it.
     */
    public boolean connected = false;

    /**
     * Result of the operation being awaited: null while pending, a GATT status or connection state
     * stored by a callback, or -1 cancelled, -2 disconnected, -3 timed out.
     */
    public Object waitResult = null;
    /**
     * Name of the operation being awaited, without the trailing 2; notifyWait accepts only
     * callbacks whose flag string contains it.
     */
    public String waitFuncName = null;
    /**
     * Zero-length array used only as the monitor for waitResult and waitFuncName.
     */
    public byte[] lock = new byte[0];

    /**
     * Bytes from characteristic notifications, appended in arrival order by
     * onCharacteristicChanged.
     */
    public ConcurrentLinkedQueue<Byte> receiveQueue = new ConcurrentLinkedQueue<Byte>();

    public BluetoothDeviceHelper(Context ctx) {
        device = null;
        context = ctx;
        mainHandler = new Handler(context.getMainLooper());
        HandlerThread handlerThread = new HandlerThread(logTag);
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());

    }

    private void log(String s) {
        Log.v(logTag, s);
    }

    public BluetoothDevice getDevice2() {
        return device;
    }

    /**
     * Resolves the address through the default adapter; this must happen before connect or any
     * other call that goes through getDevice2, since those dereference device.
     */
    public void setDeviceAddress(String address) {
        device = getRemoteDevice2(address);
    }

    /**
     * Asks the system BluetoothManager for the GATT profile state of the current device.
     */
    public int getConnectionState2() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        int status = bluetoothManager.
                getConnectionState(getDevice2(), BluetoothProfile.GATT);
        log("getConnectionState " + status);
        return status;
    }

    public BluetoothDevice getRemoteDevice2(String address) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager.getAdapter().getRemoteDevice(address);
    }

    /**
     * Polls every 100 ms until a callback stores a result, the timeout passes or
     * TaskControl.cancelled is set, so a 5000 ms wait makes at most about 50 checks. On the main
     * thread it does not sleep at all and stores 0. When the loop ends without a result, the
     * cancel flag gives -1 and otherwise -3, so each branch ends with a code.
     */
    private Object awaitResult(int timeoutMillis) {
        if (isMainThread()) {
            log(waitFuncName + " waitret not end (MainThread!!!)");
            waitResult = 0;
        } else {
            long startTime = System.currentTimeMillis();
            while (System.currentTimeMillis() - startTime < timeoutMillis &&
                    waitResult == null &&
                    !com.dorvafen.control.TaskControl.cancelled)
                sleepMs(100);
            if (waitResult != null)
                log(waitFuncName + " waitret end " + waitResult.toString());
            else if (com.dorvafen.control.TaskControl.cancelled) {
                log(waitFuncName + " waitret end  cancel");
                markWaitCancelled();
            } else {
                log(waitFuncName + " waitret end  timeout");
                markWaitTimeout();
            }
        }
        return waitResult;
    }

    /**
     * Wait used by the read, write and RSSI wrappers: one second.
     */
    private Object waitDefault() {
        return awaitResult(1000);
    }

    private void sleepMs(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores -3 so a wait that ran out is told apart from a status delivered by a callback.
     */
    public void markWaitTimeout() {
        synchronized (lock) {
            waitResult = -3;
        }
    }

    public void markWaitCancelled() {
        synchronized (lock) {
            waitResult = -1;
        }
    }

    /**
     * Called from the disconnect callback, so a wait for any other operation ends at once with -2
     * instead of running to its timeout.
     */
    public void markWaitDisconnected() {
        synchronized (lock) {
            waitResult = -2;
        }
    }

    public boolean isConnected() {
        log(connected ? "isConnected true" : "isConnected false");
        return connected;
    }

    /**
     * Must run before the GATT call it guards, so a callback that arrives quickly finds the name
     * already set. Frame 1 of the stack trace is the method that called beginWait, and if that is
     * waitret, frame 2 is used instead.
     */
    public void beginWait() {
        synchronized (lock) {
            waitResult = null;
            StackTraceElement[] ee = new Exception().getStackTrace();
            waitFuncName = new Exception().getStackTrace()[1].getMethodName();
            if (waitFuncName.compareTo("waitret") == 0)
                waitFuncName = ee[2].getMethodName();
            // The wrappers are named after the GATT call with a "2" added; the callbacks give the
            // GATT call's own name.
            waitFuncName = waitFuncName.replaceAll("2$", "");
            log(waitFuncName + " waitret begin");
        }

    }

    /**
     * Drops a callback whose flag does not contain the awaited name, for example a late write
     * callback while discoverServices is pending, so it cannot end the wrong wait. The flag
     * connect|disconnect contains both names, so the state callback serves either wait.
     */
    private void notifyWait(String methodName, int newState) {
        synchronized (lock) {
            log(waitFuncName + " setwaitret " + methodName + " " + Integer.toString(newState));
            if (waitFuncName == null || methodName.indexOf(waitFuncName) == -1) {
                log("setwaitret2 error !!! newState=" + newState + " waitfuncname=" + waitFuncName + " flag=" + methodName);
            } else
                waitResult = newState;
        }
    }

    /**
     * Compares the current thread id with the main looper's thread id; awaitResult uses it to
     * avoid sleeping on the main thread.
     */
    public boolean isMainThread() {
        long tid = Thread.currentThread().getId();
        long mainthreadId = context.getMainLooper().getThread().getId();
        return tid == mainthreadId;
    }

    /**
     * Closes any earlier connection, opens a new one with autoConnect set and waits up to five
     * seconds. Only a stored 2 (BluetoothProfile.STATE_CONNECTED) sets connected here; a
     * disconnect stores 0 or -2 and a timeout -3, which leaves the flag as the callbacks set it.
     */
    public boolean connect() {
        beginWait();
        if (gatt != null) {
            gatt.close();
            connected = false;
        }
        gatt = getDevice2().connectGatt(context, true, gattCallback);
        if (gatt != null) {
            log("connectGatt " + getDevice2().getAddress());
            Object o = awaitResult(5000);
            if (o != null && ((Integer) o) == 2) {
                connected = true;
            }
        }
        return isConnected();
    }

    /**
     * Waits up to one second for the disconnect callback, but closes and drops gatt whatever the
     * result, so the return is true whenever a connection object existed.
     */
    public boolean disconnect2() {
        if (gatt != null) {
            beginWait();
            getGatt().disconnect();

            log("disconnect " + getGatt().getDevice().getAddress());
            awaitResult(1000);
            getGatt().close();
            gatt = null;
            connected = false;
        }
        return !isConnected();
    }

    /**
     * Starts service discovery and waits up to five seconds; true only when the discovery callback
     * reports GATT_SUCCESS, while a timeout (-3), cancel (-1) or disconnect (-2) gives false.
     */
    public boolean discoverServices2() {
        beginWait();
        boolean ret = getGatt().discoverServices();
        if (ret) {
            int Ret = (int) awaitResult(5000);
            if (Ret == BluetoothGatt.GATT_SUCCESS)
                ret = true;
            else
                ret = false;
        }
        log("discoverServices " + ret);
        return ret;
    }

    /**
     * Goes through getGatt, which first opens a connection if none exists.
     */
    public void close2() {
        log("close " + getGatt().getDevice().getAddress());
        getGatt().close();
    }

    /**
     * Returns only whether the RSSI read started; it waits for the callback but ignores its
     * status, and the RSSI value is only logged.
     */
    public boolean readRemoteRssi2() {
        beginWait();
        boolean ret = getGatt().readRemoteRssi();
        log("readRemoteRssi " + ret);
        if (ret)
            waitDefault();
        return ret;
    }

    /**
     * Opens a connection with autoConnect and a fresh callback when none exists, so every wrapper
     * that calls it has a connection object; this path does not wait for the connection to come
     * up.
     */
    public BluetoothGatt getGatt() {
        if (gatt == null) {
            gattCallback = new GattCallback();
            gatt = getDevice2().connectGatt(context, true, gattCallback);
        }
        return gatt;
    }

    /**
     * 是否同一个设备
     */

    public boolean isSameDevice(BluetoothDevice dev) {
        // Compares the two Bluetooth address strings for an exact match.
        return getDevice2().getAddress().compareTo(dev.getAddress()) == 0;
    }

    public Handler getHandler() {
        return workHandler;
    }

    /**
     * Looks up the cached service and, while it is missing, runs discovery up to three times,
     * checking again before each run; if it is never found that is four lookups and three
     * discoveries, and null is returned.
     */
    public BluetoothGattService getService2(UUID uuid) {
        BluetoothGattService service = getGatt().getService(uuid);
        for (int i = 3; service == null && i > 0; i--) {
            service = getGatt().getService(uuid);
            if (service == null)
                discoverServices2();
        }
        log("getService " + uuid.toString() + " " + (service != null));
        return service;
    }

    /**
     * Only changes whether this side delivers notifications for the characteristic; no callback is
     * awaited.
     */
    public boolean setNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        boolean ret = getGatt().
                setCharacteristicNotification(characteristic, enable);
        log("setCharacteristicNotification enable " + enable + " ret = " + ret);
        return ret;
    }

    /**
     * Waits one second for the descriptor-write callback; true only when the write started and the
     * callback reported GATT_SUCCESS.
     */
    public boolean writeDescriptor2(BluetoothGattDescriptor descriptor) {
        beginWait();
        boolean ret = getGatt().writeDescriptor(descriptor);
        log("writeDescriptor " + ret);
        if (ret)
            ret = ((int) waitDefault()) == BluetoothGatt.GATT_SUCCESS;
        return ret;
    }

    /**
     * Logs the value being sent, then waits one second; any stored code other than GATT_SUCCESS,
     * including a negative wait code, gives false.
     */
    public boolean writeCharacteristic2(BluetoothGattCharacteristic characteristic) {
        beginWait();
        boolean ret = getGatt().writeCharacteristic(characteristic);
        log("writeCharacteristic value=" + bytesToHex(characteristic.getValue()) + " ret=" + ret);
        if (ret) {
            Object o = waitDefault();
            int Ret = (int) o;
            if (Ret == BluetoothGatt.GATT_SUCCESS)
                ret = true;
            else
                ret = false;
        }
        return ret;
    }

    /**
     * Like readRemoteRssi2, it reports only that the read started; the read status is waited for
     * but not checked, and the callback only logs the value.
     */
    public boolean readDescriptor2(BluetoothGattDescriptor descriptor) {
        beginWait();
        boolean ret = getGatt().readDescriptor(descriptor);
        log("readDescriptor " + ret);
        if (ret) {
            waitDefault();
        }
        return ret;
    }

    /**
     * True only when the read started and the callback reported GATT_SUCCESS; the value read stays
     * in the characteristic.
     */
    public boolean readCharacteristic2(BluetoothGattCharacteristic characteristic) {
        beginWait();
        boolean ret = getGatt().readCharacteristic(characteristic);
        log("readCharacteristic " + ret);
        if (ret) {
            Object o = waitDefault();
            int Ret = (int) o;
            if (Ret == BluetoothGatt.GATT_SUCCESS)
                ret = true;
            else
                ret = false;
        }
        return ret;
    }

    /**
     * Formats bytes as two uppercase hex digits each inside brackets, for logging; with start 0 it
     * covers len bytes, so the bytes 1 and 171 give [01AB].
     */
    public String bytesToHex(byte[] bytes,int start,int len) {
        StringBuffer str = new StringBuffer();
        str.append("[");
        for (int j = start; j < len - start; j++) {
            str.append(String.format("%02X",bytes[j]));
        }
        str.append("]");
        return str.toString();
    }

    /**
     * Returns the text null for a null array, so logging a missing value does not throw.
     */
    public String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        return bytesToHex(bytes, 0, bytes.length);
    }

    /**
     * Maps each GATT callback to the flag string that notifyWait matches against the awaited
     * operation name.
     */
    public class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, final int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            log("onConnectionStateChange status=" + status + " newState=" + newState);
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    log("STATE_CONNECTED");
                    connected = true;
                    break;
                case BluetoothProfile.STATE_CONNECTING:
                    log("STATE_CONNECTING");
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    log("STATE_DISCONNECTING");
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    log("STATE_DISCONNECTED");
                    connected = false;
                    break;
            }
            // Stored before notifyWait so that a wait for another operation, whose name the
            // connection flag does not contain, still ends with -2; for a pending connect or
            // disconnect wait, notifyWait then replaces it with the state, 0.
            if (newState == BluetoothProfile.STATE_DISCONNECTED)
                markWaitDisconnected();
            notifyWait("connect|disconnect", newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            log("onServicesDiscovered status=" + status);
            notifyWait("discoverServices", status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            log("onCharacteristicRead status = " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                log(bytesToHex(characteristic.getValue()));
            }
            notifyWait("readCharacteristic", status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            log("onCharacteristicWrite status=" + status);
            notifyWait("writeCharacteristic", status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            log("onDescriptorRead status=" + status + ":");
            if (status == BluetoothGatt.GATT_SUCCESS)
                log(bytesToHex(descriptor.getValue()));
            notifyWait("readDescriptor", status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            log("onDescriptorWrite status=" + status);
            if (status == BluetoothGatt.GATT_SUCCESS)
                log(bytesToHex(descriptor.getValue()));
            notifyWait("writeDescriptor", status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            log("onReadRemoteRssi" + " rssi=" + rssi + " status=" + status);
            notifyWait("readRemoteRssi", status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            log("onReliableWriteCompleted status=" + status);
            notifyWait("executeReliableWrite", status);
        }

        /**
         * Appends the notified bytes in order while holding the queue's monitor.
         */
        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            log("onCharacteristicChanged:" + bytesToHex(characteristic.getValue()));
            byte[] buf = characteristic.getValue();
            synchronized (receiveQueue) {
                for (int i = 0; i < buf.length; i++) {
                    receiveQueue.add(buf[i]);
                }
            }
            log("onCharacteristicChanged: queueData size = " + receiveQueue.size());
        }
    }


}
