package d.l0.usb.control;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cylalix.usb.util.USBReceiver;

import java.util.Arrays;

import d.l0.usb.events.UsbHelper;
import d.l0.usb.events.UsbMessageCodes;
import device.api.DeviceTask;

/**
 * The USB link of the device router: the first attached device with a pair of bulk endpoints is
 * opened (after the user grants the permission, if needed), commands go out on the OUT endpoint
 * and the answer is read from the IN endpoint. A detach closes the link.
 */
public class UsbController<T, V, D> implements DeviceTask<Boolean, Context, Object>, UsbMessageCodes {

    public static final int ERROR_NOT_OPEN = -1;
    public static final int ERROR_WRITE = -2;
    public static final int ERROR_READ = -3;

    public Context context;
    public UsbManager usbManager;
    public UsbDevice device;
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;
    public UsbEndpoint inEndpoint;
    public UsbEndpoint outEndpoint;
    public USBReceiver usbReceiver;
    public volatile boolean canceled;

    public final Handler usbHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case USB_PERMISSION_GRANTED:
                    open();
                    break;
                case USB_DETACHED:
                    close();
                    break;
                default:
                    break;
            }
        }
    };

    /** Finds the device and opens it, or asks for the permission and opens it once granted. */
    @Override
    public Boolean process(Context context, Object... others) {
        this.context = context;
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbReceiver == null) {
            usbReceiver = new USBReceiver(usbHandler);
            IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED);
            filter.addAction(UsbHelper.permissionAction);
            context.registerReceiver(usbReceiver, filter);
        }
        return connect(null);
    }

    public boolean connect(Object connectwith) {
        if (usbManager == null || !findDevice()) {
            return false;
        }
        if (!usbManager.hasPermission(device)) {
            usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0,
                    new Intent(UsbHelper.permissionAction), PendingIntent.FLAG_IMMUTABLE));
            return false;
        }
        return open();
    }

    private boolean findDevice() {
        for (UsbDevice candidate : usbManager.getDeviceList().values()) {
            for (int i = 0; i < candidate.getInterfaceCount(); i++) {
                UsbInterface candidateInterface = candidate.getInterface(i);
                UsbEndpoint in = null;
                UsbEndpoint out = null;
                for (int j = 0; j < candidateInterface.getEndpointCount(); j++) {
                    UsbEndpoint endpoint = candidateInterface.getEndpoint(j);
                    if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        continue;
                    }
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        in = endpoint;
                    } else {
                        out = endpoint;
                    }
                }
                if (in != null && out != null) {
                    device = candidate;
                    usbInterface = candidateInterface;
                    inEndpoint = in;
                    outEndpoint = out;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean open() {
        if (connection != null) {
            return true;
        }
        UsbDeviceConnection localConnection = usbManager.openDevice(device);
        if (localConnection == null) {
            return false;
        }
        if (!localConnection.claimInterface(usbInterface, true)) {
            localConnection.close();
            return false;
        }
        connection = localConnection;
        return true;
    }

    private void close() {
        UsbDeviceConnection localConnection = connection;
        connection = null;
        if (localConnection != null) {
            localConnection.releaseInterface(usbInterface);
            localConnection.close();
        }
    }

    @Override
    public boolean isAvailable() {
        return connection != null;
    }

    /** Writes the command, then reads the answer into rt; returns its length or a negative error. */
    @Override
    public int transfer(byte[] cmd, int length, byte[] rt, long timeout) {
        UsbDeviceConnection localConnection = connection;
        if (localConnection == null) {
            return ERROR_NOT_OPEN;
        }
        canceled = false;
        if (localConnection.bulkTransfer(outEndpoint, cmd, length, (int) timeout) != length) {
            return ERROR_WRITE;
        }
        int read = localConnection.bulkTransfer(inEndpoint, rt, rt.length, (int) timeout);
        return read < 0 || canceled ? ERROR_READ : read;
    }

    @Override
    public boolean cancel() {
        canceled = true;
        return true;
    }

    /** Sends the command in param[0] and returns the answer, or null when none came. */
    @Override
    public Object execute(Object[] param) {
        byte[] cmd = (byte[]) param[0];
        byte[] rt = new byte[4096];
        int len = transfer(cmd, cmd.length, rt, 5000);
        return len < 0 ? null : Arrays.copyOf(rt, len);
    }

    public boolean validate(Object v) {
        return device != null;
    }
}
