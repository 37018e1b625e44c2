/*
 * Stand-in for a card reader on the router's USB link (vendor-specific interface, bulk endpoints):
 * each frame written to it is one command, answered with what the card given by the caller
 * returns for it.
 */
package d.l0.usb.control;

import android.hardware.usb.UsbConstants;

import java.util.function.UnaryOperator;

import app.usb.StandInUsbReader;

public class BulkReaderStandIn extends StandInUsbReader {

    private final UnaryOperator<byte[]> card;

    public BulkReaderStandIn(int vendorId, int productId, UnaryOperator<byte[]> card) {
        super(vendorId, productId, UsbConstants.USB_CLASS_VENDOR_SPEC, UsbConstants.USB_ENDPOINT_XFER_BULK);
        this.card = card;
    }

    @Override
    protected void onFrame(byte[] frame) {
        answer(card.apply(frame));
    }
}
