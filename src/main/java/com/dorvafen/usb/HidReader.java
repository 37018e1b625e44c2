package com.dorvafen.usb;

import java.util.LinkedList;

/**
 * Reads the input reports of the opened UsbHidDevice on its own thread and appends their bytes
 * to queue; readers take them from the head, locking the queue.
 */
public class HidReader implements Runnable {

    public static final int REPORT_SIZE = 64;
    public static final int READ_TIMEOUT_MS = 100;

    public final LinkedList<Byte> queue = new LinkedList<>();
    public volatile boolean running;
    public Thread thread;

    public void start() {
        running = true;
        thread = new Thread(this, "HidReader");
        thread.start();
    }

    public void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void run() {
        byte[] report = new byte[REPORT_SIZE];
        while (running) {
            UsbHidDevice device = UsbHidDevice.openedDevice;
            int len = device == null ? -1 : device.read(report, READ_TIMEOUT_MS);
            if (len > 0) {
                synchronized (queue) {
                    for (int i = 0; i < len; i++) {
                        queue.add(report[i]);
                    }
                }
            } else if (device == null) {
                return;
            }
        }
    }
}
