/*
 * Parses the byte reply of a PBOC/EMV standard-flow run into card fields and a numeric result. The
 * byte[] constructor does all the work: it reads a two-byte length and the track-2 bytes, then a
 * two-byte length and an EMV TLV block, checks tag DF75 to decide whether to go on, and then fills
 * the track, PIN block, card number, sequence number and expiry from further tags. buildIcData
 * walks the same layout again to build the field-55 string, and the getters and setters expose the
 * results.
 */
package com.dorvovan.oaf.api.emv;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.RegularUtils;
import com.dorvovan.common.TlvUtils;

import java.util.List;

import org.scf4a.ConnSession;

/**
 * EMV标准流程返回数据解析
 */
public class ICCardEntity {
    public final static  int EMV_CANCEL_ERROR = 2;

    public String cardNumber = "";
    public String track2 = "";
    public String serials = "";
    public String pinString = "";
    public String expiryDate = "";
    /**
     * Selected EMV tags concatenated in the fixed order of buildIcData, while icDataFull holds the
     * whole EMV block as hex.
     */
    public String icData = "";
    public String icDataFull = "";
    /**
     * 0 when DF75 reports 00, 01 or 03, a specific negative code for FD, 02 and FE, and -1 for any
     * malformed or unrecognised reply.
     */
    public int terminalDealResult = 0;

    public ICCardEntity() {
    }

    public String getIcDataFull() {
        return icDataFull;
    }

    public void setIcDataFull(String icDataFull) {
        this.icDataFull = icDataFull;
    }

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

    public void setPinString(String pin) {
        this.pinString = pin;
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
     * A null array leaves every field at its default, so terminalDealResult stays 0; an array
     * shorter than 3 bytes sets it to -1.
     */
    public ICCardEntity(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        LogUtils.info("PbocStartOption result: {}", ByteUtils.byteArray2HexString(bytes));
        if (bytes.length >= 3) {
            int eNo = ByteUtils.bcdByteArray2Int(bytes[1], bytes[2]);
            LogUtils.info("length:{}", eNo);
            // A zero or negative value read from bytes 1 and 2 stops parsing with result -1 before
            // any tag is read.
            if (eNo > 0) {
                byte[] serialsByte = new byte[Math.min(eNo, bytes.length - 3)];
                System.arraycopy(bytes, 3, serialsByte, 0, serialsByte.length);
            } else {
                terminalDealResult = -1;
                LogUtils.info("terminalDealResult :{}", terminalDealResult + "");
                return;
            }
            //解析磁道数据
            int trackLen = ByteUtils.bcdByteArray2Int(bytes[0], bytes[1]);
            LogUtils.info("二磁道数据长度：{}", trackLen);
            // The check keeps the two-byte header, the track bytes and the two-byte EMV length
            // inside the array, so the reads that follow cannot run past its end.
            if (trackLen < 0 || trackLen > bytes.length - 4) {
                terminalDealResult = -1;
                return;
            }
            byte[] trackSrcData = new byte[trackLen];
            System.arraycopy(bytes, 2, trackSrcData, 0, trackSrcData.length);

            //再取出I值
            int emvdataLen = ByteUtils.bcdByteArray2Int(bytes[trackLen + 2], bytes[trackLen + 2 + 1]);
            if (emvdataLen < 0 || emvdataLen > bytes.length - trackLen - 4) {
                terminalDealResult = -1;
                return;
            }
            byte[] emvDataByte = new byte[emvdataLen];
            System.arraycopy(bytes, trackLen + 2 + 2, emvDataByte, 0, emvDataByte.length);
            String emvdata = ByteUtils.byteArray2HexString(emvDataByte);
            LogUtils.info("pboc标准流程返回的数据为：{}", emvdata);

            icDataFull = emvdata ;


            // 获取DF75的值.
            List<String> df75Values = null;
            String df75Value = "";
            try {
                // A missing DF75 makes get(0) fail on the empty list, and that lands in the catch
                // with result -1.
                df75Values = TlvUtils.decodingTLV(emvdata, "DF75");
                df75Value = df75Values.get(0).toUpperCase();
            } catch (Exception e) {
                LogUtils.error("解析DF75异常", e);
                terminalDealResult = -1;
                return;
            }
            LogUtils.debug("DF75 value:{}", df75Value);
            // Only 00, 01 and 03 fall through to the field parsing below; every other status
            // returns with the fields still empty, so callers must check terminalDealResult first.
            switch (df75Value) {
                case "00":
                    terminalDealResult = 0;
                    break;
                case "01":
                    terminalDealResult = -8007;
                    break;
                case "03":
                    terminalDealResult = -8019;
                    break;
                case "FD":
                    terminalDealResult = -8020;
                    return;
                case "02":
                    terminalDealResult = -8021;
                    return;
                case "FE":
                    terminalDealResult = -8014;
                    return;
                default:
                    terminalDealResult = -1;
                    return;
            }

            String IsEncrypt = "";
            try {
                List<String> df76Values = TlvUtils.decodingTLV(emvdata, "df76");
                IsEncrypt = df76Values.isEmpty() ? "" : df76Values.get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.info("isEncrypt :{}", IsEncrypt);
            // DF76 equal to 0 means the track bytes are read as ASCII and cleaned by
            // DecodingTlv.GetTrackString; any other value, or no DF76, keeps them as raw hex.
            if (!TextUtils.isEmpty(IsEncrypt)) {
                if (Integer.parseInt(IsEncrypt) == 0) {
                    track2 = ByteUtils.asciiByteArray2String1(trackSrcData);
                    track2 = DecodingTlv.GetTrackString(track2);
                    LogUtils.info("二磁道数据长度：{}", track2.length());
                } else {
                    track2 = ByteUtils.byteArray2HexString(trackSrcData);
                    LogUtils.info("二磁道数据为：{}", track2);
                }
            } else {//普通版本也去走磁道数据
                LogUtils.debug("普通版本获取二磁道数据");
                track2 = ByteUtils.byteArray2HexString(trackSrcData);
                LogUtils.info("二磁道数据为：{}", track2);
            }

            // buildIcData reads the offsets again from the raw bytes, and the checks above
            // guarantee that its own range checks pass here.
            icData = buildIcData(bytes);
            LogUtils.info("55域数据：{}", icData);
            //解析pin
            List<String> pinList = TlvUtils.decodingTLV(emvdata, "df36");
            pinString = pinList.isEmpty() ? "" : pinList.get(0);
            LogUtils.info("pin密钥长度：{}", pinString.length());

            //解析卡号   5A
            List<String> cardNumList = TlvUtils.decodingTLV(emvdata, "5A");
            cardNumber = cardNumList.isEmpty() ? "" : cardNumList.get(0);

            // Only a lowercase trailing f is removed, for example "1234567890123456789f" becomes
            // the 19 digits before it; an uppercase F would stay.
            if (cardNumber.endsWith("f")) {

                cardNumber = cardNumber.substring(0, cardNumber.length() - 1);
            }
            // When the session asks for it, the stored number is the masked form from
            // RegularUtils, so the full number is not kept in this object.
            if (ConnSession.getInstance().isEncryCardNumber()) {
                cardNumber = RegularUtils.getHidenCardNumber(cardNumber);
            }
            LogUtils.info("卡号为：{}", cardNumber);

            //解析卡序列号  5F34
            List<String> serialNumList = TlvUtils.decodingTLV(emvdata, "5F34");
            serials = serialNumList.isEmpty() ? "" : serialNumList.get(0);
            LogUtils.info("serialNum :{}", serials);

            List<String> expiryDateList = TlvUtils.decodingTLV(emvdata, "5F24");
            expiryDate = expiryDateList.isEmpty() ? "" : expiryDateList.get(0);
            LogUtils.info("expiryDate :{}", expiryDate);

            // Keeps the first four characters of 5F24, so "251231" becomes "2512", and shorter
            // values are kept as they are.
            if (!TextUtils.isEmpty(expiryDate) && expiryDate.length() >= 4) {
                expiryDate = expiryDate.substring(0, 4);
            }
        } else {
            terminalDealResult = -1;
        }
    }

    /**
     * Returns "" when either length would run outside the array; otherwise it lowercases the EMV
     * block and appends whatever DecodingTlv.decodingTLV yields for each listed tag, in this exact
     * order.
     */
    private String buildIcData(byte[] bytes) {
        StringBuffer sb = new StringBuffer("");
        // Adding 2 turns the track length into the offset of the EMV length field, so a track of
        // 37 gives offset 39.
        int trackLen = ByteUtils.bcdByteArray2Int(bytes[0], bytes[1]) + 2;
        if (trackLen < 2 || trackLen > bytes.length - 2) {
            return "";
        }
        int emvLen = ByteUtils.bcdByteArray2Int(bytes[trackLen], bytes[trackLen + 1]);
        if (emvLen < 0 || emvLen > bytes.length - trackLen - 2) {
            return "";
        }
        byte[] icDataByte = new byte[emvLen];
        System.arraycopy(bytes, trackLen + 2, icDataByte, 0, icDataByte.length);
        String icDataSrc = ByteUtils.byteArray2HexString(icDataByte);
        String icDataSrcDown = icDataSrc.toLowerCase();
        sb.append(DecodingTlv.decodingTLV(icDataSrcDown, "9f26"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f27"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f10"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f37"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f36"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "95"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9a"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9c"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f02"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "5f2a"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "82"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f1a"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f03"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f33"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f1e"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "84"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f09"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f41"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f34"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f35"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f63"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "9f74"))
                .append(DecodingTlv.decodingTLV(icDataSrcDown, "8a"));

        return sb.toString();
    }

    /**
     * 拷贝构造函数
     *
     * @param info ICCardEntity
     */
    public ICCardEntity(ICCardEntity info) {
        // Copies the fields one by one through the source's getters; a null info throws a
        // NullPointerException.
        this.cardNumber = info.getCardNumber();
        this.serials = info.getSerials();
        this.track2 = info.getTrack2();
        this.pinString = info.getPinString();
        this.expiryDate = info.getExpiryDate();
        this.icData = info.getIcData();
        this.terminalDealResult = info.getTerminalDealResult();
    }
}
