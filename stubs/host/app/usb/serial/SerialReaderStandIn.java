/*
 * Stand-in for the card reader behind the PL2303 USB-serial adapter (vendor 0x067B, product
 * 0x2303, bulk endpoints) that app.usb.serial talks to: it collects the text the app writes until a
 * line ends, takes the line's hex as a command, and answers with the card's reply, given by the
 * caller, as a line of hex text.
 */
package app.usb.serial;

import android.hardware.usb.UsbConstants;

import java.nio.charset.StandardCharsets;
import java.util.function.UnaryOperator;

import app.card.sdk.reader.util.HexCodec;
import app.usb.StandInUsbReader;

public class SerialReaderStandIn extends StandInUsbReader {

    private final UnaryOperator<byte[]> card;
    private final StringBuilder line = new StringBuilder();

    public SerialReaderStandIn(UnaryOperator<byte[]> card) {
        super(0x067B, 0x2303, UsbConstants.USB_CLASS_VENDOR_SPEC, UsbConstants.USB_ENDPOINT_XFER_BULK);
        this.card = card;
    }

    @Override
    protected void onFrame(byte[] frame) {
        line.append(new String(frame, StandardCharsets.US_ASCII));
        int end;
        while ((end = line.indexOf("\n")) >= 0) {
            String command = line.substring(0, end).trim();
            line.delete(0, end + 1);
            byte[] reply = card.apply(HexCodec.fromHex(command));
            answer((HexCodec.toHex(reply) + "\r\n").getBytes(StandardCharsets.US_ASCII));
        }
    }
}
