package com.dorvafen.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/**
 * A USB HID device reached through its interrupt endpoints: reports are written to the OUT
 * endpoint and read from the IN endpoint. The device opened last is the one HidReader reads.
 */
public class UsbHidDevice {

    public static final String ACTION_USB_PERMISSION = "com.dorvafen.usb.USB_PERMISSION";
    public static final int TIMEOUT_MS = 1000;

    public static volatile UsbHidDevice openedDevice;

    public final UsbManager usbManager;
    public final UsbDevice usbDevice;
    public UsbDeviceConnection connection;
    public UsbInterface hidInterface;
    public UsbEndpoint inEndpoint;
    public UsbEndpoint outEndpoint;

    public UsbHidDevice(UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    public static UsbHidDevice findDevice(Context context, int vendorId, int productId) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return null;
        }
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (device.getVendorId() == vendorId && device.getProductId() == productId) {
                return new UsbHidDevice(usbManager, device);
            }
        }
        return null;
    }

    /**
     * Opens the device when the app holds the permission; otherwise asks for it and reports the
     * attempt as failed, to be made again once the user has answered.
     */
    public void connect(Context context, UsbHidConnectionListener listener) {
        if (!usbManager.hasPermission(usbDevice)) {
            usbManager.requestPermission(usbDevice, PendingIntent.getBroadcast(context, 0,
                    new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE));
            listener.onUsbHidDeviceConnectFailed(this);
            return;
        }
        if (open()) {
            openedDevice = this;
            listener.onUsbHidDeviceConnected(this);
        } else {
            listener.onUsbHidDeviceConnectFailed(this);
        }
    }

    private boolean open() {
        for (int i = 0; i < usbDevice.getInterfaceCount() && hidInterface == null; i++) {
            UsbInterface usbInterface = usbDevice.getInterface(i);
            if (usbInterface.getInterfaceClass() != UsbConstants.USB_CLASS_HID) {
                continue;
            }
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_INT) {
                    continue;
                }
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    inEndpoint = endpoint;
                } else {
                    outEndpoint = endpoint;
                }
            }
            if (inEndpoint != null && outEndpoint != null) {
                hidInterface = usbInterface;
            }
        }
        if (hidInterface == null) {
            return false;
        }
        connection = usbManager.openDevice(usbDevice);
        if (connection == null || !connection.claimInterface(hidInterface, true)) {
            close();
            return false;
        }
        return true;
    }

    public int write(byte[] report, int length) {
        UsbDeviceConnection localConnection = connection;
        if (localConnection == null) {
            return -1;
        }
        return localConnection.bulkTransfer(outEndpoint, report, length, TIMEOUT_MS);
    }

    public int read(byte[] report, int timeoutMs) {
        UsbDeviceConnection localConnection = connection;
        if (localConnection == null) {
            return -1;
        }
        return localConnection.bulkTransfer(inEndpoint, report, report.length, timeoutMs);
    }

    public void close() {
        UsbDeviceConnection localConnection = connection;
        connection = null;
        if (openedDevice == this) {
            openedDevice = null;
        }
        if (localConnection != null) {
            if (hidInterface != null) {
                localConnection.releaseInterface(hidInterface);
            }
            localConnection.close();
        }
    }
}
