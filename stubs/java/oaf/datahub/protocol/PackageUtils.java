// Stand-in for the XGD reader SDK's data hub (oaf.datahub, vendor, not served): the link frame and
// the command codes. A frame is
//   55 AA | length (2, big-endian, the whole frame) | 01 00 00 00 | type (0 data, 1 ack) | pid |
//   command (2; in an ack, its status as two ASCII digits) | data | 03 | CRC-16 (2, low byte first)
// with the CRC (CRC-16/MCRF4XX, the tree's ByteUtils2.appendCrc) over all that comes before it.
// The session reads the type at byte 8, the pid at 9 and the command at 10-11.
package oaf.datahub.protocol;

import app.bluetooth.protocol.ByteUtils2;

import java.util.Arrays;

public class PackageUtils {

    public static final int HEADER_LENGTH = 12;
    public static final int TRAILER_LENGTH = 3;
    public static final byte ETX = 0x03;

    public static final byte[] ERROR_SUCCESS = {'0', '0'};
    public static final byte[] ERROR_ACK_FAIL = {'0', '1'};
    public static final byte[] ERROR_RESEND = {'0', '2'};

    public static final byte[] CMD_DEVICE_GET_INFO = {0x1A, 0x01};
    public static final byte[] CMD_GET_SN = {0x1A, 0x02};
    public static final byte[] CMD_SET_SN_ = {0x1A, 0x03};
    public static final byte[] CMD_SET_SN_1 = {0x1A, 0x0B};
    public static final byte[] CMD_GET_BAT = {0x1A, 0x04};
    public static final byte[] CMD_GET_DEVICE_TIME = {0x1A, 0x05};
    public static final byte[] CMD_SET_DEVICE_TIME = {0x1A, 0x06};
    public static final byte[] CMD_DEVICE_RESET_MPOS = {0x1A, 0x07};
    public static final byte[] CMD_GET_TERMINAL_INFO = {0x1A, 0x08};
    public static final byte[] CMD_SET_TERMINAL_INFO = {0x1A, 0x09};
    public static final byte[] CMD_DEVICE_SET_PK_CERTIFICATE = {0x1A, 0x0A};

    public static final byte[] CMD_CARD_CHECK = {0x1B, 0x01};
    public static final byte[] CMD_CARD_CLOSE = {0x1B, 0x02};
    public static final byte[] CMD_CARD_IC_TRACK = {0x1B, 0x03};
    public static final byte[] CMD_ICC_POWER_ON = {0x1B, 0x04};
    public static final byte[] CMD_ICC_POWER_OFF = {0x1B, 0x05};
    public static final byte[] CMD_ICC_GET_STATE = {0x1B, 0x06};
    public static final byte[] CMD_ICC_SEND_APDU = {0x1B, 0x07};

    public static final byte[] CMD_DEVICE_UPDATE_MASTER_KEY = {0x1C, 0x01};
    public static final byte[] CMD_DEVICE_UPDATE_ENC_MASTER_KEY = {0x1C, 0x02};
    public static final byte[] CMD_DEVICE_UPDATE_WORKING_KEY = {0x1C, 0x03};
    public static final byte[] CMD_DEVICE_CALCULATION_MAC = {0x1C, 0x04};
    public static final byte[] CMD_DEVICE_CHECK_MAC = {0x1C, 0x05};
    public static final byte[] CMD_DEVICE_DATA_ENCRYANDDECRYPT = {0x1C, 0x06};
    public static final byte[] CMD_DEVICE_DESBYTMSKEY = {0x1C, 0x07};
    public static final byte[] CMD_CHECK_KEY = {0x1C, 0x08};
    public static final byte[] CMD_GET_TWENTYONE_INFO = {0x1C, 0x09};

    public static final byte[] CMD_SHOW_MULTI_LINE = {0x1D, 0x01};
    public static final byte[] CMD_CLEAN_SCEEN = {0x1D, 0x02};
    public static final byte[] CMD_DISPLAY_QRCODE = {0x1D, 0x03};
    public static final byte[] CMD_PERIPHERAL_INPUT_PIN = {0x1D, 0x04};
    public static final byte[] CMD_PERIPHERAL_INPUT_MONEY = {0x1D, 0x05};

    public static final byte[] CMD_PBOC_START_PBOC_OPTION = {0x1E, 0x01};
    public static final byte[] CMD_PBOC_START_QPBOC_OPTION = {0x1E, 0x02};
    public static final byte[] CMD_PBOC_SECOND_AUTHORIZE = {0x1E, 0x03};
    public static final byte[] CMD_PBOC_END_PBOC_OPTION = {0x1E, 0x04};
    public static final byte[] CMD_TERMINAL_GET_ATTRIBUTE = {0x1E, 0x05};
    public static final byte[] CMD_TERMINAL_SET_ATTRIBUTE = {0x1E, 0x06};
    public static final byte[] CMD_TERMINAL_SET_AID = {0x1E, 0x07};
    public static final byte[] CMD_TERMINAL_SET_PUBLIC_KEY = {0x1E, 0x08};

    public static final byte[] CMD_PRINT_INIT = {0x1F, 0x01};
    public static final byte[] CMD_PRINT_WRITE_CONTENT = {0x1F, 0x02};
    public static final byte[] CMD_PRINT_INFO = {0x1F, 0x03};
    public static final byte[] CMD_PRINT_MOVING_PAPER = {0x1F, 0x04};
    public static final byte[] CMD_PRINT_GET_STATE = {0x1F, 0x05};
    public static final byte[] CMD_PRINT_SET_CONCENTRATION = {0x1F, 0x06};
    public static final byte[] CMD_PRINT_SET_SPACE_LINE = {0x1F, 0x07};

    public static final byte[] CMD_RECORD_WRITE_RECORD = {0x20, 0x01};
    public static final byte[] CMD_RECORD_GET_RECORD = {0x20, 0x02};
    public static final byte[] CMD_RECORD_DELETE_RECRD = {0x20, 0x03};

    public static final byte[] CMD_DOWNLOAD_FILE = {0x21, 0x01};
    public static final byte[] CMD_TERMINAL_UPDATE_APP_FIRMWARE = {0x21, 0x02};

    /** A command frame: pid, the command, its parameters. */
    public byte[] genRequestData(byte pid, byte[] instruction, byte[] params) {
        return frame((byte) 0, pid, instruction, params);
    }

    /** The acknowledgement of a received frame: ok, or asking for it again. */
    public byte[] newRespondFrameACK(byte pid, boolean ok) {
        return frame((byte) 1, pid, ok ? ERROR_SUCCESS : ERROR_RESEND, new byte[0]);
    }

    public static byte[] frame(byte type, byte pid, byte[] code, byte[] data) {
        int length = HEADER_LENGTH + data.length + TRAILER_LENGTH;
        byte[] body = new byte[length - 2];
        body[0] = 0x55;
        body[1] = (byte) 0xAA;
        body[2] = (byte) (length >> 8);
        body[3] = (byte) length;
        body[4] = 0x01;
        body[8] = type;
        body[9] = pid;
        body[10] = code[0];
        body[11] = code[1];
        System.arraycopy(data, 0, body, HEADER_LENGTH, data.length);
        body[body.length - 1] = ETX;
        return ByteUtils2.appendCrc(body, body.length);
    }

    /** The whole frame's length from its header, or -1 when these bytes don't start a frame. */
    public static int frameLength(byte[] head) {
        if (head.length < 4 || head[0] != 0x55 || head[1] != (byte) 0xAA) {
            return -1;
        }
        return ((head[2] & 0xFF) << 8) | (head[3] & 0xFF);
    }

    public boolean verifyFrame(byte[] data) {
        if (frameLength(data) != data.length || data.length < HEADER_LENGTH + TRAILER_LENGTH
                || data[data.length - 3] != ETX) {
            return false;
        }
        return Arrays.equals(ByteUtils2.appendCrc(data, data.length - 2), data);
    }

    public byte[] extractRespondData(byte[] data) {
        return Arrays.copyOfRange(data, HEADER_LENGTH, data.length - TRAILER_LENGTH);
    }
}
