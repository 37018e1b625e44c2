/*
 * Singleton front end for the SerialIoThread singleton: it prepares USB access when constructed,
 * frames and sends commands, and passes the I/O thread's state codes from its handler to the
 * registered observers.
 */
package app.usb.serial;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.card.apdu.FrameEncoder;

import java.util.ArrayList;

public class SerialManager {

    public SerialIoThread ioThread;
    public static SerialManager instance;
    public static final int MSG_PROGRESS = 1;
    public final static String TAG = "b";
    public ArrayList<ProgressObserver> observers;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the manager.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PROGRESS) {

                for (int i = 0; i < getObservers( SerialManager.this).size(); i++) {
                    ((ProgressObserver) getObservers( SerialManager.this).get(i)).onProgressUpdate(msg.arg1);
                }
            }
        }

    };

    private static ArrayList getObservers(SerialManager manager) {
        return manager.observers;
    }

    public SerialManager(Context context) {

        // The I/O singleton keeps the handler from its first creation, so it posts to this handler
        // only if it was first created here.
        this.ioThread = SerialIoThread.getInstance(handler);
        ioThread.initUsb(context);
        ioThread.checkConnection();

        observers = new ArrayList<>();
    }

    public static SerialManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SerialManager.class) {
                instance = new SerialManager(context);
            }
        }
        return instance;
    }


    public int openConnection() {
        return ioThread.connectAndOpen();
    }

    public boolean isConnected() {
        return ioThread.isConnected();
    }

    public boolean isOpened() {
        return ioThread.isOpened();
    }

    public void closePort() {
        ioThread.closeSerial();
    }


    public boolean sendCommand(byte[] payload, SerialCommandCallback commandCallback) {
        // Fetches the I/O singleton again and sets the callback before writing, so the reader loop
        // reports to this command; FrameEncoder wraps the payload first. Returns true whether or
        // not the write succeeded.
        this.ioThread = SerialIoThread.getInstance(handler);
        ioThread.setCallback(commandCallback);
        payload = FrameEncoder.encodeFrame(payload);
        ioThread.writeData(payload);

        return true;
    }

    public void setObserver(ProgressObserver progressObserver) {
        // Replaces all existing observers with the given one.
        observers.clear();
        observers.add(progressObserver);
    }

    public interface ProgressObserver {
        public void onProgressUpdate(int state);
    }

    public interface SerialCommandCallback {
        void onStart();

        boolean onResponse(byte[] response);

        void onTimeout();

        void onProgress(int progress);
    }
}
