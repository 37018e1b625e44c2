package d.l0.usb.events;

/**
 * Names shared by the USB link and its broadcast receiver.
 */
public class UsbHelper {
    /** Action of the broadcast that answers a USB permission request. */
    public static String permissionAction = "d.l0.usb.USB_PERMISSION";
}
