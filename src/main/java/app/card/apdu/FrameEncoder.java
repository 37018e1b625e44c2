package app.card.apdu;

import java.nio.charset.StandardCharsets;

import app.card.sdk.reader.util.HexCodec;

/**
 * Frames a command for the serial reader's line protocol: its hex text ended by CR LF.
 */
public class FrameEncoder {

    public static byte[] encodeFrame(byte[] payload) {
        return (HexCodec.toHex(payload) + "\r\n").getBytes(StandardCharsets.US_ASCII);
    }
}
