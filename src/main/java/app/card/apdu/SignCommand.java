package app.card.apdu;

import java.util.Arrays;

import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;

public class SignCommand {

    public static final String LOG_TAG = "n";

    public static String decodeToString(byte[] buf) {
        return HexCodec.toHex(buf);
    }

    public static byte[] buildRequest(byte[] signRandom) {
        String apdu = "7a050000";
        return TunnelCrypto.buildHeader(apdu, signRandom);
    }

    public static String parseResponse(byte[] response) {
        String hex = HexCodec.toHex(response);
        Logger.log(LOG_TAG, hex);

        if (!Arrays.equals(new byte[]{(byte) 0x90, 0x00},
                ByteArrayUtil.copyOfRange(response, response.length - 2, 2)))
            return null;
        return decodeToString(ByteArrayUtil.copyOfRange(response, 0, response.length - 2));
    }
}
