/*
 * Drives a USB serial port through UsbSerialDriver and runs a reader loop that turns incoming
 * bytes into responses for the current command. writeData writes a frame and calls wakeUp, which
 * starts the loop on a new thread if none is running, calls the callback's onStart and notifies
 * the monitor. The loop in run calls readData, which collects bytes in readBuffer and, once a read
 * returns nothing, parses the text and returns it as hex. run decodes that hex, hands the bytes to
 * the callback, and waits for the next wakeUp if the callback returned true. Each state change is
 * posted to the handler as SerialManager.MSG_PROGRESS.
 */
package app.usb.serial;

import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import app.card.sdk.reader.util.HexCodec;
import app.io.reader.common.util.LineParser;
import app.io.reader.common.util.Logger;
import lib.usb.serial.driver.core.UsbSerialDriver;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SerialIoThread extends Thread {
    public final Handler handler;
    /**
     * Static, so every instance uses the driver set by the most recent initUsb.
     */
    public static UsbSerialDriver usbDriver;

    public SerialManager.SerialCommandCallback callback;
    public static final boolean DEBUG = true;
    public final String TAG = SerialIoThread.class.getSimpleName();
    public static final String ACTION_USB_PERMISSION = "com.prolific.pl2303hxdsimpletest.USB_PERMISSION";
    public static final int STATE_IDLE = 0;
    public static final int STATE_ENUMERATED = 1;
    public static final int STATE_OPENED = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_RETRY = 4;
    public static final int STATE_LOST = 5;

    public int state;
    /**
     * Holds each received byte as one char in the range 0 to 255 until a full reply is parsed;
     * resetBuffer replaces it.
     */
    public StringBuffer readBuffer = new StringBuffer();
    public boolean hasData = false;
    public boolean stopRequested = false;
    public UsbSerialDriver.BaudRate baudRate = UsbSerialDriver.BaudRate.B115200;
    public boolean connected = false;
    public boolean opened = false;
    public static SerialIoThread instance;
    /**
     * Static flag that is true while run's loop is active; wakeUp checks it so that a second
     * reader thread is not started.
     */
    public static boolean running = false;

    public SerialIoThread(Handler handler) {
        this.handler = handler;
    }


    /**
     * Marks the port closed and sets stopRequested, so run leaves its loop at the next check;
     * setState also posts STATE_IDLE to the observers.
     */
    private void onDeviceLost() {
        Logger.log(TAG,"device lost");
        setState(STATE_IDLE);
        connected = false;
        opened = false;
        stopRequested = true;
    }

    /**
     * Double-checked singleton: the handler from the first call is kept and the argument of later
     * calls is ignored.
     */
    public static SerialIoThread getInstance(Handler handler) {
        if (instance == null) {
            synchronized (SerialIoThread.class) {
                if (instance == null) {
                    instance = new SerialIoThread(handler);
                }
            }
        }
        return instance;
    }


    /**
     * Returns 1 when the port was opened and 0 otherwise; STATE_IDLE is posted when the device
     * could not be enumerated.
     */
    public int connectAndOpen() {
        checkConnection();
        if (connected) {
            return openUsbSerial();
        }
        else {
            Logger.log(TAG,"connectDevice failed");
            setState(STATE_IDLE);
            return 0;
        }
    }

    /**
     * start() may only be called once on a Thread, so the reader loop runs on a new thread each time
     * it is started; run() clears running when the loop exits (the port closed or lost).
     */
    public void wakeUp() {
        if (!running) {
            new Thread(this).start();
        }
        // callback must already be set, as SerialManager.sendCommand does before writing.
        callback.onStart();
        synchronized (this) {
            Logger.log(TAG, "新命令来了，开始干活");
            // notify is called on instance, which is the same object run waits on when this thread
            // came from getInstance; it wakes a loop that is parked after a completed response.
            instance.notify();
        }
    }

    public synchronized int getIoState() {
        return state;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isOpened() {
        return opened;
    }

    public void initUsb(Context context) {
        Object usbManager = context.getSystemService(Context.USB_SERVICE);


        usbDriver = new UsbSerialDriver((UsbManager) usbManager, context, ACTION_USB_PERMISSION);
        // A null usbDriver later makes checkConnection report the device as lost, and it makes
        // reads and writes return early.
        if (!usbDriver.isUsbHostSupported()) {     // USB host support is required
            Toast.makeText(context, "No Support USB host API", Toast.LENGTH_SHORT).show();
            Log.d(TAG, "No Support USB host API");
            usbDriver = null;
        }
    }



    public void closeSerial() {
        if (usbDriver != null) {
            usbDriver.close();
            onDeviceLost();
        }
    }

    public void checkConnection() {
        if (usbDriver == null) {
            onDeviceLost();
            return;
        }
        // A driver that is not yet connected is enumerated; connected stays false only if
        // enumeration fails, and otherwise it becomes true.
        if (!usbDriver.isConnected()) {
            Log.d(TAG, "New instance : " + usbDriver);
            // enumerate the attached device
            if (!usbDriver.enumerate()) {
                connected = false;
                return;
            }

            Log.d(TAG, "onOTGResume:enumerate succeeded!");
        } //if isConnected
        connected = true;
        Log.d(TAG, "Leave onOTGResume");
    }


    public int openUsbSerial() {
        Logger.trace(TAG, "Enter  openUsbSerial");
        if (usbDriver == null) {
            return 0;
        }
        if (usbDriver.isConnected()) {
            Logger.trace(TAG, "openUsbSerial : isConnected ");
            // On success the state becomes STATE_CONNECTED, opened is set and stopRequested is
            // cleared, so a later run loop keeps going. On failure a ready device is reinitialised
            // and 0 is returned.
            if (usbDriver.open(baudRate, 700)) {
                setState(STATE_CONNECTED);
                opened = true;
                stopRequested = false;
                return 1;
            }else{
                usbDriver.isDeviceReady();
                if(usbDriver.isDeviceReady()){
                    usbDriver.reinitialize();
                }

            }
        }
        Logger.trace(TAG, "Leave openUsbSerial");
        return 0;
    }

    public synchronized String readData() {
        /* read from the serial port */
        int len;
        byte buffer[] = new byte[4096];

        Logger.trace(TAG, "Enter readDataFromSerial");
        if (usbDriver == null) {
            return null;
        }
        if (!usbDriver.isConnected()) {
            onDeviceLost();
            return null;
        }
        // Each call has one of three outcomes: a negative length returns null; a positive length
        // appends the bytes and returns null so that run reads again; a zero-length read after
        // data has arrived ends the reply and parses the buffer.
        len = usbDriver.read(buffer);
        if (len < 0) {
            Logger.trace(TAG, "hehehehheehheeeeeeeeheheheheheheheh********");
            return null;
        } else if (len > 0) {
            hasData = true;
            Logger.trace(TAG, "read len : " + len);
            for (int i = 0; i < len; i++) {
                // Masking with 0xff keeps each byte as a char from 0 to 255 rather than a negative
                // value.
                readBuffer.append((char) (buffer[i] & 0xff));
            }
            Logger.log(TAG, "1111 &&& " + readBuffer.toString());
        } else {
            Log.d(TAG, "read len : 0 ");
            Logger.log(TAG, "empty");
            if (hasData) {
                String readString = readBuffer.toString();
                // A buffer that holds only whitespace gives null.
                if (readString.trim().equals("")) {
                    return null;
                }
                // The buffered text is fed line by line to LineParser; a null result means the
                // reply is not yet complete.
                byte[] ptext = readString.getBytes();
                InputStream is = new ByteArrayInputStream(ptext);
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                byte[] bytes = null;
                try {
                    bytes = LineParser.parse(reader);

                } catch (IOException e) {
                    Logger.log(TAG, "1230 IOExeception ****");
                    e.printStackTrace();
                } finally {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bytes == null) {
                    Logger.log(TAG, "数据读了一半，继续读");

                    // The sentinel "continue" tells run to read again without clearing readBuffer,
                    // so the next bytes are appended to the partial reply.
                    return "continue";
                }
                String s = HexCodec.toHex(bytes);
                String stringOfByte = new String(bytes);
                Logger.log(TAG, "String : " + stringOfByte);
                Logger.log(TAG, "每一行： " + s);

                return HexCodec.toHex(bytes);
            }

        }
        Logger.trace(TAG, "Leave readDataFromSerial");
        return null;
    }



    public void resetBuffer() {
        hasData = false;
        // Also clears stopRequested, so the loop keeps running after a response has been handled.
        stopRequested = false;
        readBuffer = new StringBuffer();
    }

    public void setCallback(SerialManager.SerialCommandCallback callback) {
        this.callback = callback;
    }

    public synchronized void setState(int state) {
        // Synchronized with getIoState; each change is also posted to the handler as MSG_PROGRESS,
        // with the state in arg1.
        this.state = state;
        handler.obtainMessage(SerialManager.MSG_PROGRESS, state, -1).sendToTarget();
    }

    public void writeData(byte[] commandBytes) {

        int len;

        Logger.trace(TAG, "Enter writeDataToSerial");
        if (usbDriver == null) {
            return;
        }
        if (!usbDriver.isConnected()) {
            onDeviceLost();
            return;
        }

        len = usbDriver.write(commandBytes);
        // A negative write result returns without waking the reader, so the callback's onStart is
        // not called for this command.
        if (len < 0) {
            Logger.trace(TAG, "setup2: fail to controlTransfer: " + len);
            return;
        }

        wakeUp();
    }

    @Override
    public void run() {
        super.run();
        running = true;
        // Loops until stopRequested is set, which onDeviceLost does.
        while (!stopRequested) {
            Logger.log(TAG, "1299 *****");
            String readString = readData();
            Logger.log(TAG, "1300 ***** " + readString);
            if (readString != null && readString.equals("continue")) {
                continue;
            }
            byte[] bytes = HexCodec.fromHex(readString);
            if (bytes == null) {
                continue;
            } else {
                // A true return means the command is complete: the thread waits on its own monitor
                // until wakeUp notifies it for the next command, and only then clears the buffer.
                // A false return clears the buffer and reading continues.
                if (callback.onResponse(bytes)) {
                    synchronized (this) {
                        try {
                            Logger.log(TAG, "命令执行完了，歇一会儿");
                            this.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                resetBuffer();
            }
        }
        // Clearing running lets the next wakeUp start a new reader thread.
        running = false;
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }



    public interface ResponseHandler {
        boolean handleResponse(byte[] response);
    }


}
