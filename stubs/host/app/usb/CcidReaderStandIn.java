/*
 * Stand-in for the CCID smart-card reader that app.usb.UsbDeviceManager drives (vendor 8212,
 * product 8209, smart-card interface class 11, bulk endpoints). It answers the CCID messages:
 * power off with a slot status, power on with the card's ATR, set parameters with the
 * parameters, and an XfrBlock with the card's answer to the APDU it carries; each answer echoes
 * the slot and sequence of its command. The card behind it is given by the caller.
 */
package app.usb;

import android.hardware.usb.UsbConstants;

import java.util.Arrays;
import java.util.function.UnaryOperator;

public class CcidReaderStandIn extends StandInUsbReader {

    public static final byte[] ATR = {0x3B, 0x02, 0x14, 0x50};
    private final UnaryOperator<byte[]> card;

    public CcidReaderStandIn(UnaryOperator<byte[]> card) {
        super(8212, 8209, UsbConstants.USB_CLASS_CSCID, UsbConstants.USB_ENDPOINT_XFER_BULK);
        this.card = card;
    }

    @Override
    protected void onFrame(byte[] frame) {
        int length = (frame[1] & 0xFF) | (frame[2] & 0xFF) << 8 | (frame[3] & 0xFF) << 16 | (frame[4] & 0xFF) << 24;
        byte[] payload = Arrays.copyOfRange(frame, 10, 10 + length);
        switch (frame[0] & 0xFF) {
            case CommandFrame.PC_TO_RDR_ICC_POWER_ON:
                answer(message(CommandFrame.RDR_TO_PC_DATA_BLOCK, frame, ATR));
                break;
            case CommandFrame.PC_TO_RDR_SET_PARAMETERS:
                answer(message(CommandFrame.RDR_TO_PC_PARAMETERS, frame, payload));
                break;
            case CommandFrame.PC_TO_RDR_XFR_BLOCK:
                answer(message(CommandFrame.RDR_TO_PC_DATA_BLOCK, frame, card.apply(payload)));
                break;
            default:
                answer(message(CommandFrame.RDR_TO_PC_SLOT_STATUS, frame, new byte[0]));
                break;
        }
    }

    private static byte[] message(int type, byte[] command, byte[] payload) {
        byte[] message = new byte[10 + payload.length];
        message[0] = (byte) type;
        message[1] = (byte) payload.length;
        message[2] = (byte) (payload.length >> 8);
        message[3] = (byte) (payload.length >> 16);
        message[4] = (byte) (payload.length >> 24);
        message[5] = command[5];
        message[6] = command[6];
        System.arraycopy(payload, 0, message, 10, payload.length);
        return message;
    }
}
