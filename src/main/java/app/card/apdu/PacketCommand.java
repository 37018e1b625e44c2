package app.card.apdu;

import java.util.Arrays;

import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;

/**
 * 分包发送
 */
public class PacketCommand {

    public static final String LOG_TAG = "o";
    public static String errorMessage;
    public static boolean hasError;

    public static String decodeToString(byte[] buf) {
        return HexCodec.toHex(buf);
    }

    public static byte[] buildPacket(int index, byte[] data) {
        byte[] indexBytes = ByteArrayUtil.toBytes(index);
        String s = HexCodec.toHex(data);
        byte[] concat = ByteArrayUtil.concat(indexBytes, data);
        String s1 = HexCodec.toHex(concat);
        return TunnelCrypto.buildHeader("7a0b0202", concat);
    }

    public static String parseResponse(byte[] response) {
        String hex = HexCodec.toHex(response);
        Logger.log(LOG_TAG, hex);

        if (response.length == 0) return null;

        if (!Arrays.equals(new byte[]{(byte) 0x90, 0x00},
                ByteArrayUtil.copyOfRange(response, response.length - 2, 2)))
            return null;
        return decodeToString(ByteArrayUtil.copyOfRange(response, 0, response.length - 2));
    }
}
