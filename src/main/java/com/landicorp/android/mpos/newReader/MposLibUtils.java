/*
 * Builds the input object for a PIN entry request and formats a card number into the 16-digit form
 * used for the PAN block. The builder copies its arguments and adds PAN data only when a non-empty
 * PAN is given.
 */
package com.landicorp.android.mpos.newReader;

import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.robert.comm.util.StringUtil;

public class MposLibUtils {


    /**
     * @param manufacturerCode 	厂商标识
     * @param pinKeyIndex 		密钥索引
     * @param timeout             超时时间
     * @param amount              金额
     * @param pan                 主账号，为空时不设置
     */
    public static final MPosInputPinDataIn createMPosInputPinDataIn(byte manufacturerCode, byte pinKeyIndex,
                                                                    byte timeout, byte[] amount, String pan) {
        MPosInputPinDataIn data = new MPosInputPinDataIn();

        data.setManufacturerCode(manufacturerCode);
        data.setPinKeyIndex(pinKeyIndex);
        data.setTimeout(timeout);
        data.setAmount(amount);
        // A null or empty PAN leaves both PAN fields unset.
        if (pan != null && !pan.equals("")) {
            try {
                // Encoding errors are swallowed, so setPan may be skipped while the formatted
                // block below is still set.
                data.setPan(pan.getBytes("GBK"));
            } catch (Exception e) {
            }
            // The 16 digits from formatPan are passed to hexStr2Bytes.
            data.setFormatPANBlock(StringUtil.hexStr2Bytes(
                    formatPan(pan)));
        }

        return data;
    }

    /**
     * 将pan格式化为16位：不足16位时左补0，否则取最后16位
     */
    public static String formatPan(String pan) {
        StringBuilder sb = new StringBuilder();
        // "1234" becomes "0000000000001234"; a 19-digit "6222021234567890123" keeps its last 16,
        // "2021234567890123"; exactly 16 digits are kept whole. A null pan throws
        // NullPointerException here.
        if (pan.length() < 16) {
            int loop = 16 - pan.length();
            for (int i = 0; i < loop; i++) {
                sb.append("0");
            }
            sb.append(pan);
        } else {
            int bytePos = pan.length();
            sb.append(pan.substring(bytePos - 16, bytePos));
        }
        return sb.toString();
    }
}
