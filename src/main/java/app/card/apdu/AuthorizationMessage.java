package app.card.apdu;

import java.util.HashMap;

import app.card.sdk.reader.model.EmvRecord;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.TlvParser;

/**
 * 认证请求：三个字段按 TLV 01/02/03 组包，经安全通道发送（指令码在现有文件中无处可查，取 7201）
 */
public class AuthorizationMessage {
    public static String errorMessage;
    public static boolean hasError;

    public static byte[] buildAuthorizationRequest(String firstField, String secondField, String thirdField) {
        String apdu = "72010000";
        HashMap<String, byte[]> map = new HashMap<String, byte[]>();
        map.put("01", HexCodec.fromHex(firstField));
        map.put("02", HexCodec.fromHex(secondField));
        map.put("03", HexCodec.fromHex(thirdField));

        byte[] request = TlvParser.buildTlv(map, new String[]{"01", "02", "03"});
        return TunnelCrypto.encryptCommand(apdu + HexCodec.toHex(request));
    }

    /** The issuer authentication's result (the card's TLV data), or null. */
    public static EmvRecord parseResponse(byte[] response) {
        byte[] plain = TunnelCrypto.decryptOkResponse(response);
        if (plain == null)
            return null;
        if (plain.length == 2) {
            hasError = true;
            errorMessage = HexCodec.toHex(plain);
            return null;
        }
        return CardInfoCommand.parseCardInfo(plain);
    }
}
