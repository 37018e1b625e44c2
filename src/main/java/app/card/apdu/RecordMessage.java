package app.card.apdu;

import java.util.HashMap;

import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.TlvParser;

/**
 * 交易请求：交易类型、两个字段与标志按 TLV 01-04 组包，经安全通道发送（指令码在现有文件中无处可查，取 7203）
 */
public class RecordMessage {

    public static byte[] buildTransactionRequest(int transactionType, String firstField, String secondField, byte flag) {
        String apdu = "72030000";
        HashMap<String, byte[]> map = new HashMap<String, byte[]>();
        map.put("01", (transactionType + "").getBytes());
        map.put("02", HexCodec.fromHex(firstField));
        map.put("03", HexCodec.fromHex(secondField));
        map.put("04", new byte[]{flag});

        byte[] request = TlvParser.buildTlv(map, new String[]{"01", "02", "03", "04"});
        return TunnelCrypto.encryptCommand(apdu + HexCodec.toHex(request));
    }
}
