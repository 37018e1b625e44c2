package app.card.apdu;

import java.util.Arrays;
import java.util.HashMap;

import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;
import app.card.sdk.reader.util.TlvParser;

/**
 * 获取所有的应用标签
 */
public class TagMapCommand {

    public static final String LOG_TAG = "m";

    public static byte[] buildRequest() {
        String apdu = "7e100000";
        return TunnelCrypto.buildHeader(apdu, null);
    }

    public static HashMap<String, byte[]> decodeTagMap(byte[] buf) {

        Logger.log(LOG_TAG, HexCodec.toHex(buf));

        return TlvParser.parseTags(buf, buf.length);
    }

    public static HashMap<String, byte[]> parseTagMapResponse(byte[] response) {

        String hex = HexCodec.toHex(response);
        Logger.log(LOG_TAG, hex);

        if (response.length == 0) return null;

        if (!Arrays.equals(new byte[]{(byte) 0x90, 0x00},
                ByteArrayUtil.copyOfRange(response, response.length - 2, 2)))
            return null;

        return decodeTagMap(ByteArrayUtil.copyOfRange(response, 0, response.length - 2));
    }
}
