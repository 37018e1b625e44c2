package app.card.apdu;

import java.util.Arrays;
import java.util.HashMap;

import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;
import app.card.sdk.reader.util.TlvParser;

public class TagRequestCommand {

    public static final String LOG_TAG = "i";
    public static String errorMessage;
    public static boolean hasError;

    public static String decodeToString(byte[] buf) {
        return HexCodec.toHex(buf);
    }

    public static byte[] buildTagRequest(int slotId, String workingKey, String pin, String mac) {
        String apdu = "72050000";
        HashMap<String, byte[]> map = new HashMap<String, byte[]>();
        map.put("01", (slotId + "").getBytes());
        map.put("02", HexCodec.fromHex(pin));
        map.put("03", HexCodec.fromHex(mac));
        map.put("04", HexCodec.fromHex(workingKey));

        byte[] request = TlvParser.buildTlv(map, new String[]{"01", "02", "03", "04"});
        apdu = apdu + HexCodec.toHex(request);

        return TunnelCrypto.encryptCommand(apdu);
    }

    public static String parseResponse(byte[] response) {

        String hex = HexCodec.toHex(response);
        Logger.log(LOG_TAG, hex);

        if (response.length == 0) return null;

        if (!Arrays.equals(new byte[]{(byte) 0x90, 0x00}, ByteArrayUtil.copyOfRange(response, response.length - 2, 2)))
            return null;

        byte[] plain = TunnelCrypto.decryptResponse(ByteArrayUtil.copyOfRange(response, 0, response.length - 2));
        if (plain == null) return null;
        if (plain.length == 2) {
            hasError = true;
            errorMessage = HexCodec.toHex(plain);
            return null;
        }
        return decodeToString(plain);
    }
}
