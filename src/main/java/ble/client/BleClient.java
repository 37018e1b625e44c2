/*
 * Manages one Bluetooth LE GATT link. It scans for devices, connects by MAC address, and exchanges
 * framed commands by writing a characteristic in 20-byte chunks and waiting for reply packets. The
 * blocking methods poll private flags in sleep loops. Code outside this class changes those flags
 * only through the static accessors, and a GattCallback built with this client receives the GATT
 * events. A transfer runs exchangeData, which repeats receiveResponse (send, then wait for one
 * packet) and reads byte 9 of frameHeader to decide whether more packets follow. Timeouts are kept
 * in BleConfig through static calls, so setting one affects later calls too.
 */
package ble.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import ble.gatt.config.BleConfig;
import ble.gatt.config.GattUuids;
import ble.gatt.util.BleUtil;
import ble.gatt.util.DeviceCache;
import ble.gatt.util.FrameUtil;
import ble.gatt.util.HexUtil;
import ble.gatt.util.ReflectUtil;
import ble.gatt.util.ScanResult;
import device.api.DeviceTask;

import java.util.ArrayList;

public class BleClient implements DeviceTask<Boolean, Context, Object> {
    /**
     * Default system adapter, fetched once per client; used for scanning and for resolving MAC
     * addresses in connectDevice.
     */
    private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private Context context;
    /**
     * Package-visible and also set through setNotifyCharacteristic; connectDevice nulls it before
     * each new connection.
     */
    BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Set when writeData starts. receiveResponse measures its timeout from this value, so moving
     * it forward with setLastActivityTime lengthens the wait for a reply.
     */
    private long lastActivityTime;
    /*当前的 GATT 连接*/
    private BluetoothGatt gatt;
    /*GATT 事件回调*/
    private BluetoothGattCallback gattCallback = new GattCallback(this);
    /**
     * writeData returns false while this is null. connectDevice nulls it before each connection,
     * so sending works only after it has been set again for the new link.
     */
    BluetoothGattCharacteristic writeCharacteristic;
    private long lastPollTime;
    /*表示连接流程正在进行当中*/
    private boolean connecting = false;
    /**
     * Changed and read only through setDiscovering and isDiscovering.
     */
    private boolean discovering = false;
    /**
     * isConnected needs both servicesReady and linkUp, while disconnectAndWait waits only for
     * linkUp to drop.
     */
    private boolean servicesReady = false;
    private boolean linkUp = false;
	/*连接是否失败*/
    private boolean failed = false;
    /*写入数据是否挂起（等待写入完成）*/
    private boolean writePending = false;
    /**获取到数据**/
    private boolean responseReady = false;
    /**
     * Latest reply packet; receiveResponse copies its first responseLength bytes to the caller
     * once responseReady is also set.
     */
    private byte[] response;
    /**
     * exchangeData reads byte 9 of this header to tell a single packet from the first, middle or
     * last of a series; writeData clears it before each send.
     */
    private byte[] frameHeader = null;
    /**
     * Reset to 0 by writeData and grown through addReceivedLength.
     */
    private int receivedLength = 0;
    private int responseLength = 0;
    /**
     * Static, so all clients share one cache. Each reset replaces it, and ScanHandler threads
     * reach it through getCache.
     */
    private static DeviceCache cache = null;
    /*打印日志时的标签*/
    private String tag = BleClient.class.getSimpleName();

    public String getVersion() {
        return BleInfo.VERSION;
    }

    /**蓝牙扫描回调，配合 BluetoothAdapter.startLeScan 使用*/
   private BluetoothAdapter.LeScanCallback scanCallback = new ScanCallback(this);

    /**
     * Clears scan state and stops any scan, then sets the UUIDs in GattUuids through static calls,
     * so building a client overwrites UUIDs set for any other client.
     */
    public BleClient() {
        reset();
        // The first two arguments are the same UUID, so the primary and secondary service share
        // it; the last is the standard Client Characteristic Configuration descriptor UUID.
        configureUuids("49535343-FE7D-4AE5-8FA9-9FAFD205E455", "49535343-FE7D-4AE5-8FA9-9FAFD205E455",
                "49535343-1E4D-4BD9-BA61-23C647249616", "49535343-8841-43F4-A8D4-ECBE34729BB3",
                "00002902-0000-1000-8000-00805f9b34fb");
    }

    // ==============================以下为初始化，配置过程==============================

    /**
     * 配置蓝牙所用的各项 UUID，始终返回 false
     */
    private boolean configureUuids(String notifyServiceGuid, String readServiceGuid, String writeGuid, String writeServiceGuid, String descriptorGuid){
        // Arguments reach the setters by position, not by their names: the third sets the read
        // characteristic and the fourth the write characteristic. If a setter throws, the later
        // ones are skipped and the exception is only printed.
        try{
            GattUuids.setPrimaryServiceUuid(notifyServiceGuid);
            GattUuids.setSecondaryServiceUuid(readServiceGuid);
            GattUuids.setReadCharacteristicUuid(writeGuid);
            GattUuids.setWriteCharacteristicUuid(writeServiceGuid);
            GattUuids.setDescriptorUuid(descriptorGuid);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    // ==============================接口实现==============================
    private synchronized boolean reset(){
        //初始化缓存
        cache = new DeviceCache();
        //清空已扫描到的设备，再停止扫描
        BleUtil.clearScannedDevices();
        // Both scanned-device lists are emptied and the LE scan is stopped; reaching the end
        // always yields true.
        DeviceCache.devices.clear();
        adapter.stopLeScan(scanCallback);
        return true;
    }

    /**
     * Ignores both arguments and only resets scan state, returning reset's true.
     */
    @Override
    public Boolean process(Context param, Object... args){return reset();}

    /**
     * Holds the lock for the whole call, so no exchange or connect on this client can run during
     * the one-second busy wait or the following exchange of up to 3000 ms.
     */
    @Override
    public boolean cancel(){
        try {
            synchronized(this){
                byte[] reply = new byte[300];
                // exchangeData replaces this zero with its own 3000 ms response timeout, so the
                // zero is in force only during the busy wait.
                BleConfig.setResponseTimeout(0L) ;
                /*返回自开机以来经过的毫秒数*/
                long startTime = SystemClock.elapsedRealtime();
                //忙等 1 秒
                while(SystemClock.elapsedRealtime() - startTime <= 1000);
                // Null input makes writeData send FrameUtil.DEFAULT_FRAME_HEADER. The result counts as a
                // successful cancel only when the reply is exactly 10 bytes and its first byte is
                // 0x81.
                int result = exchangeData(null, 0, reply, 3000L, true);
                // Only a positive result, meaning a reply arrived, is logged as hex; negative
                // error codes skip the log.
                if(result>0) Log.d(tag, "cancel return" + HexUtil.bytesToHexPrefix(reply, result));
                return(result==10 && HexUtil.bytesToHexPrefix(reply, 1).equals("81"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Accepts only a String MAC; anything else, including null, is logged and rejected. The wait
     * uses the timeout already stored in BleConfig, which connectWithTimeout then stores back
     * unchanged.
     */
    @Override
    public boolean connect(Object mac){
        if (!(mac instanceof String))
        {
            logError("连接失败:连接是传入的mac不是String类型");
            return false;
        }
        return connectWithTimeout((String)mac, getTimeout());
        }

    /**
     * Returns the byte count of the full reply or a negative code from exchangeData: -3 for any
     * send, receive or timeout failure, -4 for bad buffers, -6 and -7 for header values, -1 for an
     * exception.
     */
    @Override
    public int transfer(byte[] in, int length, byte[] out, long times) {return exchangeData(in, length, out, times, false);}

    /**
     * Returns null both for an array that is not exactly four elements and when a cast or the
     * invoked method throws, so null does not tell failure apart from a method that returned null.
     */
    @Override
    /**反射执行方法
        objects = {类名（String），实例对象，方法参数数组，参数类型数组}*/
    public Object execute(Object[] objects){
        if (objects == null || objects.length != 4) {
            return null;
        }
        try  // 直接反射执行某个对象的某个方法
        {
            return ReflectUtil.invokeMethod((String)objects[0], objects[1], (Object[])objects[2], (Class[])objects[3]);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Disconnects and returns true once linkUp is clear, waiting up to 8 seconds.
     */
    @Override
    /**断开蓝牙连接（等待返回断开连接状态）*/
    public boolean isAvailable(){return disconnectAndWait();}

    // ==============================自实现接口==============================
    /**当前是否已连接*/
    public boolean isConnected() {
        // A link whose services are not ready counts as not connected, so receiveResponse then
        // returns -1.
        return linkUp && servicesReady;
    }

    /**
     * Holds the lock for the whole scan, so connects and transfers on this client wait until it
     * ends. Returns null for a non-positive wait, for no results or on an exception, never an
     * empty array.
     */
    public BluetoothDevice[] scanDevices(long waitTime)
    {
        synchronized (this) {
            try{
                if (waitTime <= 0L) {
                    Log.d(this.tag, "扫描超时时间设置有误");
                    return null;
                }
                BleUtil.clearScannedDevices();
                DeviceCache.devices.clear();
                Log.d(this.tag, "scan started.");
                long startTime = SystemClock.elapsedRealtime();
                //找到 ble 设备时 onLeScan 回调被调用
                this.adapter.startLeScan(this.scanCallback);
                // Sleeps in 200 ms steps, so the scan can run up to about 200 ms past waitTime;
                // for waitTime 1000 it sleeps five times. An interrupt is printed and the loop
                // goes on.
                while (SystemClock.elapsedRealtime() - startTime < waitTime) {
                    try{
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                this.adapter.stopLeScan(this.scanCallback);
                Log.d(this.tag, "scan finished.");
                //获取扫描到的 ble 设备集合
                ArrayList<ScanResult> scanResults = DeviceCache.devices;
                if ((scanResults == null) || (scanResults.size() == 0)) {
                    return null;
                }
                //初始化ble设备数组以及长度
                BluetoothDevice[] devices = new BluetoothDevice[scanResults.size()];
                // Keeps only the BluetoothDevice of each ScanResult, in list order.
                for (int i = 0; i < scanResults.size(); i++) {
                    devices[i] = scanResults.get(i).getDevice();
                }
                return devices;
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads the shared connect timeout that applyTimeout writes.
     */
    private long getTimeout() {
        return BleConfig.getWaitTimeout();
    }

    /**
     * Logs only when logging is enabled through setDebug and the message has non-blank text.
     */
    public void logError(String message) {
        if (BleConfig.getEnabled() && message != null && message.trim().length() != 0) {
            Log.e(this.tag, message);
        }
    }
    /*
    连接，并检测连接结果
    */
    private synchronized boolean connectWithTimeout(String device, long time)
    {
        // Stores time first so getTimeout returns it. The first attempt gets at most 6000 ms, and
        // when time is longer a second wait on the same GATT gets the rest: for 10000,
        // connectDevice gets 6000 ms and waitForConnection 4000 ms; for 3000 there is one 3000 ms
        // attempt. A failed phase can also spend up to 8 seconds in disconnectAndWait, so the
        // total can exceed time.
        if (time <= 0L) {
            Log.e(this.tag, "蓝牙连接超时设置有误");
            return false;
        }
        // 初始化延迟时间
        applyTimeout(time);
        // 首次连接最多等待 6 秒
        boolean connecting = connectDevice(device, Math.min(getTimeout(), 6000L));
        if ((!connecting) && (getTimeout() > 6000L)) {
            // 用剩余时间等待连接结果
            connecting = waitForConnection(getTimeout() - 6000L);
            return connecting;
        }
        return connecting;
    }

    /**
     * These static accessors are the only way code outside this class reads or changes the private
     * connection, write and response state that the wait loops poll.
     */
    public static boolean setConnecting(BleClient client, boolean value) {
        client.connecting = value;
        return value;
    }

    public static byte[] setResponse(BleClient client, byte[] value) {
        client.response = value;
        return value;
    }

    public static BluetoothGattCharacteristic getNotifyCharacteristic(BleClient client) {
        return client.notifyCharacteristic;
    }

    public static boolean setServicesReady(BleClient client, boolean value) {
        client.servicesReady = value;
        return value;
    }

    public static BluetoothGattCharacteristic getWriteCharacteristic(BleClient client) {
        return client.writeCharacteristic;
    }

    public static boolean setFailed(BleClient client, boolean value) {
        client.failed = value;
        return value;
    }

    public static boolean isServicesReady(BleClient client) {
        return client.servicesReady;
    }

    public static boolean setDiscovering(BleClient client, boolean value) {
        client.discovering = value;
        return value;
    }

    public static boolean isLinkUp(BleClient client) {
        return client.linkUp;
    }

    public static boolean setWritePending(BleClient client, boolean value) {
        client.writePending = value;
        return value;
    }

    public static boolean isDiscovering(BleClient client) {
        return client.discovering;
    }

    public static boolean setResponseReady(BleClient client, boolean value) {
        client.responseReady = value;
        return value;
    }

    public static int getResponseLength(BleClient client) {
        return client.responseLength;
    }

    public static byte[] getFrameHeader(BleClient client) {
        return client.frameHeader;
    }

    public static int getReceivedLength(BleClient client) {
        return client.receivedLength;
    }

    public static byte[] getResponse(BleClient client) {
        return client.response;
    }

    public static int setResponseLength(BleClient client, int value) {
        client.responseLength = value;
        return value;
    }

    public static long setLastActivityTime(BleClient client, long value) {
        client.lastActivityTime = value;
        return value;
    }

    public static BluetoothGatt setGatt(BleClient client, BluetoothGatt value) {
        client.gatt = value;
        return value;
    }

    public static BluetoothGattCharacteristic setNotifyCharacteristic(BleClient client, BluetoothGattCharacteristic value) {
        client.notifyCharacteristic = value;
        return value;
    }

    /**
     * Returns the cache from the latest reset of any client, or null before the first client is
     * built.
     */
    public static DeviceCache getCache() {
        return cache;
    }

    public static String getTag(BleClient client) {
        return client.tag;
    }

    public static boolean setLinkUp(BleClient client, boolean value) {
        client.linkUp = value;
        return value;
    }

    public static byte[] setFrameHeader(BleClient client, byte[] value) {
        client.frameHeader = value;
        return value;
    }

    /**
     * Returns the running total after adding value; writeData resets it to 0.
     */
    public static int addReceivedLength(BleClient client, int value) {
        return client.receivedLength += value;
    }

    public static BluetoothGatt getGatt(BleClient client) {
        return client.gatt;
    }

    public static BluetoothGattCharacteristic setWriteCharacteristic(BleClient client, BluetoothGattCharacteristic value) {
        client.writeCharacteristic = value;
        return value;
    }

    // 设备断开连接
    private synchronized boolean disconnectAndWait() {
        // Without a gatt it only waits, returning true at once if linkUp is already clear. Polls
        // every 10 ms for up to 8 seconds; the gatt is disconnected but kept, so waitForConnection
        // can reconnect it.
        if (this.gatt != null) {
            this.gatt.disconnect();
        }
        //记录开始时间，最多等待 8 秒
        long startTime = SystemClock.elapsedRealtime();
        while ((SystemClock.elapsedRealtime() - startTime) <= 8000L) {
            if (!this.linkUp) {
                return true;
            }
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return !this.linkUp;
    }
    /**
     *  使用已有的 GATT 重连并等待连接结果
     */
    private boolean waitForConnection(float time) {
        // Reconnects the existing gatt, then polls every 5 ms. It never sets connecting itself, so
        // if that flag is already clear it returns false on the first pass unless already
        // connected.
        if (this.gatt != null) {
            Log.d(this.tag, String.format("Trying to connect to an existing bluetoothGattServer", new Object[0]));
            this.gatt.connect();
        }
        // 获取时间
        long startTime = SystemClock.elapsedRealtime();
        while ((SystemClock.elapsedRealtime() - startTime) <= time) {
            if ((isConnected())) {
                // 连接
                return true;
            }
            if (!this.connecting) {
                // 没连接就返回失败
                return false;
            }
            // A reported failure tears the link down before returning, while a cleared connecting
            // flag returns without disconnecting.
            if (this.failed) {
                System.out.println("连接失败");
                disconnectAndWait();
                return false;
            }
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // 超时后再检查一次
        if (isConnected()) {
            return true;
        }
        // 连接失败打印
        System.out.println("连接失败");
        disconnectAndWait();
        return false;
    }
    /**
     * 按 mac 地址新建 GATT 连接并等待连接结果
     * @param device
     * @param time
     * @return
     */
    private boolean connectDevice(String device, float time) {
        // bluetoothAdapter空或者设备空就返回失败
        if ((this.adapter != null ) && (device != null )) {
            // 检测连接
            if ((isConnected())) {
                // Returns true for any existing connection without checking that it is to device.
                Log.d(this.tag, "当前有设备连接");
                return true;
            }
            // This call is outside the try, so an exception from getRemoteDevice for a malformed
            // address reaches the caller.
            BluetoothDevice bleDevice = this.adapter.getRemoteDevice(device);
            if (bleDevice == null) {
                Log.d(this.tag, "Device not found.  Unable to connect.");
                return false;
            }
            try {
                // Characteristics and the failure flag are cleared so values from an earlier link
                // cannot satisfy the wait below or a later writeData.
                this.writeCharacteristic = null;
                this.notifyCharacteristic = null;
                this.failed = false;
                /* 停止设备扫描*/
                this.adapter.stopLeScan(this.scanCallback);

                // Set before connectGatt so the wait loop does not exit at once; the loop ends
                // early only if this is cleared or failed is set.
                this.connecting = true;
                // Any previous gatt is closed first, so this client holds at most one GATT object
                // at a time.
                if(this.gatt != null){
                    this.gatt.close();
                    this.gatt = null;
                }
                // With autoConnect false this is a direct connection attempt; its events go to
                // gattCallback.
                this.gatt = bleDevice.connectGatt(this.context, false, this.gattCallback);
                Log.d(this.tag, "Trying to create a new connection. Gatt: " + this.gatt);
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The timer starts after the 50 ms pause, so an attempt can take time plus 50 ms,
                // plus up to 8 seconds of disconnectAndWait on failure.
                long startTime = SystemClock.elapsedRealtime();
                // 进入连接循环
                while ((SystemClock.elapsedRealtime() - startTime) <= time) {
                    if (linkUp && servicesReady) {
                        return true;
                    }
                    if (!this.connecting) {
                        return false;
                    }
                    if (this.failed) {
                        System.out.println("连接失败");
                        disconnectAndWait();
                        return false;
                    }
                    try {
                        Thread.sleep(5L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if ((linkUp && servicesReady)) {
                    return true;
                }
                System.out.println("连接失败");
                disconnectAndWait();
                return false;
            } catch (Exception e) {
                // An exception is printed and yields false without disconnecting.
                e.printStackTrace();
            }
        }else{
            Log.e(this.tag, "BluetoothAdapter not initialized or unspecified address.");
        }
        return false;
    }

    /**
     * Writes the shared wait timeout that getTimeout and connect read; always returns true.
     */
    private boolean applyTimeout(long timeout)
    {
        BleConfig.setWaitTimeout(timeout);
        return true;
    }

    /**
     *    数据交换——写入，按 20 字节分包写入
     **/
    private boolean writeData(byte[] in, int length) {
        if(writeCharacteristic == null){
            Log.e(this.tag, "未找到可以用来发送数据的characteristic");
            return false;
        }
        // 记录发送开始时间
        this.lastActivityTime = SystemClock.elapsedRealtime();

        /**
         * 将数据标志位全清空
         */
          this.frameHeader = null;
          // Clearing the previous reply here means receiveResponse waits only for a reply to this
          // send.
          this.responseReady = false;
          this.response = null;
          this.receivedLength = 0;
          this.responseLength = 0;
        /**
        * in为空或者数组个数为0时发送空帧，否则组帧后发送
        */
        byte[] buffer;
        // A non-empty in goes through buildTrimmedCommand with length; null or empty sends the
        // fixed default header, whatever length is.
        if ((in == null) || (in.length == 0)) {
            buffer = FrameUtil.DEFAULT_FRAME_HEADER;
        } else {
            buffer = FrameUtil.buildTrimmedCommand(in, length);
        }
        int len = buffer.length;
        Log.d(this.tag, "准备发送数据:" + HexUtil.bytesToHexString(buffer) + "   长度:" + len);
        try {
            /*
            每包最多 20 字节，
            每写一包都等待 writePending 被清除*/
            int sts = 0;
            // Sends in chunks of 20 bytes and waits for each write to be acknowledged before the
            // next. For example, 45 bytes go out as 20, 20 and 5. A rejected write, or one not
            // acknowledged within the response timeout, fails the send.
            while (len >= 20) {
                byte[] cmd = new byte[20];
                System.arraycopy(buffer, sts, cmd, 0, 20);
                writeCharacteristic.setValue(cmd);
                // Set before the write so an acknowledgement arriving before awaitWrite starts
                // still clears it instead of being overwritten.
                writePending = true;
                if (!gatt.writeCharacteristic(writeCharacteristic) || !awaitWrite()) {
                    writePending = false;
                    return false;
                }
                len -= 20;
                sts += 20;
            }
            // Sends the remainder; for exactly 40 bytes len is 0 here and no extra write happens.
            if (len > 0) {
                byte[] command = new byte[len];
                System.arraycopy(buffer, sts, command, 0, len);
                writeCharacteristic.setValue(command);
                writePending = true;
                if (!gatt.writeCharacteristic(writeCharacteristic) || !awaitWrite()) {
                    writePending = false;
                    return false;
                }
            }
            Log.d(this.tag, "数据发送完成");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Polls every 5 ms until writePending is cleared from outside, failing once the shared
     * response timeout has passed. With a timeout of 0 it fails on the first check unless the
     * write was already acknowledged. An interrupt propagates to writeData, which returns false.
     */
    private boolean awaitWrite() throws InterruptedException {
        long waitStart = SystemClock.elapsedRealtime();
        while (writePending) {
            if (SystemClock.elapsedRealtime() - waitStart >= BleConfig.getResponseTimeout()) {
                return false;
            }
            Thread.sleep(5L);
        }
        return true;
    }
    /***
     * 数据交换——发送后等待一包响应
     * */
    private int receiveResponse(byte[] in, int length, byte[] out, long tm, boolean isCancel) {
        // Returns -1 when not connected, -2 when the send fails, -3 on timeout, otherwise the
        // reply length.
        synchronized (this) {
            BleConfig.setResponseTimeout(tm);
            //检查连接状态，未连接就回 -1
            if (!isConnected()) {
                Log.d(this.tag, "当前无设备连接");
                return -1;
            }
           long startTime;
            boolean writeResult = writeData(in, length);
            //发送失败 -2
            if (!writeResult) {
                Log.e(this.tag, "发送数据失败");
                return -2;
            }
            // Waits for both responseReady and a non-null response. The timeout counts from the
            // start of writeData, so sending time is included: with 3000 ms and 500 ms spent
            // sending, about 2500 ms are left for the reply.
            while ((!this.responseReady) || this.response == null) {
                startTime = SystemClock.elapsedRealtime();
                this.lastPollTime = startTime; //记录轮询的时间戳
                //超时返回 -3
                if (startTime - this.lastActivityTime >= BleConfig.getResponseTimeout()) {
                    return -3;
                }
                try {
                    Thread.sleep(2L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // out must hold responseLength bytes; a shorter buffer makes arraycopy throw, which
            // exchangeData turns into -1.
            System.arraycopy(this.response, 0, out, 0, this.responseLength);
            return this.responseLength;
        }
    }
   /**数据交换——读写，按 CCID 头第 10 字节处理分包
    *
    */
    private synchronized int exchangeData(byte[] in, int length, byte[] out, long tm, boolean isCancel) {
        // Sends in once, then keeps asking for packets with the default header until byte 9 of
        // frameHeader marks a single or last packet, appending each packet to out. Returns the
        // total byte count or a negative code.
        try {
            BleConfig.setResponseTimeout(tm);
            if (out == null) {
                Log.d(this.tag, "指令接收空间为空");
                return -4;
            }
            // A null in is allowed and sends the default header; otherwise length must lie in
            // 0..in.length.
            if ((in != null) && ((length > in.length) || (length < 0))) {
                Log.d(this.tag, "传入的指令长度不对");
                return -4;
            }
            long startTime;
            byte[] frame;
            StringBuffer cmd = new StringBuffer();
            int res;
            byte[] packet = new byte[out.length];
            startTime = SystemClock.elapsedRealtime();
            // The loop is bounded by the response timeout from this start, but each
            // receiveResponse can itself wait that long from its own send. With 3000 ms, a packet
            // arriving at 2900 ms starts another round that may run until about 5900 ms.
            while (((SystemClock.elapsedRealtime() - startTime)) < BleConfig.getResponseTimeout()) {
                res = receiveResponse(in, length, packet, BleConfig.getResponseTimeout(), false);
                //错误发生打印超时信息
                if (res <= 0) {
                    if (res == -3) {
                        Log.d(tag, "超时");
                    }
                    return -3;
                }
                frame = new byte[res];
                System.arraycopy(packet, 0, frame, 0, res);
                // cmd holds two hex characters per byte received so far, so cmd.length()/2 is this
                // packet's offset. After a 20-byte first packet the second goes to out[20]; a
                // total larger than out makes arraycopy throw and the call returns -1.
                System.arraycopy(packet, 0, out, cmd.length() / 2, res);
                // frameHeader must be non-null with at least 10 bytes by now; otherwise the
                // exception handler returns -1.
                if (frameHeader[9] == 0x00) {//单包数据交互:接收完毕!
                    Log.d(this.tag, "单包数据交互:接收完毕!");
                    cmd.append(HexUtil.bytesToHexString(frame));
                    return cmd.length() / 2;
                    //多包
                } else if (frameHeader[9] == 0x01||frameHeader[9] == 0x03) {//多包数据交互:首包/中间包接收完毕
                    Log.d(this.tag, "多包数据交互:首包/中间包接收完毕!");
                    // Each packet is appended to the out buffer after the previous ones, so after a
                    // multi-packet exchange it holds the full data, as does cmd.
                    cmd.append(HexUtil.bytesToHexString(frame));
                } else if (frameHeader[9] == 0x02) {//多包数据交互:最后一包接收完毕!
                    Log.d(this.tag, "多包数据交互:最后一包接收完毕!");
                    cmd.append(HexUtil.bytesToHexString(frame));
                    // The result is the total of all packets; for packets of 20, 20 and 7 bytes it
                    // is 47.
                    return cmd.length() / 2;
                } else if (frameHeader[9] == 0x10) {//请求获取终端剩余数据;
                    Log.d(this.tag, "请求获取终端剩余数据");
                    return -6;
                } else {//CCID头分包参数不对
                    Log.d(this.tag, "CCID头分包参数不对");
                    return -7;
                }
                in = null;// 后续只发送空帧，读取剩余数据
            }
            Log.d(this.tag, "exchange data timeout");
            return -3;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(this.tag, "error occurred.");
            return -1;
        }
    }
    /** 设置日志开关*/
    public void setDebug(boolean flag){ BleConfig.setEnabled(flag);}

}
