/*
 * Frames byte payloads for a Bluetooth serial link and turns the link's asynchronous messages back
 * into whole responses for blocking callers. Outgoing payloads get a header byte, a two-byte
 * length (high byte first) and an XOR checksum before going to a BluetoothChannel. Incoming hex
 * fragments reach MessageHandler, which joins them in receivedBytes until the declared length is
 * reached, checks the checksum, and passes the payload to the DataListener and into responseData.
 * Callers block in connect, sendAndWait and receiveResponse by polling flags (connectDone,
 * waitingResponse) that handleMessage, ExceptionReceiver, stopBlocking and disconnect change, so
 * those waits end only when such code runs on another thread.
 */
package app.bluetooth3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.bluetooth.reader.DataListener;
import app.util4.ByteUtil;
import app.util4.Logger;
import fsk.decode.HexUtil;

public class BluetoothComm {

    public Logger log = Logger.getInstance(BluetoothComm.class);

    /**
     * Read by every send and wait method; set from MSG_CONNECTION_STATE and cleared by disconnect,
     * MSG_DISCONNECTED and ExceptionReceiver.
     */
    public boolean connected = false;
    public int retryCount = 10;
    public int pendingCount = 0;

    public BluetoothSocket socket = null;
    public Thread readThread = null;
    public InputStream inputStream = null;
    public OutputStream outputStream = null;
    public BluetoothDevice device = null;
    public BluetoothChannel channel = null;
    public static final int MSG_START = 1;
    /**
     * handleMessage expects msg.obj of this message to be one received fragment as a hex string.
     */
    public static final int MSG_DATA = 250;
    public static final int MSG_STOP = 3;
    /**
     * msg.obj of this message must be a BluetoothDevice.
     */
    public static final int MSG_SET_DEVICE = 4;
    public static final int MSG_TIMEOUT = 5;

    /**
     * Carries a boolean under the REQUEST_COMMAND_STATE key in the message's data bundle.
     */
    public static final int MSG_CONNECTION_STATE = 6;

    public static final String ACTION_SEND_MSG_FROM_BT = "SEND_MSG_FROM_BT_ACTION";
    public static final String ACTION_CONNECT_REQUEST = "CONNECT_REQUEST_ACTION";
    public static final String ACTION_DISCONNECT_REQUEST = "DISCONNECT_REQUEST_ACTION";
    public static final String ACTION_REQUEST_ECHO = "REQUEST_ECHO_ACTION";

    public final static String TOAST_KEY = "toast";

    public static final String REQUEST_COMMAND_STATE = "REQUEST_COMMAND_STATE";
    public static final int MSG_DISCONNECTED = 7;


    public BluetoothDevice remoteDevice = null;
    /**
     * Static, so each constructor run replaces the handler seen through this field.
     */
    public static MessageHandler sharedHandler = null;
    /**
     * Assembly buffer for a frame arriving in fragments; null between frames.
     */
    public byte[] receivedBytes;

    /**
     * Monitor for read only, so one read polls pendingData at a time; it is separate from the
     * object monitor used by the synchronized methods.
     */
    public Byte lock = new Byte((byte)0);
    /**
     * Whole raw frame waiting for read, which takes it and sets this back to null.
     */
    public byte[] pendingData = null;

    public DataListener callback;
    public Context context;
    public String deviceAddress;
    public String pin = "1234";
    public String uuid = "00001101-0000-1000-8000-00805F9B34FB";


    /**
     * True once a frame has started but fewer bytes than its declared length have arrived, so the
     * next MSG_DATA fragment is appended instead of starting a new frame.
     */
    public boolean awaitingMore = false;
    /**
     * Payload of the last valid frame without header, length and checksum; nulled at the start of
     * each wait, so a null result means no frame finished in time.
     */
    public     byte[] responseData;
    /**
     * Set by MSG_CONNECTION_STATE and polled by connect; reset before each connect attempt.
     */
    public boolean connectDone = false;
    /**
     * True while sendAndWait or receiveResponse is waiting; any code that clears it ends that wait
     * at the next 10 ms check.
     */
    public boolean waitingResponse = false;

    public ExceptionReceiver exceptionReceiver;

    public  boolean secureMode = false;

    public static BluetoothComm instance = null;
    /**
     * Read's remaining budget in milliseconds; values below -1000 come from abortRead and let read
     * tell a user stop apart from a timeout.
     */
    public long remainingTimeout = 0;
    /**
     * Starting budget for each read call; 3000 ms at 200 ms per poll gives 15 polls.
     */
    public long timeoutMillis = 3000L;

    /**
     * channel is always null on a new object, so each construction builds a MessageHandler and
     * starts a BluetoothChannel bound to it; the no-argument Handler uses the Looper of the
     * constructing thread, which is where handleMessage later runs.
     */
    public BluetoothComm(Context context, DataListener callback) {
        this.context = context;
        this.callback = callback;
        if (channel == null) {
            sharedHandler = new MessageHandler();
            channel = new BluetoothChannel(context, sharedHandler);
            channel.start();
        }
    }

    /**
     * Creates the shared instance on the first call only; later calls return it and ignore their
     * context and callback arguments.
     */
    public static BluetoothComm getInstance(Context context, DataListener callback) {
        if (instance == null) {
            instance = new BluetoothComm(context, callback);
        }
        return instance;
    }




    /**
     * Accepts a frame of readDataLength bytes when bytes 1 and 2, decoded by ByteUtil.toShort,
     * plus 4 equal that length and the last byte equals the XOR of all earlier bytes; the header
     * byte is not checked. The bounds test comes first so the indexing below stays inside the
     * array.
     */
    private boolean validateFrame( byte[] data,int readDataLength) {
        if (readDataLength < 4 || readDataLength > data.length) {
            log.debug("datalen error");
            return false;
        }
        byte[] lengths = new byte[2];
        lengths[0] = data[1];
        lengths[1] = data[2];
        short datalength = ByteUtil.toShort(lengths, 0);

        log.debug("datalength:" + datalength + "readdata " + readDataLength);
        if (datalength + 4 == readDataLength) {

            if (data[readDataLength - 1] == (byte) xorChecksum(data, 0, readDataLength - 1)) {
                return true;

            } else {
                log.debug("data xor error ");
            }
        } else {
            log.debug("datalen error");
        }

        return false;

    }

    /**
     * Sends one framed payload and blocks, polling every 10 ms, until a response is stored or
     * timeout milliseconds pass; returns responseData, or null on timeout or when not connected.
     * timeout is cut to whole 10 ms steps, so a value under 10 gives no wait.
     */
    public byte[] sendAndWait(byte[] data, int timeout) {
        if (isConnected()) {
            // Cleared before sending so a response left from an earlier exchange is not returned
            // for this one.
            responseData = null;
            // 帧格式: 'M' + 两字节长度 + 数据 + 异或校验
            byte[] senddata = new byte[data.length + 4];
            senddata[0] = 'M';
            // For a 300-byte payload this gives 0x01 then 0x2C (1*256+44); two bytes hold lengths
            // up to 65535.
            senddata[1] = (byte) (data.length / 256);
            senddata[2] = (byte) (data.length % 256);
            System.arraycopy(data, 0, senddata, 3, data.length);
            // Example: payload 01 02 gives 'M'(0x4D) 00 02 01 02 and checksum
            // 0x4D^0x00^0x02^0x01^0x02 = 0x4C, six bytes in all.
            senddata[senddata.length - 1] = (byte) xorChecksum(senddata, 0, senddata.length - 1);
            log.debug("bluetooth senddata:" + HexUtil.toHexString(senddata, 0, senddata.length));
            channel.write(senddata);
            waitingResponse = true;
            // The outer loop runs once: after the inner polling either the flag was already
            // cleared or the timeout branch clears it.
            while (waitingResponse) {
                for (int i = 0; i < timeout/10; i++) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!waitingResponse) {
                        log.debug("接受到數據");
                        break;
                    }
                }

                if (waitingResponse) {
                    log.debug("蓝牙接收数据超时");
                    // On timeout the listener's onStart is called and the flag cleared, so
                    // responseData is returned as it stands, normally null.
                    callback.onStart();
                    waitingResponse = false;
                }
            }
            if (responseData != null) {
                log.debug("返回數據:" + HexUtil.toHexString(responseData, 0, responseData.length));
            }

            return  responseData ;
        } else {
            log.debug("蓝牙设备未连接");
            return null;
        }
    }

    /**
     * Takes effect on the next connect, which passes it to the channel.
     */
    public void setSecureMode(boolean enable) {
        secureMode = enable;
    }

    synchronized public void setConnectedState(boolean connect) {
        connected = connect;
    }

    /**
     * Ends a pending sendAndWait or receiveResponse wait at its next 10 ms check, and sets the
     * starting budget for later read calls; a read already running keeps its budget.
     */
    public void stopBlocking(long timeout) {
        timeoutMillis = timeout;
        log.debug("停止柱塞");
        waitingResponse = false;
    }

    /**
     * A running read sees a non-positive budget at its next loop check and throws; the value under
     * -1000 is also what the BufferUnderflowException handler in read reports as a user stop.
     */
    public void abortRead() {
        remainingTimeout = -2000L;
    }

    /**
     * Same framing as sendAndWait but returns right after the write; when disconnected the data is
     * dropped with only a log line.
     */
    synchronized public void sendData(byte[] data) {
        if (isConnected()) {
            byte[] senddata = new byte[data.length + 4];
            senddata[0] = 'M';
            senddata[1] = (byte) (data.length / 256);
            senddata[2] = (byte) (data.length % 256);
            System.arraycopy(data, 0, senddata, 3, data.length);
            senddata[senddata.length - 1] = (byte) xorChecksum(senddata, 0, senddata.length - 1);
            log.debug("bluetooth senddata:" + HexUtil.toHexString(senddata, 0, senddata.length));
            channel.write(senddata);
        } else {
            log.debug("蓝牙未连接");
        }
    }

    /**
     * Framed like sendData, but handed to channel.writeTo together with toAddress.
     */
    synchronized public void sendDataTo(byte[] data,String toAddress) {
        if (isConnected()) {
            byte[] senddata = new byte[data.length + 4];
            senddata[0] = 'M';
            senddata[1] = (byte) (data.length / 256);
            senddata[2] = (byte) (data.length % 256);
            System.arraycopy(data, 0, senddata, 3, data.length);
            senddata[senddata.length - 1] = (byte) xorChecksum(senddata, 0, senddata.length - 1);
            log.debug("bluetooth senddata:" + HexUtil.toHexString(senddata, 0, senddata.length));
            channel.writeTo(senddata,toAddress);
        } else {
            log.debug("蓝牙未连接");
        }
    }

    /**
     * Writes data exactly as given, with no header, length or checksum added.
     */
    synchronized public void sendRaw(byte[] data) {
        if (isConnected()) {
            log.debug("bluetooth senddata:" + HexUtil.toHexString(data, 0, data.length));
            channel.write(data);
        } else {
            log.debug("蓝牙未连接");
        }
    }

    /**
     * Repeat calls do nothing, since the field is nulled after unregistering.
     */
    public void unregisterExceptionReceiver() {
        if (exceptionReceiver != null) {
            context.unregisterReceiver(exceptionReceiver);
            exceptionReceiver = null;
        }
    }

    /**
     * abortRead stops read polling and clearing waitingResponse ends the 10 ms waits; the 100 ms
     * sleep gives those loops a chance to see the flags before the connection state changes.
     */
    public void disconnect() {
        log.debug("先停止sdk读取");
        abortRead();
        waitingResponse = false;
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // connected is cleared here directly, without waiting for the channel to report a state
        // change.
        if(isConnected()) {
            connected = false;
            channel.reconnect(deviceAddress);
        }

        // The receiver is removed whether or not a connection existed.
        if (exceptionReceiver != null) {
            context.unregisterReceiver(exceptionReceiver);
            exceptionReceiver = null;
        }
    }

    /**
     * Blocks until handleMessage processes a MSG_CONNECTION_STATE message, polling connectDone
     * every 50 ms with no upper limit, then returns the connected flag that message set. When
     * already connected it returns true at once and keeps the old address.
     */
    public boolean connect(String bleAddress) {

        log.error("rover beginConnectBth");
        if (!isConnected()) {
            log.error("rover 开始连接蓝牙设备");
            deviceAddress = bleAddress;
            // getRemoteDevice throws IllegalArgumentException for an address that is not a valid
            // Bluetooth address.
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
            channel.setSecure(secureMode);
            // The flag is reset before connect is issued, so a state message handled at once (a
            // fast failure) still ends the wait below.
            connectDone = false;
            channel.connect(device);
            // Registered only while the field is null; it stays set until disconnect, shutdown or
            // unregisterExceptionReceiver clears it.
            if(exceptionReceiver==null) {
                exceptionReceiver = new ExceptionReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.itron.android.aishua.BT_READ_EXCEPTION");
                context.registerReceiver(exceptionReceiver, intentFilter);
            }

            // Must run off the thread that created MessageHandler, since connectDone is only set
            // in handleMessage on that thread.
            while (!connectDone) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return isConnected();
        } else {
            return isConnected();
        }

    }

    public void close() {
        this.disconnect();
    }

    /**
     * Stops the channel and removes the receiver but leaves connected and the wait flags as they
     * are.
     */
    synchronized public void shutdown() {
        log.debug("蓝牙断开");
        channel.stop();
        if (exceptionReceiver != null) {
            context.unregisterReceiver(exceptionReceiver);
            exceptionReceiver = null;
        }
    }


    /**
     * The bytes are sign-extended into an int, so the result may be negative, but callers cast it
     * back to byte, which keeps the low 8 bits: the same value as an 8-bit XOR.
     */
    private int xorChecksum(byte[] data, int offset, int length) {
        int sum = 0;
        for (int i = offset; i < offset + length; i++) {
            sum ^= data[i];
        }
        return sum;

    }


    /**
     * Reconnects to the address stored by the last connect.
     */
    public void reconnect(String device) {
        channel.reconnect(deviceAddress);
    }

    public boolean connectTo(String bleAddress) {
        return connect(bleAddress);
    }

    public boolean isSecureMode() {
        return secureMode;
    }

    public boolean isConnected() {
        return connected;
    }


    /**
     * Waits for a valid frame in pendingData, copies it into data and returns the copied length,
     * or throws IOException on disconnect, timeout, abort or a too-small buffer. Each poll sleeps
     * 200 ms and takes 200 from remainingTimeout.
     */
    public int read(byte[] data)
            throws IOException {
        int ret = -1;
        if (!isConnected()) {
            throw new IOException("Bluetooth is close");
        }
        // A second caller waits on lock, and the budget is reset only when a caller gets in.
        synchronized (lock) {
            remainingTimeout = timeoutMillis;

            while (isConnected()) {
                try {
                    if (remainingTimeout <= 0) {
                        throw new IOException("read time out");
                    }

                    int dataLen = 0;
                    if (pendingData != null) {
                        dataLen = pendingData.length;
                    }

                    if (dataLen > 0) {
                        log.debug(" Bluetooth read Data: " + HexUtil.toHexString(pendingData, 0, dataLen));

                        // pendingData is nulled before validation, so an invalid frame is dropped,
                        // not retried.
                        byte[] tmpBuf = new byte[pendingData.length];
                        System.arraycopy(pendingData, 0, tmpBuf, 0, tmpBuf.length);
                        pendingData = null;

                        if(validateFrame(tmpBuf, dataLen)){
                            // Keeps all but the first and last byte: for the frame 4D 00 02 01 02
                            // 4C the caller gets 00 02 01 02, the length bytes followed by the
                            // payload.
                            byte[] realData = new byte[tmpBuf.length - 2];
                            System.arraycopy(tmpBuf, 1, realData, 0, realData.length);
                            // Checked after the frame was taken from pendingData, so a too-small
                            // buffer loses that frame.
                            if (realData.length > data.length) {
                                throw new IOException("buffer too small");
                            }
                            ret = realData.length;
                            System.arraycopy(realData, 0, data, 0, realData.length);
                            return ret;
                        }
                        // After a rejected frame the loop restarts without sleeping; pendingData
                        // is now null, so the next pass reaches the sleep.
                        continue;
                    }
                } catch (java.nio.BufferUnderflowException e) {
                    // The budget picks the message: under -1000 means abortRead ran, any other
                    // negative value is a timeout, and zero or more keeps polling.
                    if (remainingTimeout < -1000) {
                        throw new IOException("user stop");
                    } else if(remainingTimeout < 0){
                        throw new IOException("read time out");
                    }

                } catch (java.nio.BufferOverflowException e) {

                    // A BufferOverflowException ends the read with -1 instead of an exception.
                    return ret;
                }

                try {
                    remainingTimeout -= 200;
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return ret;
                }
            }


            // Reached when the connection flag drops while polling.
            throw new IOException("FskInputStream is close");
        }
    }


    /**
     * Waits up to timeout milliseconds, in 10 ms steps, for handleMessage to finish a frame,
     * without sending anything first. Assembly state is reset on entry, so a half-received frame
     * is discarded and only a frame starting after the call can complete. It holds the object
     * monitor throughout, so sendData, sendDataTo and sendRaw wait until it returns.
     */
    synchronized public  byte[] receiveResponse(int timeout) {


        if (isConnected()) {
            responseData = null;
            waitingResponse = true;
            receivedBytes = null;
            awaitingMore = false;

            while (waitingResponse ) {

                for (int i = 0; i < timeout/10; i++) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!waitingResponse) {
                        log.debug("接受到數據");
                        break;
                    }
                }

                // On timeout the listener's onStart is called and all assembly state is cleared,
                // so a late fragment starts a new frame.
                if (waitingResponse ) {
                    log.debug("蓝牙接收数据超时");
                    callback.onStart();
                    waitingResponse = false;
                    receivedBytes = null;
                    responseData = null;
                    awaitingMore = false;
                }
            }
            if (responseData != null) {
                log.debug("bluetooth read data:" + HexUtil.toHexString(responseData, 0, responseData.length));
            }

            return responseData;
        } else {
            log.debug("蓝牙设备未连接");
            return null;
        }

    }


    /**
     * Runs on the Looper of the thread that created it; all received data and connection updates
     * land here, and each MSG_DATA fragment is parsed against the shared receivedBytes and
     * awaitingMore fields.
     */
    public class MessageHandler extends Handler {
        public String mConnectedDeviceName = null;

        /**
         * Prefixes msg by flag ("Me : " for outgoing, the name from MSG_SET_DEVICE for incoming)
         * and broadcasts it as an Intent whose action is flag, under the extra key STR.
         */
        private void broadcastMessage(final String msg, String flag) {
            String msgToSend;
            if (flag.equals("OUTGOING_MSG"))
                msgToSend = "Me : " + msg;
            else if (flag.equals("INCOMING_MSG"))
                msgToSend = mConnectedDeviceName + " : " + msg;
            else
                msgToSend = msg;
            Intent intent = new Intent(flag);
            intent.putExtra("STR", msgToSend);
            context.sendBroadcast(intent);
        }

        @Override
        public void handleMessage(Message msg) {

            log.debug("收到消息通知 handleMessage " + msg.what);
            switch (msg.what) {
                // Ends any 10 ms wait and clears connected, but leaves connectDone as it is, so a
                // connect in progress keeps waiting for a MSG_CONNECTION_STATE message.
                case MSG_DISCONNECTED:
                    log.debug("蓝牙连接断开 rover2");
                    callback.onError(-2, "蓝牙连接断开");
                    waitingResponse = false;
                    connected = false;
                    break;

                // connectDone is set for both outcomes, which releases the wait in connect; a
                // false state is also reported as error -2.
                case MSG_CONNECTION_STATE:
                    setConnectedState(msg.getData().getBoolean(REQUEST_COMMAND_STATE));
                    log.debug("连接状态:" + msg.getData().getBoolean(REQUEST_COMMAND_STATE));
                    if (!msg.getData().getBoolean(REQUEST_COMMAND_STATE)) {
                        callback.onError(-2, "蓝牙断开连接");
                    }
                    connectDone = true;
                    break;
                // Frames received here start with 'm', then two length bytes (high first), the
                // payload and an XOR checksum; arg1 is only logged.
                case MSG_DATA:

                    if (msg.obj == null) {
                        return;
                    }
                    String readData = (String) msg.obj;
                    log.debug("长度" + msg.arg1 + " 数据:" + readData);
                    byte[] fragment = HexUtil.hexToBytes(readData);
                    // Continuation: the fragment is appended to the partial frame and the whole
                    // buffer is checked again from its header.
                    if (awaitingMore) {
                        byte[] totalFragment = new byte[receivedBytes.length + fragment.length];
                        System.arraycopy(receivedBytes, 0, totalFragment, 0, receivedBytes.length);
                        System.arraycopy(fragment, 0, totalFragment, receivedBytes.length, fragment.length);
                        receivedBytes = new byte[totalFragment.length];
                        System.arraycopy(totalFragment, 0, receivedBytes, 0, totalFragment.length);

                        int index = 0;
                        int sumlength = 0;
                        // While the joined buffer is under 3 bytes, sumlength stays 0; a 1- or
                        // 2-byte buffer is then shorter than 4 and keeps waiting.
                        if(receivedBytes[index] == (byte) 'm'){
                            if (receivedBytes.length >= 3) {
                                sumlength = HexUtil.toUnsigned(receivedBytes[1]) * 256 + HexUtil.toUnsigned(receivedBytes[2]);
                                log.debug("重新计算长度 " + sumlength);
                                log.debug("Rover，acceptData.length = " + receivedBytes.length);
                                log.debug("Rover，acceptDataSumLen + 4 = " + (sumlength + 4));
                            }
                        }
                        else {
                            log.debug("Rover，连续接收数据过程中");
                            log.debug("Rover，包头出错，丢弃数据");
                            callback.onError(-1, "包头出错，丢弃数据");
                            receivedBytes = null;
                            awaitingMore = false;
                            waitingResponse = false;
                        }

                        // receivedBytes is null here only after a bad header above.
                        if (receivedBytes == null) {
                            awaitingMore = false;
                        } else if(receivedBytes.length == sumlength + 4){
                            // A complete frame with a matching XOR delivers bytes 3 through
                            // length-2 to onData and responseData and ends the wait; a mismatch
                            // reports -1 and drops the frame.
                            if (receivedBytes[receivedBytes.length - 1] == (byte) xorChecksum(receivedBytes, 0, receivedBytes.length - 1)) {

                                byte[] strBytes = new byte[receivedBytes.length - 4];
                                System.arraycopy(receivedBytes, 3, strBytes, 0, strBytes.length);

                                callback.onData(strBytes);
                                    responseData = new byte[strBytes.length];
                                    System.arraycopy(strBytes, 0, responseData, 0, strBytes.length);
                                    receivedBytes = null;
                                    waitingResponse = false;
                                    awaitingMore = false;
                            } else {
                                log.debug("数据校验出错");

                                callback.onError(-1, "数据校验失败");
                                awaitingMore = false;
                                receivedBytes = null;
                                waitingResponse = false;
                            }
                        }else if(receivedBytes.length>sumlength + 4){
                            log.debug("Rover，连续接收数据过程中");
                            log.debug("Rover，数据长度错误");
                            log.debug("Rover，数据长度错误acceptData.length = " + receivedBytes.length);
                            log.debug("Rover，数据长度错误acceptDataSumLen + 4 = " + (sumlength + 4));
                            callback.onError(-1, "数据长度错误");
                            receivedBytes = null;
                            awaitingMore = false;
                            waitingResponse = false;
                        }else{
                            log.debug("继续接收");
                            awaitingMore = true;
                        }
                    } else {
                        // First fragment of a new frame starts the assembly buffer.
                        receivedBytes = new byte[fragment.length];
                        System.arraycopy(fragment, 0, receivedBytes, 0, fragment.length);

                        int index = 0;
                        int sumlength = 0;
                        // Example: bytes 6D 00 02 11 22 5C declare 2 payload bytes, total 2+4 = 6,
                        // and 0x6D^0x00^0x02^0x11^0x22 = 0x5C, so onData gets 11 22. If only 6D 00
                        // 02 arrive, 3 < 6 sets awaitingMore and the rest is appended by the
                        // branch above.
                        if(receivedBytes[index] == (byte) 'm'){
                            //判断接收数据长度是否相同
                            if(receivedBytes.length>=3){
                                sumlength = HexUtil.toUnsigned(receivedBytes[1]) * 256 + HexUtil.toUnsigned(receivedBytes[2]);
                                log.debug("收到数据长度"+receivedBytes.length);
                                log.debug("数据总长度"+sumlength);

                                if (receivedBytes.length == sumlength + 4) {
                                    //数据够长，校验
                                    if (receivedBytes[receivedBytes.length - 1] == (byte) xorChecksum(receivedBytes, 0, receivedBytes.length - 1)) {
                                        //数据校验成功
                                        byte[] strBytes = new byte[receivedBytes.length - 4];
                                        System.arraycopy(receivedBytes, 3, strBytes, 0, strBytes.length);

                                        callback.onData(strBytes);
                                        responseData = new byte[strBytes.length];
                                        System.arraycopy(strBytes, 0, responseData, 0, strBytes.length);
                                        receivedBytes = null;
                                        waitingResponse = false;
                                        awaitingMore = false;
                                    } else {
                                        log.debug("数据校验出错");
                                        //数据校验失败
                                        callback.onError(-1, "数据校验失败");
                                        awaitingMore = false;
                                        receivedBytes = null;
                                        waitingResponse = false;
                                    }
                                } else if (receivedBytes.length < sumlength + 4) {
                                    log.debug("数据长度不够,继续等待");
                                    awaitingMore = true;
                                }else {
                                    log.debug("Rover，数据长度错误");
                                    log.debug("Rover，数据长度错误acceptData.length = " + receivedBytes.length);
                                    log.debug("Rover，数据长度错误acceptDataSumLen + 4 = " + (sumlength + 4));
                                    callback.onError(-1, "数据长度错误");
                                    receivedBytes = null;
                                    awaitingMore = false;
                                    waitingResponse = false;
                                }
                            }else{
                                log.debug("数据长度不够,继续等待");
                                awaitingMore = true;
                            }
                        }
                        else {
                            // Any first byte other than 'm' ends the pending wait with error -1.
                            log.debug("Rover，包头出错，丢弃数据");
                            callback.onError(-1, "包头出错，丢弃数据");
                            receivedBytes = null;
                            awaitingMore = false;
                            waitingResponse = false;
                        }
                    }
                    // Cleared after each data message, so the name from MSG_SET_DEVICE lasts only
                    // until the next fragment.
                    mConnectedDeviceName = null;
                    break;
                // Reported to the listener as code 0; assembly is reset so the next fragment
                // starts a new frame.
                case 2001:

                    callback.onError(0, "蓝牙连接成功");
                    log.debug("Rover,蓝牙连接成功");

                    receivedBytes = null;
                    awaitingMore = false;

                    break;

                // Its name becomes the sender label used by broadcastMessage for incoming
                // messages.
                case MSG_SET_DEVICE:
                    remoteDevice = (BluetoothDevice) msg.obj;
                    mConnectedDeviceName = remoteDevice.getName();
                    break;
            }
        }

    }

    /**
     * Handles the read-exception broadcast registered in connect as a lost link: it ends any wait,
     * clears connected and drops a partial frame. With no Handler given to registerReceiver,
     * onReceive runs on the main thread.
     */
    public class ExceptionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.itron.android.aishua.BT_READ_EXCEPTION".equals(action)) {
                log.debug("rover" + "蓝牙读取数据异常");
                waitingResponse = false;
                connected = false;
                log.debug("Rover,蓝牙读取数据异常");
                receivedBytes = null;
                awaitingMore = false;
            }
        }

    }

}
