/*
 * Builds and parses USB smart-card reader (CCID) frames, each with a 10-byte header followed by a
 * payload. Outgoing frames are assembled in `buffer` by writeFrame and then patched by setOpcode,
 * setSubMode and setStatus. Incoming bytes are read straight into the `data` array, and its header
 * length field drives getPayload, updateLength and the hex dumps. `length` holds whichever frame
 * size was computed last. writeFrame must run before the setters, because it rewrites offsets 0–4
 * and 6 onward.
 */
package app.usb;

import app.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.util.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CommandFrame {

    /**
     * Offsets 7, 8 and 9 each carry several names because the meaning of the byte there depends on
     * the message type in byte 0.
     */
    public static final int INDEX_BWI = 7;
    public static final int INDEX_STATUS = 7;
    public static final int INDEX_LEVEL_PARAMETER = 8;
    public static final int INDEX_ERROR = 8;
    public static final int INDEX_CHAIN_PARAMETER = 9;
    public static final int INDEX_CLOCK_STATUS = 9;
    public static final int INDEX_PROTOCOL_NUM = 9;
    public static final int INDEX_RESERVED = 9;
    public static final int HEADER_SIZE = 10;
    public static final int ICC_STATUS_ACTIVE = 0;
    public static final int ICC_STATUS_INACTIVE = 1;
    public static final int ICC_STATUS_NOT_PRESENT = 2;
    public static final int ICC_STATUS_RESERVED = 3;
    public static final int ICC_STATUS_LIMIT = 16;
    public static final int COMMAND_STATUS_OK = 0;
    public static final int COMMAND_STATUS_FAILED = 1;
    public static final int COMMAND_STATUS_TIME_EXTENSION = 2;
    public static final int COMMAND_STATUS_RESERVED = 3;
    public static final int COMMAND_STATUS_LIMIT = 16;
    public static final int INDEX_DATA = 10;
    public static final int LENGTH_FIELD_SIZE = 4;
    public static final int BUFFER_SIZE = 4096;
    public static final String LOG_TAG = "Message";
    /**
     * Values for byte 0: PC_TO_RDR_* for frames sent to the reader, RDR_TO_PC_* for frames it
     * sends back.
     */
    public static final int PC_TO_RDR_SET_PARAMETERS = 97;
    public static final int PC_TO_RDR_ICC_POWER_ON = 98;
    public static final int PC_TO_RDR_ICC_POWER_OFF = 99;
    public static final int PC_TO_RDR_GET_SLOT_STATUS = 101;
    public static final int PC_TO_RDR_SECURE = 105;
    public static final int PC_TO_RDR_T0_APDU = 106;
    public static final int PC_TO_RDR_ESCAPE = 107;
    public static final int PC_TO_RDR_GET_PARAMETERS = 108;
    public static final int PC_TO_RDR_RESET_PARAMETERS = 109;
    public static final int PC_TO_RDR_ICC_CLOCK = 110;
    public static final int PC_TO_RDR_XFR_BLOCK = 111;
    public static final int PC_TO_RDR_MECHANICAL = 113;
    public static final int PC_TO_RDR_ABORT = 114;
    public static final int PC_TO_RDR_SET_DATA_RATE_AND_CLOCK_FREQUENCY = 115;
    public static final int RDR_TO_PC_DATA_BLOCK = 128;
    public static final int RDR_TO_PC_SLOT_STATUS = 129;
    public static final int RDR_TO_PC_PARAMETERS = 130;
    public static final int RDR_TO_PC_ESCAPE = 131;
    public static final int INDEX_MESSAGE_TYPE = 0;
    public static final int INDEX_LENGTH = 1;
    public static final int INDEX_SLOT = 5;
    public static final int INDEX_SEQUENCE = 6;

    /**
     * Size in bytes of the last frame measured: writeFrame sets it for `buffer` and updateLength
     * sets it for `data`. It starts at 0, so getLength and dumpBuffer cover nothing until one of
     * those runs.
     */
    public int length = 0;

    /**
     * Receive area: UsbDeviceManager reads bulk-in transfers directly into this array through
     * getData, and every parsing method here reads from it rather than from buffer.
     */
    public byte[] data = new byte[BUFFER_SIZE];

    /**
     * Transmit area; getBufferArray hands its backing array to the bulk-out transfer.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);


    public CommandFrame() {
        // Only single-byte put calls touch this buffer in the shown code, so the byte order does
        // not change what these methods write.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        length = 0;
    }

       // reads the little-endian length stored at indices 1..4
       private int readUint32(byte[] argArray)
       {
          int indIdx = 0;
          int[] arUInt8Data;

         // Returns 0 for a null array. A top byte (offset 4) of 0x80 or more makes the result
         // negative, which readStoredPayloadLength guards against.
         if (null == argArray) {return 0;}

          arUInt8Data = new int[LENGTH_FIELD_SIZE];
          for (indIdx = 0; indIdx < LENGTH_FIELD_SIZE; indIdx++)
          {
             // Adding 256 and later taking the remainder maps each signed byte to 0–255 (−1
             // becomes 255). The reversed store puts offset 4 first, so the final loop treats it
             // as most significant. Example: offsets 1..4 = 05 01 00 00 give [0,0,1,5], and 1*256
             // + 5 = 261.
             arUInt8Data[LENGTH_FIELD_SIZE - indIdx - 1] = 256 + argArray[indIdx + 1];
          }

          for (indIdx = 0; indIdx < LENGTH_FIELD_SIZE; indIdx++)
          {
             arUInt8Data[indIdx] = arUInt8Data[indIdx] % 256;
          }

          int result = 0;
          for (indIdx = 0; indIdx < LENGTH_FIELD_SIZE; indIdx++) {
             result = result * 256 + arUInt8Data[indIdx];
          }
          return result;
       }

    // payload length from the header, limited to the bytes actually held in data
    private int readStoredPayloadLength() {
        // The length is clamped to the 4086 bytes that data can hold past the header, so a header
        // claiming 5000 yields 4086 and getPayload's copy stays in bounds; a negative length
        // yields 0.
        int payloadLen = readUint32(data);
        if (data == null || payloadLen < 0) {
            return 0;
        }
        return Math.min(payloadLen, Math.max(data.length - INDEX_DATA, 0));
    }

    public void sendClose() {
        // The empty array makes writeFrame zero-fill all five payload positions, giving a 15-byte
        // XFR_BLOCK frame.
        writeFrame(PC_TO_RDR_XFR_BLOCK, 5, new byte[]{});
    }

    /**
     * Reads offset 9 of the received frame; the byte is sign-extended, so 0xFF comes back as -1.
     */
    public int getStatusByte() {
        return data[9];
    }

    /**
     * Unlike getPayload, this returns the raw header value without clamping, taken from either the
     * received array or the transmit buffer.
     */
    public int readPayloadLength(boolean trueUseData) {

        if (trueUseData) {
            return readUint32(data);
        } else {
            return readUint32(buffer.array());
        }
    }

    /**
     * Reads offset 6 (the INDEX_SEQUENCE position) of the received frame, the counterpart of
     * setSubMode on the transmit side.
     */
    public byte getSubMode() {
        return data[6];
    }

    /**
     * Reads offset 5 (the INDEX_SLOT position) of the received frame, the counterpart of
     * setOpcode.
     */
    public byte getOpcode() {
        return data[5];
    }

    public byte getFirstByte(boolean trueUseData) {
        if (trueUseData) {
            return data[0];
        } else {
            return buffer.get(0);
        }
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Returns a fresh copy of the clamped payload after the header, or null rather than an empty
     * array when the header length is 0 or negative.
     */
    public byte[] getPayload() {
        int payloadLen = readStoredPayloadLength();
        if (payloadLen > 0) {
            byte[] payload = new byte[payloadLen];
            System.arraycopy(data, INDEX_DATA, payload, 0, payloadLen);
            return payload;
        }
        return null;
    }

    /**
     * Example: a received header length of 2 gives length 12, which is the span the hex dumps then
     * cover.
     */
    public int updateLength() {
        length = readStoredPayloadLength() + INDEX_DATA;
        return length;
    }

    /**
     * Refreshes length first, so the hex text matches the current contents of data.
     */
    public String dumpDataString() {
        updateLength();
        if (data != null) {
            String str = "";
            for (int i = 0; i < length; i++) {
                str += String.valueOf(data[i]);
                str += ",";
            }
            return HexCodec.toHex(data, length);
        }
        return "null";
    }

    public byte[] getBufferArray() {
        return buffer.array();
    }

    public int getLength() {
        return length;
    }

    /**
     * Lists the transmit buffer as comma-separated signed decimals, e.g. bytes 6F 00 print as
     * "111,0,". It does not refresh length, so it reflects the last writeFrame.
     */
    public String dumpBuffer() {
        if (buffer != null) {
            String str = "";
            byte[] bufcopy = buffer.array();
            HexCodec.toHex(bufcopy, length);

            for (int i = 0; i < length; i++) {
                str += String.valueOf(bufcopy[i]);
                str += ",";
            }
            return str;
        }
        return "null";

    }

    /**
     * UsbDeviceManager.receive uses this text as the received frame: header plus clamped payload
     * length, not the number of bytes the bulk transfer delivered.
     */
    public String getHexString() {
        updateLength();
        if (data != null) {
            return HexCodec.toHex(data, length);
        }
        return null;
    }

    /**
     * Header-only ICC_POWER_OFF frame; the null payload is accepted because with len 0 writeFrame
     * never reaches its payload branch.
     */
    public void sendCancel() {
        writeFrame(PC_TO_RDR_ICC_POWER_OFF, 0, null);
    }

    /**
     * Header-only ICC_POWER_ON frame, sent second in UsbDeviceManager's init sequence.
     */
    public void sendAbort() {
        writeFrame(PC_TO_RDR_ICC_POWER_ON, 0, null);
    }

    /**
     * The parameter data shadows the field, so the payload is read from the argument and written
     * only into buffer.
     */
    public void writeFrame(int opcode, int len, byte[] data) {
        // header: type at 0, length at 1..4, zeros up to 9; payload from index 10
        int totalLen = len + INDEX_DATA;
        for (int i = 0; i < totalLen; i++) {
            if (i == 0) {
                buffer.put(i, (byte) (opcode & 0xFF));
                Logger.log(LOG_TAG, i + "");
            } else if (i == 1) {
                // Byte 1 is written here and then overwritten by the first of the four puts below.
                // The post-increments leave i at 5 and the loop's own increment moves it to 6, so
                // offset 5 keeps its earlier value (0 in a new frame) until setOpcode writes it.
                // The four bytes go in the reverse of intToBytes' array order, and readUint32
                // reads offset 4 as most significant.
                buffer.put(i, (byte) ((byte) len & 0xFF));
                byte[] newBuf = ByteArrayUtil.intToBytes(len);

                buffer.put(i++, newBuf[3]);
                buffer.put(i++, newBuf[2]);
                buffer.put(i++, newBuf[1]);
                buffer.put(i++, newBuf[0]);
            } else if (i >= INDEX_DATA) {
                // Positions past the end of the payload array are zero-filled, so len may exceed
                // data.length.
                buffer.put(i, i - INDEX_DATA < data.length ? data[i - INDEX_DATA] : 0);
            } else {
                buffer.put(i, (byte) 0);
            }
        }
        length = totalLen;
    }

    /**
     * Also zeroes offset 10, the first payload byte. It must follow writeFrame, which would
     * otherwise overwrite offset 9.
     */
    public void setStatus(int statusSW) {
        buffer.put(9, (byte) statusSW);
        buffer.put(10, (byte) 0);
    }

    /**
     * UsbDeviceManager passes nextSequence here; writeFrame zeroes this offset, so this call must
     * come after it.
     */
    public void setSubMode(byte submode) {
        buffer.put(6, submode);
    }

    /**
     * writeFrame never writes offset 5, so this call alone sets that byte.
     */
    public void setOpcode(byte opcode) {
        buffer.put(5, opcode);
    }

    /**
     * SET_PARAMETERS frame with seven zero payload bytes, 17 bytes in all; it is the third frame
     * of UsbDeviceManager's init sequence.
     */
    public void sendStart() {
        writeFrame(PC_TO_RDR_SET_PARAMETERS, 7, new byte[]{});
    }
}
