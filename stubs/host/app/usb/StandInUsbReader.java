/*
 * Stand-in for a USB card reader on the host side of the tests and the start: it plugs a UsbDevice
 * into Robolectric's ShadowUsbManager and answers, through ShadowConnection (a
 * ShadowUsbDeviceConnection that also serves IN transfers and keeps the connections that claimed
 * an interface until they are closed), the frames the app writes to it. Subclasses say what a
 * frame is for their reader; the card behind it is given by the caller.
 */
package app.usb;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public abstract class StandInUsbReader {

    static volatile StandInUsbReader attached;

    public final UsbDevice device;
    public final List<byte[]> received = new ArrayList<>();
    private final BlockingDeque<byte[]> answers = new LinkedBlockingDeque<>();

    protected StandInUsbReader(int vendorId, int productId, int interfaceClass, int endpointType) {
        this("/dev/bus/usb/001/002", vendorId, productId, interfaceClass, endpointType, 1);
    }

    /** A reader at the given device node with the given number of interfaces, each with a bulk pair. */
    protected StandInUsbReader(String deviceName, int vendorId, int productId, int interfaceClass, int endpointType,
                               int interfaceCount) {
        UsbInterface[] interfaces = new UsbInterface[interfaceCount];
        for (int i = 0; i < interfaceCount; i++) {
            interfaces[i] = new UsbInterface(i, 0, "reader", interfaceClass, 0, 0);
            interfaces[i].setEndpoints(new UsbEndpoint[]{
                    new UsbEndpoint(0x01 | UsbConstants.USB_DIR_OUT, endpointType, 64, 1),
                    new UsbEndpoint(0x02 | UsbConstants.USB_DIR_IN, endpointType, 64, 1)});
        }
        UsbConfiguration configuration = new UsbConfiguration(1, "reader", 0, 50);
        configuration.setInterfaces(interfaces);
        Class<?> serialReader = ReflectionHelpers.loadClass(UsbDevice.class.getClassLoader(),
                "android.hardware.usb.IUsbSerialReader");
        device = ReflectionHelpers.callConstructor(UsbDevice.class,
                ClassParameter.from(String.class, deviceName),
                ClassParameter.from(int.class, vendorId), ClassParameter.from(int.class, productId),
                ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0),
                ClassParameter.from(String.class, "stand-in"), ClassParameter.from(String.class, "reader"),
                ClassParameter.from(String.class, "1.0"),
                ClassParameter.from(UsbConfiguration[].class, new UsbConfiguration[]{configuration}),
                ClassParameter.from(serialReader, Proxy.newProxyInstance(serialReader.getClassLoader(),
                        new Class<?>[]{serialReader}, (proxy, method, args) -> null)),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false));
    }

    /** A frame the app wrote to the reader. */
    protected abstract void onFrame(byte[] frame);

    /** Queues bytes for the app's next IN transfer. */
    protected void answer(byte[] data) {
        answers.add(data);
    }

    /** Plugs the reader in, with or without the app's permission, and broadcasts the attach. */
    public void attach(Context context, boolean permitted) {
        attached = this;
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, permitted);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    /** Unplugs the reader and broadcasts the detach. */
    public void detach(Context context) {
        attached = null;
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).removeUsbDevice(device);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    private int fromHost(byte[] buffer, int offset, int length) {
        byte[] frame = Arrays.copyOfRange(buffer, offset, offset + length);
        synchronized (received) {
            received.add(frame);
        }
        onFrame(frame);
        return length;
    }

    private int toHost(byte[] buffer, int offset, int length, int timeoutMs) {
        try {
            byte[] data = answers.poll(timeoutMs, TimeUnit.MILLISECONDS);
            if (data == null) {
                return -1;
            }
            int count = Math.min(length, data.length);
            System.arraycopy(data, 0, buffer, offset, count);
            if (count < data.length) {
                answers.addFirst(Arrays.copyOfRange(data, count, data.length));
            }
            return count;
        } catch (InterruptedException e) {
            return -1;
        }
    }

    /** Routes the app's transfers to the attached stand-in reader. */
    @Implements(UsbDeviceConnection.class)
    public static class ShadowConnection extends ShadowUsbDeviceConnection {

        /** The connections that claimed an interface and are not closed yet. */
        public static final Set<UsbDeviceConnection> open = ConcurrentHashMap.newKeySet();

        @RealObject
        private UsbDeviceConnection connection;

        @Implementation
        protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
            open.add(connection);
            return super.claimInterface(usbInterface, force);
        }

        @Implementation
        protected void close() {
            open.remove(connection);
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            return bulkTransfer(endpoint, buffer, 0, length, timeout);
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            StandInUsbReader reader = attached;
            if (reader == null) {
                try {
                    Thread.sleep(timeout);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return -1;
            }
            return endpoint.getDirection() == UsbConstants.USB_DIR_IN
                    ? reader.toHost(buffer, offset, length, timeout)
                    : reader.fromHost(buffer, offset, length);
        }
    }
}
