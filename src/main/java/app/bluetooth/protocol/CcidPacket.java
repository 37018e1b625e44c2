/*
 * Builds outgoing packets with a 10-byte header and reads the length field from incoming ones,
 * both storing the length little-endian from byte 1.
 */
package app.bluetooth.protocol;

import android.util.Log;

public class CcidPacket {

    public static final int HEADER_LENGTH = 10;
    public static final String LOG_TAG = "CCID";

    /**
     * Returns the little-endian length stored in bytes 1..4 of a response starting with 0x80.
     */
    public static int parseResponse(int length, byte[] data, byte[] packet) {
        // The length and data arguments are not read; only the first five bytes of packet matter.
        if (packet[0] != -128) {
            Log.e(LOG_TAG, "Response Data Head is not 0x80!");
            return -1;
        }
        int[] lenth = {0, 0, 0, 0};
        // Each byte is made unsigned and weighted by 256 to the power i, e.g. 0x2C, 0x01, 0x00,
        // 0x00 give 300; a fourth byte of 0x80 or more overflows int and yields a negative length.
        for (int i = 0; i < 4; i++) {
            if (packet[i + 1] < 0) {
                lenth[i] = packet[i + 1] + 256;
            } else {
                lenth[i] = packet[i + 1];
            }
            lenth[i] *= 1 << (i * 8);
        }

        return lenth[0] + lenth[1] + lenth[2] + lenth[3];
    }

    public static byte[] buildPacket(byte[] body, int len) {
        // Fixed 2048-byte buffer: a len above 2038 throws from arraycopy, and callers receive the
        // whole buffer, not just header plus body.
        byte[] packet = new byte[1024 * 2];
        packet[0] = 111;
        // Only two length bytes are written, so len is stored modulo 65536, e.g. 300 gives 0x2C,
        // 0x01. The loop then fills bytes 3 to 9 with zeros except byte 5, which it sets to 16.
        packet[1] = (byte) (len >> 0 & 0xFF);
        packet[2] = (byte) (len >> 8 & 0xFF);
        for (int i = 0; i < 7; i++) {
            if (2 == i) {
                packet[3 + i] = 16;
            } else {
                packet[3 + i] = 0;
            }
        }
        System.arraycopy(body, 0, packet, 10, len);
        return packet;
    }

}
