package app.card.apdu;

import java.util.Arrays;

import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;

public class AmountCommand {

    public static final String LOG_TAG = "g";

    public static boolean succeeded;

    public static byte[] buildRequest(String amount) {
        String apdu = "74010000";
        return TunnelCrypto.buildHeader(apdu, HexCodec.fromHex(amount));
    }

    public static String decodeToString(byte[] buf) {
        return HexCodec.toHex(buf);
    }

    public static String parseResponse(byte[] response) {
        String hex = HexCodec.toHex(response);
        Logger.log(LOG_TAG, hex);

        if (response.length == 0) return null;
        if (!Arrays.equals(new byte[]{(byte) 0x90, 0x00},
                ByteArrayUtil.copyOfRange(response, response.length - 2, 2)))
            return null;

        succeeded = true;

        return decodeToString(ByteArrayUtil.copyOfRange(response, 0, response.length - 2));
    }
}
