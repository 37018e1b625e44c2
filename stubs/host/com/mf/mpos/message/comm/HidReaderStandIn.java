/*
 * Stand-in for the MF USB HID reader (vendor 0x15B0, product 0xA500): it takes each 64-byte output
 * report as one command, hands the command without its zero padding to the card given by the
 * caller, and sends the card's answer back as zero-padded 64-byte input reports.
 */
package com.mf.mpos.message.comm;

import android.hardware.usb.UsbConstants;

import java.util.Arrays;
import java.util.function.UnaryOperator;

import app.usb.StandInUsbReader;

public class HidReaderStandIn extends StandInUsbReader {

    public static final int REPORT_SIZE = 64;
    private final UnaryOperator<byte[]> card;

    public HidReaderStandIn(UnaryOperator<byte[]> card) {
        super(0x15B0, 0xA500, UsbConstants.USB_CLASS_HID, UsbConstants.USB_ENDPOINT_XFER_INT);
        this.card = card;
    }

    @Override
    protected void onFrame(byte[] report) {
        int end = report.length;
        while (end > 0 && report[end - 1] == 0) {
            end--;
        }
        byte[] reply = card.apply(Arrays.copyOf(report, end));
        for (int i = 0; i < reply.length; i += REPORT_SIZE) {
            answer(Arrays.copyOf(Arrays.copyOfRange(reply, i, Math.min(reply.length, i + REPORT_SIZE)), REPORT_SIZE));
        }
    }
}
