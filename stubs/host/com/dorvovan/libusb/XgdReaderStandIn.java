/*
 * Stand-in for the XGD reader on its USB link (vendor 0x294A, product 0x3301, two interfaces with
 * bulk endpoints, a device node that exists on this machine): each block written to it is one
 * command, answered with what the card given by the caller returns for it.
 */
package com.dorvovan.libusb;

import android.hardware.usb.UsbConstants;

import java.io.File;
import java.io.IOException;
import java.util.function.UnaryOperator;

import app.usb.StandInUsbReader;

public class XgdReaderStandIn extends StandInUsbReader {

    private final UnaryOperator<byte[]> card;

    public XgdReaderStandIn(int vendorId, int productId, UnaryOperator<byte[]> card) throws IOException {
        super(deviceNode(), vendorId, productId, UsbConstants.USB_CLASS_VENDOR_SPEC,
                UsbConstants.USB_ENDPOINT_XFER_BULK, 2);
        this.card = card;
    }

    private static String deviceNode() throws IOException {
        File node = File.createTempFile("usb-xgd", ".node");
        node.deleteOnExit();
        return node.getPath();
    }

    @Override
    protected void onFrame(byte[] frame) {
        answer(card.apply(frame));
    }
}
