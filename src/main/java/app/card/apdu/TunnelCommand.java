package app.card.apdu;


import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;

/**
 * 组包以及解析类
 */
public class TunnelCommand {
    public static final String LOG_TAG = "k";
    public static boolean responseOk;
    public static String track2Data;
    public static String track1Data;
    public static boolean hasAccount;
    public static String accountNumber;
    public static StringBuffer responseBuffer;
    public static final String READ_IC_COMMAND = "AT+READIC\n";
    public static String cardExpiry;
    public static String lastStatus;
    public static String tagValue;


    /**
     * 组包
     */
    public static byte[] buildCommand(int cardSlot) {
        byte[] buf = buildLoaderHeader(null);

        String amountData = "150";

        byte[] transmitAmount = ByteArrayUtil.concat(new byte[0], amountData.getBytes());

        // 0x2c 为逗号分隔符
        byte[] track2 = ByteArrayUtil.concat(new byte[]{0x2c}, "141203162255".getBytes());

        byte[] track3 = ByteArrayUtil.concat(new byte[]{0x2c}, ByteArrayUtil
                .concat("abcd".getBytes(), ByteArrayUtil
                        .concat(new byte[]{0x2c}, (3 + "").getBytes())));

        byte[] transmitData = ByteArrayUtil.concat(ByteArrayUtil.concat(transmitAmount, track2), track3);

        String transmitHex = HexCodec.toHex(transmitData);
        String transmitString = new String(transmitData);
        return buf;
    }

    /**
     * 读卡解析
     */
    public static boolean parseLegacyResponse(byte[] readData) {
        byte[] response = TunnelCrypto.verifyChecksum(readData);
        if (response == null) return false;

        if (readData[1] != 0x00) {
            return true;
        }

        if (ByteArrayUtil.prefixEquals(new byte[]{readData[readData.length - 4], readData[readData.length - 3]}, new byte[]{(byte) 0x90, 0x00}, 2)) {
            responseOk = true;
            byte[] byteArray = ByteArrayUtil.toBytes(readData[3] & 0x0f);//readData[3]的低四位
            byte byte1 = readData[3];
            byte[] byteArray2 = new byte[]{ByteArrayUtil.copyOfRange(byteArray, 3, 1)[0], readData[2]};
            int toInt = ByteArrayUtil.toInt(byteArray2);

            if (toInt != 5) {
                byte[] bytes2 = ByteArrayUtil.copyOfRange(readData, 4, readData.length - 8);//去掉前4个和后4个byte
                String s = new String(bytes2);
                track2Data = s.substring(s.indexOf(";"), s.indexOf("?"));
                track1Data = s.substring(s.indexOf("+"), s.lastIndexOf("?"));
                if (track2Data != null && track2Data.contains("=")) {
                    accountNumber = track2Data.substring(3, track2Data.indexOf("="));
                    hasAccount = true;
                } else if (track1Data != null && track1Data.contains("=")) {
                    accountNumber = track1Data.substring(0, track1Data.indexOf("="));
                    hasAccount = true;
                }
            }

            return true;
        }
        return false;

    }

    /**
     * 按代理类型解析读卡数据
     */
    public static boolean parseByProxy(byte[] buf, String proxyId) {
        switch (proxyId) {
            case "BluetoothProxy":
            case "OTGProxy":
                return parseLegacyResponse(buf);
            case "UsbProxy":
                return parseUsbResponse(buf);
        }
        return false;
    }

    public static boolean parseUsbResponse(byte[] buf) {
        if (!ByteArrayUtil.prefixEquals(new byte[]{buf[buf.length - 2], buf[buf.length - 1]}, new byte[]{(byte) 0x90, 0x00}, 2))
            return false;
        responseOk = true;

        if (buf.length == 13) {
            return true;
        }
        String dataToStr = new String(buf);
        if (dataToStr.contains(";")) {
            track2Data = dataToStr.substring(dataToStr.indexOf(";"), dataToStr.indexOf("?"));
        }
        if (dataToStr.contains("+")) {
            track1Data = dataToStr.substring(dataToStr.indexOf("+"), dataToStr.lastIndexOf("?"));
        }
        if (track2Data != null && track2Data.contains("=")) {
            accountNumber = track2Data.substring(3, track2Data.indexOf("="));
            hasAccount = true;
        } else if (track1Data != null && track1Data.contains("=")) {
            accountNumber = track1Data.substring(0, track1Data.indexOf("="));
            hasAccount = true;
        }
        return true;
    }

    public static byte[] buildLoaderHeader(byte[] buf) {
        String apdu = "7a020000";
        byte[] request = TunnelCrypto.buildHeader(apdu, buf);
        Logger.log(LOG_TAG, "header with loader" + HexCodec.toHex(request, request.length));
        return request;
    }
}
