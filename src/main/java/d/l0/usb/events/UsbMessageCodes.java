package d.l0.usb.events;

/**
 * Handler message codes of the USB link, as USBReceiver sends them.
 */
public interface UsbMessageCodes {
    int USB_PERMISSION_GRANTED = 2;
    int USB_PERMISSION_DENIED = 3;
    int USB_DETACHED = 4;
}
