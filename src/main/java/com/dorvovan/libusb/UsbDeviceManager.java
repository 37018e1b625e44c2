package com.dorvovan.libusb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.scf4a.Event;
import org.scf4a.EventRead;

/**
 * 名称:   UsbDeviceManager
 * 说明: usb管理类
 */
public class UsbDeviceManager {

    public UsbDeviceConnection mUsbDeviceConnection;
    /**
     * Static, so the last manager created sets the context and UsbManager for every instance.
     */
    public static Context mCurrentContext;
    public UsbDevice mUsbDevice;
    public UsbEndpoint usbOutEndpoint;// USB传输写数据

    public UsbEndpoint usbInEndpoint;// USB传输读数据

    public static UsbManager myUsbManager;
    /**
     * Intent used to request the USB permission.
     */
    public PendingIntent mPermissionIntent;
    public boolean isConnected = false;
    /**
     * This thread runs during a connection with a remote device. It handles all incoming data.
     */
    public ReadThread mReadThread;
    /**
     * This thread runs while attempting to make an outgoing connection with a device. It runs straight through; the connection either succeeds or fails.
     */
    public ConnectThread mConnectThread;
    public UsbPrefs prefs;

    /**
     * Indicates the current connection state.
     */
    public int mState;

    /**
     * Indicates service is not in a connection state.
     */
    static final int STATE_NONE = 0;

    /**
     * Indicates service is attempting to make an outgoing connection.
     */
    static final int STATE_CONNECTING = 1;

    /**
     * Indicates service is running an active connection.
     */
    static final int STATE_CONNECTED = 2;

    /**
     * Broadcast action for the USB permission result.
     */
    static final String ACTION_USB_PERMISSION = "com.dorvovan.libusb.USB_PERMISSION";

    /**
     * Only devices with this vendor and product id are opened.
     */
    public final int expectedVendorId = 0x294A;
    public final int expectedProductId = 0x3301;
    public int vendorId = 0;
    public int productId = 0;

    /**
     * Receiver for the USB permission result.
     */
    public final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String snrepAction = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(snrepAction)) {
                LogUtils.error("收到USB广播");
                // It is a good idea to synchronize when handling an Intent that could occur from multiple Activities.
                synchronized (this) {
                    mUsbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    boolean permissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    // Device has permission
                    if (permissionGranted) {
                        if (mUsbDevice != null) {
                            // Open the device and configure its interfaces.
                            configureInterfaces();
                        }
                    } else { // User refused connect
                        // Denied permission reports a disconnect through setState.
                        setState(STATE_NONE);
                    }
                }
            }
        }
    };

    /**
     * Constructor.
     *
     * @param context context used for the USB service and the preferences
     */
    public UsbDeviceManager(Context context) {
        mCurrentContext = context;
        // Preferences are created before the null check, so a null context fails here before the
        // log line is reached.
        prefs = new UsbPrefs(mCurrentContext);
        
        if (mCurrentContext == null) {
            LogUtils.debug("构造方法->USB还未连接，请先开启USB连接再重试");
            return;
        }
        myUsbManager = (UsbManager) mCurrentContext.getSystemService(Context.USB_SERVICE);
    }

    /**
     * Indicate that the connection attempt failed and the app has stopped connecting.
     */
    private void onConnectFailed() {
        LogUtils.error("connecttionFailed");
        // A failed connection only stops the threads; the state is left unchanged.
        interruptConnections();
    }

    /**
     * Called once the USB permission is granted. Opens the interfaces of the device, obtains their endpoints and, when they are usable,
     * starts the ReadThread.
     */
    private void configureInterfaces() {
        // Called either after permission is granted or directly when the device already has
        // permission.
        int interfaceCount = mUsbDevice.getInterfaceCount(); // Number of USB interfaces
        // The latest vendorId, productId and interfaceIndex are saved in SharedPreferences for repeat connections to the same device.
        int savedInterfaceIndex = prefs.getInt("interfaceIndex");
        LogUtils.info("interfaceCount = {} , savedInterfaceIndex= {}", interfaceCount, savedInterfaceIndex);
        //验证接口是否有用
        for (int i = 0; i < interfaceCount; i++) {

            LogUtils.error("count第{}次", i);
            // Each call closes the last connection, claims a fresh one and overwrites the endpoint
            // fields, so only the last interface opened is kept.
            openInterface(i, savedInterfaceIndex);

            // Interface 0 is opened but never used; results are checked only from index 1 on.
            if (i != 0) {
                LogUtils.error("合格count{}", interfaceCount);
                //发送广播
                EventBus.getDefault().post(new Event.USBInit(mUsbDeviceConnection, usbInEndpoint, usbOutEndpoint));
                if (mUsbDeviceConnection == null || usbOutEndpoint == null || usbInEndpoint == null) {
                    if (mUsbDeviceConnection == null)
                        LogUtils.error("connection为空");
                    if (usbInEndpoint == null)
                        LogUtils.error("inEndpoint为空");
                    if (usbOutEndpoint == null)
                        LogUtils.error("outEndpoint为空");
                    // With saved settings a failure ends the attempt; without them the loop goes
                    // on to the next interface.
                    if (savedInterfaceIndex != -1) {
                        LogUtils.debug("有保存过的参数，Usb连接失败");
                        onConnectFailed();
                        return;
                    }
                } else {
                    LogUtils.error("三个参数不为空");
                    // A saved configuration starts reading at the first usable interface and
                    // returns.
                    if (savedInterfaceIndex != -1) {
                        LogUtils.info("有保存过的参数，Usb连接成功");
                        synchronized (this) {
                            mConnectThread = null;
                        }

                        LogUtils.error("deviceId {}", mUsbDevice.getDeviceId());
                        startReadThread();
                        return;
                    } else {
                        LogUtils.info("vendorId = {},productId = {}, interfaceIndex = {}", vendorId, productId, i);
                        // A first-time success saves ids and index for the next connection. The
                        // loop keeps going, so a later usable interface restarts the reader and
                        // overwrites the saved index.
                        prefs.saveInt("vendorId", vendorId);
                        prefs.saveInt("productId", productId);
                        prefs.saveInt("interfaceIndex", i);
                        synchronized (this) {
                            // Remove temporary connection thread (only one connection thread can exist)
                            mConnectThread = null;
                        }

                        LogUtils.error("deviceId {}", mUsbDevice.getDeviceId());
                        startReadThread();
                    }
                }
            }
        }
    }

    /**
     * Registers the USB permission receiver and starts the USB connect thread.
     */
    public void startUsbListening() {
        // Cancel any thread attempting to make a connection
        if (mState == STATE_CONNECTING) {
            if (mConnectThread != null) {
                mConnectThread.interrupt();
                mConnectThread = null;
            }
        }
        // Cancel any thread currently running a connection
        if (mReadThread != null) {
            mReadThread.interrupt();
            mReadThread = null;
        }
        isConnected = false;
        // 注册接收者
        IntentFilter usbfilter = new IntentFilter(ACTION_USB_PERMISSION);
        // The receiver is registered on every call; stop unregisters it and ignores an
        // IllegalArgumentException.
        mCurrentContext.registerReceiver(permissionReceiver, usbfilter);
        LogUtils.info("注册广播接收者,并开启USB线程！");
        
        mConnectThread = new ConnectThread();
        mConnectThread.start();
        // The state is set after the thread starts, so the thread may finish before it changes to
        // connecting.
        setState(STATE_CONNECTING);
    }

    /**
     * Start the ReadThread to begin managing a connection.
     */
    public synchronized void startReadThread() {
        // Stops the connect thread and any old reader, then starts one new reader and reports
        // connected.
        LogUtils.info(" Socket Type = {}");
        // Cancel the thread that completed the connection
        if (mConnectThread != null) {
            mConnectThread.interrupt();
            mConnectThread = null;
        }

        // Cancel any thread currently running a connection
        if (mReadThread != null) {
            mReadThread.interrupt();
            mReadThread = null;
        }

        // Start the thread to manage the connection
        mReadThread = new ReadThread();
        mReadThread.start();

        setState(STATE_CONNECTED);
    }

    /**
     * Stop all threads and close the connection.
     */
    public void stop() {
        LogUtils.debug("stop");

        // Interrupt only raises a flag; the reader stops at its next loop check, at most about 100
        // ms later because of the transfer timeout.
        if (mConnectThread != null) {
            mConnectThread.interrupt(); // causes the thread to stop
            mConnectThread = null;
        }
        if (mReadThread != null) {
            mReadThread.interrupt(); // causes the thread to stop
            mReadThread = null;
        }
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.close();
        }

        // Unregister broadcast listeners
        unregisterPermissionReceiver();
        setState(STATE_NONE);
    }

    /**
     * Unregister our permission receiver.
     */
    public void unregisterPermissionReceiver() {
        try {
            mCurrentContext.unregisterReceiver(permissionReceiver);
            LogUtils.debug("注销广播接收者");
        } catch (IllegalArgumentException ex) {
            LogUtils.debug("unregisterReceiver error");
            ex.printStackTrace();
        }
    }

    /**
     * Set the current connection state and post it as an event.
     */
    private synchronized void setState(int state) {
        LogUtils.info("mState = {}, state = {} ", mState, state);
        mState = state;
        if (state == STATE_NONE) {
            LogUtils.error("onReceive Disconnect from device,error : DeviceDisConnected");
            isConnected = false;
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.DeviceDisConnected));
        } else if (state == STATE_CONNECTING) {
            LogUtils.debug("onReceive connecting the device");
            EventBus.getDefault().post(new Event.Connecting());
        } else if (state == STATE_CONNECTED) {
            LogUtils.debug("onReceive connected to device");
            isConnected = true;
            // A connected USB link is reported with the Bluetooth-connected event and empty
            // strings.
            EventBus.getDefault().post(new Event.BTConnected("", ""));
        } else {
            LogUtils.debug("onReceive Disconnect from device,error : ConnectInvokeFail");
            isConnected = false;
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
        }
    }

    /**
     * This thread runs while attempting to make an outgoing connection with a device. It runs straight through; the connection either succeeds or fails.
     */
    public class ConnectThread extends Thread {

        public int vendorId, productId, interfaceIndex;

        public ConnectThread() {
            // Missing preferences read as -1, which sends connectAppointDevice down the first-time
            // permission path.
            vendorId = prefs.getInt("vendorId");
            productId = prefs.getInt("productId");
            interfaceIndex = prefs.getInt("interfaceIndex");
            // This logs the manager's fields, not the saved values read above.
            LogUtils.error("vendorId {},productId {},interfaceIndex {}", UsbDeviceManager.this.vendorId, UsbDeviceManager.this.productId, interfaceIndex);
        }

        public void run() {
            try {
                // Concatenation calls toString on mConnectThread, which may still be null when the
                // thread starts.
                setName("ConnectThread" + mConnectThread);
                connectAppointDevice(vendorId, productId, interfaceIndex);
                // isConnected is still false while permission is pending, so a running request is
                // reported as disconnected.
                if (!isConnected) {
                    setState(STATE_NONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error("异常报connectionFailed");
                onConnectFailed();
                // After a failure the connection is tried once more; a second failure stops the
                // attempt.
                try {
                    connectAppointDevice(vendorId, productId, interfaceIndex);
                } catch (Exception retryException) {
                    retryException.printStackTrace();
                    onConnectFailed();
                }
            }
        }

    }

    /**
     * 自动连接上一次配置
     */
    public void connectAppointDevice(int vendorId, int productId, int interfaceIndex) {
        LogUtils.error("connectAppointDevice savedVendorId: {},savedProductId: {},savedInterfaceIndex: {}", vendorId, productId, interfaceIndex);
        // Look for the expected vendorId and productId among the USB devices the manager is aware of.
        HashMap<String, UsbDevice> deviceList = myUsbManager.getDeviceList();
        LogUtils.error("map size {}", deviceList.values());

        Iterator<UsbDevice> iterator = deviceList.values().iterator();
        while (iterator.hasNext()) {
            UsbDevice usbDevice = iterator.next();
            LogUtils.error("device {}", usbDevice.toString());

            // Stops scanning once a reader has reported connected.
            if (isConnected) {
                break;
            }

            if (usbDevice == null) {
                continue;
            }

            // If there is not yet a vendorId, productId, or interfaceIndex saved then we must ask the user for USB permission before continuing
            if (vendorId == -1 || productId == -1 || interfaceIndex == -1) {
                requestNotSavedPermission(usbDevice);
                continue;
            }

            if (expectedVendorId != usbDevice.getVendorId() || expectedProductId != usbDevice.getProductId()) {
                continue;
            }

            LogUtils.error("deviceVendorId {}", usbDevice.getVendorId());
            // Even though the vendorId and productId match, the device is only used if its device file exists.
            //获取Usb的各项参数
            if (new File(usbDevice.getDeviceName()).exists()) {
                requestSavedPermission(usbDevice);
                break;
            }
        }
    }

    /**
     * This is called if there is no saved Usb configuration. It checks the device and either configures its interfaces or requests the
     * USB permission.
     *
     * @param usbDevice the device to check
     */
    public void requestNotSavedPermission(UsbDevice usbDevice) {
        LogUtils.error("enter in requestNotSaveDevicePermission");
        // Overwrites the manager's fields that are saved to preferences when the connection
        // succeeds.
        vendorId = usbDevice.getVendorId();
        productId = usbDevice.getProductId();
        // Check with expected vendorId and productId
        if (expectedVendorId == vendorId && expectedProductId == productId) {
            // Check that the device file actually exists.
            if (new File(usbDevice.getDeviceName()).exists()) {
                LogUtils.error("deviceVenderId {}", usbDevice.getVendorId());
                mUsbDevice = usbDevice;
                if (myUsbManager.hasPermission(mUsbDevice)) {// 判断是否有权限
                    LogUtils.error("usb有权限");
                    configureInterfaces();
                } else {
                    LogUtils.error("usb 无权限");
                    // A request is sent only if permission is missing; the answer arrives later at
                    // permissionReceiver.
                    mPermissionIntent = PendingIntent.getBroadcast(mCurrentContext, 0, new Intent(ACTION_USB_PERMISSION), 0);
                    LogUtils.info("pendingIntent = {} ,usbDevice = {} ", mPermissionIntent, mUsbDevice);
                    myUsbManager.requestPermission(mUsbDevice, mPermissionIntent);
                }
            }
        }
    }

    /**
     * Interrupt any thread attempting to make a connection or currently running a connection.
     */
    public synchronized void interruptConnections() {
        // Cancel any thread attempting to make a connection
        if (mConnectThread != null) {
            LogUtils.debug("interrupt any thread attempting to make a connection");
            mConnectThread.interrupt();
            mConnectThread = null;
        }

        // Cancel any thread currently running a connection
        if (mReadThread != null) {
            LogUtils.debug("interrupt any thread currently running a connection");
            mReadThread.interrupt();
            mReadThread = null;
        }
    }

    /**
     * 请求已经保存过的权限
     *
     * @param usbDevice
     */
    public void requestSavedPermission(UsbDevice usbDevice) {
        LogUtils.error("enter in requestSavedDevicePermission");
        mUsbDevice = usbDevice;
        if (myUsbManager.hasPermission(mUsbDevice)) {// 判断是否有权限
            LogUtils.error("has usb permission");
            configureInterfaces();
        } else {
            LogUtils.error("has no usb permission");
            mPermissionIntent = PendingIntent.getBroadcast(mCurrentContext, 0, new Intent(ACTION_USB_PERMISSION), 0);
            myUsbManager.requestPermission(mUsbDevice, mPermissionIntent);
        }
    }

    public void openInterface(int index, int savedInterfaceIndex) {

        UsbInterface usbInterface = null;

        try {
            // A saved interface index other than -1 and 0 is used first; otherwise the given index is used.
            if (savedInterfaceIndex != -1 && savedInterfaceIndex != 0) {
                LogUtils.error("savedInterfaceIndex {}", savedInterfaceIndex);
                usbInterface = mUsbDevice.getInterface(savedInterfaceIndex);
            } else {
                usbInterface = mUsbDevice.getInterface(index);
            }

            // Given an interface, obtain its endpoint count.
            //得到当前接口的端点数
            int epCount = usbInterface.getEndpointCount();

            // Close the last connection, then open the device and claim the interface.
            // 和设备建立连接
            if (mUsbDeviceConnection != null) {
                mUsbDeviceConnection.close();
            }
            mUsbDeviceConnection = myUsbManager.openDevice(mUsbDevice);
            mUsbDeviceConnection.claimInterface(usbInterface, true);

            // For each endpoint in the current interface,
            // check to see if the endpoint is identified as an IN (0x80)
            // or OUT (0x00) endpoint.

            for (int i = 0; i < epCount; i++) {
                // When an interface has several endpoints of one direction, the last one found is
                // used.
                if (usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_OUT) {
                    LogUtils.error("获取OUT节点");
                    // Obtain and set the outEndpoint to be the endpoint
                    // which is identified as an OUT (0x00) endpoint.
                    // This will be the endpoint used to write to the device for this interface.
                    usbOutEndpoint = usbInterface.getEndpoint(i);
                } else if (usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_IN) {
                    LogUtils.error("获取IN节点");
                    // Obtain and set the inEndpoint to be the endpoint which is identified as an IN (0x80) endpoint.
                    // This will be the endpoint used to read from the device for this interface.
                    usbInEndpoint = usbInterface.getEndpoint(i);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            prefs.clear();
            startUsbListening();
        }

    }

    /**
     * This thread runs during a connection with a remote device. It handles all incoming data.
     */
    public class ReadThread extends Thread {

        public ReadThread() {
        }

        public void run() {
            LogUtils.info("BEGIN mConnectedThread--Keep listening to the InputStream while connected");
            // Buffer store for the stream
            int bytesRead;
            // Reads up to 2048 bytes with a 100 ms timeout; -1 means nothing came in, so the loop
            // tries again.
            byte[] buffer = new byte[2048];

            // Keep listening to the InputStream while connected
            while (!isInterrupted()) {
                try {
                    bytesRead = mUsbDeviceConnection.bulkTransfer(usbInEndpoint, buffer, 2048, 100);
                    if (bytesRead != -1) {
                        // Only the bytes received are copied out, so each event gets its own array
                        // of the exact length.
                        byte[] bytesReturn = new byte[bytesRead];
                        System.arraycopy(buffer, 0, bytesReturn, 0, bytesRead);
                        LogUtils.info("USB接收数据长度 {}，数据 {} ", bytesRead, ByteUtils.byteArray2HexStringWithSpace(bytesReturn));
                        EventBus.getDefault().post(new EventRead.L0ReadDone(bytesReturn));
                    }
                } catch (Exception e) {
                    // Any exception stops both threads without a state change or disconnect event.
                    interruptConnections();
                }
            }
        }
    }
}
