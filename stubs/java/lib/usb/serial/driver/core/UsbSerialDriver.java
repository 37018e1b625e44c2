/*
 * Stand-in for the PL2303 USB-serial driver library that app.usb.serial uses (a vendor jar that no
 * registry serves): a small working driver over Android's USB host API. enumerate finds the
 * adapter (or asks for the permission), open claims it and sets the line coding, read and write
 * move bytes over its bulk endpoints; a read that finds nothing returns 0.
 */
package lib.usb.serial.driver.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

public class UsbSerialDriver {

    public static final int VENDOR_ID = 0x067B;
    public static final int PRODUCT_ID = 0x2303;
    public static final int SET_LINE_CODING = 0x20;
    public static final int WRITE_TIMEOUT_MS = 1000;

    public enum BaudRate {
        B9600(9600), B19200(19200), B38400(38400), B57600(57600), B115200(115200);

        public final int value;

        BaudRate(int value) {
            this.value = value;
        }
    }

    private final UsbManager usbManager;
    private final Context context;
    private final String permissionAction;
    private UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;
    private int readTimeoutMs = 100;
    private boolean opened;

    public UsbSerialDriver(UsbManager usbManager, Context context, String permissionAction) {
        this.usbManager = usbManager;
        this.context = context;
        this.permissionAction = permissionAction;
    }

    public boolean isUsbHostSupported() {
        return usbManager != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }

    /** Finds the adapter and claims it; asks for the permission first when it isn't held. */
    public boolean enumerate() {
        for (UsbDevice candidate : usbManager.getDeviceList().values()) {
            if (candidate.getVendorId() != VENDOR_ID || candidate.getProductId() != PRODUCT_ID) {
                continue;
            }
            if (!usbManager.hasPermission(candidate)) {
                usbManager.requestPermission(candidate, PendingIntent.getBroadcast(context, 0,
                        new Intent(permissionAction), PendingIntent.FLAG_IMMUTABLE));
                return false;
            }
            return claim(candidate);
        }
        return false;
    }

    private boolean claim(UsbDevice candidate) {
        UsbInterface candidateInterface = candidate.getInterface(0);
        for (int i = 0; i < candidateInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = candidateInterface.getEndpoint(i);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    inEndpoint = endpoint;
                } else {
                    outEndpoint = endpoint;
                }
            }
        }
        UsbDeviceConnection localConnection = usbManager.openDevice(candidate);
        if (inEndpoint == null || outEndpoint == null || localConnection == null) {
            return false;
        }
        if (!localConnection.claimInterface(candidateInterface, true)) {
            localConnection.close();
            return false;
        }
        device = candidate;
        usbInterface = candidateInterface;
        connection = localConnection;
        return true;
    }

    public boolean isConnected() {
        return connection != null && usbManager.getDeviceList().containsValue(device);
    }

    /** Sets the line to the baud rate, 8 data bits, 1 stop bit, no parity; reads wait up to readTimeoutMs. */
    public boolean open(BaudRate baudRate, int readTimeoutMs) {
        if (connection == null) {
            return false;
        }
        int baud = baudRate.value;
        byte[] lineCoding = {(byte) baud, (byte) (baud >> 8), (byte) (baud >> 16), (byte) (baud >> 24), 0, 0, 8};
        opened = connection.controlTransfer(0x21, SET_LINE_CODING, 0, 0, lineCoding, lineCoding.length,
                WRITE_TIMEOUT_MS) == lineCoding.length;
        this.readTimeoutMs = readTimeoutMs;
        return opened;
    }

    public boolean isDeviceReady() {
        return opened && isConnected();
    }

    /** Drops the claim and claims the adapter again. */
    public void reinitialize() {
        UsbDevice current = device;
        close();
        if (current != null) {
            claim(current);
        }
    }

    public int read(byte[] buffer) {
        if (connection == null) {
            return -1;
        }
        int len = connection.bulkTransfer(inEndpoint, buffer, buffer.length, readTimeoutMs);
        return Math.max(len, 0);
    }

    public int write(byte[] data) {
        if (connection == null) {
            return -1;
        }
        return connection.bulkTransfer(outEndpoint, data, data.length, WRITE_TIMEOUT_MS);
    }

    public void close() {
        opened = false;
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            connection = null;
        }
    }
}
