/*
 * Adapts a single CardReader2 device to the CardReaderApi interface and reports most outcomes to
 * one CardReaderListener. Many methods only forward to the device. Others build short raw commands
 * and accept only replies that end in 90 00, or assemble hex TLV strings from the device's reader
 * and state maps. The two card-read methods run a fixed sequence: reader check, device session
 * start, card read, optional PIN entry, error-code mapping, session finish and listener callbacks.
 * Shared fields link calls: lastResult feeds getModel, cachedRandom joins two encryptData calls,
 * pinCancelled lets getTagValue abort readCardOnline, and connected guards validateInput.
 */
package d.l0.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.cylalix.tymposapi.ErrorReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.bluetooth.protocol.ByteUtils2;
import device.codes.StatusCallback;
import app.pos.device.DeviceType2;
import app.pos.device.TransactionParams;
import device.router.DeviceRouter;
import ble.packet.DebugSwitch;
import ble.packet.HexUtil;
import ble.packet.TlvItem;
import ble.packet.TlvParser;
import card.device.session.DeviceInfoReader;

/**
 * 封装pos设备功能类
 */

public class PosDeviceController implements CardReaderApi {

    /**
     * Singleton slot filled by getInstance on its first call and never cleared here.
     */
    public static PosDeviceController instance;
    public Context context;
    public CardReader2 device;
    public DeviceRouter router;
    public DeviceInfoReader session;
    public String tag = PosDeviceController.class.getSimpleName();
    public String defaultMode = "03";
    public String deviceParams = "";//设备参数，直接从设备返回解析
    /**
     * The one listener that every callback in this class goes to; null means callbacks are
     * skipped.
     */
    public CardReaderListener callback;
    public BroadcastReceiver errorReceiver = null;
    /**
     * Ten bytes cut off an earlier "008800520a" reply in encryptData and returned whole for a
     * later "0084000008" request.
     */
    public byte[] cachedRandom;
    /**
     * Result of session.handleCardResponse from the last card read that got as far as the session
     * finish; getModel returns it.
     */
    public String lastResult = null;
    /**
     * Set only by validateInput; once true, validateInput no longer opens the device.
     */
    public boolean connected = false;

    /**
     * Gets the shared CardReader2, takes its router and registers an ErrorReceiver that reports to
     * a ReaderErrorHandler bound to this controller.
     */
    public PosDeviceController(Context ctx) {
        context = ctx;
        device = CardReader2.getInstance(context);
        device.configure(true, false, false);
        // The router must be taken after configure and before the session is built, because
        // DeviceInfoReader is given this router.
        router = device.getRouter();
        handler = new ReaderErrorHandler(this);
        errorReceiver = new ErrorReceiver(handler);

        // The receiver listens for the "INTENT_ERROR" action at the lowest priority and is
        // registered on the application context, so it is not tied to the caller's own context.
        IntentFilter eif = new IntentFilter("INTENT_ERROR");
        eif.setPriority(IntentFilter.SYSTEM_LOW_PRIORITY);
        context.getApplicationContext().registerReceiver(errorReceiver, eif);
        session = new DeviceInfoReader(ctx, router, true);
    }

    /**
     * Creates the controller on the first call only, so the context from any later call is ignored
     * and the first one is kept.
     */
    public static PosDeviceController getInstance(Context context) {
        if (instance == null) {
            instance = new PosDeviceController(context);
        }

        return instance;
    }

    /**
     * Turns the device PN from hex into text by taking each decoded byte as one char, so "3132"
     * becomes "12"; returns null when the device has no PN.
     */
    private String getDevicePn() {

        String devicePN = device.getDevicePnHex();

        if (devicePN != null) {
            Log.e("devicePN：", devicePN);

            byte[] strG = HexUtil.hexToBytes(devicePN);

            StringBuffer pn = new StringBuffer();
            for (int i = 0; i < strG.length; i++) {
                pn.append((char) strG[i]);
            }

            devicePN = pn.toString();
        }
        return devicePN;
    }

    /**
     * Static accessor for the listener set through setListener.
     */
    public static CardReaderListener getListener(PosDeviceController controller) {
        return controller.callback;
    }

    /**
     * Builds the 12-byte device parameter string from defaults, overwriting fields with slices of
     * the device's sub-application parameter hex when one is present, and stores the result in
     * deviceParams.
     */
    private String buildDeviceParams(int isPosPro) {
        String InitializationData = "F0F1A6EB";
        String commuMode = "07";
        String tipsOn = "01";
        String autoTest = "00";

        // Any positive flag gives auto-test "80", while zero or a negative value gives "00";
        // checkLength always passes 0.
        if (isPosPro > 0) {
            autoTest = "80";
        } else {
            autoTest = "00";
        }

        String keyBoard = "00";
        String holdKeyModeEncrypt = "00";
        String theNumberOfBackupKey = "00";

        String subApplicationInfo = null;
        // A sub-app string shorter than the offsets used throws StringIndexOutOfBoundsException,
        // which is caught; fields already overwritten before the throw keep their new values and
        // the rest keep their defaults.
        try {
            subApplicationInfo = device.getSubAppParam();
            Log.d(tag, "subApplicationInfo:" + subApplicationInfo);
            if ((subApplicationInfo != null) && (subApplicationInfo.length() > 0)) {
                // Length with the last four chars removed; the communication mode at chars 220 to
                // 222 is read only when this is at least 222, which means the string has at least
                // 226 chars.
                int length = subApplicationInfo.length() - 4;
                InitializationData = subApplicationInfo.substring(8, 16);

                String commuModeJudge = subApplicationInfo.substring(18, 20);
                // Sixteen one-byte key index entries (chars 22 to 54); the loop counts how many
                // equal the byte at chars 18 to 20.
                String keyIndexInfo = subApplicationInfo.substring(22, 54);
                int backupNumber = 0;
                for (int a = 0; a < 16; a++) {
                    if (commuModeJudge.equals(keyIndexInfo.substring(a * 2, 2 + a * 2))) {
                        backupNumber++;
                    }
                }
                // Writes the count as two hex digits, for example 5 gives "05" and 16 gives "10".
                if (backupNumber < 16) {
                    theNumberOfBackupKey = "0" + Integer.toHexString(backupNumber);
                } else {
                    theNumberOfBackupKey = Integer.toHexString(backupNumber);
                }

                keyBoard = subApplicationInfo.substring(54, 56);
                holdKeyModeEncrypt = subApplicationInfo.substring(58, 60);
                tipsOn = subApplicationInfo.substring(62, 64);
                if (222 <= length) {
                    commuMode = subApplicationInfo.substring(220, 222);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The backup-key count appears three times; with every field two hex chars long, the
        // result is 8 + 8 × 2 = 24 hex chars.
        subApplicationInfo = InitializationData + autoTest + theNumberOfBackupKey + keyBoard + holdKeyModeEncrypt + theNumberOfBackupKey + theNumberOfBackupKey + commuMode + tipsOn;
        Log.d(tag, "deviceParams:" + subApplicationInfo);
        deviceParams = subApplicationInfo;
        return subApplicationInfo;
    }

    /**
     * Left-pads with '0' to hLength bytes (hLength × 2 chars), so ("57", 2) gives "0057"; longer
     * input is returned untrimmed because the loop count goes negative.
     */
    public static String padHexLength(String temp, int hLength) {
        int strLen = (hLength * 2 - temp.length());
        String hex = "";
        for (int i = 0; i < strLen; i++) {
            hex = hex + "0";
        }
        return hex + temp;
    }

    /**
     * Encodes deviceType, ksn, factor, cipher and subVersion as tags 04 to 08, each with a
     * one-byte length equal to the hex length divided by two. Any missing key throws
     * NullPointerException, which turns into a null return.
     */
    private String buildPlainTlv(HashMap map) {
        String s = "";
        try {
            String prefix = (String) map.get("deviceType");
            // The length is cast to a byte, so a value of more than 255 bytes wraps around; for a
            // deviceType of "0102" the entry is "04020102".
            String t = "04" + HexUtil.bytesToHex(new byte[]{(byte) (prefix.length() / 2)});
            s += t + prefix;


            prefix = (String) map.get("ksn");
            t = "05" + HexUtil.bytesToHex(new byte[]{(byte) (prefix.length() / 2)});
            s += t + prefix;


            prefix = (String) map.get("factor");
            t = "06" + HexUtil.bytesToHex(new byte[]{(byte) (prefix.length() / 2)});
            s += t + prefix;


            prefix = (String) map.get("cipher");
            t = "07" + HexUtil.bytesToHex(new byte[]{(byte) (prefix.length() / 2)});
            s += t + prefix;


            prefix = (String) map.get("subVersion");
            t = "08" + HexUtil.bytesToHex(new byte[]{(byte) (prefix.length() / 2)});
            s += t + prefix;


            // Wraps the five entries with header "5049" and their total byte count as a
            // three-digit decimal string in ASCII hex; for example, 40 bytes gives the digits
            // "040".
            s = "5049" + HexUtil.asciiToHex(padLeftZeros(String.valueOf(s.length() / 2))) + s;
        } catch (Exception e) {
            return null;
        }
        return s;
    }

    /**
     * Same five fields as buildPlainTlv, but tagged "3031" to "3035" with three-digit decimal
     * lengths in ASCII hex. A missing key makes the method return null.
     */
    private String buildAsciiTlv(HashMap map) {
        String s = "";
        try {
            String prefix = (String) map.get("deviceType");
            String t = "3031" + HexUtil.asciiToHex(padLeftZeros(String.valueOf(prefix.length() / 2))) + prefix;
            s += t;


            prefix = (String) map.get("ksn");
            t = "3032" + HexUtil.asciiToHex(padLeftZeros(String.valueOf(prefix.length() / 2))) + prefix;
            s += t;

            prefix = (String) map.get("factor");
            t = "3033" + HexUtil.asciiToHex(padLeftZeros(String.valueOf(prefix.length() / 2))) + prefix;
            s += t;

            prefix = (String) map.get("cipher");
            t = "3034" + HexUtil.asciiToHex(padLeftZeros(String.valueOf(prefix.length() / 2))) + prefix;
            s += t;

            prefix = (String) map.get("subVersion");
            t = "3035" + HexUtil.asciiToHex(padLeftZeros(String.valueOf(prefix.length() / 2))) + prefix;
            s += t;

            // Adds header "4132" with the inner byte count. The next line then puts the full byte
            // count in front as a decimal string padded to four chars (not hex), so 57 bytes gives
            // "0057".
            s = "4132" + HexUtil.asciiToHex(padLeftZeros(String.valueOf(s.length() / 2))) + s;
            s = padHexLength(String.valueOf(s.length() / 2), 2) + s;
        } catch (Exception e) {
            return null;
        }
        return s;
    }

    /**
     * Pads with trailing spaces up to the next multiple of 8 chars: "12" becomes "12" plus six
     * spaces, and an 8-char string is left as is.
     */
    private String padRightSpaces(String s) {
        int strLen = 8 - s.length() % 8;
        if (strLen != 8) {
            String strSpaces = "";
            for (int i = 0; i < strLen; i++) {
                strSpaces = strSpaces + " ";
            }
            s = s + strSpaces;
        }
        return s;
    }

    /**
     * Pads with leading zeros up to a multiple of 3 digits: "7" gives "007", "123" is unchanged,
     * and "1234" gives "001234".
     */
    private String padLeftZeros(String s) {
        int strLen = 3 - s.length() % 3;
        if (strLen != 3) {
            String strZeros = "";
            for (int i = 0; i < strLen; i++) {
                strZeros = strZeros + "0";
            }
            s = strZeros + s;
        }
        return s;
    }

    @Override
    public boolean checkDevicePath(String s) {
        return device.checkDevicePath(s);
    }

    /**
     * Sends the five-byte command F0 C2 00 02 00 with its fourth byte replaced by b. Returns true
     * only when the reply's last two bytes are 90 00; an empty reply or a failed transceive gives
     * false.
     */
    @Override
    public boolean isFlagSet(Byte b) {
        String s = "F0C2000200";
        byte[] cmd = HexUtil.hexToBytes(s);
        cmd[3] = b;
        // Reply buffer of 0x12c (300) bytes; 3000 is the timeout argument given to transceive.
        byte[] resp = new byte[0x12c];
        int len = 0;
        len = device.transceive(cmd, cmd.length, resp, 3000);
        if (len > 0) {
            byte[] temp = new byte[len];
            System.arraycopy(resp, 0, temp, 0, len);
            if (temp[len - 2] == (byte) 0x90 && temp[len - 1] == (byte) 0x00) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same exchange as isFlagSet, but built from F0 B2 00 02 00 with b in the fourth byte.
     */
    @Override
    public boolean isStatusOk(Byte b) {
        String s = "F0B2000200";
        byte[] cmd = HexUtil.hexToBytes(s);
        cmd[3] = b;
        byte[] resp = new byte[0x12c];
        int len = 0;
        len = device.transceive(cmd, cmd.length, resp, 3000);
        if (len > 0) {
            byte[] temp = new byte[len];
            System.arraycopy(resp, 0, temp, 0, len);
            if (temp[len - 2] == (byte) 0x90 && temp[len - 1] == (byte) 0x00) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verifyResponse(byte[] b, StatusCallback callback) {
        return device.verifyResponse(b, callback);
    }

    @Override
    public void setListener(CardReaderListener listener) {
        callback = listener;
    }

    /**
     * Looks at the first five bytes of b1 as hex and picks one of three paths: split a
     * "008800520a" reply, serve a "0084000008" request from cache, or pass any other command
     * through unchanged. Returns the number of bytes left in b2.
     */
    @Override
    public int encryptData(byte[] b1, int i, byte[] b2, int length) {
        int count = 0;
        byte[] cmd = new byte[5];
        System.arraycopy(b1, 0, cmd, 0, 5);
        String status = ByteUtils2.toHexString(cmd, 5);
        Log.d("WX", status);
        // The comparison is against lowercase hex, so it relies on ByteUtils2.toHexString
        // producing lowercase output.
        if (status.equals("008800520a")) {
            count = device.transceive(b1, i, b2, length);
            if (count > 0) {
                byte[] temp = new byte[count];
                System.arraycopy(b2, 0, temp, 0, count);
                if (temp[count - 2] == (byte) 0x90 && temp[count - 1] == (byte) 0x00) {
                    // Only a successful reply longer than 10 bytes is split. For a 30-byte reply,
                    // 20 bytes stay in b2, the last 10 go to cachedRandom and 20 is returned;
                    // shorter or failed replies are returned as received.
                    if (count > 10) {
                        // the trailing 10 bytes are kept and answered to the following "0084000008" request
                        cachedRandom = new byte[10];
                        byte[] realData = new byte[count - 10];
                        System.arraycopy(temp, 0, realData, 0, realData.length);
                        System.arraycopy(temp, count - 10, cachedRandom, 0, cachedRandom.length);
                        System.arraycopy(realData, 0, b2, 0, realData.length);
                        count = realData.length;
                        ByteUtils2.toHexString(b2, b2.length);
                    }
                }
            }
        } else if (status.equals("0084000008")) {
            // Answered locally with no device exchange: the ten cached bytes are copied into b2.
            // This needs an earlier split "008800520a" reply to have filled cachedRandom.
            count = 10;
            System.arraycopy(cachedRandom, 0, b2, 0, 10);
            ByteUtils2.toHexString(b2, b2.length);

        } else {
            count = device.transceive(b1, i, b2, length);
        }
        return count;
    }

    /**
     * Reads the card with amount "0" and a 12-digit yyMMddHHmmss stamp, which is the 14-digit
     * format with its first two digits dropped. The result keeps only cardNumber and cardType, and
     * only when errorCode is "9000".
     */
    @Override
    public HashMap getInfoMap(byte b1) {
        HashMap map = null;
        SimpleDateFormat dateFormatTemp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String timeTemp = dateFormatTemp.format(new Date());
        map = device.readCard("0", timeTemp.substring(2), (byte) 0x00, b1);
        HashMap map2 = new HashMap();

        if (map != null && "9000".equals(map.get("errorCode"))) {
            map2.put("cardNumber", map.get("cardNumber"));
            map2.put("cardType", map.get("cardType"));
        } else {
            Log.d(tag, "get cardNumber failed!");
        }

        // The listener always receives the map, which is empty after a failed read rather than
        // null.
        if (callback != null) {
            callback.onGetcardNumber(map2);
        }

        return map2;
    }

    /**
     * Forwards the three working keys to the device and passes the device's boolean result array
     * to the listener unchanged.
     */
    @Override
    public boolean[] readFlags(String tdk, String pik, String mak) {
        boolean[] b = device.updateWorkingKey(tdk, pik, mak);
        if (callback != null) {
            callback.onUpdateWorkingKey(b);
        }
        return b;
    }

    /**
     * A 12-byte input (24 hex chars) is widened to 20 bytes by repeating its first 8 bytes and
     * then adding the last 4: A(16 hex) + A(16 hex) + B(8 hex). Any other length is sent as its
     * plain hex.
     */
    @Override
    public boolean checkChecksum(byte[] b) {
        String s = HexUtil.bytesToHex(b);

        if (b != null && b.length == 12) {
            String l = s.substring(0, 16);
            l += s.substring(0, 16);
            l += s.substring(16, 4 + 20);
            s = l;
        }

        return device.loadKey(s);
    }

    @Override
    public boolean handleCommand(byte b, Object o) {
        return device.handleCommand(b, o);
    }

    /**
     * Needs a non-null prefix s1 and a message s2 of 1 to 150 chars. The message is sent as s1
     * followed by s2 in ASCII hex, in display mode 0x00. A null s2 throws, is caught, and gives
     * false.
     */
    @Override
    public Boolean queryStatus(String s1, String s2, int i) {
        try {
            if (s1 != null) {
                if (s2.length() >= 1 && s2.length() <= 150) {
                    s2 = s1 + HexUtil.asciiToHex(s2); // 协议进行转换十六进制
                    return device.display((byte) 0x00, s2, i);
                    // 通过这个接口先发送数据给POS机
                } else {
                    Log.e(tag, "数据长度有误");
                }
            } else {
                Log.e(tag, "二维码类型有误");
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return device.isReady();
    }

    @Override
    public boolean isValidCard(String s) {
        return device.isValidCard(s);
    }

    /**
     * Accepts only a response code of "00" (as text, turned into ASCII hex) or "3030"; anything
     * else returns null. Appends issuer data taken from the s1 TLV and passes the result to
     * decodeText.
     */
    @Override
    public String buildCommand(String s, String s1) {
        // Default tag 91 with a length of 10 and an all-zero value, used when s1 is empty, has an
        // odd hex length or holds no tag 91.
        String str = "910a00000000000000000000";

        if ("00".equals(s)) {
            s = HexUtil.asciiToHex(s);
        }

        if (!"3030".equals(s)) {
            return null;
        }

        // The parser is given this list of known tags, but only 91, 71 and 72 are taken from the
        // parsed items.
        TlvParser tlv = new TlvParser(new String[]{"84", "9f26", "9f27", "9f10", "9f37", "9f36", "95", "9a", "9c", "9f02", "5f2a", "5f34", "82", "9f1a", "9f03", "9f33", "9f34", "9f35", "9f1e", "9f09", "9f41", "9b", "50", "91", "71", "72",});

        if ((s1 != null) && (s1.length() > 0)
                && (s1.length() % 2 == 0)) {
            byte[] bs = HexUtil.hexToBytes(s1);
            TlvItem[] a = tlv.parse(bs);

            String s91 = "";
            String s71 = "";
            String s72 = "";

            for (int i = 0; i < a.length; i++) {
                if ("91".equalsIgnoreCase(a[i].getTag())) {
                    String tempStr = HexUtil.bytesToHex(a[i].getValue());

                    // Forces the tag 91 value to exactly 10 bytes: an 8-byte value gets "0000"
                    // added and a 12-byte value is cut to its first 20 hex chars.
                    while (tempStr.length() < 20) {
                        tempStr = tempStr + "0";
                    }

                    if (tempStr.length() > 20) {
                        tempStr = tempStr.substring(0, 20);
                    }

                    s91 = "910a" + tempStr;
                }

                if ("71".equalsIgnoreCase(a[i].getTag())) {
                    String tempStr = HexUtil.bytesToHex(a[i].getValue());
                    // Tags 71 and 72 are rebuilt with a one-byte length taken from the parsed
                    // item, so lengths above 255 wrap. A later item with the same tag replaces an
                    // earlier one.
                    s71 = "71" + HexUtil.bytesToHex(new byte[]{(byte) a[i].getLength()}) + tempStr;
                }

                if ("72".equalsIgnoreCase(a[i].getTag())) {
                    String tempStr = HexUtil.bytesToHex(a[i].getValue());
                    s72 = "72" + HexUtil.bytesToHex(new byte[]{(byte) a[i].getLength()}) + tempStr;
                }
            }

            if (s91.length() != 0) {
                str = s91;
            }

            // Tag 91 always comes first, then 71, then 72, whatever order they had in s1.
            str = str + s71 + s72;
        }

        return device.decodeText(s + str);
    }

    /**
     * Computes a MAC over b and reports it through onGetMacWithMKIndex, sending null to the
     * listener when the device returns no map.
     */
    @Override
    public String formatResponse(int i, byte[] b) {
        byte a = 0x00;
        String s = null;

        // long data is flagged with 0x80
        if (b.length >= 256) {
            a = (byte) 0x80;
        }

        HashMap map = device.calculateMac(b, a);

        if (map != null) {
            s = (String) map.get("resultMac");
            if (callback != null) {
                callback.onGetMacWithMKIndex(HexUtil.hexToBytes(s));
            }
        } else {
            if (callback != null) {
                callback.onGetMacWithMKIndex(null);
            }
        }
        return s;
    }

    /**
     * Returns the sub-app parameter, a newline, and the device version, or null only when both are
     * null. If just one is null, string concatenation writes it as the text "null".
     */
    public String getVersionInfo() {
        String subApplicationInfo = "";

        String s = device.getDeviceVersion();
        subApplicationInfo = s;
        Log.d(tag, "deviceVersion：" + subApplicationInfo);

        subApplicationInfo = device.getSubAppParam();
        Log.d(tag, "subAppParam：" + subApplicationInfo);

        if (subApplicationInfo == null && s == null) {
            subApplicationInfo = null;
        } else {
            subApplicationInfo += "\n" + s;
        }
        return subApplicationInfo;
    }

    @Override
    public String getSerial() {
        return device.getSerial();
    }

    @Override
    public String decodeText(String s) {
        return device.decodeText(s);
    }

    /**
     * A null PIN gives null. An empty PIN gives a fixed all-F block with code "9000" and no device
     * call. Otherwise the PIN is prefixed with its length as two hex digits and padded with 'F' to
     * 16 chars.
     */
    @Override
    public HashMap getPinBlock(String s, byte b, Object... o) {
        if (s == null) {
            return null;
        }

        HashMap map = null;
        if (s.length() == 0) {
            map = new HashMap();
            map.put("encPinblock", "FFFFFFFFFFFFFFFF");
            map.put("pinErrorCode", "9000");
            return map;
        }

        String strLen = Integer.toHexString(s.length());

        if (strLen.length() < 2) {
            strLen = "0" + strLen;
        }

        // For example, "1234" becomes "04" + "1234" + ten 'F's. A PIN longer than 14 digits gets
        // no padding.
        s = strLen + s;
        for (int i = s.length(); i < 16; i++) {
            s += "F";
        }

        return device.getPinBlock(s, b, o);
    }

    @Override
    public void setDebug(boolean b) {
        DebugSwitch.setDebug(b);
    }

    @Override
    public HashMap getStatusMap() {
        return device.getStatusMap();
    }

    @Override
    public boolean isSupported(String s) {
        return device.isSupported(s);
    }

    @Override
    public boolean processRecord(TransactionParams p, HashMap map, byte b) {
        return device.processRecord(p, map, b);
    }

    /**
     * The version code is the serial with its first six chars removed; a null serial gives null.
     */
    @Override
    public String getVersionCode() {
        String serialNo = device.getSerial();
        String versionCode = null;

        if (serialNo != null) {
            versionCode = serialNo.substring(6);
        }

        return versionCode;
    }

    @Override
    public boolean isAllowed(String s) {
        return device.isAllowed(s);
    }

    @Override
    public void cancel() {
        device.cancel();
    }

    @Override
    public int getErrorCode() {
        return device.getErrorCode();
    }

    /**
     * Reuses the device's support check with "000000" put in front of s.
     */
    @Override
    public boolean isBlocked(String s) {
        return device.isSupported("000000" + s);
    }

    /**
     * The listener is told the disconnect result, whether it is true or false.
     */
    @Override
    public boolean disconnectDevice() {
        boolean b = false;
        b = device.disconnect();
        if (callback != null) {
            callback.onDisconnectedDevice(b);
        }
        return b;
    }

    /**
     * Reads the card with amount "0", the current yyMMddHHmmss stamp and (byte) 100 as the final
     * byte. Returns the cardNumber entry, or null when the read gives no map or throws.
     */
    @Override
    public String getDeviceId() {
        String CardNo = null;
        HashMap tempMap = null;
        try {
            SimpleDateFormat dateFormatTemp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            String timeTemp = dateFormatTemp.format(new Date());
            tempMap = device.readCard("0", timeTemp.substring(2), (byte) 0x00, (byte) 100);
            if (tempMap != null) {
                CardNo = (String) tempMap.get("cardNumber");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CardNo;
    }

    /**
     * Like isStatusOk, but sends F0 B1 00 02 00 exactly as written, without putting a caller byte
     * into the fourth position.
     */
    @Override
    public boolean isOpened() {
        String s = "F0B1000200";
        byte[] cmd = HexUtil.hexToBytes(s);
        byte[] resp = new byte[0x12c];
        int len = 0;
        len = device.transceive(cmd, cmd.length, resp, 3000);
        if (len > 0) {
            byte[] temp = new byte[len];
            System.arraycopy(resp, 0, temp, 0, len);
            if (temp[len - 2] == (byte) 0x90 && temp[len - 1] == (byte) 0x00) {
                return true;
            }
        }
        return false;
    }

    /**
     * The amount must be at most 12 chars. Otherwise nothing is read and null is
     * returned. The listener gets the result even when it is null.
     */
    public HashMap readCard(String amount, String dateTime, byte b1, byte b2, Object... o) {
        if (amount != null && amount.length() <= 12) {
            HashMap data = device.readCard(amount, dateTime, b1, b2, o);
            if (callback != null) {
                callback.onReadCard(data);
            }
            return data;
        } else {
            Log.d(tag, "amount is not consistent with format");
            return null;
        }
    }

    /**
     * Sends F0 B2 00 02 00 unchanged and returns true only on a trailing 90 00.
     */
    @Override
    public boolean isClosed() {
        String s = "F0B2000200";
        byte[] cmd = HexUtil.hexToBytes(s);
        byte[] resp = new byte[0x12c];
        int len = 0;
        len = device.transceive(cmd, cmd.length, resp, 3000);
        if (len > 0) {
            byte[] temp = new byte[len];
            System.arraycopy(resp, 0, temp, 0, len);
            if (temp[len - 2] == (byte) 0x90 && temp[len - 1] == (byte) 0x00) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getVersion() {
        return "V1.00.00.R6439";
    }

    /**
     * True whenever the device reports any serial number; an exception or a null serial gives
     * false.
     */
    @Override
    public boolean isBusy() {
        try {
            if (device.getSn() != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True whenever the device reports any card type; an exception or a null type gives false.
     */
    @Override
    public boolean isPowered() {
        try {
            if (device.getCardType() != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isConnected() {
        return device.isConnected();
    }

    /**
     * Returns the session result saved by the last readCardWithPin or readCardOnline, or null
     * before any of them reaches the session finish.
     */
    @Override
    public String getModel() {
        return lastResult;
    }

    @Override
    public String getSlotInfo() {
        return device.getSn();
    }

    @Override
    public HashMap getReaderMap() {
        return device.getReaderMap();
    }

    @Override
    public String getCardType() {
        return device.getCardType();
    }

    /**
     * Adds deviceType from getStateMap and a recomputed subVersion to the device's reader map,
     * then encodes it with buildAsciiTlv. Returns null when either map is missing or the
     * sub-version has no 'R'.
     */
    @Override
    public String getSessionKey() {
        HashMap map = device.getReaderMap();
        if (map == null) {
            return null;
        }

        HashMap tempMap = getStateMap();
        if (tempMap == null) {
            return null;
        }

        map.put("deviceType", tempMap.get("deviceType"));
        String s = device.getSubVersion();
        if (s != null) {
            // Keeps the text between the first and second 'R'; for "V1R2", a[1] is "2", which is
            // padded to eight chars and then written as ASCII hex.
            String[] a = s.split("R");
            if (a.length < 2) {
                return null;
            }

            s = padRightSpaces(a[1]);
            s = HexUtil.asciiToHex(s);
            map.put("subVersion", s);
        }
        // ksn, factor and cipher must already be in the device's reader map, otherwise
        // buildAsciiTlv returns null.
        return buildAsciiTlv(map);
    }

    /**
     * The amount must be at most 12 chars, and a device PN is required. A recording session is
     * started before the card read and finished with the final error code. The finish result is
     * kept for getModel.
     */
    @Override
    public HashMap readCardWithPin(String amount, String dateTime, byte b1, byte b2, boolean b, Object... o) {
        if (amount != null && amount.length() <= 12) {
            // Checked before the session starts, so a missing PN returns null with no callbacks at
            // all.
            String devicePN = getDevicePn();
            if (devicePN == null) {
                Log.d(tag, "pn number is null");
                return null;
            }

            Log.d(tag, "pnNum:" + devicePN);

            HashMap readerMap = device.getDeviceInfo();
            if (callback != null) {
                callback.onWaitingcard();
            }
            // The session check is sent before the card read, and its reply is passed to
            // handleCardResponse at the end.
            String sRet = session.sendCheckCommand();
            HashMap<String, String> map = device.readCard(amount, dateTime, b1, b2, o);
            // A null read ends here: the listener gets onReadCard(null) and the session is not
            // finished, so lastResult keeps its previous value.
            if (map == null) {
                if (callback != null) {
                    callback.onReadCard(null);
                }
                return null;
            }
            if (callback != null && map != null && "9000".equals(map.get("errorCode"))) {
                if (map.get("serviceCode") != null) {
                    // A successful read whose service code starts with "2" or "6" is also reported
                    // as a downgrade before any PIN entry.
                    if (map.get("serviceCode").startsWith("2") || map.get("serviceCode").startsWith("6")) {
                        callback.onDownGradeTransaction((HashMap) map);
                    }
                }
            }

            // An empty "pin" entry is always present, so callers see "" when no PIN was taken.
            map.put("pin", "");
            String errorInfo = "";

            // Without device info, PIN entry depends on the PN not ending in "63250". With device
            // info, it needs isKeyboard "1". Either way, a card type of "02" skips PIN entry
            // unless b is true.
            if (readerMap == null) {
                if (!devicePN.endsWith("63250") && (b || !"02".equals(map.get("cardType")))) {

                    if (map != null && "9000".equals(map.get("errorCode"))) {
                        if (callback != null) {
                            Log.d(tag, "onReadCardData");
                            callback.onReadCardData(map);
                        }

                        // Maps PIN results onto the card errorCode: no result gives "0013", "8005"
                        // gives "0015", "0021" gives "0016", "0020" gives "0010", and any other
                        // non-"9000" code gives "0014".
                        HashMap getPin = device.getPinBlock(null, (byte) 0x00);
                        if (getPin == null) {

                            Log.d(tag, "get pin failed!");
                            map.put("errorCode", "0013");
                        } else {
                            Log.d(tag, "pinErrorCode:" + (String) getPin.get("pinErrorCode"));
                            if (!"9000".equals((String) getPin.get("pinErrorCode"))) {
                                if ("8005".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0015");
                                } else if ("0021".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0016");
                                } else if ("0020".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0010");
                                } else {
                                    map.put("errorCode", "0014");
                                }
                            } else {
                                map.put("pin", (String) getPin.get("encPinblock"));
                                // On success the encrypted block goes to "pin", and generalRandom
                                // is added as "pinRandom" only when it is not empty.
                                String tempRandom = (String) getPin.get("generalRandom");
                                if (tempRandom.length() != 0) {
                                    Log.d(tag, "有随机数");
                                    map.put("pinRandom", tempRandom);
                                }
                            }
                        }
                    } else {
                        Log.d(tag, "get card infomation failed!");
                    }

                }
            } else {
                String isKeyboard = (String) readerMap.get("isKeyboard");
                // Same PIN flow and error mapping as the branch above, chosen by the device's
                // isKeyboard flag instead of the PN.
                if ("1".equals(isKeyboard) && (b || !"02".equals(map.get("cardType")))) {

                    if (map != null && "9000".equals(map.get("errorCode"))) {
                        if (callback != null) {
                            callback.onReadCardData(map);
                        }
                        HashMap getPin = device.getPinBlock(null, (byte) 0x00);
                        if (getPin == null) {

                            Log.d(tag, "get pin failed!");
                            map.put("errorCode", "0013");
                        } else {
                            Log.d(tag, "pinErrorCode:" + (String) getPin.get("pinErrorCode"));
                            if (!"9000".equals((String) getPin.get("pinErrorCode"))) {
                                if ("8005".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0015");
                                } else if ("0021".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0016");
                                } else if ("0020".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0010");
                                } else {
                                    map.put("errorCode", "0014");
                                }
                            } else {
                                map.put("pin", (String) getPin.get("encPinblock"));
                                String tempRandom = (String) getPin.get("generalRandom");
                                if (tempRandom.length() != 0) {
                                    Log.d(tag, "有随机数");
                                    map.put("pinRandom", tempRandom);
                                }
                            }
                        }
                    } else {
                        Log.d(tag, "get card infomation failed!");
                    }
                }
            }

            // Finishes the session with this class's fixed version string, the final errorCode
            // (which may have been changed by PIN entry) and the earlier check reply.
            errorInfo = session.handleCardResponse(getVersion(), map.get("errorCode"), sRet);
            lastResult = errorInfo;

            if (callback != null) {
                callback.onReadCard((HashMap) map);
            }
            return map;
        } else {
            Log.d(tag, "amount is not consistent with format");
            return null;
        }
    }

    /**
     * Sets pinCancelled before cancelling, so a readCardOnline waiting on PIN entry sees its
     * "8005" result as cancelled. Then shows s, encoded as GBK, for sec in display mode 0x01.
     */
    @Override
    public Boolean getTagValue(String s, int sec) {
        try {
            pinCancelled = true;
            device.cancel();
            String tagValue = HexUtil.bytesToHex(s.getBytes("GBK")); // 协议进行转换十六进制

            // Only 1 to 21 encoded bytes are shown; with GBK a Chinese character usually takes two
            // bytes.
            if (tagValue.length() / 2 >= 1 && tagValue.length() / 2 <= 21) {
                return device.display((byte) 0x01, tagValue, sec);
            } else {
                Log.e(tag, "数据长度有误");
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Connects with s and, only after a successful connect, sends the parameters built by
     * buildDeviceParams(0). The listener gets the connect result either way.
     */
    @Override
    public boolean checkLength(String s) {
        boolean result = device.connect(s, true);


        if (result) {
            String deviceParam = buildDeviceParams(0);
            device.setDeviceParams(deviceParam);
        }

        if (callback != null) {
            callback.onConnectedDevice(result);
        }

        return result;
    }

    @Override
    public boolean checkFormat(String s) {
        return device.checkFormat(s);
    }

    /**
     * Sends b1 to the device unchanged and returns the reply length with no status check.
     */
    @Override
    public int decryptData(byte[] b1, int i, byte[] b2, int length) {
        int count = 0;
        count = device.transceive(b1, i, b2, length);
        return count;
    }

    /**
     * Online version of readCardWithPin. It first tries display mode 2; on success it builds extra
     * data and starts the same session, read and PIN sequence, but with different PIN conditions
     * and a cancel path.
     */
    @Override
    public HashMap readCardOnline(String amount, String dateTime, byte b1, byte b2, String s3, String s4, Object... o) {

        String extraData = null;
        boolean result = device.display((byte) 2, null, 0);

        if (result) {
            String param = HexUtil.asciiToHex(s4);
            // One length byte (the bytes of s4 in ASCII hex, plus one), then s3, then s4 as ASCII
            // hex; for example, s4 "AB" gives length byte "03". If display mode 2 fails, the extra
            // data stays null.
            extraData = HexUtil.bytesToHex(new byte[]{(byte) (param.length() / 2 + 1)}) + s3 + param;
        }

        // Cleared before reading, so only a getTagValue call made during this read can mark the
        // PIN entry as cancelled.
        pinCancelled = false;
        if (amount != null && amount.length() <= 12) {

            String devicePN = getDevicePn();
            if (devicePN == null) {
                Log.d(tag, "pn number is null");
                return null;
            }

            Log.d(tag, "pnNum:" + devicePN);

            HashMap readerMap = device.getDeviceInfo();
            if (callback != null) {
                callback.onWaitingcard();
            }
            String sRet = session.sendCheckCommand();
            HashMap<String, String> map = device.readCardOnline(amount, dateTime, b1, b2, extraData, o);
            if (map == null) {
                if (callback != null) {
                    callback.onReadCard(null);
                }
                return null;
            }

            if (callback != null && map != null && "9000".equals(map.get("errorCode"))) {
                if (map.get("serviceCode") != null) {
                    if (map.get("serviceCode").startsWith("2") || map.get("serviceCode").startsWith("6")) {
                        callback.onDownGradeTransaction((HashMap) map);
                    }
                }
            }

            String errorInfo = "";

            // Unlike readCardWithPin, no empty "pin" is put in first, and the card type and the
            // flag b do not affect whether a PIN is asked for.
            if (readerMap == null) {
                if (!devicePN.endsWith("63250")) {

                    if (map != null && "9000".equals(map.get("errorCode"))) {
                        if (callback != null) {
                            Log.d(tag, "onReadCardData");
                            callback.onReadCardData(map);
                        }

                        HashMap getPin = device.getPinBlock(null, (byte) 0x00);
                        if (getPin == null) {
                            Log.d(tag, "get pin failed!");
                            map.put("errorCode", "0013");
                        } else {
                            Log.d(tag, "pinErrorCode:" + (String) getPin.get("pinErrorCode"));
                            if (!"9000".equals((String) getPin.get("pinErrorCode"))) {
                                if ("8005".equals((String) getPin.get("pinErrorCode"))) {
                                    // When getTagValue caused the "8005", the method returns null
                                    // at once: no onReadCard callback and no session finish.
                                    if (pinCancelled) {
                                        return null;
                                    }
                                    map.put("errorCode", "0015");
                                } else if ("0021".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0016");
                                } else if ("0020".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0010");
                                } else {
                                    map.put("errorCode", "0014");
                                }
                            } else {
                                map.put("pin", (String) getPin.get("encPinblock"));
                                String tempRandom = (String) getPin.get("generalRandom");

                                if (tempRandom.length() != 0) {
                                    Log.d(tag, "有随机数");
                                    map.put("pinRandom", tempRandom);
                                }
                            }
                        }
                    } else {
                        Log.d(tag, "get card infomation failed!");
                    }
                }

            } else {
                // Device info is present here, so only an isKeyboard value of "1" leads to PIN
                // entry.
                String isKeyboard = (String) readerMap.get("isKeyboard");
                if ("1".equals(isKeyboard)) {

                    if (map != null && "9000".equals(map.get("errorCode"))) {

                        if (callback != null) {
                            callback.onReadCardData(map);
                        }
                        HashMap getPin = device.getPinBlock(null, (byte) 0x00);
                        if (getPin == null) {
                            Log.d(tag, "get pin failed!");
                            map.put("errorCode", "0013");
                        } else {
                            Log.d(tag, "pinErrorCode:" + (String) getPin.get("pinErrorCode"));
                            if (!"9000".equals((String) getPin.get("pinErrorCode"))) {
                                if ("8005".equals((String) getPin.get("pinErrorCode"))) {
                                    if (pinCancelled) {
                                        return null;
                                    }
                                    map.put("errorCode", "0015");
                                } else if ("0021".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0016");
                                } else if ("0020".equals((String) getPin.get("pinErrorCode"))) {
                                    map.put("errorCode", "0010");
                                } else {
                                    map.put("errorCode", "0014");
                                }
                            } else {
                                map.put("pin", (String) getPin.get("encPinblock"));
                                String tempRandom = (String) getPin.get("generalRandom");

                                if (tempRandom.length() != 0) {
                                    Log.d(tag, "有随机数");
                                    map.put("pinRandom", tempRandom);
                                }
                            }
                        }
                    } else {
                        Log.d(tag, "get card infomation failed!");
                    }
                }
            }

            // Finishes the session exactly as readCardWithPin does, storing the result for
            // getModel before the final callback.
            errorInfo = session.handleCardResponse(getVersion(), map.get("errorCode"), sRet);
            lastResult = errorInfo;
            if (callback != null) {
                callback.onReadCard((HashMap) map);
            }
            return map;
        } else {
            Log.d(tag, "amount is not consistent with format");
            return null;
        }
    }

    /**
     * Builds the state map from the KSN and sub-version. Returns null when the device has no KSN
     * or the sub-version has no 'R'.
     */
    @Override
    public HashMap getStateMap() {
        HashMap map = new HashMap();
        String oddEvenParity = "00";

        String s = device.getKsn();
        if (s == null) {
            return null;
        } else if (s.equals("00")) {
            s = "30303030" + "32" + "34" + "30" + "33" + HexUtil.asciiToHex(device.getSn());
            oddEvenParity = "01";
        }

        // deviceType is hex chars 12 to 16 of the KSN; a KSN shorter than 16 chars leaves both ksn
        // and deviceType out of the map.
        if (s != null && s.length() >= 16) {
            map.put("ksn", s);
            map.put("deviceType", s.substring(12, 16));
        }

        s = device.getSubVersion();
        if (s != null) {
            String[] a = s.split("R");
            if (a.length < 2) {
                return null;
            }

            s = padRightSpaces(a[1]);
            s = HexUtil.asciiToHex(s);
            map.put("subVersion", s);
        }

        map.put("isOldDevice", oddEvenParity);
        // deviceModel and company are fixed hex strings, used as they stand whatever the connected
        // device is.
        map.put("deviceModel", "54594865737469613731312056332E30");
        map.put("company", "577568616E205469616E797520496E666F726D6174696F6E20496E64757374727920436F2E2C204C7464");
        return map;
    }

    /**
     * Index 0 holds the connection check and indexes 1 to 3 hold the device status flags. An
     * exception leaves the entries not yet set as false; this includes more than three status
     * flags, which makes arraycopy throw after index 0 is set.
     */
    @Override
    public boolean[] getFlags() {
        boolean[] flags = new boolean[]{false, false, false, false};

        try {
            boolean connStatus = device.checkConnection();
            boolean[] zcbStatusAry = device.getStatusFlags();
            flags[0] = connStatus;
            System.arraycopy(zcbStatusAry, 0, flags, 1, zcbStatusAry.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flags;
    }

    /**
     * Returns sn and isKeyboard. isKeyboard comes from the device info or, when there is none, is
     * "0" if the PN contains "6325" and "1" otherwise. A null PN throws, is caught, and leaves
     * only sn in the map.
     */
    @Override
    public HashMap getConfigMap() {
        HashMap map = new HashMap();
        String isKeyboard = "";
        String sn = "";

        try {
            sn = device.getSn();
            HashMap readerMap = device.getDeviceInfo();
            map.put("sn", sn);
            if (readerMap == null) {
                String devicePN = getDevicePn();
                if (devicePN.contains("6325")) {
                    isKeyboard = "0";
                } else {
                    isKeyboard = "1";
                }
            } else {
                isKeyboard = (String) readerMap.get("isKeyboard");
            }

            map.put("sn", sn);
            map.put("isKeyboard", isKeyboard);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Same exchange as isOpened, but with b placed in the fourth command byte.
     */
    @Override
    public boolean isEnabled(Byte b) {
        String s = "F0B1000200";
        byte[] cmd = HexUtil.hexToBytes(s);
        cmd[3] = b;
        byte[] resp = new byte[0x12c];
        int len = 0;
        len = device.transceive(cmd, cmd.length, resp, 3000);
        if (len > 0) {
            byte[] temp = new byte[len];
            System.arraycopy(resp, 0, temp, 0, len);
            if (temp[len - 2] == (byte) 0x90 && temp[len - 1] == (byte) 0x00) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same map assembly as getSessionKey, but encoded with buildPlainTlv, giving tags 04 to 08
     * under header "5049".
     */
    @Override
    public String getResponse() {
        HashMap map = device.getReaderMap();
        if (map == null) {
            return null;
        }

        HashMap tempMap = getStateMap();
        if (tempMap == null) {
            return null;
        }

        map.put("deviceType", tempMap.get("deviceType"));
        String s = device.getSubVersion();
        if (s != null) {

            String[] a = s.split("R");
            if (a.length < 2) {
                return null;
            }

            s = padRightSpaces(a[1]);
            s = HexUtil.asciiToHex(s);
            map.put("subVersion", s);
        }
        return buildPlainTlv(map);
    }

    /**
     * Maps "AudioDevice", "BlueToothDevice" and "USBDevice" to a device type; any other non-empty
     * name passes null to openDevice.
     */
    @Override
    public boolean validateInput(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return false;
        }

        DeviceType2 type = null;
        if ("AudioDevice".equals(deviceType)) {
            type = DeviceType2.AUDIO_DEVICE;
        } else if ("BlueToothDevice".equals(deviceType)) {
            type = DeviceType2.BT_DEVICE;
        } else if ("USBDevice".equals(deviceType)) {
            type = DeviceType2.USB_DEVICE;
        }

        // The device is opened at most until it succeeds: after that, later calls return true
        // without checking the type or the device.
        if (!connected) {
            connected = device.openDevice(type); // 首先连接设备
            return connected;
        } else {
            return true;
        }
    }

    /**
     * Set in the constructor and given to the ErrorReceiver that handles the "INTENT_ERROR"
     * broadcasts.
     */
    public Handler handler;
    // set when a text display cancels the running operation
    public boolean pinCancelled = false;
}
