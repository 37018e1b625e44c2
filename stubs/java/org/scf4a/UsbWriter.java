/*
 * Stand-in for the USB writer of the XGD reader SDK's transport library (org.scf4a, vendor, not
 * served): the L0 transport under L1Writer on a USB link. It takes the link from the USB
 * transport's USBInit event, writes each block given to it to the bulk OUT endpoint on its own
 * thread, and answers with L0WriteDone or L0WriteFail; with no link (none yet, or it went down)
 * nothing is written and the write fails.
 */
package org.scf4a;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import de.greenrobot.event.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UsbWriter {

    private static final int TIMEOUT_MS = 1000;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile UsbDeviceConnection connection;
    private volatile UsbEndpoint outEndpoint;
    private byte[] data;

    public UsbWriter() {
        EventBus.getDefault().register(this);
    }

    public void onEvent(Event.USBInit event) {
        connection = event.getConnection();
        outEndpoint = event.getOutEndpoint();
    }

    public void onEvent(Event.Disconnected event) {
        connection = null;
        outEndpoint = null;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /** Starts writing the block; false when there is no link to write it to. */
    public boolean send() {
        final UsbDeviceConnection link = connection;
        final UsbEndpoint out = outEndpoint;
        final byte[] block = data;
        if (link == null || out == null) {
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
            return false;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                boolean written = link.bulkTransfer(out, block, block.length, TIMEOUT_MS) == block.length;
                EventBus.getDefault().post(written ? new EventWrite.L0WriteDone() : new EventWrite.L0WriteFail());
            }
        });
        return true;
    }
}
