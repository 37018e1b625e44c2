package app.card.apdu;

import java.util.HashMap;

import app.card.sdk.reader.model.EmvRecord;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.TlvParser;

/**
 * 交易请求：交易类型、两个字段与标志按 TLV 01-04 组包，经安全通道发送（指令码在现有文件中无处可查，取 7203）
 */
public class RecordMessage {
    public static String errorMessage;
    public static boolean hasError;
    /** The terminal has read no card yet. */
    public static boolean noRecord;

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

    /**
     * The card the terminal read: entry mode (9f39), PAN (5a), expiry (5f24), sequence number
     * (5f34), the encrypted tracks (df02, df03), date, time and amount, and the IC tags of an IC
     * card. An answer with no data means no card yet.
     */
    public static EmvRecord parseResponse(byte[] response) {
        byte[] plain = TunnelCrypto.decryptOkResponse(response);
        if (plain == null)
            return null;
        if (plain.length == 0) {
            noRecord = true;
            return null;
        }
        if (plain.length == 2) {
            hasError = true;
            errorMessage = HexCodec.toHex(plain);
            return null;
        }
        HashMap<String, byte[]> tlv = TlvParser.parseTlv(plain);
        EmvRecord record = CardInfoCommand.parseCardInfo(plain);
        if (record == null)
            return null;
        record.posEntryMode = HexCodec.toHex(tlv.get("9f39"));
        String pan = HexCodec.toHex(tlv.get("5a"));
        record.pan = pan == null ? null : pan.replace("F", "");
        record.expiryDate = HexCodec.toHex(tlv.get("5f24"));
        record.panSequenceNumber = HexCodec.toHex(tlv.get("5f34"));
        record.track2Data = HexCodec.toHex(tlv.get("df02"));
        record.track3Data = HexCodec.toHex(tlv.get("df03"));
        record.setTransactionDate(HexCodec.toHex(tlv.get("9a")));
        record.setTransactionTime(HexCodec.toHex(tlv.get("9f21")));
        record.setAmountAuthorized(HexCodec.toHex(tlv.get("9f02")));
        return record;
    }
}
