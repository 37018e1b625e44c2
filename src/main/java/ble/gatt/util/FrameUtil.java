/*
 * Produces a command array of exactly HEADER_LENGTH + length bytes by building the 1024-byte frame
 * with CcidFrame and copying its leading part.
 */
package ble.gatt.util;

public class FrameUtil {

    public static final byte[] DEFAULT_FRAME_HEADER = {0x72, 0x00, 0x00, 0x00, 0x00, 0x10, 0x00, 0x00, 0x00, 0x00};

    public static byte[] buildTrimmedCommand(byte[] input, int length){
        byte[] buff = CcidFrame.buildCommandFrame(input, length);
        // For length 5 the result holds 15 bytes: the ten header bytes followed by the five
        // command bytes.
        byte[] cmd = new byte[CcidFrame.HEADER_LENGTH+length];
        System.arraycopy(buff, 0, cmd, 0, cmd.length);
        return cmd;
    }

    /** Nullable: 输入可为空
    */
    public static byte[] buildTrimmedEmptyCommand(byte[] input, int length){
        // Uses the nullable builder, so length zero with a null or empty input yields just the
        // ten-byte header.
        byte[] buff = CcidFrame.buildCommandFrameNullable(input, length);
        byte[] cmd = new byte[CcidFrame.HEADER_LENGTH+length];
        System.arraycopy(buff, 0, cmd, 0, cmd.length);
        return cmd;
    }

}
