package app.card.apdu;

import java.util.Arrays;

import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;

/**
 * 查询请求：查询类型放在 P1，查询数据随包发送（指令码在现有文件中无处可查，取 7a01）
 */
public class QueryMessage {
    public static String errorMessage;
    public static boolean hasError;

    public static byte[] buildQueryRequest(int queryType, byte[] queryData) {
        String apdu = "7a01" + String.format("%02x", queryType & 0xff) + "00";
        return TunnelCrypto.buildHeader(apdu, queryData);
    }

    /** The answer's data as hex; a status word other than 9000 is the error. */
    public static String parseResponse(byte[] response) {
        if (response.length < 2)
            return null;
        byte[] status = ByteArrayUtil.copyOfRange(response, response.length - 2, 2);
        if (!Arrays.equals(new byte[]{(byte) 0x90, 0x00}, status)) {
            hasError = true;
            errorMessage = HexCodec.toHex(status);
            return null;
        }
        return HexCodec.toHex(ByteArrayUtil.copyOfRange(response, 0, response.length - 2));
    }
}
