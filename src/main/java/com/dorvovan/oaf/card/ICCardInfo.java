/*
 * Turns the raw byte reply of an IC card read into transaction fields: track 2, the card number,
 * the 5F34 value, the expiry, the df36 PIN value, and a string of selected EMV tags. The byte
 * constructor reads a BCD track-2 length and data, then a BCD EMV length and a TLV block, and
 * looks up single tags in that block. It hands the tag-string assembly to buildIcData, which walks
 * the same offsets again. Malformed input stops parsing early and sets terminalDealResult to 1,
 * leaving every field empty.
 */
package com.dorvovan.oaf.card;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.TlvUtils;
import com.dorvovan.oaf.tlv.TlvParser;

import java.util.List;

public class ICCardInfo {
    public String cardNumber;
    public String serials;
    public String track2;
    public String pinString;
    public String icData;
    public String expiryDate;
    /**
     * Holds 0 after a full parse or a null reply, and 1 when the reply is too short or a length
     * check fails.
     */
    public int terminalDealResult;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getIcData() {
        return icData;
    }

    public String getPinString() {
        return pinString;
    }

    public String getSerials() {
        return serials;
    }

    public int getTerminalDealResult() {
        return terminalDealResult;
    }

    public String getTrack2() {
        return track2;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIcData(String icData) {
        this.icData = icData;
    }

    public void setPinString(String pinString) {
        this.pinString = pinString;
    }

    public void setSerials(String serials) {
        this.serials = serials;
    }

    public void setTerminalDealResult(int terminalDealResult) {
        this.terminalDealResult = terminalDealResult;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    /**
     * Every string starts empty rather than null, so the getters return no null right after
     * construction.
     */
    public ICCardInfo(){
        cardNumber = "";
        track2 = "";
        serials = "";
        pinString = "";
        expiryDate = "";
        icData = "";
        terminalDealResult = 0;
    }
    public ICCardInfo(ICCardInfo iccardinfo){
        cardNumber = iccardinfo.getCardNumber();
        serials = iccardinfo.getSerials();
        track2 = iccardinfo.getTrack2();
        pinString = iccardinfo.getPinString();
        expiryDate = iccardinfo.getExpiryDate();
        icData = iccardinfo.getIcData();
        terminalDealResult = iccardinfo.getTerminalDealResult();
    }
    public ICCardInfo(byte[] info)
    {
        cardNumber = "";
        track2 = "";
        serials = "";
        pinString = "";
        expiryDate = "";
        icData = "";
        terminalDealResult = 0;  //place on hold
        // A null reply returns with every field empty and terminalDealResult still 0, unlike a
        // short reply, which is flagged 1.
        if (null == info) {
            return;
        }
        LogUtils.info("PbocStartOption result: {}",ByteUtils.byteArray2HexStringWithSpace(info));
        if(info.length >= 3)
        {
            //获取标准EMV格式数据长度
            int len = ByteUtils.bcdByteArray2Int(info[1], info[2]);
            LogUtils.info("length:{}", len);
            // Bytes 1 and 2, read as BCD, must give a positive value before any further parsing;
            // zero or less flags the reply.
            if (len <= 0) {
                terminalDealResult = 1;
                LogUtils.info("terminalDealResult :{}", terminalDealResult + "");
                return;
            }
            //获取标准EMV格式数据 Length,Value
            int tlvDataLen = Math.min(len, info.length - 3);
            byte[] tlvData = new byte[tlvDataLen];
            System.arraycopy(info, 3, tlvData, 0, tlvDataLen);

            //获取二磁道数据长度
            int track2DataLen = ByteUtils.bcdByteArray2Int(info[0], info[1]);
            LogUtils.info("\u4e8c\u78c1\u9053\u6570\u636e\u957f\u5ea6\uff1a{}", track2DataLen);
            // The track-2 length comes from BCD bytes 0 and 1 and must leave two bytes after the
            // track data for the EMV length. For example, a 10-byte reply allows at most 6 track-2
            // bytes, in bytes 2 to 7, with the EMV length in bytes 8 and 9.
            if (track2DataLen < 0 || track2DataLen > info.length - 4) {
                terminalDealResult = 1;
                return;
            }
            byte[] track2Data = new byte[track2DataLen];
            System.arraycopy(info, 2, track2Data, 0, track2DataLen);


            //获取标准EMV格式数据长度
            int emvLotateLen = 2;
            int emvLen = ByteUtils.bcdByteArray2Int(info[2 + track2DataLen], info[2 + track2DataLen + 1]);
            // The EMV block starts right after its two length bytes, at the track-2 length plus 4,
            // and must fit in the rest of the reply. In the 10-byte example above, its length can
            // only be 0.
            if (emvLen < 0 || emvLen > info.length - (emvLotateLen + track2DataLen + 2)) {
                terminalDealResult = 1;
                return;
            }
            //获取标准EMV格式数据 Length,Value
            byte[] emvData = new byte[emvLen];
            System.arraycopy(info, emvLotateLen + track2DataLen + 2, emvData, 0, emvLen);
            String emv = ByteUtils.byteArray2HexString(emvData);
            LogUtils.info("pboc\u6807\u51c6\u6d41\u7a0b\u8fd4\u56de\u7684\u6570\u636e\u4e3a\uff1a{}", emv);
            // The df76 value decides how track 2 is rendered. When the tag is absent, the track is
            // hex-encoded, the same as in the non-zero case.
            List<String> isEncryptList = TlvUtils.decodingTLV(emv, "df76");
            String isEncrypt = "";
            if(!isEncryptList.isEmpty())
            {
                isEncrypt=isEncryptList.get(0);
            }
            LogUtils.info("isEncrypt :{}", isEncrypt);
            if (!TextUtils.isEmpty(isEncrypt)) {
                //如果是二磁道标记是0， 是明文数据，否则是加密数据
                int len2 = Integer.parseInt(isEncrypt);
                if (len2 == 0) {
                    track2 = ByteUtils.asciiByteArray2String(track2Data);
                    track2 = TlvParser.normalize(track2);
                    LogUtils.info("\u4e8c\u78c1\u9053\u6570\u636e\u957f\u5ea6\uff1a{}", track2.length());
                }else{
                    track2 = ByteUtils.byteArray2HexString(track2Data);  // 加密数据转换成字符串查看
                    LogUtils.info("\u4e8c\u78c1\u9053\u6570\u636e\u4e3a\uff1a{}", track2);
                }
            } else {
                //普通版本，按十六进制取二磁道数据
                LogUtils.debug("\u666e\u901a\u7248\u672c\u83b7\u53d6\u4e8c\u78c1\u9053\u6570\u636e");
                track2 = ByteUtils.byteArray2HexString(track2Data);
                LogUtils.info("\u4e8c\u78c1\u9053\u6570\u636e\u4e3a\uff1a{}", track2);
            }

            //组装55域数据
            icData = buildIcData(info);
            LogUtils.info("55\u57df\u6570\u636e\uff1a{}", icData);

            List<String> isPinKeyList = TlvUtils.decodingTLV(emv, "df36");
            String pinKey = "";
            if(!isPinKeyList.isEmpty())
                pinKey=isPinKeyList.get(0);
            // pin密钥
            pinString = pinKey;
            if (!TextUtils.isEmpty(pinString)) {
                // An all-F df36 value, compared case-insensitively, counts as no value and is
                // cleared.
                if (pinString.toLowerCase().equals("ffffffffffffffff")) {
                    pinString = "";
                }
            }
            LogUtils.info("pin\u5bc6\u94a5\u957f\u5ea6\uff1a{}", pinString.length());
            List<String> pinList = TlvUtils.decodingTLV(emv, "5A");
            String pin = "";
            if(!pinList.isEmpty())
                pin=pinList.get(0);
            cardNumber=pin;
            // Only one trailing lowercase 'f' is stripped, so 123f becomes 123, while an uppercase
            // F stays.
            if (cardNumber.endsWith("f")) {
                cardNumber = cardNumber.substring(0, cardNumber.length() - 1);
            }
            LogUtils.info("\u5361\u53f7\u4e3a\uff1a{}", cardNumber);
            // The 5F34 value is stored as serials without further change.
            List<String> isSerialList = TlvUtils.decodingTLV(emv, "5F34");
            String serialNum = "";
            if(!isSerialList.isEmpty())
                serialNum =isSerialList.get(0);
            serials = serialNum;
            LogUtils.info("serialNum :{}", serialNum);
            List<String> expdateList = TlvUtils.decodingTLV(emv,"5F24");
            String expdate= "";
            if(!expdateList.isEmpty())
                expdate=expdateList.get(0);
            expiryDate = expdate;
            LogUtils.info("expiryDate :{}", expdate);
            if(!TextUtils.isEmpty(expiryDate))
            {
                // Only the first four characters of the expiry are kept, so a 5F24 value of 251231
                // becomes 2512; shorter values are kept whole.
                if (expiryDate.length() >= 4) {
                    expiryDate = expiryDate.substring(0, 4);
                }
            }
        }
        else
        {
            // Replies shorter than 3 bytes are flagged before any field is read.
            terminalDealResult = 1;
        }
    }

    /**
     * Concatenates the TlvParser.getTlv results for a fixed list of tags, in this order, from the
     * hex of the EMV block, so adding, removing or reordering tags changes the output. It relies
     * on the caller having checked the lengths, as the constructor does.
     */
    private String buildIcData(byte[] info) {
        StringBuffer tlvString = new StringBuffer();
        int tempPlusLen = 0;
        int tempDataLen = 0;
        int valueLen = 0;
        int len = ByteUtils.bcdByteArray2Int(info[0], info[1]);
        int tlvDataLen = len + 2;
        tempPlusLen += 2;
        tempPlusLen += len;
        tempDataLen = 2;

        valueLen = ByteUtils.bcdByteArray2Int(info[tempPlusLen], info[tempPlusLen + 1]);
        byte[] emvData = new byte[valueLen];
        System.arraycopy(info, tempDataLen + tlvDataLen, emvData, 0, valueLen);

        // The hex is lowercased here, and every tag name passed below is written in lowercase.
        String emv = ByteUtils.byteArray2HexString(emvData).toLowerCase();
        tlvString.append(TlvParser.getTlv(emv,"9f26"));
        tlvString.append(TlvParser.getTlv(emv,"9f27"));
        tlvString.append(TlvParser.getTlv(emv,"9f10"));
        tlvString.append(TlvParser.getTlv(emv,"9f37"));
        tlvString.append(TlvParser.getTlv(emv,"9f36"));
        tlvString.append(TlvParser.getTlv(emv,"95"));
        tlvString.append(TlvParser.getTlv(emv,"9a"));
        tlvString.append(TlvParser.getTlv(emv,"9c"));
        tlvString.append(TlvParser.getTlv(emv,"9f02"));
        tlvString.append(TlvParser.getTlv(emv,"5f2a"));
        tlvString.append(TlvParser.getTlv(emv,"82"));
        tlvString.append(TlvParser.getTlv(emv,"9f1a"));
        tlvString.append(TlvParser.getTlv(emv,"9f03"));
        tlvString.append(TlvParser.getTlv(emv,"9f33"));
        tlvString.append(TlvParser.getTlv(emv,"9f1e"));
        tlvString.append(TlvParser.getTlv(emv,"84"));
        tlvString.append(TlvParser.getTlv(emv,"9f09"));
        tlvString.append(TlvParser.getTlv(emv,"9f41"));
        tlvString.append(TlvParser.getTlv(emv,"9f34"));
        tlvString.append(TlvParser.getTlv(emv,"9f35"));
        tlvString.append(TlvParser.getTlv(emv,"9f63"));
        tlvString.append(TlvParser.getTlv(emv,"9f74"));
        tlvString.append(TlvParser.getTlv(emv,"8a"));

        return tlvString.toString();
    }
}
