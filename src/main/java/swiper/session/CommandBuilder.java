package swiper.session;

import app.bluetooth.reader.PacketBuilder;
import app.bluetooth.reader.ServiceType;
import app.bluetooth.reader.TlvPacket;
import java.io.UnsupportedEncodingException;

/**
 * The commands SwiperController sends the audio swiper. A command is 00, class 02, the command
 * byte, 04, a 2-byte big-endian length and the data; the swiper answers with the same class and
 * command byte followed by a status byte (80 acknowledges a swipe command, 00 is success).
 */
public class CommandBuilder {
    public static final int CMD_DEVICE_INFO = 0x00;
    public static final int CMD_SWIPE = 0x03;
    public static final int CMD_COMMAND = 0x04;
    public static final int CMD_CARD_NUMBER = 0x05;
    public static final int CMD_MASTER_KEY = 0x10;
    public static final int CMD_WORKING_KEY = 0x11;
    public static final int CMD_ENCRYPTED = 0x22;
    public static final int CMD_PARAMETER = 0x30;
    public static final int CMD_EMV_SWIPE = 0xA0;
    public static final int CMD_SECOND_ISSUANCE = 0xA1;

    /** Reads the KSN and the device data of the swiper. */
    public static byte[] DEVICE_INFO_COMMAND = frame(CMD_DEVICE_INFO);
    /** Reads the swiper's firmware version. */
    public static byte[] searchCommand = PacketBuilder.cmdReadVersion;
    /** Ends a pending swipe; the swiper answers 09 07 00. */
    public static byte[] cancelCommand = new byte[]{0x00, 0x09, 0x07, 0x04, 0x00, 0x00};
    /** Header of the master-key command; the caller appends the length and the key block. */
    public static byte[] prefix = new byte[]{0x00, 0x02, CMD_MASTER_KEY, 0x04};

    /** A command frame: the header of the command byte, the data's length, then the data parts in order. */
    public static byte[] frame(int command, byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[6 + length];
        out[0] = 0x00;
        out[1] = 0x02;
        out[2] = (byte) command;
        out[3] = 0x04;
        out[4] = (byte) (length >> 8);
        out[5] = (byte) length;
        int offset = 6;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, offset, part.length);
            offset += part.length;
        }
        return out;
    }

    /** A field preceded by its one-byte length; an absent field is a zero length. */
    public static byte[] field(byte[] value) {
        byte[] out = new byte[1 + (value == null ? 0 : value.length)];
        out[0] = (byte) (out.length - 1);
        if (value != null) {
            System.arraycopy(value, 0, out, 1, value.length);
        }
        return out;
    }

    public static byte[] buildCommand(int iCmdType, byte[] cmdBytes, byte[] para) {
        return frame(CMD_COMMAND, new byte[]{(byte) iCmdType}, field(cmdBytes), field(para));
    }

    public static byte[] buildEncryptedCommand(int iCmdType, byte[] cmdBytes, byte[] para) {
        return frame(CMD_ENCRYPTED, new byte[]{(byte) iCmdType}, field(cmdBytes), field(para));
    }

    /** Waits timeout seconds for a card and answers with its number. */
    public static byte[] buildCardNumberCommand(int timeout) {
        return frame(CMD_CARD_NUMBER, new byte[]{(byte) timeout});
    }

    /** Loads a working key: its index, the key, its check value and the format id. */
    public static byte[] buildTlvPacket(int keyIndex, byte[] keyData, byte[] checkValue, byte[] formatId) {
        return frame(CMD_WORKING_KEY, new byte[]{(byte) keyIndex}, field(keyData), field(checkValue), field(formatId));
    }

    /**
     * Starts a magnetic swipe: the read mode (bit 2 asks for a MAC, bit 8 for the tracks' original
     * lengths), the seconds to wait, then the index and the PIN block, each with its length.
     */
    public byte[] buildSwipeCommand(int mode, byte[] index, byte[] pin, int timeout) {
        return frame(CMD_SWIPE, new byte[]{(byte) mode, (byte) timeout}, field(index), field(pin));
    }

    /** Starts an IC or magnetic card read for a trade: the wait, trade type, mode flags, random, amount, extra data and the trade's TLV. */
    public byte[] buildEmvSwipe(int timeoutSeconds, byte tradeType, byte[] modeFlags, byte[] random, String amount,
            byte[] extraData, ServiceType serviceType, TlvPacket tlvPacket) {
        byte[] amountBytes;
        try {
            amountBytes = amount == null ? null : amount.getBytes("US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return frame(CMD_EMV_SWIPE, new byte[]{(byte) timeoutSeconds, tradeType}, field(modeFlags), field(random),
                field(amountBytes), field(extraData), field(tlvPacket == null ? null : tlvPacket.toBytes()));
    }

    /** Hands the card the issuer's answer (its script and response data). */
    public byte[] buildSecondIssuance(String data, byte[] payload) {
        byte[] dataBytes;
        try {
            dataBytes = data == null ? null : data.getBytes("US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return frame(CMD_SECOND_ISSUANCE, field(dataBytes), field(payload));
    }

    /** Sets one terminal parameter: its type, tag and value. */
    public byte[] buildParameterCommand(int type, int tag, byte[] value) {
        return frame(CMD_PARAMETER, new byte[]{(byte) type, (byte) (tag >> 8), (byte) tag}, field(value));
    }

    /** A command of another class: the class and command bytes given, the flag byte, then the data. */
    public byte[] buildCommand(int componentId, int subId, byte[] data, int flag) {
        byte[] out = frame(subId, data == null ? new byte[0] : data);
        out[1] = (byte) componentId;
        out[3] = (byte) flag;
        return out;
    }
}
