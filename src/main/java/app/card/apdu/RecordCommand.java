package app.card.apdu;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;

import app.card.sdk.reader.model.EmvRecord;
import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;
import app.card.sdk.reader.util.TlvParser;

public class RecordCommand {

    public static final String LOG_TAG = "l";
    public static String recordMessage;

    public static byte[] buildRecordRequest(int index) {
        String apdu = "7204" + String.format("%02x", index) + "00";
        return TunnelCrypto.buildHeader(apdu, null);
    }

    public static EmvRecord parseRecordInfo(byte[] buf) {
        String hex = HexCodec.toHex(buf);

        HashMap<String, byte[]> tlv = TlvParser.parseTlv(buf);
        if (tlv == null || tlv.size() == 0)
            return null;

        EmvRecord info = new EmvRecord();
        info.setTransactionDate(HexCodec.toHex(tlv.get("9a")));
        info.setTransactionTime(HexCodec.toHex(tlv.get("9f21")));
        info.setAmountAuthorized(HexCodec.toHex(tlv.get("9f02")));
        info.setAmountOther(HexCodec.toHex(tlv.get("9f03")));
        info.setTerminalCountryCode(HexCodec.toHex(tlv.get("9f1a")));
        info.setTransactionCurrencyCode(HexCodec.toHex(tlv.get("5f2a")));
        try {
            if (tlv.get("9f4e") != null)
                info.setCardholderVerificationMethodList(new String(tlv.get("9f4e"), "gbk"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        info.setTransactionType(HexCodec.toHex(tlv.get("9c")));
        info.setApplicationTransactionCounter(HexCodec.toHex(tlv.get("9f36")));
        return info;
    }

    public static EmvRecord parseRecordResponse(byte[] response) {

        String hex = HexCodec.toHex(response);
        Logger.log(LOG_TAG, hex);

        if (response.length == 0) return null;

        if (!Arrays.equals(new byte[]{(byte) 0x90, 0x00},
                ByteArrayUtil.copyOfRange(response, response.length - 2, 2))) {
            recordMessage = HexCodec.toHex(ByteArrayUtil.copyOfRange(response, response.length - 2, 2));
            return null;
        }

        // only the status word came back
        if (hex.length() == 4) {
            recordMessage = "暂无日志";
            return null;
        }

        return parseRecordInfo(ByteArrayUtil.copyOfRange(response, 1, response.length - 3));
    }
}
