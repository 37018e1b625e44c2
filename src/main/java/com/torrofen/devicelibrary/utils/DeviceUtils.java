/*
 * Conversion helpers for card-reader work: hex and BCD encoding between bytes and strings,
 * building a PIN block and combining it with the card number, XOR-folding data into an 8-byte
 * check value, and recognising a reader's vendor from the prefix of its Bluetooth name. pinXorPan
 * relies on hexStr2Bytes and byteArray2Hex, and ecb relies on xor8 and bcd2asc, so changing those
 * helpers changes the blocks derived from them.
 */
package com.torrofen.devicelibrary.utils;

import android.text.TextUtils;

import com.torrofen.devicelibrary.model.PosVendor;

public class DeviceUtils {

    public static final String HEXES = "0123456789ABCDEF";
    public final static String LIANDI_M35S = "MPOS4255";
    public final static String LIANDI_M35S_TEST = "MPOS4275";
    public final static String LIANDI_M35L = "MPOS4254";
    public final static String LIANDI_M35L_TEST = "MPOS4274";
    public final static String LIANDI_M6688_TEST = "MPOS6688";

    public final static String TY_MP46 = "MPOSTY";


    public final static String NEWLAND_ME30 = "MPOS4314";
    public final static String NEWLAND_ME30_NORMAL = "MPOS4395";
    public final static String NEWLAND_ME30_TEST = "MPOS4382";
    public final static String NEWLAND_ME32 = "MPOS4375";
    public final static String NEWLAND_ME32_TEST = "MPOS4297";

    public final static String HZR_N58 = "MPOS4454";
    public final static String HZR_N58_2 = "MPOS4895";
    public final static String HZR_N58_TEST = "MPOS4494";
    public final static String HZR_N58_TEST_2 = "MPOS2730";

    public final static String MF_MP63 = "MPOS4935";
    public final static String MF_MP63_DEV = "MPOS9970";
    public final static String MF_MP63_TEST = "MPOS5383";
    public final static String MF_MP63_NEW = "MPOS1022";

    public final static String XGD_K205 = "MPOS4795";
    public final static String XGD_K205_TEST = "MPOS5079";
    public final static String XGD_K205_TEST_5056 = "MPOS5056";


    /**
     * Each nibble becomes one uppercase hex ASCII character, so the output is twice the input
     * length; for example 0x3A gives '3' (3 + 0x30) and 'A' (10 + 55 = 65).
     */
    public static byte[] bcd2asc(byte[] BCD) {
        byte[] ASCII = new byte[BCD.length * 2];
        for (int i = 0; i < BCD.length; i++) {//把每个BCD码转换成对应的ASCII
            if ((((BCD[i] & 0xF0) >> 4) <= 9)) {//前4位比较
                ASCII[i * 2] = (byte) (((BCD[i] & 0xF0) >> 4) + 0x30);//加上0x30得到对应的数字字符
            } else {
                ASCII[i * 2] = (byte) (((BCD[i] & 0xF0) >> 4) + 55);//加上55相当于加上65然后再减去10
            }
            if ((BCD[i] & 0x0F) <= 9) {//后4位比较
                ASCII[i * 2 + 1] = (byte) ((BCD[i] & 0x0F) + 0x30);
            } else {
                ASCII[i * 2 + 1] = (byte) ((BCD[i] & 0x0F) + 55);//加上55得到对应的字符
            }
        }
        return ASCII;

    }

    /**
     * Matches the name by prefix, so "MPOS4255" followed by any suffix maps to LANDIPOS; a null or
     * empty name, or a name matching no prefix, gives UNKNOWN.
     */
    public static PosVendor getPosModelFromName(String name) {
        PosVendor posModel = PosVendor.UNKNOWN;
        if (TextUtils.isEmpty(name)) {
            return PosVendor.UNKNOWN;
        }
        if (name.startsWith(LIANDI_M35L) || name.startsWith(LIANDI_M35S) || name.startsWith(LIANDI_M35L_TEST) || name.startsWith(LIANDI_M35S_TEST)) {
            posModel = PosVendor.LANDIPOS;
        } else if (name.startsWith(TY_MP46)) {
            posModel = PosVendor.TYPOS;
        } else if (name.startsWith(NEWLAND_ME32)||name.startsWith(NEWLAND_ME32_TEST)||name.startsWith(NEWLAND_ME30)||name.startsWith(NEWLAND_ME30_TEST)||name.startsWith(NEWLAND_ME30_NORMAL)) {
            posModel = PosVendor.NewLandPos;
        } else if (name.startsWith(HZR_N58) || name.startsWith(HZR_N58_2) || name.startsWith(HZR_N58_TEST) || name.startsWith(HZR_N58_TEST_2)) {
            posModel = PosVendor.HZRPOS;
        } else if (name.startsWith(XGD_K205) || name.startsWith(XGD_K205_TEST) || name.startsWith(XGD_K205_TEST_5056)) {
            posModel = PosVendor.XGDPOS;
        } else if (name.startsWith(MF_MP63_TEST) || name.startsWith(MF_MP63) || name.startsWith(MF_MP63_DEV) || name.startsWith(MF_MP63_NEW)) {
            posModel = PosVendor.MFPOS;
        }
        return posModel;
    }

    //16进制字母字符串转hex
    public static byte[] hexStr2Bytes(String src) {
        int m = 0, n = 0;
        // An odd trailing character is dropped, because the length is halved with integer
        // division.
        int l = src.length() / 2;
        byte[] ret = new byte[l];
        for (int i = 0; i < l; i++) {
            m = i * 2 + 1;
            n = m + 1;
            ret[i] = uniteBytes(src.substring(i * 2, m), src.substring(m, n));
        }
        return ret;
    }

    /**
     * Each argument must be a single hex digit; "A" and "5" give a high nibble of 0xA0, ORed with
     * 0x05 to make 0xA5. A non-hex digit throws NumberFormatException.
     */
    public static byte uniteBytes(String src0, String src1) {
        byte b0 = Byte.decode("0x" + src0).byteValue();
        b0 = (byte) (b0 << 4);
        byte b1 = Byte.decode("0x" + src1).byteValue();
        return (byte) (b0 | b1);
    }

    //PIN转PIN块
    public static byte[] pin2PinBlock(String pwdStr) {
        // Builds an 8-byte block: byte 0 is the digit count, the digits follow packed two per
        // byte, an odd last digit is paired with F, and the remaining bytes are 0xFF. "123456"
        // gives 06 12 34 56 FF FF FF FF, and "12345" gives 05 12 34 5F FF FF FF FF. Any exception,
        // such as one from non-hex characters, is printed, and the partly filled array is
        // returned.
        int pwdLen = pwdStr.length();
        byte[] pinStr = new byte[8];
        try {
            pinStr[0] = (byte) Integer.parseInt(new Integer(pwdLen).toString(), 10);
            int m = 1;
            if (pwdLen % 2 != 0) {
                for (int i = 0; i < pwdLen - 1; i = i + 2) {
                    pinStr[m] = (byte) Integer.parseInt(pwdStr.substring(i, i + 2), 16);
                    //如果只剩下最后一个字节，需要自己添位并放入pininfo
                    if (i == (pwdLen - 3)) {
                        String temStr = pwdStr.substring(pwdLen - 1) + "F";
                        m++;
                        pinStr[m] = (byte) Integer.parseInt(temStr, 16);
                        if (m < 7) {
                            for (int k = m + 1; k < 8; k++) {
                                pinStr[k] = (byte) 0xFF;
                            }
                        }
                    }
                    m++;
                }
            } else {
                for (int i = 0; i < pwdLen; i = i + 2) {
                    pinStr[m] = (byte) Integer.parseInt(pwdStr.substring(i, i + 2), 16);
                    if (i == (pwdLen - 2)) {
                        if (m < 7) {
                            for (int k = m + 1; k < 8; k++) {
                                pinStr[k] = (byte) 0xFF;
                            }
                        }
                    }
                    m++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinStr;
    }

    //PIN+卡号提取域
    public static String pinXorPan(String pin, String pan) {
        byte[] cTemp = hexStr2Bytes(pin);
        String pinBlockXorData = "";
        byte[] bTemp = new byte[8];
        // The pin argument needs at least 16 hex characters, because its first 8 bytes are XORed
        // below. A trailing F is dropped, and 11- or 12-digit numbers are left-padded with zeros
        // to 13 digits so the substring below stays in range.
        if (pan.endsWith("F"))
            pan = pan.substring(0, pan.length() - 1);
        if (pan.length() == 11)
            pan = "00" + pan;
        else if (pan.length() == 12)
            pan = "0" + pan;

        // Takes the 12 digits before the last one; for "6225880112345678" that is substring(3, 15)
        // = "588011234567". The "0000" prefix makes 16 hex characters, that is 8 bytes.
        bTemp = hexStr2Bytes("0000" + pan.substring((pan.length()) - 13, (pan.length()) - 1));
        for (int i = 0; i < bTemp.length; i++)
            bTemp[i] ^= cTemp[i];
        pinBlockXorData += byteArray2Hex(bTemp);
        return pinBlockXorData;
    }

    //对ECB处理
    public static byte[] ecb(byte[] SrcData) {
        // XORs each 8-byte block into a running value, zero-padding a final short block, then
        // returns the 8-byte result as 16 ASCII hex characters. A 10-byte input folds in bytes
        // 0-7, then bytes 8-9 followed by six zeros; an empty input returns sixteen '0'
        // characters.
        byte[] ECBData_old, ECBData_new;
        ECBData_old = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        for (int i = 0; i < SrcData.length / 8; i++) {
            ECBData_new = new byte[8];
            System.arraycopy(SrcData, i * 8, ECBData_new, 0, 8);
            ECBData_old = xor8(ECBData_old, ECBData_new);

        }
        if ((SrcData.length % 8) != 0) {
            ECBData_new = new byte[8];
            System.arraycopy(SrcData, (SrcData.length / 8 * 8), ECBData_new, 0, (SrcData.length - SrcData.length / 8 * 8));
            ECBData_old = xor8(ECBData_old, ECBData_new);
        }
        return bcd2asc(ECBData_old);
    }

    /**
     * Both arrays need at least 8 bytes; any bytes past the eighth are ignored.
     */
    public static byte[] xor8(byte[] a, byte[] b) {
        byte[] c = new byte[8];
        for (int i = 0; i < 8; i++) {
            c[i] = (byte) (a[i] ^ b[i]);
        }
        return c;
    }

    //字节数组转十六进制字符串
    public static String byteArray2Hex(final byte[] b) {
        // Null input gives null; letters come out uppercase because they are taken from HEXES.
        if (b == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(2 * b.length);
        for (byte aB : b) {
            hex.append(HEXES.charAt((aB & 0xf0) >> 4)).append(HEXES.charAt((aB & 0x0f)));
        }
        return hex.toString();
    }

    /**
     * 打印栈信息
     *
     * @param hostClazz
     */
    public static void printStackTrace(Class hostClazz) {
        // The first element printed is this method itself, because the Throwable is created here.
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        DeviceLogUtil.d("printStackTrace", "Stack for " + hostClazz.getName() + ":");
        for (int i = 0; i < stackTraceElements.length; i++) {
            StackTraceElement e = stackTraceElements[i];
            String str = "   " + e.getClassName() + "." + e.getMethodName() + "(" + e.getFileName() + ":" + e.getLineNumber() + ")";
            DeviceLogUtil.d("printStackTrace for:", str);
        }
    }

    //十六进制字符串转字节数组
    public static byte[] string2hex(String str) {
        int len = str.length();
        // An odd-length string is padded with "0" on the right, so "ABC" becomes "ABC0" and yields
        // 0xAB, 0xC0. A pair that fails to parse is logged, and its byte stays 0.
        if (len % 2 == 1) {
            str += "0";
            len += 1;
        }
        byte[] bytes = new byte[(len + 1) / 2];
        for (int i = 0; i < len; i += 2) {
            try {
                bytes[i / 2] = (byte) (Integer.decode("0x" + str.substring(i, i + 2)) & 0xFF);

            } catch (Exception e) {
                DeviceLogUtil.i("asc2hex error");

            }
        }
        return bytes;
    }
}
