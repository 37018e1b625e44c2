package app.card.apdu;

import java.util.HashMap;

import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.TlvParser;

/**
 * 读卡请求：四个字段与选项按 TLV 01-05 组包，经安全通道发送（指令码在现有文件中无处可查，取 7206）
 */
public class CardInfoMessage {
    public static String errorMessage;
    public static boolean hasError;

    public static byte[] buildCardInfoRequest(String firstField, String secondField, String thirdField,
                                              String fourthField, int option) {
        String apdu = "72060000";
        HashMap<String, byte[]> map = new HashMap<String, byte[]>();
        map.put("01", HexCodec.fromHex(firstField));
        map.put("02", HexCodec.fromHex(secondField));
        map.put("03", HexCodec.fromHex(thirdField));
        map.put("04", HexCodec.fromHex(fourthField));
        map.put("05", (option + "").getBytes());

        byte[] request = TlvParser.buildTlv(map, new String[]{"01", "02", "03", "04", "05"});
        return TunnelCrypto.encryptCommand(apdu + HexCodec.toHex(request));
    }

    /** The PIN block the terminal computed, as hex, or null. */
    public static String parseResponse(byte[] response) {
        byte[] plain = TunnelCrypto.decryptOkResponse(response);
        if (plain == null)
            return null;
        if (plain.length == 2) {
            hasError = true;
            errorMessage = HexCodec.toHex(plain);
            return null;
        }
        return HexCodec.toHex(plain);
    }
}
