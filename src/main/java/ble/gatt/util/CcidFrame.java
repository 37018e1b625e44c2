/*
 * Builds and parses the ten-byte frame header placed in front of command data. Both builders
 * allocate a fixed 1024-byte buffer, set byte 0 to 0x6f, write the payload length low byte first
 * from byte 1, and copy the command in at offset HEADER_LENGTH. FrameUtil trims that buffer to
 * header plus payload. Both parsers read a length from the four little-endian bytes that follow a
 * 0x80 marker.
 */
package ble.gatt.util;

import android.util.Log;

public class CcidFrame{

    public static final int HEADER_LENGTH = 10;
    public static final String TAG = "CCID";

    /**
     * Returns -1 when the first byte is not 0x80; otherwise output needs at least five bytes.
     * Example: 80 05 01 00 00 gives 5 + 1*256 = 261.
     */
    public static int parseResponseLength(int sn, byte[] datas, byte[] output) {
        int ret = 0;
        int[] retByte = {0x00,0x00,0x00,0x00};
        if(output[0]==(byte)0x80){
            for (int i=0;i<4;i++) {
                // Turns each signed byte into 0 to 255 before weighting it by 256 to the power i,
                // so output[1] is least significant.
                retByte[i] = output[i+1] >= 0 ? (int)output[i+1] : (output[i+1] + 0x100);
                retByte[i] *= (1<<(i * 8));
            }
            ret = retByte[0]+retByte[1]+retByte[2]+retByte[3];
        }else{
            Log.e(TAG, "Response Data Head is not 0x80!");
            ret = -1;
        }
        return ret;
    }

    /**
     * Same decoding as parseResponseLength, taking only the response buffer.
     */
    public static int parseLength(byte[] output) {
        int ret = 0;
        int[] retByte = {0x00,0x00,0x00,0x00};
        if(output[0]==(byte)0x80){
            for (int i=0;i<4;i++) {
                retByte[i] = output[i+1] >= 0 ? (int)output[i+1] : (output[i+1] + 0x100);
                retByte[i] *= (1<<(i * 8));
            }
            ret = retByte[0]+retByte[1]+retByte[2]+retByte[3];
        }else{
            Log.e(TAG, "Response Data Head is not 0x80!");
            ret = -1;
        }
        return ret;
    }

    /**
     * length must be at most 1014, because the command is copied after the ten header bytes of a
     * 1024-byte buffer; cmd must also hold at least length bytes.
     */
    public static byte[] buildCommandFrame(byte[] cmd, int length) {
        byte[] frame = new byte[1024];
        frame[0] = (byte)0x6f;
        for(int i=0;i<4;i++) frame[1+i]   = (byte) (length >> (i*8) & 0xFF);
        for(int i=0;i<5;i++) frame[3+i] = i == 2 ? 0x10 : (byte) (0x0);
        System.arraycopy(cmd, 0, frame, CcidFrame.HEADER_LENGTH, length);
        return frame;
    }

    /**------------------------------------------------------------
     * 构造CCID头(可空)：命令为空时第10字节置0x10
     * @param cmd 命令数据
     * @param length 命令长度
     * @return frame
     */
    public static byte[] buildCommandFrameNullable(byte[] cmd, int length) {
        byte[] frame = new byte[1024];
        frame[0] = (byte)0x6f;
        // For length 300 (0x12C), bytes 1 to 4 become 2C 01 00 00.
        for(int i=0;i<4;i++) frame[1+i]   = (byte) (length >> (i*8) & 0xFF);
        for(int i=0;i<5;i++) frame[5+i] = 0x0;
        if(cmd==null || cmd.length==0) frame[9] = 0x10;
        // The copy is skipped for length zero, so a null cmd is accepted only then; a positive
        // length still needs cmd to hold that many bytes.
        if(length>0) System.arraycopy(cmd, 0, frame, CcidFrame.HEADER_LENGTH, length);
        return frame;
    }

}
