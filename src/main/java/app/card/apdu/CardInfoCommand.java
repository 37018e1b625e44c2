package app.card.apdu;

import java.util.Arrays;
import java.util.HashMap;

import app.card.sdk.reader.model.EmvRecord;
import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;
import app.card.sdk.reader.util.TlvParser;

public class CardInfoCommand {

    public static final String LOG_TAG = "h";

    public static String errorMessage;

    public static boolean hasError;

    public static byte[] buildRequest() {
        String apdu = "72020000";
        return TunnelCrypto.encryptCommand(apdu);
    }

    public static EmvRecord parseCardInfo(byte[] buf) {
        String hex = HexCodec.toHex(buf);
        HashMap<String, byte[]> tlv = TlvParser.parseTlvRange(buf, 0, buf.length);

        if (tlv == null || tlv.size() == 0)
            return null;

        EmvRecord info = new EmvRecord();
        info.setApplicationCryptogram(HexCodec.toHex(tlv.get("9f26")));
        info.setCryptogramInformationData(HexCodec.toHex(tlv.get("9f27")));
        info.setIssuerApplicationData(HexCodec.toHex(tlv.get("9f10")));
        info.setApplicationTransactionCounter(HexCodec.toHex(tlv.get("9f36")));
        info.setTerminalVerificationResults(HexCodec.toHex(tlv.get("95")));
        info.setCvmResults(HexCodec.toHex(tlv.get("9f34")));
        info.setTransactionStatus(HexCodec.toHex(tlv.get("9b")));
        info.setAdditionalData(HexCodec.toHex(tlv.get("99")));
        return info;
    }

    public static EmvRecord parseCardInfoResponse(byte[] response) {
        String hex = HexCodec.toHex(response);
        Logger.log(LOG_TAG, hex);

        if (response.length == 0) return null;

        if (!Arrays.equals(new byte[]{(byte) 0x90, 0x00},
                ByteArrayUtil.copyOfRange(response, response.length - 2, 2)))
            return null;

        byte[] plain = TunnelCrypto.decryptResponse(ByteArrayUtil.copyOfRange(response, 0, response.length - 2));
        if (plain == null)
            return null;

        // a two-byte result is a status word, not card data
        if (plain.length == 2) {
            hasError = true;
            errorMessage = HexCodec.toHex(plain);
            return null;
        }

        return parseCardInfo(plain);
    }
}
