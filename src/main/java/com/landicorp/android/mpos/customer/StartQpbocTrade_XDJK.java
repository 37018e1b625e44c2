/*
 * Handles the reader's reply to a quick contactless trade start by parsing the response into
 * tag-keyed TLV entries and mapping a one-byte result to a QpbocStartTrade outcome. It then turns
 * six optional tags into strings, using defaults when a tag is absent, and passes them with the
 * outcome to the success listener. A missing or malformed result byte, or an unrecognised result
 * value, goes to the error listener instead, and no success callback is made.
 */
package com.landicorp.android.mpos.customer;

import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.mpos.readerBase.basicCommand.ByteUtils;
import com.landicorp.mpos.readerBase.basicCommand.StartQpbocTrade;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.Hashtable;

public class StartQpbocTrade_XDJK extends StartQpbocTrade {

    @Override
    public void processResponseData() {
        // Tags are looked up by their hex text, so each lookup returns null when the reply lacks
        // that tag.
        Hashtable<String, BERTLV> map = parseRespDataToMap();
        BERTLV responseCode = map.get("FF71");
        BERTLV qpsForcardholderData = map.get("FF56");
        BERTLV kernelType = map.get("FF03");
        BERTLV track2Data = map.get("57");
        BERTLV cardType = map.get("FF24");
        BERTLV tag5f34BERTLV = map.get("5F34");
        BERTLV tag5f24BERTLV = map.get("5F24");

        // Only a result tag with exactly one value byte is processed; a missing tag, null value or
        // value of any other length falls to the final error branch.
        if (responseCode != null && responseCode.getValueBytes() != null && responseCode.getValueBytes().length == 1) {
            BasicReaderListeners.QpbocStartTrade start = BasicReaderListeners.QpbocStartTrade.FAILURE;
            // For example, value byte 0xFD selects TURN_PAYOFF, while 0x05 matches no branch and
            // is reported as an error.
            if (responseCode.getValueBytes()[0] == 0x00) {
                start = BasicReaderListeners.QpbocStartTrade.OFFLINE_APPROVE;
            } else if (responseCode.getValueBytes()[0] == 0x01) {
                start = BasicReaderListeners.QpbocStartTrade.OFFLINE_REFUSE;
            } else if (responseCode.getValueBytes()[0] == 0x02) {
                start = BasicReaderListeners.QpbocStartTrade.TURN_ONLINE;
            } else if (responseCode.getValueBytes()[0] == (byte) 0xFD) {
                start = BasicReaderListeners.QpbocStartTrade.TURN_PAYOFF;
            } else if (responseCode.getValueBytes()[0] == (byte) 0xFF) {
                start = BasicReaderListeners.QpbocStartTrade.FAILURE;
            } else {
                // Returns at once, so no success callback fires for an unknown result byte.
                onErrorListener.onError(65535, "终端应答Q交易应答码错");
                return;
            }
            // This tag's value is passed on as hex text of its bytes, unlike the other tags, which
            // are decoded as characters.
            String qpsForcardholder = qpsForcardholderData != null && qpsForcardholderData.getValueBytes() != null ? ByteUtils.byte2hex(qpsForcardholderData.getValueBytes()) : "";

            // new String(byte[]) decodes with the platform default charset; an absent tag yields
            // an empty string.
            String kernelTypeStr = kernelType != null && kernelType.getValueBytes() != null ? new String(kernelType.getValueBytes()) : "";

            String track2DataStr = track2Data != null && track2Data.getValueBytes() != null ? new String(track2Data.getValueBytes()) : "";

            // Defaults to "000" rather than empty when the 5F34 tag is missing.
            String strTag5F34 = tag5f34BERTLV != null && tag5f34BERTLV.getValueBytes() != null ? new String(tag5f34BERTLV.getValueBytes()) : "000";

            String strTag5F24 = tag5f24BERTLV != null && tag5f24BERTLV.getValueBytes() != null ? new String(tag5f24BERTLV.getValueBytes()) : "";

            // The tag's bytes are first decoded as text and then passed through
            // StringUtil.hexStr2Str.
            String cardTypeStr = cardType != null && cardType.getValueBytes() != null ? StringUtil.hexStr2Str(new String(cardType.getValueBytes())) : "";

            // Arguments follow a fixed order: outcome, FF56, FF03, 57, 5F34, 5F24, FF24.
            qpbocStartListener.onQpbocStartSucc(start, qpsForcardholder, kernelTypeStr, track2DataStr, strTag5F34, strTag5F24,cardTypeStr);

        } else {
            onErrorListener.onError(65535, "解析Q交易应答码失败");
        }
    }
}
