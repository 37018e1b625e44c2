package com.dorvafen.usb;

/**
 * Outcome of UsbHidDevice.connect.
 */
public interface UsbHidConnectionListener {
    void onUsbHidDeviceConnected(UsbHidDevice usbHidDevice);

    void onUsbHidDeviceConnectFailed(UsbHidDevice usbHidDevice);
}
