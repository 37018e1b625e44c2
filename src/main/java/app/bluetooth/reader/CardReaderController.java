/*
 * Drives a Bluetooth card terminal. Each public command builds a request with PacketBuilder or
 * CommandBuilder, sends it over the shared BluetoothComm transport with a MAC appended while
 * sessionKey is set, waits for one or more reply frames and decodes them into CardData or EmvData,
 * either through CardResponseParser or through the byte-offset parsers here. Received frames get a
 * two-byte length prefix, so every fixed offset counts it, and byte 5 is the status. Progress and
 * failures go to the ReaderEventListener. openDevice must connect first, and the trade methods
 * share pinLength and the interrupted flag with parsing and the cancel calls.
 */
package app.bluetooth.reader;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.bluetooth3.BluetoothComm;
import app.bluetooth3.DeviceInfo2;
import app.bluetooth3.DiscoveryListener;
import swiper.session.CommandBuilder;
import app.util4.ByteUtil;
import app.util4.ChannelManager;
import app.util4.Logger;
import fsk.decode.HexUtil;

import com.itron.mackey.ConstantMacKey;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Callers normally get an instance through getInstance, which keeps one controller in the static
 * instance field until closeResource clears it. The public constructor can still build more, and
 * each one registers its own broadcast receiver.
 */
public class CardReaderController {
    /**
     * Ack codes compared after sendAndReadAck. AckResult starts at ACK_FAIL, and readAck assigns
     * only ACK_OK or ACK_FAIL.
     */
    public static int ACK_USER_EXIT = 3;
    public static int ACK_TIMEOUT = 4;

    /**
     * Values written into CardData.version when a trade ends before the device's own result is
     * parsed. RESULT_TIMEOUT and RESULT_USER_EXIT follow the matching ack codes,
     * RESULT_CHECK_ERROR follows an ACK_FAIL with no ack frame, and RESULT_PARAM_ERROR follows a
     * split rejected in sendCommandRaw0.
     */
    public static byte RESULT_TIMEOUT = 1;
    public static byte RESULT_CHECK_ERROR = -1;
    public static byte RESULT_USER_EXIT = 10;
    public static byte RESULT_PARAM_ERROR = -9;

    /**
     * Static scratch state that splitPackets fills and sendCommandRaw0 reads right afterwards.
     * segmentCount 0 means only firstPacket is sent; 1 means secondPacket follows. Because these
     * fields are static, every controller shares them.
     */
    public static int segmentCount;
    public static int packetType;
    public static byte[] firstPacket;
    public static byte[] secondPacket;
    public static CardReaderController instance;

    /**
     * CA public key TLV templates kept as hex text. The second string is decoded into
     * tlvTemplateActive and the first into tlvTemplateBackup, and fixPublicKey downloads both.
     */
    public static final String TLV_TEMPLATE_2021 = "319F0605A0000003339F220102DF050420211231DF060101DF070101DF028190A3767ABD1B6AA69D7F3FBF28C092DE9ED1E658BA5F0909AF7A1CCD907373B7210FDEB16287BA8E78E1529F443976FD27F991EC67D95E5F4E96B127CAB2396A94D6E45CDA44CA4C4867570D6B07542F8D4BF9FF97975DB9891515E66F525D2B3CBEB6D662BFB6C3F338E93B02142BFC44173A3764C56AADD202075B26DC2F9F7D7AE74BD7D00FD05EE430032663D27A57DF040103DF031403BB335A8549A03B87AB089D006F60852E4B8060";
    public static final String TLV_TEMPLATE_2024 = "319f0605A0000003339F220103DF050420241231DF060101DF070101DF0281B0B0627DEE87864F9C18C13B9A1F025448BF13C58380C91F4CEBA9F9BCB214FF8414E9B59D6ABA10F941C7331768F47B2127907D857FA39AAF8CE02045DD01619D689EE731C551159BE7EB2D51A372FF56B556E5CB2FDE36E23073A44CA215D6C26CA68847B388E39520E0026E62294B557D6470440CA0AEFC9438C923AEC9B2098D6D3A1AF5E8B1DE36F4B53040109D89B77CAFAF70C26C601ABDF59EEC0FDC8A99089140CD2E817E335175B03B7AA33DDF040103DF031487F0CD7C0E86F38F89A66F8C47071A8B88586F26";

    /**
     * Number of empty reads queryIcRecord tolerates. With the default receiveTimeout of 5000 ms,
     * that is about 25 seconds of silence before handleTimeout runs.
     */
    public static final int DEFAULT_RETRY_COUNT = 5;

    /**
     * Shared by all instances. readIcCardTrade sets it to 1 when the device's status asks for PIN
     * entry and back to 0 on card-present or retry statuses. The contactless statuses in the other
     * trade loops also reset it to 0.
     */
    public static int pinPending = -1;

    public static final String sdkVersion = "IT_SDK_4.3.4.00_20160910";

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILURE = -1;

    public static final int STATUS_NONE = 0;
    public static final int STATUS_PENDING = 1;

    /**
     * Default wait in milliseconds for single-reply commands. It is static, so changing it affects
     * every controller; writeBackIcCard adds 10000 ms to it.
     */
    public static int receiveTimeout = 5000;
    public static int ACK_FAIL = 2;
    public static int ACK_OK = 1;

    /**
     * Decoded once when the class loads. tlvTemplateActive is not final, so it can be replaced
     * before fixPublicKey runs, while the backup stays fixed.
     */
    public static byte[] tlvTemplateActive = HexUtil.hexToBytes(TLV_TEMPLATE_2024);
    public static final byte[] tlvTemplateBackup = HexUtil.hexToBytes(TLV_TEMPLATE_2021);

    /**
     * Addresses already seen in the current scan. It stays null until searchDevices runs, and
     * while it is null the receiver drops every ACTION_FOUND. Duplicates are filtered with
     * indexOf, so each address is handled at most once per scan.
     */
    public List<String> discoveredAddresses;
    /**
     * Set by searchDevices and notified from the receiver; every call is skipped while it is null.
     */
    public DiscoveryListener searchListener;
    /**
     * Set by cancelAndSend, cancelTrade and exitTrade. The icCardTrade variants clear it at start.
     * If a wait then ends with no frame while it is set, they clear it and return quietly instead
     * of calling handleTimeout.
     */
    public boolean interrupted;
    /**
     * Address given to the last successful openDevice. The receiver compares disconnect events
     * against it, so only loss of that link reports error -200.
     */
    public String connectedMac;
    /**
     * Key for the MAC that sendFrame, sendFrameTo, sendRawFrame and transceive append to outgoing
     * frames. While it is non-null, extractSerial also reads the four trailing bytes of replies.
     * With null, frames go out exactly as built.
     */
    public byte[] sessionKey = HexUtil.hexToBytes(ConstantMacKey.getMacKey(ServiceType.XIAN_DAI_JIN_RONG.ordinal()));
    public Logger logger = Logger.getInstance(CardReaderController.class);
    /**
     * Builds the request frames for most commands; a few commands use static PacketBuilder members
     * or CommandBuilder instead.
     */
    public PacketBuilder commandTable = new PacketBuilder();
    /**
     * When true, parseCardResult and readIcCardTrade cut the track body down to the plain track
     * lengths reported by the device, joining track 2 and track 3 when both are present.
     */
    public boolean splitTrackMode = false;
    // Number of hex digits of the random value appended to the track data
    public int pinLength = 0;
    public boolean cardInserted = false;
    /**
     * openDevice passes this to transport.setSecureMode, so setShowMsg only takes effect if it is
     * called before connecting.
     */
    public boolean showMsg = false;

    /**
     * Acts on discovery results, the end of discovery and ACL disconnects. The bond, scan-mode and
     * adapter-state actions registered by the constructor also reach it but match no branch.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                CardReaderController.this.logger.debug("ACTION_FOUND");
                // The extra key is the value of BluetoothDevice.EXTRA_DEVICE.
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                CardReaderController.this.logger.debug("Probe device: " + device);
                // Discovery results that arrive before searchDevices has created the list are
                // ignored.
                if (getDiscoveredAddresses(CardReaderController.this) == null) {
                    return;
                }

                if (getDiscoveredAddresses(CardReaderController.this).indexOf(device.getAddress()) == -1) {
                    CardReaderController.this.logger.debug("找到一个蓝牙设备  " + device.getName() + "--" + device.getAddress());
                    // The address is recorded before the name check. A device first seen without a
                    // usable name is therefore not reported again in the same scan, even if a
                    // later broadcast carries its name.
                    getDiscoveredAddresses(CardReaderController.this).add(device.getAddress());
                    // Only devices with a non-null name longer than three characters and a
                    // non-empty address reach the listener; a name of exactly three characters,
                    // for example, is skipped.
                    if (device.getName() != null && device.getAddress() != null && device.getAddress().length() > 0
                            && device.getName().length() > 3) {
                        DeviceInfo2 deviceInfo = new DeviceInfo2();
                        if (getSearchListener(CardReaderController.this) != null) {
                            deviceInfo.setValues(device.getAddress(), device.getName());
                            getSearchListener(CardReaderController.this).onDeviceFound(deviceInfo);
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                CardReaderController.this.logger.debug("ACTION_DISCOVERY_FINISHED");
                if (getSearchListener(CardReaderController.this) != null) {
                    getSearchListener(CardReaderController.this).discoverComplete();
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                CardReaderController.this.logger.debug("ACTION_ACL_DISCONNECTED");
                // A disconnect also calls onDiscoveryStarted on the search listener, whether or
                // not the lost device is the connected one.
                if (getSearchListener(CardReaderController.this) != null) {
                    getSearchListener(CardReaderController.this).onDiscoveryStarted();
                }
                if (getCallback(CardReaderController.this) != null) {
                    BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    CardReaderController.this.logger.debug("Probe 蓝牙设备  " + device.getName() + "--" + device.getAddress());
                    CardReaderController.this.logger.debug("Probe currentMac: " + getConnectedMac(CardReaderController.this));
                    // Only a disconnect of the address stored by openDevice raises onError(-200).
                    // Other devices dropping their link are just logged.
                    if (getConnectedMac(CardReaderController.this) != null
                            && device.getAddress().equals(getConnectedMac(CardReaderController.this))) {
                        getCallback(CardReaderController.this).onError(-200, "蓝牙连接断开");
                    }
                }
            }
        }
    };

    public Context context;
    public ReaderEventListener callback;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Taken from BluetoothComm.getInstance in the constructor; every send and receive below goes
     * through it.
     */
    public BluetoothComm transport;
    /**
     * Decodes the common reply header and most command payloads; the private parse methods here
     * cover the layouts it is not asked to handle.
     */
    public CardResponseParser responseParser;

    /**
     * Turns the adapter on when it is off and sleeps 300 ms before fetching the transport. The
     * receiver registered here stays registered until closeResource.
     */
    public CardReaderController(Context ctx, ReaderEventListener listener) {
        this.context = ctx;
        this.callback = listener;

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
            try {
                logger.debug("强制打开蓝牙,休眠300ms等待蓝牙启动");
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // The transport reports send timeouts, incoming data and errors through this inner
        // callback.
        BluetoothCallback callback = new BluetoothCallback(null);
        this.transport = BluetoothComm.getInstance(this.context, callback);

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Must be balanced by closeResource, which unregisters the receiver once and nulls the
        // field.
        this.context.registerReceiver(this.bluetoothReceiver, filter);
        responseParser = new CardResponseParser(null);
    }

    /**
     * Fills the header fields of comret from a prefixed frame: byte 2 into keyFlag, bytes 3 and 4
     * into buffer17, the status at byte 5 into version, and the payload sized by bytes 6 and 7
     * into buffer1. While sessionKey is set, the trailing four bytes also go into buffer2.
     */
    private void parseAckHeader(byte[] res, CardData comret) {
        comret.keyFlag = getCommandType(res);
        comret.buffer17 = extractVersion(res);
        comret.version = getStatusCode(res);
        comret.buffer1 = extractPayload(res);
        comret.buffer2 = extractSerial(res);
        ByteUtil.printBytes(comret.buffer17);
    }

    /**
     * Splits the payload into a fixed 20-byte header, an info block and a 7-byte tail. With a
     * payload length of 60, the header takes bytes 8 to 27, the info block takes 60 - 27 = 33
     * bytes from 28 to 60, and the tail takes bytes 61 to 67; 20 + 33 + 7 adds back to 60.
     */
    private void parseVersionExtended(byte[] res, CardData comret) {
        comret.version = res[5];
        int len = res[6] * 256 + res[7];
        byte[] header = new byte[20];
        comret.versionHeader = header;
        System.arraycopy(res, 8, header, 0, header.length);
        int offset = 8 + comret.versionHeader.length;
        byte[] info = new byte[len - 27];
        comret.infoData = info;
        System.arraycopy(res, offset, info, 0, info.length);
        byte[] versionBytes = comret.buffer18 = new byte[7];
        System.arraycopy(res, offset + comret.infoData.length, versionBytes, 0, 7);
    }

    private static int getAckFailCode() {
        return ACK_FAIL;
    }

    /**
     * Parses Build.VERSION.SDK, the API level as text, and falls back to 0 when that text is not a
     * number.
     */
    private int getSdkVersionInt() {
        int sdkVersion = 0;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        return sdkVersion;
    }

    // Packs GB2312 texts into at most two packets of up to 900 bytes each
    public static boolean splitPackets(int type, String[] texts) {
        // The first segment takes texts while the running total of encoded lengths stays below
        // 900. Later texts go to the second segment, and a total of 1800 or more returns false.
        // For lengths 500, 300 and 200 the totals are 500, 800 and 1000. Texts 0 and 1 form
        // firstPacket (801 bytes, count byte 2) and text 2 forms secondPacket (201 bytes, count
        // byte 1).
        packetType = type;
        byte[][] packets = new byte[texts.length][];
        for (int i = 0; i < texts.length; i++) {
            packets[i] = new byte[texts[i].length()];
            packets[i] = encodeGb2312Packet(texts[i]);
        }
        int total = 0;
        int firstLast = 0;
        int firstLength = 0;
        int secondCount = 0;
        int secondLength = 0;
        for (int i = 0; i < texts.length; i++) {
            total += packets[i].length;
            // segmentCount is rewritten on each pass. After the loop it holds final total / 900,
            // which is 0 or 1 on every path that gets past the check below.
            int segment = total / 900;
            segmentCount = segment;
            if (segment != 0) {
                if (segment != 1) {
                    return false;
                }
                // Once a text lifts the total to 900 or more, firstLast and firstLength stop
                // changing, and the count and length from that text onward belong to the second
                // segment.
                secondCount = i - firstLast;
                secondLength = total - firstLength;
            } else {
                firstLast = i;
                firstLength = total;
            }
        }
        int secondOffset = 1;
        int firstOffset = 1;
        for (int seg = 0; seg <= segmentCount; seg++) {
            if (seg == 0) {
                firstPacket = new byte[firstLength + 1];
                // The leading byte of each packet is the number of texts it carries: firstLast + 1
                // for the first packet, secondCount for the second.
                firstPacket[0] = (byte) (firstLast + 1);
                for (int i = 0; i <= firstLast; i++) {
                    System.arraycopy(packets[i], 0, firstPacket, firstOffset, packets[i].length);
                    firstOffset += packets[i].length;
                }
            } else {
                secondPacket = new byte[secondLength + 1];
                secondPacket[0] = (byte) secondCount;
                for (int i = firstLast + 1; i <= secondCount + firstLast; i++) {
                    System.arraycopy(packets[i], 0, secondPacket, secondOffset, packets[i].length);
                    secondOffset += packets[i].length;
                }
            }
        }
        // With one segment, secondLength is 0 and this returns true. With two segments, a second
        // part of 900 bytes or more still fails: lengths 100 and 1600 give a total of 1700,
        // secondLength 1600, and false.
        return secondLength + 1 <= 900;
    }

    /**
     * Keeps the GB2312 bytes but rewrites the first two. Byte 0 takes the first byte's low nibble
     * in its high half and the second byte's low nibble in its low half; byte 1 becomes the count
     * of bytes that follow. For "12AB", the bytes 0x31 0x32 0x41 0x42 become 0x12, 2, 0x41, 0x42.
     * The text must encode to at least two bytes.
     */
    public static byte[] encodeGb2312Packet(String text) {
        byte[] textBytes;
        try {
            textBytes = text.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            textBytes = null;
        }
        byte[] packet = new byte[textBytes.length];
        packet[0] = (byte) ((textBytes[0] << 4) | (textBytes[1] & 0x0f));
        packet[1] = (byte) (textBytes.length - 2);
        System.arraycopy(textBytes, 2, packet, 2, textBytes.length - 2);
        return packet;
    }

    /**
     * Receives transport events. Only errors reach the ReaderEventListener: each one through
     * onMessage2, and code -2 also through onError.
     */
    public final class BluetoothCallback implements DataListener {
        public BluetoothCallback() {
        }

        /**
         * The argument is ignored; only the no-argument setup runs.
         */
        public BluetoothCallback(BluetoothCallback other) {
            this();
        }

        @Override
        public void onStart() {
            CardReaderController.this.logger.debug("Bluetooth send timeout");
        }

        @Override
        public void onData(byte[] data) {
            CardReaderController.this.logger.debug("------acmepos Bluetooth onReceive :" + HexUtil.toHexString(data, 0, data.length));
        }

        /**
         * getCallback reads the controller's listener at call time, so a listener swapped in with
         * setCallback receives later errors.
         */
        @Override
        public void onError(int code, String message) {
            getCallback(CardReaderController.this).onMessage2(message);
            CardReaderController.this.logger.debug(message);
            if (code == -2) {
                getCallback(CardReaderController.this).onError(code, message);
            }
        }
    }

    /**
     * Turns a trade reply into EmvData. A zero status is parsed field by field by
     * parseSwipeResult. The track hex is then split into track and random value, logged, and, in
     * splitTrackMode, trimmed to the plain track lengths. version and serviceType only decide
     * where the random value comes from.
     */
    private EmvData parseCardResult(byte[] data, int timeout, ProtocolVersion version, ServiceType serviceType) {
        EmvData emvData = new EmvData();
        emvData.setPosEntryCode(data);
        byte ackResult = data[5];
        emvData.setDataIndex(ackResult);
        boolean[] flag = new boolean[8];
        // parseSwipeResult builds a fresh EmvData from the same frame, which replaces the one made
        // above; if that result carries a non-zero status, it is returned at once.
        if (ackResult == 0) {
            emvData = parseSwipeResult(data);
            logger.debug("刷卡数据解析完成，正返回显示到界面");
            if (emvData.getDataIndex() != 0) {
                return emvData;
            }
        } else if (ackResult == 0) {
            logger.debug("已刷卡，返回刷卡数据");
            byte iccCardTradeDataLen1 = data[6];
            byte iccCardTradeDataLen2 = data[7];
            byte[] PDOL = {data[8], data[9], data[10], data[11]};
            emvData.setPdol(PDOL);
            char[] ch = HexUtil.toBinaryString(PDOL[0]).toCharArray();
            for (int i = 7; i >= 0; i--) {
                if (ch[i] == '1') {
                    flag[7 - i] = true;
                } else {
                    flag[7 - i] = false;
                }
            }
            int keyIndex = data[12] & 0xf;
            emvData.setKeyIndex((byte) keyIndex);
            if (keyIndex == 3) {
                return emvData;
            }
            int pinLen = (int) ByteUtil.readUnsigned(data, 13, 1);
            emvData.setLastPinTry(data[13]);
            byte[] pin = new byte[pinLen];
            System.arraycopy(data, 14, pin, 0, pinLen);
            emvData.setCardholderName(pin);
            int index = 14 + pinLen;
            if (flag[7]) {
                logger.debug("终端上送磁道密文长度");
                byte[] trackLengths = new byte[3];
                System.arraycopy(data, index, trackLengths, 0, 3);
                emvData.setTrack2Data(trackLengths);
                index += 3;
            } else {
                logger.debug("终端不上送磁道密文长度");
            }
            if (flag[3]) {
                logger.debug("终端上送磁道的原始长度");
                byte[] trackLengths = new byte[3];
                System.arraycopy(data, index, trackLengths, 0, 3);
                emvData.setTrack1Data(trackLengths);
                index += 3;
            } else {
                logger.debug("终端不上送磁道的原始长度");
            }
            byte[] terminalCapabilities = new byte[4];
            System.arraycopy(data, index, terminalCapabilities, 0, 4);
            emvData.setTerminalCapabilities(terminalCapabilities);
            index += 4;
            byte cardNoLen = data[index];
            emvData.setExpiryDate(cardNoLen);
            index += 1;
            byte[] cardNo = new byte[cardNoLen];
            System.arraycopy(data, index, cardNo, 0, cardNoLen);
            emvData.setApplicationLabel(cardNo);
            index += cardNoLen;
            if (!flag[5]) {
                byte[] pan = new byte[8];
                System.arraycopy(data, index, pan, 0, 8);
                emvData.setApplicationId(pan);
                index += 8;
            }
            byte macLen = data[index];
            emvData.setTxType(macLen);
            index += 1;
            byte[] macData = new byte[macLen];
            System.arraycopy(data, index, macData, 0, macLen);
            emvData.setUnpredictableNumber(macData);
            if (flag[1]) {
                byte[] script = new byte[8];
                System.arraycopy(data, index + macLen, script, 0, 8);
                emvData.setIssuerScript(script);
            }
        }

        // Gathers the parsed fields as hex or text for logging; null fields become empty strings.
        byte[] ksnBytes = emvData.getUnpredictableNumber();
        String mac = "";
        String ksn = ksnBytes != null ? HexUtil.toHexString(ksnBytes, 0, ksnBytes.length) : "";
        byte[] trackBytes = emvData.getCardholderName();
        String track2;
        if (trackBytes != null) {
            track2 = HexUtil.toHexString(trackBytes, 0, trackBytes.length);
        } else {
            track2 = "";
        }
        byte[] mtrackLengths = emvData.getTrack2Data();
        byte trackLengths1;
        int trackLengths2;
        byte trackLengths3;
        // Track lengths start as the three cipher lengths; the three original lengths override
        // them when present, so the trimming below uses the plain counts.
        if (mtrackLengths != null && mtrackLengths.length >= 3) {
            trackLengths1 = mtrackLengths[0];
            trackLengths2 = mtrackLengths[1];
            trackLengths3 = mtrackLengths[2];
        } else {
            trackLengths3 = 0;
            trackLengths1 = 0;
            trackLengths2 = 0;
        }
        byte[] originalLengths = emvData.getTrack1Data();
        if (originalLengths != null && originalLengths.length >= 3) {
            trackLengths1 = originalLengths[0];
            trackLengths2 = originalLengths[1];
            trackLengths3 = originalLengths[2];
        }
        byte[] icc = emvData.getIcc();
        String random = icc != null ? HexUtil.toHexString(icc, 0, icc.length) : "";
        byte[] holder = emvData.getApplicationLabel();
        String serial = holder != null ? new String(holder) : "";
        byte[] panBytes = emvData.getApplicationId();
        String panHex;
        if (panBytes != null) {
            panHex = HexUtil.toHexString(panBytes, 0, panBytes.length);
        } else {
            panHex = "";
        }
        byte[] expiry = emvData.getTerminalCapabilities();
        String expiryDate = expiry != null ? new String(expiry) : "";
        byte[] macBytes = emvData.getIssuerScript();
        if (macBytes != null) {
            mac = HexUtil.toHexString(macBytes, 0, macBytes.length);
        }
        byte cardType = emvData.getKeyIndex();
        byte[] cardSerial = emvData.getCdol1();
        byte[] field55 = emvData.getIccData();
        // When bit 0x10 of the first PDOL byte is clear, the track hex may still carry a random
        // value to split off. When it is set, the track is logged as plain and left as it is.
        if ((emvData.getPdol()[0] & 0x10) != 16) {
            logger.debug("磁道原始数据:" + track2);
            // For these two service types, the random value comes from the Tsi field, which
            // parseSwipeResult fills when bit 1 of PDOL byte 3 is set, and the track is kept
            // whole.
            if (serviceType != null && (serviceType == ServiceType.HAN_YIN || serviceType == ServiceType.HAN_XIN)) {
                random = HexUtil.toHexString(emvData.getTsi());
                emvData.setIcc(HexUtil.hexToBytes(random));
            } else if (version == null || version == ProtocolVersion.PROTOCOL_32) {
                random = track2.substring(track2.length() - pinLength * 2);
                emvData.setIcc(HexUtil.hexToBytes(random));
                track2 = track2.substring(0, track2.length() - pinLength * 2);
            }
            emvData.setCardholderName(HexUtil.hexToBytes(track2));
        } else {
            logger.debug("磁道明文");
        }
        logger.debug("ksn:" + ksn);
        logger.debug("磁道:" + track2);
        logger.debug("1磁道长度:" + (int) trackLengths1);
        logger.debug("2磁道长度:" + trackLengths2);
        logger.debug("3磁道长度:" + (int) trackLengths3);
        logger.debug("随机数:" + random);
        logger.debug("卡号:" + serial);
        if (panHex != null) {
            logger.debug("PAN:" + panHex);
        }
        logger.debug("卡有效期:" + expiryDate);
        if (mac != null) {
            logger.debug("MAC:" + mac);
        }
        logger.debug("卡类型:" + (int) cardType);
        if (cardSerial != null) {
            logger.debug("卡序列号:" + HexUtil.toHexString(cardSerial, 0, cardSerial.length));
        }
        if (field55 != null) {
            logger.debug("IC卡55域数据:" + HexUtil.toHexString(field55, 0, field55.length));
        }
        // Keeps only the plain digits. Byte 1 of the cipher lengths is track 2's cipher size in
        // bytes, so info1 holds its first 2 * size hex digits, and trackLengths2 cuts that down to
        // the plain digit count. When a track 3 size is present, its digits follow track 2's
        // cipher and are cut the same way before the two are joined.
        if (splitTrackMode) {
            byte track2Len = emvData.getTrack2Data()[1];
            String info1 = track2.substring(0, emvData.getTrack2Data()[1] * 2);
            logger.debug("2磁道密文长度:" + (int) track2Len + "2磁道明文长度:" + trackLengths2);
            logger.debug("2磁道密文" + info1);
            logger.debug("2磁道明文" + info1.substring(0, trackLengths2));
            byte track3Len = emvData.getTrack2Data()[2];
            if (track3Len > 0) {
                String info2 = track2.substring(track2Len * 2);
                logger.debug("3磁道密文长度:" + (int) track3Len + "3磁道明文长度:" + (int) trackLengths3);
                logger.debug("3磁道密文" + info2);
                logger.debug("3磁道明文" + info2.substring(0, trackLengths3));
                emvData.setCardholderName(HexUtil.hexToBytes(info1.substring(0, trackLengths2) + info2.substring(0, trackLengths3)));
            } else {
                // hexToBytes is given an even number of digits here, so an odd plain length is
                // rounded up. For example, 37 becomes 38, and the extra digit is the next one in
                // info1, or the appended 0 when info1 ends exactly there.
                if (trackLengths2 % 2 == 1) {
                    logger.debug("2磁道为奇数补0");
                    trackLengths2++;
                    info1 = info1 + 0;
                }
                emvData.setCardholderName(HexUtil.hexToBytes(info1.substring(0, trackLengths2)));
            }
            // The stored lengths are rewritten to the plain counts, with slot 0 left at 0, so
            // later readers of Track2Data see the trimmed sizes.
            byte[] newLengths = new byte[3];
            newLengths[1] = (byte) trackLengths2;
            newLengths[2] = trackLengths3;
            emvData.setTrack2Data(newLengths);
        }
        return emvData;
    }

    /**
     * Reads the unsigned big-endian payload length from bytes 6 and 7 and copies that many bytes
     * from offset 8. A length of 0 returns null rather than an empty array.
     */
    private byte[] extractPayload(byte[] param) {
        int len = HexUtil.toUnsigned(param[6]) * 256 + HexUtil.toUnsigned(param[7]);
        if (len != 0) {
            byte[] payload = new byte[len];
            System.arraycopy(param, 8, payload, 0, len);
            return payload;
        }
        return null;
    }

    /**
     * Walks a zero-status trade reply field by field with a running offset. Which fields are
     * present depends on bits of the four bytes at 8 to 11, stored as PDOL, and on the layout
     * picked by byte 12. Each optional field shifts every later offset, so the order of the checks
     * must match the frame. A non-zero status returns only the frame and the status.
     */
    private EmvData parseSwipeResult(byte[] resp) {
        EmvData emvData = new EmvData();
        emvData.setPosEntryCode(resp);
        byte status = resp[5];
        emvData.setDataIndex(status);
        byte dataFlow = resp[12];
        if (status == 0) {
            int index = 14;
            // Byte 12 equal to 1 selects the layout that, after the card number and PAN, also
            // carries a serial, CVM bytes and ICC data.
            if (dataFlow == 1) {
                byte iccCardTradeDataLen1 = resp[6];
                byte iccCardTradeDataLen2 = resp[7];
                byte[] PDOL = {resp[8], resp[9], resp[10], resp[11]};
                emvData.setPdol(PDOL);
                emvData.setKeyIndex(resp[12]);
                byte pinLen = resp[13];
                emvData.setLastPinTry(pinLen);
                byte[] pin = new byte[pinLen];
                System.arraycopy(resp, 14, pin, 0, pinLen);
                emvData.setCardholderName(pin);
                // Both loops mirror the binary strings so that flag[k] and flagTag[k] follow bit k
                // of PDOL bytes 0 and 3. The contactless branch below tests the same fields with
                // masks: flag[7] pairs with 0x80, flag[3] with 0x08, flag[5] with 0x20 and flag[1]
                // with 0x02.
                char[] ch = HexUtil.toBinaryString(PDOL[0]).toCharArray();
                char[] chTag = HexUtil.toBinaryString(PDOL[3]).toCharArray();
                boolean[] flag = new boolean[8];
                boolean[] flagTag = new boolean[8];
                for (int i = 7; i >= 0; i--) {
                    if (ch[i] == '1') {
                        flag[7 - i] = true;
                    } else {
                        flag[7 - i] = false;
                    }
                    if (chTag[i] == '1') {
                        flagTag[7 - i] = true;
                    } else {
                        flagTag[7 - i] = false;
                    }
                }
                // The optional amount block reuses pinLen for its own length, so offset = index +
                // pinLen lands after the amount when it is present and after the track when it is
                // not. With a 20-byte track and a 6-byte amount, the amount length is at 34, the
                // data at 35 to 40, and the next field at 41.
                if (flagTag[1]) {
                    int amountOffset = 14 + pinLen;
                    pinLen = resp[amountOffset];
                    emvData.setAmount(pinLen);
                    index = amountOffset + 1;
                    byte[] amount = new byte[pinLen];
                    System.arraycopy(resp, index, amount, 0, pinLen);
                    emvData.setTsi(amount);
                }
                int offset = index + pinLen;
                // Three cipher track lengths, present when bit 7 of PDOL byte 0 is set;
                // parseCardResult reads slots 1 and 2 as track 2 and track 3.
                if (flag[7]) {
                    byte[] trackLengths = new byte[3];
                    System.arraycopy(resp, offset, trackLengths, 0, 3);
                    emvData.setTrack2Data(trackLengths);
                    offset += 3;
                }
                // Three original plain track lengths, present when bit 3 is set; in
                // parseCardResult they override the cipher lengths.
                if (flag[3]) {
                    logger.debug("终端上送磁道的原始长度");
                    byte[] trackLengths = new byte[3];
                    System.arraycopy(resp, offset, trackLengths, 0, 3);
                    emvData.setTrack1Data(trackLengths);
                    offset += 3;
                } else {
                    logger.debug("终端不上送磁道的原始长度");
                }
                // A fixed four-byte field, stored through setTerminalCapabilities and logged by
                // parseCardResult as the expiry date.
                byte[] terminalCapabilities = new byte[4];
                System.arraycopy(resp, offset, terminalCapabilities, 0, 4);
                emvData.setTerminalCapabilities(terminalCapabilities);
                offset += 4;
                // Length-prefixed card number. The length byte goes through setExpiryDate and the
                // value through setApplicationLabel, which parseCardResult later logs as the card
                // number.
                byte cardNoLen = resp[offset];
                emvData.setExpiryDate(cardNoLen);
                offset += 1;
                byte[] cardNo = new byte[cardNoLen];
                System.arraycopy(resp, offset, cardNo, 0, cardNoLen);
                emvData.setApplicationLabel(cardNo);
                offset += cardNoLen;
                // The 8-byte block is present only when bit 5 of PDOL byte 0 is clear.
                if (!flag[5]) {
                    byte[] pan = new byte[8];
                    System.arraycopy(resp, offset, pan, 0, 8);
                    emvData.setApplicationId(pan);
                    offset += 8;
                }
                byte serialLen = resp[offset];
                emvData.setCdol1Flag(serialLen);
                offset += 1;
                byte[] serial = new byte[serialLen];
                System.arraycopy(resp, offset, serial, 0, serialLen);
                emvData.setCdol1(serial);
                offset += serialLen;
                byte[] cvm = new byte[3];
                System.arraycopy(resp, offset, cvm, 0, 3);
                emvData.setCardRiskData(cvm);
                offset += 3;
                // Two-byte big-endian ICC data length. The low byte is widened to 0..255 before it
                // is added, so 0x01 0x2C gives 256 + 44 = 300.
                int iccLen = resp[offset] * 256;
                offset += 1;
                int lowByte = resp[offset];
                iccLen = iccLen + (lowByte < 0 ? lowByte + 256 : lowByte);
                emvData.setIccDataLength(iccLen);
                offset += 1;
                byte[] iccData = new byte[iccLen];
                System.arraycopy(resp, offset, iccData, 0, iccLen);
                emvData.setIccData(iccData);
                offset += iccLen;
                // The last length-prefixed block goes into unpredictableNumber, which the trade
                // methods copy into ksnBytes. The 8 bytes after it are read only when bit 1 is
                // set.
                byte macLen = resp[offset];
                emvData.setTxType(macLen);
                offset += 1;
                byte[] mac = new byte[macLen];
                System.arraycopy(resp, offset, mac, 0, macLen);
                emvData.setUnpredictableNumber(mac);
                if (flag[1]) {
                    byte[] script = new byte[8];
                    System.arraycopy(resp, offset + macLen, script, 0, 8);
                    emvData.setIssuerScript(script);
                }
            } else {
                byte iccCardTradeDataLen1 = resp[6];
                byte iccCardTradeDataLen2 = resp[7];
                byte[] PDOL = {resp[8], resp[9], resp[10], resp[11]};
                emvData.setPdol(PDOL);
                // Here only the two low bits of byte 12 choose the card kind. A value of 3 takes
                // the contactless path, which returns its own result below.
                byte keyIndex = (byte) (resp[12] & 3);
                emvData.setKeyIndex(keyIndex);
                if (keyIndex == 3) {
                    logger.debug("非接卡");
                    // Bit 0x20 of byte 12 is only logged. Bit 0x10 chooses the offline layouts,
                    // with a result byte at 13; otherwise the online layout puts the track length
                    // at 13.
                    if ((resp[12] & 0x20) == 32) {
                        logger.debug("终端是否存在待上送的脱机交易 :是");
                    } else {
                        logger.debug("终端是否存在待上送的脱机交易 :否");
                    }
                    if ((resp[12] & 0x10) == 16) {
                        logger.debug("卡交易方式 :脱机\t");
                        // The sub-case is chosen by getPinEntryMode(), read right after byte 13 is
                        // stored with setPinResult. 1 is parsed as online, 2 as an offline decline
                        // that stores only byte 14, and 3 as an offline approval with the same
                        // layout as 1.
                        emvData.setPinResult(resp[13]);
                        if (emvData.getPinEntryMode() == 1) {
                            emvData.setTradeType(TradeType.ONLINE_TRADE);
                            logger.debug("联机交易");
                            // In this layout the track length is at byte 14 and the track starts
                            // at 15, one byte later than in the online layout further down.
                            byte trackLen = resp[14];
                            byte[] track2 = new byte[trackLen];
                            System.arraycopy(resp, 15, track2, 0, trackLen);
                            emvData.setCardholderName(track2);
                            logger.debug("磁道数据和随机数: " + HexUtil.toHexString(track2));
                            // the random value is the last 4 bytes of the track data
                            int iccOffset = 15 + (trackLen - 4);
                            byte[] icc = new byte[4];
                            System.arraycopy(resp, iccOffset, icc, 0, 4);
                            emvData.setIcc(icc);
                            logger.debug("随机数: " + HexUtil.toHexString(icc));
                            int offset = iccOffset + 4;
                            // The optional fields follow in a fixed order, each tested by its own
                            // mask: 0x80 and 0x08 of PDOL byte 0 for the two length triples, 0x20
                            // of byte 0 clear for the PAN, 0x08 of byte 3 for the 6-byte cash
                            // balance, 0x20 of byte 1 for the terminal number, and 0x02 of byte 0
                            // for the final 8-byte MAC.
                            if ((PDOL[0] & 0x80) == 128) {
                                logger.debug("上送了密文磁道长度");
                                byte[] trackLengths = new byte[3];
                                System.arraycopy(resp, offset, trackLengths, 0, 3);
                                offset += 3;
                                emvData.setTrack2Data(trackLengths);
                                logger.debug("trackLengths: " + HexUtil.toHexString(trackLengths));
                            } else {
                                logger.debug("没有上送密文磁道长度");
                            }
                            if ((PDOL[0] & 8) == 8) {
                                logger.debug("上送了明文磁道长度");
                                byte[] trackLengths = new byte[3];
                                System.arraycopy(resp, offset, trackLengths, 0, 3);
                                offset += 3;
                                emvData.setTrack1Data(trackLengths);
                                logger.debug("orignalTrackLengths: " + HexUtil.toHexString(trackLengths));
                            } else {
                                logger.debug("没有上送明文磁道长度");
                            }
                            logger.debug("有卡有效期");
                            byte[] expiryDate = new byte[4];
                            System.arraycopy(resp, offset, expiryDate, 0, 4);
                            offset += 4;
                            emvData.setTerminalCapabilities(expiryDate);
                            logger.debug("卡有效期: " + HexUtil.toHexString(expiryDate));
                            byte cardNoLen = resp[offset];
                            offset += 1;
                            byte[] cardNo = new byte[cardNoLen];
                            System.arraycopy(resp, offset, cardNo, 0, cardNoLen);
                            offset += cardNoLen;
                            logger.debug("有卡号");
                            emvData.setApplicationLabel(cardNo);
                            logger.debug("卡号: " + HexUtil.toHexString(cardNo));
                            if ((PDOL[0] & 0x20) == 32) {
                                logger.debug("没有pan");
                            } else {
                                logger.debug("有pan");
                                byte[] pan = new byte[8];
                                System.arraycopy(resp, offset, pan, 0, 8);
                                offset += 8;
                                emvData.setApplicationId(pan);
                                logger.debug("pan: " + HexUtil.toHexString(pan));
                            }
                            byte serialLen = resp[offset];
                            offset += 1;
                            byte[] serial = new byte[serialLen];
                            System.arraycopy(resp, offset, serial, 0, serialLen);
                            offset += serialLen;
                            emvData.setCdol1(serial);
                            logger.debug("卡序列号: " + HexUtil.toHexString(serial));
                            byte[] cvm = new byte[3];
                            System.arraycopy(resp, offset, cvm, 0, 3);
                            offset += 3;
                            emvData.setCardRiskData(cvm);
                            logger.debug("CVM: " + HexUtil.toHexString(cvm));
                            if ((PDOL[3] & 8) == 8) {
                                logger.debug("上送了电子现金余额");
                                byte[] cashBalance = new byte[6];
                                System.arraycopy(resp, offset, cashBalance, 0, 6);
                                emvData.setCashBalance(cashBalance);
                                logger.debug("电子现金余额: " + HexUtil.toHexString(cashBalance, 0, 6));
                                offset += 6;
                            } else {
                                logger.debug("没有上送电子现金余额");
                            }
                            // Both bytes are masked, so the ICC length stays within 0..65535; 0x01
                            // 0x00 gives 256.
                            int iccLen = (resp[offset] & 0xff) * 256 + (resp[offset + 1] & 0xff);
                            offset += 2;
                            byte[] iccData = new byte[iccLen];
                            System.arraycopy(resp, offset, iccData, 0, iccLen);
                            offset += iccLen;
                            emvData.setIccData(iccData);
                            logger.debug("55域: " + HexUtil.toHexString(iccData));
                            // The length-prefixed PSAM id is stored through setMerchantId.
                            // icCardTradeWithProtocol falls back to it for ksnBytes when no
                            // unpredictable number was parsed, as happens on this path.
                            byte psamIdLen = resp[offset];
                            offset += 1;
                            byte[] psamId = new byte[psamIdLen];
                            System.arraycopy(resp, offset, psamId, 0, psamIdLen);
                            offset += psamIdLen;
                            emvData.setMerchantId(psamId);
                            logger.debug("psam卡号: " + HexUtil.toHexString(psamId));
                            if ((PDOL[1] & 0x20) == 32) {
                                byte terminalNoLen = resp[offset];
                                offset++;
                                byte[] terminalNo = new byte[terminalNoLen];
                                System.arraycopy(resp, offset, terminalNo, 0, terminalNoLen);
                                offset += terminalNoLen;
                                emvData.setTerminalId(terminalNo);
                                logger.debug("终端号: " + HexUtil.toHexString(terminalNo));
                            } else {
                                logger.debug("无终端号");
                            }
                            if ((PDOL[0] & 2) == 2) {
                                byte[] psamMac = new byte[8];
                                System.arraycopy(resp, offset, psamMac, 0, 8);
                                emvData.setIssuerScript(psamMac);
                                logger.debug("mac: " + HexUtil.toHexString(psamMac));
                            } else {
                                logger.debug("无mac");
                            }
                        } else if (emvData.getPinEntryMode() == 2) {
                            logger.debug("脱机交易拒绝");
                            emvData.setPinEntryMode(resp[14]);
                            emvData.setTradeType(TradeType.OFFLINE_TRADE);
                        } else if (emvData.getPinEntryMode() == 3) {
                            // Mode 3 repeats the mode 1 layout field for field and differs only in
                            // trade type, so a change to one block needs the same change in the
                            // other.
                            emvData.setTradeType(TradeType.OFFLINE_TRADE);
                            logger.debug("脱机批准");
                            byte trackLen = resp[14];
                            byte[] track2 = new byte[trackLen];
                            System.arraycopy(resp, 15, track2, 0, trackLen);
                            emvData.setCardholderName(track2);
                            logger.debug("磁道数据和随机数: " + HexUtil.toHexString(track2));
                            int iccOffset = 15 + (trackLen - 4);
                            byte[] icc = new byte[4];
                            System.arraycopy(resp, iccOffset, icc, 0, 4);
                            emvData.setIcc(icc);
                            logger.debug("随机数: " + HexUtil.toHexString(icc));
                            int offset = iccOffset + 4;
                            if ((PDOL[0] & 0x80) == 128) {
                                logger.debug("上送了密文磁道长度");
                                byte[] trackLengths = new byte[3];
                                System.arraycopy(resp, offset, trackLengths, 0, 3);
                                offset += 3;
                                emvData.setTrack2Data(trackLengths);
                                logger.debug("trackLengths: " + HexUtil.toHexString(trackLengths));
                            } else {
                                logger.debug("没有上送密文磁道长度");
                            }
                            if ((PDOL[0] & 8) == 8) {
                                logger.debug("上送了明文磁道长度");
                                byte[] trackLengths = new byte[3];
                                System.arraycopy(resp, offset, trackLengths, 0, 3);
                                offset += 3;
                                emvData.setTrack1Data(trackLengths);
                                logger.debug("orignalTrackLengths: " + HexUtil.toHexString(trackLengths));
                            } else {
                                logger.debug("没有上送明文磁道长度");
                            }
                            logger.debug("有卡有效期");
                            byte[] expiryDate = new byte[4];
                            System.arraycopy(resp, offset, expiryDate, 0, 4);
                            offset += 4;
                            emvData.setTerminalCapabilities(expiryDate);
                            logger.debug("卡有效期: " + HexUtil.toHexString(expiryDate));
                            byte cardNoLen = resp[offset];
                            offset += 1;
                            byte[] cardNo = new byte[cardNoLen];
                            System.arraycopy(resp, offset, cardNo, 0, cardNoLen);
                            offset += cardNoLen;
                            logger.debug("有卡号");
                            emvData.setApplicationLabel(cardNo);
                            logger.debug("卡号: " + HexUtil.toHexString(cardNo));
                            if ((PDOL[0] & 0x20) == 32) {
                                logger.debug("没有pan");
                            } else {
                                logger.debug("有pan");
                                byte[] pan = new byte[8];
                                System.arraycopy(resp, offset, pan, 0, 8);
                                offset += 8;
                                emvData.setApplicationId(pan);
                                logger.debug("pan: " + HexUtil.toHexString(pan));
                            }
                            byte serialLen = resp[offset];
                            offset += 1;
                            byte[] serial = new byte[serialLen];
                            System.arraycopy(resp, offset, serial, 0, serialLen);
                            offset += serialLen;
                            emvData.setCdol1(serial);
                            logger.debug("卡序列号: " + HexUtil.toHexString(serial));
                            byte[] cvm = new byte[3];
                            System.arraycopy(resp, offset, cvm, 0, 3);
                            offset += 3;
                            emvData.setCardRiskData(cvm);
                            logger.debug("CVM: " + HexUtil.toHexString(cvm));
                            if ((PDOL[3] & 8) == 8) {
                                logger.debug("上送了电子现金余额");
                                byte[] cashBalance = new byte[6];
                                System.arraycopy(resp, offset, cashBalance, 0, 6);
                                emvData.setCashBalance(cashBalance);
                                logger.debug("电子现金余额: " + HexUtil.toHexString(cashBalance, 0, 6));
                                offset += 6;
                            } else {
                                logger.debug("没有上送电子现金余额");
                            }
                            int iccLen = (resp[offset] & 0xff) * 256 + (resp[offset + 1] & 0xff);
                            offset += 2;
                            byte[] iccData = new byte[iccLen];
                            System.arraycopy(resp, offset, iccData, 0, iccLen);
                            offset += iccLen;
                            emvData.setIccData(iccData);
                            logger.debug("55域: " + HexUtil.toHexString(iccData));
                            byte psamIdLen = resp[offset];
                            offset += 1;
                            byte[] psamId = new byte[psamIdLen];
                            System.arraycopy(resp, offset, psamId, 0, psamIdLen);
                            offset += psamIdLen;
                            emvData.setMerchantId(psamId);
                            logger.debug("psam卡号: " + HexUtil.toHexString(psamId));
                            if ((PDOL[1] & 0x20) == 32) {
                                byte terminalNoLen = resp[offset];
                                offset++;
                                byte[] terminalNo = new byte[terminalNoLen];
                                System.arraycopy(resp, offset, terminalNo, 0, terminalNoLen);
                                offset += terminalNoLen;
                                emvData.setTerminalId(terminalNo);
                                logger.debug("终端号: " + HexUtil.toHexString(terminalNo));
                            } else {
                                logger.debug("无终端号");
                            }
                            if ((PDOL[0] & 2) == 2) {
                                byte[] psamMac = new byte[8];
                                System.arraycopy(resp, offset, psamMac, 0, 8);
                                emvData.setIssuerScript(psamMac);
                                logger.debug("mac: " + HexUtil.toHexString(psamMac));
                            } else {
                                logger.debug("无mac");
                            }
                        }
                    } else {
                        // Online contactless layout: the track length sits at byte 13, so each
                        // offset is one lower than in the offline layouts. With trackLen 20, the
                        // random value is bytes 30 to 33 and the next field starts at 34.
                        logger.debug("卡交易方式 :联机\t");
                        emvData.setTradeType(TradeType.ONLINE_TRADE);
                        // Unlike the offline layouts, this length is masked, so a length byte of
                        // 0x90 counts as 144.
                        int trackLen = resp[13] & 0xff;
                        logger.debug("trackLen: " + trackLen);
                        byte[] track2 = new byte[trackLen];
                        System.arraycopy(resp, 14, track2, 0, trackLen);
                        emvData.setCardholderName(track2);
                        logger.debug("磁道数据和随机数: " + HexUtil.toHexString(track2));
                        int iccOffset = trackLen - 4 + 14;
                        byte[] icc = new byte[4];
                        System.arraycopy(resp, iccOffset, icc, 0, 4);
                        emvData.setIcc(icc);
                        logger.debug("随机数: " + HexUtil.toHexString(icc));
                        int offset = iccOffset + 4;
                        if ((PDOL[0] & 0x80) == 128) {
                            logger.debug("上送了密文磁道长度");
                            byte[] trackLengths = new byte[3];
                            System.arraycopy(resp, offset, trackLengths, 0, 3);
                            offset += 3;
                            emvData.setTrack2Data(trackLengths);
                            logger.debug("trackLengths: " + HexUtil.toHexString(trackLengths));
                        } else {
                            logger.error("没有上送密文磁道长度");
                        }
                        if ((PDOL[0] & 8) == 8) {
                            logger.debug("上送了明文磁道长度");
                            byte[] trackLengths = new byte[3];
                            System.arraycopy(resp, offset, trackLengths, 0, 3);
                            offset += 3;
                            emvData.setTrack1Data(trackLengths);
                            logger.debug("orignalTrackLengths: " + HexUtil.toHexString(trackLengths));
                        } else {
                            logger.debug("没有上送明文磁道长度");
                        }
                        logger.debug("有卡有效期");
                        byte[] expiryDate = new byte[4];
                        System.arraycopy(resp, offset, expiryDate, 0, 4);
                        offset += 4;
                        emvData.setTerminalCapabilities(expiryDate);
                        logger.debug("卡有效期: " + HexUtil.toHexString(expiryDate));
                        logger.debug("有卡号");
                        byte cardNoLen = resp[offset];
                        logger.debug("cardNoLen: " + (int) cardNoLen);
                        offset += 1;
                        byte[] cardNo = new byte[cardNoLen];
                        System.arraycopy(resp, offset, cardNo, 0, cardNoLen);
                        offset += cardNoLen;
                        emvData.setApplicationLabel(cardNo);
                        logger.debug("卡号: " + HexUtil.toHexString(cardNo));
                        if ((PDOL[0] & 0x20) == 32) {
                            logger.debug("没有pan");
                        } else {
                            logger.debug("有pan");
                            byte[] pan = new byte[8];
                            System.arraycopy(resp, offset, pan, 0, 8);
                            offset += 8;
                            emvData.setApplicationId(pan);
                            logger.debug("pan: " + HexUtil.toHexString(pan));
                        }
                        byte serialLen = resp[offset];
                        offset += 1;
                        byte[] serial = new byte[serialLen];
                        System.arraycopy(resp, offset, serial, 0, serialLen);
                        offset += serialLen;
                        emvData.setCdol1(serial);
                        logger.debug("卡序列号: " + HexUtil.toHexString(serial));
                        byte[] cvm = new byte[3];
                        System.arraycopy(resp, offset, cvm, 0, 3);
                        offset += 3;
                        emvData.setCardRiskData(cvm);
                        logger.debug("CVM: " + HexUtil.toHexString(cvm));
                        if ((PDOL[3] & 8) == 8) {
                            logger.debug("上送了电子现金余额");
                            byte[] cashBalance = new byte[6];
                            System.arraycopy(resp, offset, cashBalance, 0, 6);
                            emvData.setCashBalance(cashBalance);
                            logger.debug("电子现金余额: " + HexUtil.toHexString(cashBalance, 0, 6));
                            offset += 6;
                        } else {
                            logger.debug("没有上送电子现金余额");
                        }
                        int iccLen = (resp[offset] & 0xff) * 256 + (resp[offset + 1] & 0xff);
                        offset += 2;
                        byte[] iccData = new byte[iccLen];
                        System.arraycopy(resp, offset, iccData, 0, iccLen);
                        offset += iccLen;
                        emvData.setIccData(iccData);
                        logger.debug("55域: " + HexUtil.toHexString(iccData));
                        byte psamIdLen = resp[offset];
                        offset += 1;
                        byte[] psamId = new byte[psamIdLen];
                        System.arraycopy(resp, offset, psamId, 0, psamIdLen);
                        offset += psamIdLen;
                        emvData.setMerchantId(psamId);
                        logger.debug("psam卡号: " + HexUtil.toHexString(psamId));
                        if ((PDOL[1] & 0x20) == 32) {
                            byte terminalNoLen = resp[offset];
                            offset++;
                            byte[] terminalNo = new byte[terminalNoLen];
                            System.arraycopy(resp, offset, terminalNo, 0, terminalNoLen);
                            offset += terminalNoLen;
                            emvData.setTerminalId(terminalNo);
                            logger.debug("终端号: " + HexUtil.toHexString(terminalNo));
                        } else {
                            logger.debug("无终端号");
                        }
                        if ((PDOL[0] & 2) == 2) {
                            byte[] psamMac = new byte[8];
                            System.arraycopy(resp, offset, psamMac, 0, 8);
                            emvData.setIssuerScript(psamMac);
                            logger.debug("有macdestcomretReturn_PSAMMAC: " + HexUtil.toHexString(psamMac));
                        } else {
                            logger.debug("无mac");
                        }
                    }
                    // Contactless replies return here and skip the shared tail of the method.
                    return emvData;
                }
                // Contact layout without serial, CVM or ICC blocks. It holds the track at 14,
                // sized by the unsigned byte 13, then an optional amount, the length triples, the
                // expiry, the card number, an optional PAN and a final length-prefixed block.
                int pinLen = (int) ByteUtil.readUnsigned(resp, 13, 1);
                emvData.setLastPinTry(resp[13]);
                byte[] pin = new byte[pinLen];
                System.arraycopy(resp, 14, pin, 0, pinLen);
                emvData.setCardholderName(pin);
                char[] ch = HexUtil.toBinaryString(PDOL[0]).toCharArray();
                char[] chTag = HexUtil.toBinaryString(PDOL[3]).toCharArray();
                boolean[] flag = new boolean[8];
                boolean[] flagTag = new boolean[8];
                for (int i = 7; i >= 0; i--) {
                    if (ch[i] == '1') {
                        flag[7 - i] = true;
                    } else {
                        flag[7 - i] = false;
                    }
                    if (chTag[i] == '1') {
                        flagTag[7 - i] = true;
                    } else {
                        flagTag[7 - i] = false;
                    }
                }
                // Here the amount length has its own variable, so offset is set in each branch;
                // without the amount block it is simply 14 + pinLen.
                int offset;
                if (flagTag[1]) {
                    int amountOffset = 14 + pinLen;
                    byte amountLen = resp[amountOffset];
                    emvData.setAmount(amountLen);
                    int amountStart = amountOffset + 1;
                    byte[] amount = new byte[amountLen];
                    System.arraycopy(resp, amountStart, amount, 0, amountLen);
                    emvData.setTsi(amount);
                    offset = amountStart + amountLen;
                } else {
                    offset = 14 + pinLen;
                }
                if (flag[7]) {
                    byte[] trackLengths = new byte[3];
                    System.arraycopy(resp, offset, trackLengths, 0, 3);
                    emvData.setTrack2Data(trackLengths);
                    offset += 3;
                }
                if (flag[3]) {
                    byte[] trackLengths = new byte[3];
                    System.arraycopy(resp, offset, trackLengths, 0, 3);
                    emvData.setTrack1Data(trackLengths);
                    offset += 3;
                }
                byte[] terminalCapabilities = new byte[4];
                System.arraycopy(resp, offset, terminalCapabilities, 0, 4);
                emvData.setTerminalCapabilities(terminalCapabilities);
                offset += 4;
                byte cardNoLen = resp[offset];
                emvData.setExpiryDate(cardNoLen);
                offset += 1;
                byte[] cardNo = new byte[cardNoLen];
                System.arraycopy(resp, offset, cardNo, 0, cardNoLen);
                emvData.setApplicationLabel(cardNo);
                offset += cardNoLen;
                if (!flag[5]) {
                    byte[] pan = new byte[8];
                    System.arraycopy(resp, offset, pan, 0, 8);
                    emvData.setApplicationId(pan);
                    offset += 8;
                }
                byte macLen = resp[offset];
                emvData.setTxType(macLen);
                offset += 1;
                byte[] mac = new byte[macLen];
                System.arraycopy(resp, offset, mac, 0, macLen);
                emvData.setUnpredictableNumber(mac);
                if (flag[1]) {
                    byte[] script = new byte[8];
                    System.arraycopy(resp, offset + macLen, script, 0, 8);
                    emvData.setIssuerScript(script);
                }
            }
            logger.debug("ic卡返回数据解析完成");
            return emvData;
        }
        // Every non-zero status, -122 included, returns an EmvData with only the frame and the
        // status set.
        if (status == -122) {
            logger.debug("ic卡操作失败,ackResult:" + (int) status);
            return emvData;
        }
        logger.debug("ic卡操作失败,ackResult:" + (int) status);
        return emvData;
    }

    /**
     * Status byte of a prefixed frame.
     */
    private byte getStatusCode(byte[] param) {
        return param[5];
    }

    /**
     * For replies whose payload is not needed: only the status at byte 5 is kept.
     */
    private CardData parseStatusResult(byte[] param) {
        CardData comRet = new CardData();
        comRet.version = param[5];
        return comRet;
    }

    /**
     * Byte 2 of the prefixed frame, the first byte after the two-byte length.
     */
    private byte getCommandType(byte[] param) {
        return param[2];
    }

    /**
     * Copies the whole payload whatever the status. The length bytes are masked, so 0x00 0xFF
     * gives 255.
     */
    private CardData parseDataPayload(byte[] param) {
        CardData comRet = new CardData();
        comRet.version = param[5];
        int len = (param[6] & 0xff) * 256 + (param[7] & 0xff);
        System.arraycopy(param, 8, comRet.buffer1 = new byte[len], 0, len);
        return comRet;
    }

    /**
     * Compares the last four bytes of a prefixed frame with DesCrypto.computeMac over the bytes
     * between the two-byte prefix and that tail. For a 30-byte array, the MAC input is bytes 2 to
     * 25 (24 bytes) and the expected value is bytes 26 to 29. A null key skips the check and
     * returns true; an exception reports onError(-1) and returns false.
     */
    private boolean verifyChecksum(byte[] param, byte[] macKey) {
        if (macKey == null) {
            return true;
        }
        byte[] sumBytes = new byte[4];
        System.arraycopy(param, param.length - 4, sumBytes, 0, 4);
        byte[] dataBytes = new byte[param.length - 6];
        System.arraycopy(param, 2, dataBytes, 0, param.length - 6);
        try {
            return Arrays.equals(sumBytes, DesCrypto.computeMac(dataBytes, macKey));
        } catch (Exception e) {
            callback.onError(-1, "未知错误");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Takes seven bytes from offset 8 whatever the status, so the frame must hold at least 15
     * bytes.
     */
    private CardData parseTerminalTime(byte[] param) {
        CardData comRet = new CardData();
        comRet.version = param[5];
        System.arraycopy(param, 8, comRet.terminalTime = new byte[7], 0, 7);
        return comRet;
    }

    /**
     * Keeps the frame and the status. The four bytes at 8 to 11 become the terminal type id only
     * when the status is 0 and the frame holds at least 12 bytes.
     */
    private EmvData parseDeviceInfo(byte[] param) {
        EmvData comRet = new EmvData();
        comRet.setPosEntryCode(param);
        byte[] terminalType = new byte[4];
        comRet.setDataIndex(param[5]);
        if (param[5] == 0 && param.length >= 12) {
            System.arraycopy(param, 8, terminalType, 0, 4);
            comRet.setTerminalTypeId(terminalType);
        }
        return comRet;
    }

    /**
     * Sends one part of a text packet and waits (timeout + 3) seconds for its reply; timeout 30,
     * for example, waits 33000 ms. A missing reply goes through handleTimeout, so the listener's
     * onTimeout fires.
     */
    private CardData sendAndReceive(int packetIndex, int packetCount, int type, byte[] data, int timeout) {
        sendFrame(commandTable.buildPinPacket(packetIndex, packetCount, type, data));
        CardData comret = new CardData();
        byte[] response = receiveFrame((timeout + 3) * 1000);
        if (response != null) {
            comret = this.responseParser.parseResponse(response);
        } else {
            handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Reads the four state bytes at 8 to 11, the first of which is the terminal type. Then it
     * reads length-prefixed fields chosen by characters 7 down to 2 of the binary string of the
     * third state byte: KSN, terminal version, Bluetooth name, Bluetooth version, MAC address and
     * version date. idx moves past each field that is present, so absent fields shift the rest
     * forward.
     */
    private void parseTerminalParams(CardData comret, byte[] param) {
        comret.version = param[5];
        byte len1 = param[6];
        byte len2 = param[7];
        System.arraycopy(param, 8, comret.stateBytes = new byte[4], 0, 4);
        byte[] state = comret.stateBytes;
        comret.terminalType = state[0];
        char[] ch = HexUtil.toBinaryString(state[2]).toCharArray();
        int idx = 12;
        // With a KSN length of 10, the value spans bytes 13 to 22 and the next length byte is at
        // 23. Without a KSN, the next field's length byte is at 12.
        if (ch[7] == '1') {
            byte[] ksn = new byte[param[12]];
            comret.infoData = ksn;
            System.arraycopy(param, 13, ksn, 0, ksn.length);
            idx = 13 + comret.infoData.length;
            logger.debug("上送终端ksn: " + HexUtil.toHexString(comret.infoData, 0, comret.infoData.length));
            byte[] info = comret.infoData;
            // ksnBytes gets its own copy of the KSN instead of sharing infoData's array.
            System.arraycopy(info, 0, comret.ksnBytes = new byte[info.length], 0, info.length);
        } else {
            logger.debug("不上终端ksn");
        }
        if (ch[6] == '1') {
            byte[] value = new byte[param[idx]];
            comret.terminalVersion = value;
            idx++;
            System.arraycopy(param, idx, value, 0, value.length);
            idx += comret.terminalVersion.length;
            logger.debug("上送终端版本号: " + new String(comret.terminalVersion));
        } else {
            logger.debug("不上送终端版本号");
        }
        if (ch[5] == '1') {
            byte[] value = new byte[param[idx]];
            comret.bluetoothName = value;
            idx++;
            System.arraycopy(param, idx, value, 0, value.length);
            idx += comret.bluetoothName.length;
            logger.debug("上送蓝牙名称: " + new String(comret.bluetoothName));
        } else {
            logger.debug("不上送蓝牙名称");
        }
        if (ch[4] == '1') {
            byte[] value = new byte[param[idx]];
            comret.bluetoothVersion = value;
            idx++;
            System.arraycopy(param, idx, value, 0, value.length);
            idx += comret.bluetoothVersion.length;
            logger.debug("上送蓝牙版本号: " + new String(comret.bluetoothVersion));
        } else {
            logger.debug("不上送蓝牙版本号");
        }
        if (ch[3] == '1') {
            byte[] value = new byte[param[idx]];
            comret.macAddress = value;
            idx++;
            System.arraycopy(param, idx, value, 0, value.length);
            idx += comret.macAddress.length;
            logger.debug("上送蓝牙MAC地址: " + new String(comret.macAddress));
        } else {
            logger.debug("不上送蓝牙MAC地址");
        }
        if (ch[2] == '1') {
            byte[] value = new byte[param[idx]];
            comret.versionDate = value;
            idx++;
            System.arraycopy(param, idx, value, 0, value.length);
            int length = comret.versionDate.length;
            logger.debug("上送版本日期: " + new String(comret.versionDate));
        } else {
            logger.debug("不上送版本日期");
        }
    }

    /**
     * Reads the terminal type at byte 8 and a field mask at byte 10. Each set bit, from the lowest
     * up, adds one length-prefixed field: terminal id, version, Bluetooth name, Bluetooth version,
     * MAC address, version date and PSAM id. Bit 7 adds a final key-flags byte.
     */
    private EmvData parseTerminalDetails(byte[] res) {
        EmvData info = new EmvData();
        info.setPosEntryCode(res);
        info.setDataIndex(res[5]);
        info.setTerminalType(res[8]);
        int index = 10;
        byte fields = res[10];
        // When the terminal id is present, its length is at 12 and its value starts at 13; index
        // then points just past it.
        if ((fields & 1) == 1) {
            byte len = res[12];
            byte[] value = new byte[len];
            System.arraycopy(res, 13, value, 0, len);
            info.setTerminalId(value);
            logger.debug("终端号: " + HexUtil.toHexString(value, 0, len));
            index = len + 13;
        }
        if ((fields & 2) >> 1 == 1) {
            byte len = res[index];
            byte[] value = new byte[len];
            index++;
            System.arraycopy(res, index, value, 0, len);
            info.setTerminalVersion(value);
            logger.debug("版本号: " + new String(value, 0, len));
            index += len;
        }
        if ((fields & 4) >> 2 == 1) {
            byte len = res[index];
            byte[] value = new byte[len];
            index++;
            System.arraycopy(res, index, value, 0, len);
            info.setBluetoothName(value);
            logger.debug("蓝牙名称: " + new String(value, 0, len));
            index += len;
        }
        if ((fields & 8) >> 3 == 1) {
            byte len = res[index];
            byte[] value = new byte[len];
            index++;
            System.arraycopy(res, index, value, 0, len);
            info.setBluetoothVersion(value);
            logger.debug("蓝牙版本: " + new String(value, 0, len));
            index += len;
        }
        if ((fields & 0x10) >> 4 == 1) {
            byte len = res[index];
            byte[] value = new byte[len];
            index++;
            System.arraycopy(res, index, value, 0, len);
            info.setMacAddress(value);
            logger.debug("mac地址: " + new String(value, 0, len));
            index += len;
        }
        if ((fields & 0x20) >> 5 == 1) {
            byte len = res[index];
            byte[] value = new byte[len];
            index++;
            System.arraycopy(res, index, value, 0, len);
            info.setVersionDate(value);
            logger.debug("版本日期: " + new String(value, 0, len));
            index += len;
        }
        if ((fields & 0x40) >> 6 == 1) {
            // The PSAM block's length byte counts two extra bytes that come before the id. With a
            // length byte of 10, the id is 8 bytes long and starts three positions after the
            // length byte.
            int len = res[index] - 2;
            byte[] value = new byte[len];
            if (res[index + 1] == 144 && res[index + 2] == 144) {
                logger.debug("psam卡卡号:ok");
            }
            index += 3;
            System.arraycopy(res, index, value, 0, len);
            info.setMerchantId(value);
            logger.debug("psam卡卡号: " + HexUtil.toHexString(value, 0, len));
            index += len;
        }
        // The four low bits of the last byte set keyFlag1 to keyFlag4; flags whose bits are clear
        // keep their EmvData defaults.
        if ((fields & 0x80) >> 7 == 1) {
            logger.debug("有密钥");
            if ((res[index] & 1) == 1) {
                info.setKeyFlag1(true);
            }
            if ((res[index] & 2) == 2) {
                info.setKeyFlag2(true);
            }
            if ((res[index] & 4) == 4) {
                info.setKeyFlag3(true);
            }
            if ((res[index] & 8) == 8) {
                info.setKeyFlag4(true);
            }
        }
        return info;
    }

    /**
     * Marks cardData with BluetoothCardReader.errNoResponse and fires onTimeout. A null argument
     * does nothing, and no callback fires.
     */
    private void handleTimeout(CardData cardData) {
        if (cardData != null) {
            cardData.version = BluetoothCardReader.errNoResponse;
            this.callback.onTimeout();
            this.logger.debug("返回结果" + HexUtil.statusText(cardData.version));
            this.logger.error("命令处理超时");
        }
    }

    /**
     * Copies the payload into buffer5 only on status 0; other statuses carry just the status.
     */
    private CardData parsePinResult(byte[] param) {
        CardData comRet = new CardData();
        if ((comRet.version = param[5]) == 0) {
            int len = (param[6] & 0xff) * 256 + (param[7] & 0xff);
            System.arraycopy(param, 8, comRet.buffer5 = new byte[len], 0, len);
        }
        return comRet;
    }

    /**
     * Static accessors that the anonymous receiver uses to read instance fields.
     */
    public static List getDiscoveredAddresses(CardReaderController controller) {
        return controller.discoveredAddresses;
    }

    /**
     * On status 0, reads a length-prefixed serial at 8, three bytes after it, then a two-byte
     * length and the ICC data. With a serial length of 2, the serial is at 9 to 10, the three
     * bytes at 11 to 13, the ICC length at 14 to 15 and the data from 16.
     */
    private CardData parseOfflineRecord(CardData comret, byte[] res) {
        if ((comret.version = res[5]) != 0) {
            return comret;
        }
        byte len1 = res[6];
        byte len2 = res[7];
        int serialLen = res[8] & 0xff;
        comret.cardSerialLength = serialLen;
        System.arraycopy(res, 9, comret.buffer25 = new byte[serialLen], 0, serialLen);
        int index = 9 + comret.cardSerialLength;
        System.arraycopy(res, index, comret.buffer26 = new byte[3], 0, 3);
        index += 3;
        int iccLen = (res[index] & 0xff) * 256 + (res[index + 1] & 0xff);
        System.arraycopy(res, index + 2, comret.buffer27 = new byte[iccLen], 0, iccLen);
        return comret;
    }

    public static DiscoveryListener getSearchListener(CardReaderController controller) {
        return controller.searchListener;
    }

    public static ReaderEventListener getCallback(CardReaderController controller) {
        return controller.callback;
    }

    public static String getConnectedMac(CardReaderController controller) {
        return controller.connectedMac;
    }

    /**
     * True for frames whose bytes 3, 4 and 5 are 9, 7 and 10. Several commands treat the pair 9, 7
     * alone as an exit reply.
     */
    private boolean isAckFrame(byte[] buff) {
        return buff[3] == 9 && buff[4] == 7 && buff[5] == 10;
    }

    /**
     * Blocks for up to timeout ms for one reply and prepends its length as two big-endian bytes,
     * so a 300-byte reply becomes 302 bytes starting with 1 and 44. Returns null when nothing
     * arrives, which callers treat as a timeout. It is synchronized together with the send methods
     * of this controller.
     */
    private synchronized byte[] receiveFrame(long timeout) {
        logger.debug("Bluetooth comm_sendcmd");
        byte[] data = this.transport.receiveResponse((int) timeout);
        if (data != null) {
            byte[] frame = new byte[data.length + 2];
            frame[0] = (byte) (data.length / 256);
            frame[1] = (byte) (data.length % 256);
            System.arraycopy(data, 0, frame, 2, data.length);
            return frame;
        }
        return null;
    }

    /**
     * With a session key, the frame goes out after DesCrypto.appendRandomMac. If that throws, the
     * stack trace is printed and nothing is sent, so the receiveFrame that follows waits out its
     * timeout.
     */
    private synchronized void sendFrame(byte[] data) {
        if (this.sessionKey != null) {
            try {
                byte[] retBuff = DesCrypto.appendRandomMac(data, this.sessionKey);
                this.transport.sendData(retBuff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.transport.sendData(data);
        }
    }

    /**
     * Same as sendFrame, but the frame goes to macAddress through sendDataTo.
     */
    private synchronized void sendFrameTo(byte[] data, String macAddress) {
        if (this.sessionKey != null) {
            try {
                byte[] retBuff = DesCrypto.appendRandomMac(data, this.sessionKey);
                this.transport.sendDataTo(retBuff, macAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.transport.sendDataTo(data, macAddress);
        }
    }

    /**
     * Same MAC handling, sent through the transport's sendRaw.
     */
    private synchronized void sendRawFrame(byte[] data) {
        logger.debug("Bluetooth comm_sendcmd");
        if (this.sessionKey != null) {
            try {
                this.transport.sendRaw(DesCrypto.appendRandomMac(data, this.sessionKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.transport.sendRaw(data);
        }
    }

    /**
     * Sleeps 100 ms, then sends and waits in one transport call, and prefixes the reply the same
     * way receiveFrame does. A failure while adding the MAC returns null, the same as no reply.
     */
    private synchronized byte[] transceive(byte[] param, long timeout) {
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.logger.debug("------acmepos send:" + HexUtil.toHexString(param, 0, param.length));
        byte[] response;
        if (this.sessionKey != null) {
            try {
                response = this.transport.sendAndWait(DesCrypto.appendRandomMac(param, this.sessionKey), (int) timeout);
            } catch (Exception e) {
                e.printStackTrace();
                response = null;
            }
        } else {
            response = this.transport.sendAndWait(param, (int) timeout);
        }
        if (response != null) {
            byte[] frame = new byte[response.length + 2];
            frame[0] = (byte) (response.length / 256);
            frame[1] = (byte) (response.length % 256);
            System.arraycopy(response, 0, frame, 2, response.length);
            return frame;
        }
        return null;
    }

    /**
     * Marks errChecksum and reports onError(2). passThrough also sends a missing reply here.
     */
    private void handleCheckError(CardData cardData) {
        if (cardData != null) {
            cardData.version = BluetoothCardReader.errChecksum;
            this.callback.onError(2, "数据校验和错误");
            this.logger.debug("返回结果" + HexUtil.statusText(cardData.version));
            this.logger.error("校验和错误");
        }
    }

    /**
     * Marks errUserAbort and notifies the listener through onTimeout.
     */
    private void handleUserExit(CardData cardData) {
        if (cardData != null) {
            cardData.version = BluetoothCardReader.errUserAbort;
            this.callback.onTimeout();
            this.logger.debug("返回结果" + HexUtil.statusText(cardData.version));
            this.logger.error("用户退出");
        }
    }

    /**
     * Creates the shared controller on the first call. Later calls return it unchanged and ignore
     * their context and listener, so a new listener has to be set with setCallback.
     */
    public static synchronized CardReaderController getInstance(Context context, ReaderEventListener listener) {
        if (instance == null) {
            instance = new CardReaderController(context, listener);
        }
        return instance;
    }

    /**
     * Sends the request and takes the first reply as its acknowledgement.
     */
    private AckResult sendAndReadAck(byte[] data) {
        new AckResult(null);
        sendFrame(data);
        AckResult ack = readAck();
        int ackCode = ack.ackCode;
        return ack;
    }

    /**
     * Sends cmdReadPin and parses the reply with parseDeviceInfo. With no reply, the returned
     * EmvData is the empty one created here.
     */
    private EmvData getTerminalType() {
        this.logger.debug("getTerminalTypeRe");
        EmvData emvData = new EmvData();
        sendFrame(PacketBuilder.cmdReadPin);
        byte[] response = receiveFrame(receiveTimeout);
        if (response != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(response, 0, response.length));
            emvData = parseDeviceInfo(response);
        } else {
            this.logger.debug("获取数据异常");
        }
        return emvData;
    }

    /**
     * Only status -128 counts as ACK_OK. No frame gives ACK_FAIL with null ackData; any other
     * status gives ACK_FAIL with the frame kept, so callers can parse the device's reason.
     */
    private AckResult readAck() {
        AckResult ack = new AckResult(null);
        byte[] res = receiveFrame(receiveTimeout);
        ack.ackData = res;
        if (res == null) {
            logger.error("recv ack null");
            ack.ackCode = ACK_FAIL;
            return ack;
        }
        if (responseParser.readStatus(res) == -128) {
            logger.error("recv ack ok");
            ack.ackCode = ACK_OK;
            return ack;
        }
        logger.error("recv ack false");
        ack.ackCode = ACK_FAIL;
        return ack;
    }

    /**
     * On status 0, fills recordFlag from byte 8 (true when it is 0) and the record kind from byte
     * 9: 1, 2 and 3 map to TransactionType values, and other values leave cardInfo unset. Byte 10
     * records of byte-11 size each then follow from offset 12, so three records of 20 bytes start
     * at 12, 32 and 52.
     */
    private CardData parseIcRecord(CardData comret, byte[] res) {
        if ((comret.version = res[5]) != 0) {
            return comret;
        }
        byte len1 = res[6];
        byte len2 = res[7];
        comret.recordFlag = res[8] == 0;
        if (res[9] == 1) {
            comret.cardInfo = TransactionType.DIAN_ZHI_XIAN_JIN;
        } else if (res[9] == 2) {
            comret.cardInfo = TransactionType.TRADE_RECORD;
        } else if (res[9] == 3) {
            comret.cardInfo = TransactionType.QUAN_CUN_CORD;
        }
        byte count = res[10];
        comret.records = new ArrayList<>();
        byte recordLen = res[11];
        int index = 12;
        for (int i = 0; i < count; i++) {
            byte[] record = new byte[recordLen];
            System.arraycopy(res, index, record, 0, recordLen);
            index += recordLen;
            comret.records.add(record);
        }
        return comret;
    }

    /**
     * The payload is an info block followed by a 7-byte tail. A payload length of 40 puts 33 info
     * bytes at 8 to 40 and the tail at 41 to 47.
     */
    private void parseVersion(byte[] res, CardData comret) {
        comret.version = res[5];
        int len = res[6] * 256 + res[7] - 7;
        System.arraycopy(res, 8, comret.infoData = new byte[len], 0, len);
        System.arraycopy(res, 8 + len, comret.buffer18 = new byte[7], 0, 7);
    }

    /**
     * Copies the two bytes at offsets 3 and 4 of the prefixed frame.
     */
    private byte[] extractVersion(byte[] param) {
        byte[] lenBytes = new byte[2];
        System.arraycopy(param, 3, lenBytes, 0, 2);
        return lenBytes;
    }

    /**
     * The prefix holds the reply length L, so offset L - 2 addresses the last four bytes of the L
     * + 2 byte array. They are read only while a session key is set; otherwise the result is null.
     */
    private byte[] extractSerial(byte[] param) {
        if (sessionKey != null) {
            byte[] serial = new byte[4];
            System.arraycopy(param, HexUtil.toUnsigned(param[0]) * 256 + HexUtil.toUnsigned(param[1]) - 2, serial, 0, 4);
            return serial;
        }
        return null;
    }

    /**
     * On status 0, splits the payload into an 8-byte signature at 8 and the remaining len - 8
     * bytes from 16.
     */
    private CardData parseTerminalInfo(byte[] param) {
        CardData comRet = new CardData();
        if ((comRet.version = param[5]) == 0) {
            int len = (param[6] & 0xff) * 256 + (param[7] & 0xff);
            System.arraycopy(param, 8, comRet.signature = new byte[8], 0, 8);
            byte[] header = new byte[len - 8];
            comRet.header = header;
            System.arraycopy(param, 16, header, 0, header.length);
        }
        return comRet;
    }

    /**
     * Splits the texts with splitPackets, then sends either one packet as part 1 of 1, or two
     * packets as parts 1 and 2 of 2. Only the second reply is returned. The static split fields
     * are read right after they are set, so no other split may run in between.
     */
    public CardData sendCommandRaw0(int cmdId, String[] parameters, int timeout) {
        CardData comRet = new CardData();
        if (splitPackets(cmdId, parameters)) {
            int segments = segmentCount;
            if (segments == 0) {
                comRet = sendAndReceive(1, 1, packetType, firstPacket, timeout);
            } else if (segments == 1) {
                sendAndReceive(1, 2, packetType, firstPacket, timeout);
                comRet = sendAndReceive(2, 2, packetType, secondPacket, timeout);
            }
        } else {
            comRet.version = RESULT_PARAM_ERROR;
        }
        return comRet;
    }

    /**
     * Returns the payload only when bytes 3 and 4 are 2 and 34 and the status is 0; any other
     * reply, or none, gives null.
     */
    public byte[] psamDecrypt(int keyIndex, byte[] data, byte[] extra) {
        logger.debug("psamDec()");
        sendFrame(CommandBuilder.buildEncryptedCommand(keyIndex, data, extra));
        byte[] res = receiveFrame(receiveTimeout);
        byte[] result;
        if (res != null && res[3] == 2 && res[4] == 34 && res[5] == 0) {
            int len = (res[6] & 0xff) * 256 + (res[7] & 0xff);
            result = new byte[len];
            System.arraycopy(res, 8, result, 0, len);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Same as psamDecrypt, except that bytes 3 and 4 must be 2 and 4.
     */
    public byte[] psamEncrypt(int keyIndex, byte[] data, byte[] extra) {
        logger.debug("psamEnc()");
        sendFrame(CommandBuilder.buildCommand(keyIndex, data, extra));
        byte[] res = receiveFrame(receiveTimeout);
        byte[] result;
        if (res != null && res[3] == 2 && res[4] == 4 && res[5] == 0) {
            int len = (res[6] & 0xff) * 256 + (res[7] & 0xff);
            result = new byte[len];
            System.arraycopy(res, 8, result, 0, len);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns 1 without downloading when the firmware version is 5.07 or higher, and -1 when
     * reading or parsing the version throws. Otherwise it downloads the templates and returns 0 if
     * at least one was accepted, -1 if none was.
     */
    public int fixPublicKey() {
        this.logger.debug("公钥修复");
        CardData comret = new CardData();
        comret = getKsn();
        int isSuccess = 0;
        if (comret == null) {
            return -1;
        }
        try {
            String verstr = HexUtil.toAsciiString(comret.buffer18);
            this.logger.debug("verstr" + verstr);
            // Takes the four characters after the first 'v' of the version text. For a text
            // containing v5.06 it parses 5.06, which is below 5.07 and leads to the download.
            String ver = verstr.substring(verstr.indexOf("v") + 1, verstr.indexOf("v") + 5);
            this.logger.debug("verstr" + ver);
            double ver2 = Double.valueOf(ver);
            this.logger.debug("ver:" + ver2);
            if (!(ver2 < 5.07)) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        // Older firmware: download both CA public key templates, success if either is accepted
        try {
            // The active template goes to key index 0 and the backup to key index 1. An exception
            // in either download ends the loop but keeps any success already recorded.
            for (int i = 0; i < 2; i++) {
                byte[] template = tlvTemplateActive;
                if (i == 1) {
                    template = tlvTemplateBackup;
                }
                if (downloadParams(0, i, template).version == 0) {
                    isSuccess = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess == 0 ? -1 : 0;
    }

    /**
     * Asks for stored IC card records. The request is cmdQuery followed by gets, 0, 2, cardRecType
     * and cardRecStart, and the loop keeps reading while the device reports in-progress statuses.
     */
    public CardData queryIcRecord(byte cardRecType, byte cardRecStart, byte gets) {
        this.logger.debug("queryIcRecord");
        CardData comret = new CardData();
        byte[] sent = new byte[PacketBuilder.cmdQuery.length + 5];
        System.arraycopy(PacketBuilder.cmdQuery, 0, sent, 0, PacketBuilder.cmdQuery.length);
        int length = PacketBuilder.cmdQuery.length;
        sent[length] = gets;
        sent[length + 1] = 0;
        sent[length + 2] = 2;
        sent[length + 3] = cardRecType;
        sent[length + 4] = cardRecStart;
        sendFrame(sent);
        this.callback.onProgress(0, "请挥卡或者插入IC卡");
        int misses = 0;
        while (true) {
            byte[] res = receiveFrame(receiveTimeout);
            if (res != null) {
                this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
                // Status 0 parses the records and returns. -124, -122 and -118 report progress 1,
                // 2 and 3 and keep waiting. Any other status except 1 reports progress 4 and keeps
                // waiting. Status 1 calls onTimeout and returns the empty result.
                if (res[5] == 0) {
                    parseIcRecord(comret, res);
                } else {
                    if (res[5] == -124) {
                        this.callback.onProgress(1, "已插入IC卡，请勿拔出");
                        continue;
                    }
                    if (res[5] == -122) {
                        this.callback.onProgress(2, "IC卡操作失败，请重新挥卡或者刷卡");
                        continue;
                    }
                    if (res[5] == -118) {
                        this.callback.onProgress(3, "NFC通道读取数据中，请勿拿走卡片");
                        continue;
                    }
                    if (res[5] != 1) {
                        this.logger.debug("获取数据异常");
                        this.callback.onProgress(4, "应答未知");
                        continue;
                    }
                    this.callback.onTimeout();
                }
                return comret;
            }
            this.logger.debug("获取数据异常");
            this.callback.onProgress(5, "未收到数据");
            // Empty reads are counted across the whole call and never reset, so the fifth one ends
            // the query through handleTimeout.
            if (++misses >= DEFAULT_RETRY_COUNT) {
                this.handleTimeout(comret);
                return comret;
            }
        }
    }

    /**
     * Sets interrupted, so a trade loop whose read returns no frame ends without onTimeout. It
     * then calls stopBlocking(-2000) on the transport through cancelPreviousCommand, sends data,
     * and reads one reply.
     */
    public CardData cancelAndSend(byte[] data) {
        this.interrupted = true;
        this.cancelPreviousCommand();
        sendFrame(data);
        CardData comret = new CardData();
        byte[] response = receiveFrame(receiveTimeout);
        return response != null ? responseParser.parseResponse(response) : comret;
    }

    /**
     * Unregisters the receiver once, since the field is nulled and a second call skips that step.
     * It then closes the transport and clears the singleton, so getInstance builds a new
     * controller next time.
     */
    public void closeResource() {
        this.logger.debug("Bluetooth closeResource");
        BroadcastReceiver receiver = this.bluetoothReceiver;
        if (receiver != null) {
            this.context.unregisterReceiver(receiver);
            this.logger.debug("unregisterReceiver");
            this.bluetoothReceiver = null;
        }
        this.transport.close();
        instance = null;
    }

    /**
     * Builds the MAC request with a fixed first argument of 0. The MAC field is parsed only when
     * the status is 0 and a payload came back.
     */
    public CardData getMacValue(int timeout, int type, int keyIndex, byte[] keyInfo, byte[] workKey, byte[] data) {
        this.logger.debug("getMAC()");
        sendFrame(commandTable.buildMacPacket(0, type, keyIndex, keyInfo, workKey, data));
        CardData comret = new CardData();
        byte[] response = this.receiveFrame(receiveTimeout);
        if (response != null) {
            comret = this.responseParser.parseResponse(response);
            logger.debug("返回结果：" + (int) comret.version);
            if (comret.buffer1 != null && comret.version == 0) {
                comret = this.responseParser.parseMacField(comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Appends param to cmdReadBalance and keeps only the reply status; the result is null when
     * nothing arrives. getListData and initStore use the same prefix but read the reply
     * differently.
     */
    public CardData saveListData(byte[] param) {
        this.logger.debug("saveListData");
        byte[] package1 = new byte[PacketBuilder.cmdReadBalance.length + param.length];
        System.arraycopy(PacketBuilder.cmdReadBalance, 0, package1, 0, PacketBuilder.cmdReadBalance.length);
        System.arraycopy(param, 0, package1, PacketBuilder.cmdReadBalance.length, param.length);
        sendFrame(package1);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            returnData = parseStatusResult(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        return returnData;
    }

    /**
     * Appends param to cmdWriteTrack and keeps only the reply status; the result is null when
     * nothing arrives.
     */
    public CardData saveParameters(byte[] param) {
        this.logger.debug("saveParameters");
        byte[] package1 = new byte[PacketBuilder.cmdWriteTrack.length + param.length];
        System.arraycopy(PacketBuilder.cmdWriteTrack, 0, package1, 0, PacketBuilder.cmdWriteTrack.length);
        System.arraycopy(param, 0, package1, PacketBuilder.cmdWriteTrack.length, param.length);
        sendFrame(package1);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            returnData = parseStatusResult(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        return returnData;
    }

    /**
     * Disconnects the transport but leaves the receiver registered and the singleton in place, so
     * openDevice can connect again.
     */
    public void closeDevice() {
        this.logger.debug("Bluetooth CloseDevice");
        this.transport.disconnect();
    }

    /**
     * Stores the listener and empties the seen-address list, so devices from an earlier scan are
     * reported again; results arrive through the receiver. Discovery is started only when the
     * adapter is non-null.
     */
    @SuppressLint("NewApi")
    public void searchDevices(DiscoveryListener listener) {
        this.logger.debug("searchDevices");
        this.searchListener = listener;
        List<String> addresses = this.discoveredAddresses;
        if (addresses == null) {
            this.discoveredAddresses = new ArrayList<>();
        } else {
            addresses.clear();
        }
        if (this.bluetoothAdapter != null) {
            this.logger.debug("startDiscovery");
            this.bluetoothAdapter.startDiscovery();
        }
    }

    /**
     * Waits receiveTimeout + 10000 ms, which is 15000 ms with the default. A 9, 7 reply becomes
     * version 1, and a status-0 reply is further parsed by parseScriptResult.
     */
    public CardData writeBackIcCard(String script, byte[] data) {
        this.logger.debug("IC卡回写命令");
        CardData comret = new CardData();
        sendFrame(commandTable.buildSignPacket(script, data));
        byte[] res = receiveFrame(receiveTimeout + 10000);
        if (res != null) {
            if (res[3] == 9 && res[4] == 7) {
                comret.version = 1;
                return comret;
            }
            this.logger.debug("recvdata 解析返回数据: " + HexUtil.toHexString(res, 0, res.length));
            comret = responseParser.parseResponse(res);
            if (comret.version == 0) {
                this.logger.debug("解析返回数据");
                comret = responseParser.parseScriptResult(res, comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Asks the transport to stop its blocking wait. Any exception is swallowed, so the cancel
     * methods always go on to send their own frame.
     */
    public void cancelPreviousCommand() {
        try {
            this.logger.error("撤销上次命令");
            this.transport.stopBlocking(-2000L);
        } catch (Exception e) {
        }
    }

    public void setShowMsg(boolean isShowMsg) {
        this.showMsg = isShowMsg;
    }

    /**
     * Sends cmdReadSector followed by param and returns the status and payload through
     * parseDataPayload, or null when there is no reply.
     */
    public CardData setShowMsgCommand(byte[] param) {
        this.logger.debug("setShowMsg");
        byte[] package1 = new byte[PacketBuilder.cmdReadFile.length + param.length];
        System.arraycopy(PacketBuilder.cmdReadSector, 0, package1, 0, PacketBuilder.cmdReadSector.length);
        System.arraycopy(param, 0, package1, PacketBuilder.cmdReadSector.length, param.length);
        sendFrame(package1);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            returnData = parseDataPayload(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        return returnData;
    }

    /**
     * Replaces the listener for all later callbacks, including those from the receiver and from
     * BluetoothCallback.
     */
    public void setCallback(ReaderEventListener listener) {
        this.callback = null;
        this.callback = listener;
    }

    /**
     * Runs one IC card trade: it picks the request form, reads the acknowledgement, then reads
     * status frames until a final one arrives, and on status 0 hands the payload to
     * parseCardTradeData. Each wait lasts (timeout1 + 3) seconds.
     */
    public CardData readIcCardTrade(int type, int timeout1, int timeout2, int workingKeyId, byte[] workingKey, byte[] amount, String password, byte[] businfo, int gnCount, TlvPacket tlv) {
        this.logger.debug("IC卡交易命令");
        CardData comret = new CardData();
        String info = ChannelManager.readCardMsg(this.context);
        String card = ChannelManager.inputCardMsg(this.context);
        logger.debug("readCardMsg: " + info);
        logger.debug("inputCardMsg: " + card);
        logger.debug("flag[2]: " + (workingKey[2] & 0xff));
        byte[] sent;
        // The top bit of workingKey[2] picks the request that also carries the two ChannelManager
        // texts: 0x80 gives 1 and 0x7F gives 0. workingKey must hold at least three bytes.
        if ((byte) ((workingKey[2] & 0xff) >> 7) == 1) {
            logger.debug("示例商户IC卡交易");
            sent = commandTable.buildTradeRequestWithMsg((byte) type, timeout1, timeout2, workingKeyId, workingKey, amount, password, businfo, tlv, gnCount, info, card);
        } else {
            sent = commandTable.buildTradeRequest((byte) type, timeout1, timeout2, workingKeyId, workingKey, amount, password, businfo, tlv, gnCount);
        }

        AckResult ack = sendAndReadAck(sent);
        int ackCode = ack.ackCode;
        // ACK_TIMEOUT and ACK_USER_EXIT map straight to RESULT_TIMEOUT and RESULT_USER_EXIT
        // without any callback.
        if (ackCode == ACK_TIMEOUT) {
            comret.version = RESULT_TIMEOUT;
            this.logger.error("没有收到应答信息");
            return comret;
        }
        if (ackCode == ACK_USER_EXIT) {
            comret.version = RESULT_USER_EXIT;
            this.logger.error("用户退出");
            return comret;
        }
        // An ACK_FAIL without a frame maps to RESULT_CHECK_ERROR with onError(-1). With a frame,
        // the device's own status is parsed and returned.
        if (ackCode == ACK_FAIL) {
            byte[] ackData = ack.ackData;
            if (ackData == null) {
                comret.version = RESULT_CHECK_ERROR;
                this.callback.onError(-1, "应答信息校验和错误");
                this.logger.error("应答信息校验和错误");
                return comret;
            }
            CardData errorRet = this.responseParser.parseResponse(ackData);
            logger.debug("应答信息错误，应答结果为" + HexUtil.statusText(errorRet.version));
            return errorRet;
        }

        this.callback.onStart();
        pinPending = 0;
        byte ackResult;
        // Intermediate statuses keep the loop waiting: -124 calls onReady, -122 just retries, -120
        // sets pinPending and calls onCancel2, and -118 loops silently. Any other status ends the
        // loop, and a missing frame ends the trade through handleTimeout.
        while (true) {
            byte[] response = this.receiveFrame((timeout1 + 3) * 1000);
            if (response == null) {
                this.handleTimeout(comret);
                return comret;
            }
            comret = this.responseParser.parseResponse(response);
            ackResult = comret.version;
            if (ackResult == -124) {
                this.callback.onReady();
                pinPending = 0;
                continue;
            }
            if (ackResult == -122) {
                logger.debug("IC卡操作失败, 继续插卡");
                pinPending = 0;
                continue;
            }
            if (ackResult == -120) {
                logger.debug("提示用户输入密码");
                pinPending = 1;
                this.callback.onCancel2();
                continue;
            }
            if (ackResult != -118) {
                break;
            }
            logger.debug("使用非接卡");
        }

        if (ackResult == -117) {
            logger.debug("读非接卡失败");
            return comret;
        }
        if (ackResult == -121) {
            logger.debug("IC卡操作失败");
            return comret;
        }
        if (ackResult == 1) {
            logger.debug("用户刷卡超时");
            return comret;
        }
        if (ackResult == 0) {
            comret = this.responseParser.parseCardTradeData(type, comret.buffer1, comret);
            // Same trimming as in parseCardResult. The cipher lengths come from
            // comret.trackLengths, the plain lengths from comret.rawTrackLengths, and the hex of
            // comret.body is cut down.
            if (splitTrackMode) {
                byte trackLengths1 = comret.trackLengths[1];
                int trackLengths2 = comret.rawTrackLengths[1];
                byte[] body = comret.body;
                String bodyHex = HexUtil.toHexString(body, 0, body.length);
                int cipherLength = trackLengths1 * 2;
                String info1 = bodyHex.substring(0, cipherLength);
                logger.debug("2磁道密文长度:" + (int) trackLengths1 + "2磁道明文长度:" + trackLengths2);
                logger.debug("2磁道密文" + info1);
                logger.debug("2磁道明文" + info1.substring(0, trackLengths2));
                byte trackLengths3 = comret.trackLengths[2];
                byte trackLengths4 = comret.rawTrackLengths[2];
                if (trackLengths3 > 0) {
                    String info2 = bodyHex.substring(cipherLength);
                    logger.debug("3磁道密文长度:" + (int) trackLengths3 + "3磁道明文长度:" + (int) trackLengths4);
                    logger.debug("3磁道密文" + info2);
                    logger.debug("3磁道明文" + info2.substring(0, trackLengths4));
                    comret.body = HexUtil.hexToBytes(info1.substring(0, trackLengths2) + info2.substring(0, trackLengths4));
                } else {
                    if (trackLengths2 % 2 == 1) {
                        logger.debug("2磁道为奇数补0");
                        trackLengths2++;
                        info1 = info1 + 0;
                    }
                    comret.body = HexUtil.hexToBytes(info1.substring(0, trackLengths2));
                }
            }
        }
        return comret;
    }

    public void setDeviceName(String deviceId) {
        this.transport.reconnect(deviceId);
    }

    /**
     * Trade using the A request form. The reply is parsed here by parseCardResult with no protocol
     * or service type, so the random value is cut from the tail of the track. Each wait lasts
     * (gnCount + 3) seconds, and gnCount is also passed into the request.
     */
    public CardData icCardTrade(byte type, byte[] flag, byte[] pin, String amount,
                                byte[] businessInfo, int gnCount, TlvPacket tlv) {
        this.logger.debug("IC卡交易命令");
        CardData comret = new CardData();
        this.interrupted = false;
        // bool[k] follows bit k of flag[0], and only bool[0] is used. When it is clear, no pin is
        // sent and pinLength is 8, so 16 hex digits are cut from the track later. When it is set,
        // pin is passed and pinLength is 4. For example, flag[0] = 0x01 gives pinLength 4.
        char[] ch = HexUtil.toBinaryString(flag[0]).toCharArray();
        boolean[] bool = new boolean[8];
        for (int i = 7; i >= 0; i--) {
            if (ch[i] == '1') {
                bool[7 - i] = true;
            } else {
                bool[7 - i] = false;
            }
        }
        byte[] pinKsn;
        if (!bool[0]) {
            pinLength = 8;
            pinKsn = null;
        } else {
            pinLength = 4;
            pinKsn = pin;
        }
        AckResult ack = sendAndReadAck(commandTable.buildCardRequestA(gnCount, type, flag, pinKsn, amount, businessInfo, tlv));
        int ackCode = ack.ackCode;
        if (ackCode == ACK_TIMEOUT) {
            comret.version = RESULT_TIMEOUT;
            this.logger.error("没有收到应答信息");
            return comret;
        }
        if (ackCode == ACK_USER_EXIT) {
            comret.version = RESULT_USER_EXIT;
            this.logger.error("用户退出");
            return comret;
        }
        if (ackCode == ACK_FAIL) {
            byte[] ackData = ack.ackData;
            if (ackData == null) {
                comret.version = RESULT_CHECK_ERROR;
                this.callback.onError(-1, "应答信息校验和错误");
                this.logger.error("应答信息校验和错误");
                return comret;
            }
            CardData errorRet = this.responseParser.parseResponse(ackData);
            logger.debug("应答信息错误，应答结果为" + HexUtil.statusText(errorRet.version));
            return errorRet;
        }

        this.callback.onStart();
        byte[] res;
        byte ackResult;
        // Statuses handled in the loop: -124 calls onReady; -122 and -127 report onError(-2001)
        // and wait for another card attempt; -120 calls onCancel2; -117 resets pinPending and
        // calls onReady. Any other status ends the loop.
        while (true) {
            res = this.receiveFrame((gnCount + 3) * 1000);
            // No frame: if a cancel call has set interrupted, the flag is cleared and the empty
            // result is returned without onTimeout; otherwise handleTimeout fires.
            if (res == null) {
                if (this.interrupted) {
                    this.interrupted = false;
                } else {
                    this.handleTimeout(comret);
                }
                return comret;
            }
            comret = this.responseParser.parseResponse(res);
            ackResult = comret.version;
            if (ackResult == -124) {
                this.callback.onReady();
                continue;
            }
            if (ackResult == -122) {
                this.logger.debug("IC卡操作失败, 继续插卡");
                this.callback.onError(-2001, "IC卡操作失败, 继续插卡");
                continue;
            }
            if (ackResult == -127) {
                this.logger.debug("磁条卡操作失败, 继续插卡");
                this.callback.onError(-2001, "磁条卡操作失败, 继续刷卡");
                continue;
            }
            if (ackResult == -120) {
                this.logger.debug("提示用户输入密码");
                this.callback.onCancel2();
                continue;
            }
            if (ackResult != -117) {
                break;
            }
            this.logger.debug("使用非接卡");
            pinPending = 0;
            this.callback.onReady();
        }

        if (ackResult == -116) {
            this.logger.debug("读非接卡失败");
            return comret;
        }
        if (ackResult == -121) {
            this.logger.debug("IC卡操作失败");
            return comret;
        }
        if (ackResult == 1) {
            this.logger.debug("用户刷卡超时");
            this.callback.onTimeout();
            return comret;
        }
        // A reply whose bytes 3 and 4 are 9 and 7 becomes version 1 before any field parsing.
        if (res[3] == 9 && res[4] == 7) {
            comret.version = 1;
            return comret;
        }
        if (comret.version == 0) {
            this.logger.debug("cardbyte data: " + HexUtil.toHexString(res, 0, res.length));
            // Copies EmvData fields into the CardData names callers read. The track goes to both
            // buffer7 and body, the card number to buffer12 and buffer10, the random value to
            // random, and the last length-prefixed block to ksnBytes.
            EmvData stat2 = parseCardResult(res, gnCount, null, null);
            comret.version = stat2.getDataIndex();
            comret.typeData = stat2.getTerminalTypeId();
            comret.ksnBytes = stat2.getUnpredictableNumber();
            comret.buffer7 = stat2.getCardholderName();
            comret.body = stat2.getCardholderName();
            comret.trackLengths = stat2.getTrack2Data();
            comret.originalTrackLengths = stat2.getTrack1Data();
            // Builds one log line from both length triples; a triple that is missing or not three
            // bytes long is logged as null.
            StringBuffer buf = new StringBuffer();
            byte[] mtrackLengths = comret.trackLengths;
            if (mtrackLengths != null && mtrackLengths.length == 3) {
                buf.append("track1Length1:" + (int) comret.trackLengths[0] + "\n");
                buf.append("track1Length2:" + (int) comret.trackLengths[1] + "\n");
                buf.append("track1Length3:" + (int) comret.trackLengths[2] + "\n");
            } else {
                buf.append("comret.trackLengths is null");
            }
            byte[] originalLengths = comret.originalTrackLengths;
            if (originalLengths != null && originalLengths.length == 3) {
                buf.append("orignalTrack1Length1:" + (int) comret.originalTrackLengths[0] + "\n");
                buf.append("orignalTrack1Length2:" + (int) comret.originalTrackLengths[1] + "\n");
                buf.append("orignalTrack1Length3:" + (int) comret.originalTrackLengths[2] + "\n");
            } else {
                buf.append("comret.orignalTrackLengths is null");
            }
            logger.error("statEmvSwiperI21 buf.toString()" + buf.toString());
            comret.random = stat2.getIcc();
            comret.buffer12 = stat2.getApplicationLabel();
            comret.buffer10 = stat2.getApplicationLabel();
            comret.buffer16 = stat2.getApplicationId();
            comret.buffer28 = stat2.getTerminalCapabilities();
            comret.mac = stat2.getIssuerScript();
            comret.lastSequence = stat2.getKeyIndex();
            comret.random = stat2.getIcc();
            comret.buffer25 = stat2.getCdol1();
            comret.buffer27 = stat2.getIccData();
        }
        return comret;
    }

    /**
     * Only unregisters the transport's exception receiver; nothing is sent to the device.
     */
    public void cancelTransaction() {
        transport.unregisterExceptionReceiver();
    }

    /**
     * Same flow as icCardTrade, but it uses the B request form with serviceType and passes
     * serviceType on to parseCardResult. For the two service types checked there, the random value
     * comes from Tsi instead of the tail of the track.
     */
    public CardData icCardTradeWithKey(byte recType, byte[] flag, byte[] pin, String amount,
                                       byte[] businessInfo, int gnCount, TlvPacket tlv, ServiceType serviceType) {
        this.logger.debug("IC卡交易命令");
        CardData comret = new CardData();
        this.interrupted = false;
        char[] ch = HexUtil.toBinaryString(flag[0]).toCharArray();
        boolean[] bool = new boolean[8];
        for (int i = 7; i >= 0; i--) {
            if (ch[i] == '1') {
                bool[7 - i] = true;
            } else {
                bool[7 - i] = false;
            }
        }
        byte[] pinKsn;
        if (!bool[0]) {
            this.logger.debug("随机数由Fabrikam产生，所以传null");
            pinLength = 8;
            pinKsn = null;
        } else {
            this.logger.debug("随机数由双方产生");
            pinLength = 4;
            pinKsn = pin;
        }

        AckResult ack = sendAndReadAck(commandTable.buildCardRequestB(gnCount, recType, flag, pinKsn, amount, businessInfo, tlv, serviceType));
        int ackCode = ack.ackCode;
        if (ackCode == ACK_TIMEOUT) {
            comret.version = RESULT_TIMEOUT;
            this.logger.error("没有收到应答信息");
            return comret;
        }
        if (ackCode == ACK_USER_EXIT) {
            comret.version = RESULT_USER_EXIT;
            this.logger.error("用户退出");
            return comret;
        }
        if (ackCode == ACK_FAIL) {
            byte[] ackData = ack.ackData;
            if (ackData == null) {
                comret.version = RESULT_CHECK_ERROR;
                this.callback.onError(-1, "应答信息校验和错误");
                this.logger.error("应答信息校验和错误");
                return comret;
            }
            CardData errorRet = this.responseParser.parseResponse(ackData);
            logger.debug("应答信息错误，应答结果为" + HexUtil.statusText(errorRet.version));
            return errorRet;
        }

        this.callback.onStart();
        byte[] res;
        byte ackResult;
        while (true) {
            res = this.receiveFrame((gnCount + 3) * 1000);
            if (res == null) {
                if (this.interrupted) {
                    this.interrupted = false;
                } else {
                    this.handleTimeout(comret);
                }
                return comret;
            }
            comret = this.responseParser.parseResponse(res);
            ackResult = comret.version;
            if (ackResult == -124) {
                this.callback.onReady();
                continue;
            }
            if (ackResult == -122) {
                this.logger.debug("IC卡操作失败, 继续插卡");
                this.callback.onError(-2001, "IC卡操作失败, 继续插卡");
                continue;
            }
            if (ackResult == -127) {
                this.logger.debug("磁条卡操作失败, 继续插卡");
                this.callback.onError(-2001, "磁条卡操作失败, 继续刷卡");
                continue;
            }
            if (ackResult == -120) {
                this.logger.debug("提示用户输入密码");
                this.callback.onCancel2();
                continue;
            }
            if (ackResult != -117) {
                break;
            }
            this.logger.debug("使用非接卡");
            pinPending = 0;
            this.callback.onReady();
        }

        if (ackResult == -116) {
            this.logger.debug("读非接卡失败");
            return comret;
        }
        if (ackResult == -121) {
            this.logger.debug("IC卡操作失败");
            return comret;
        }
        if (ackResult == 1) {
            this.logger.debug("用户刷卡超时");
            this.callback.onTimeout();
            return comret;
        }
        if (res[3] == 9 && res[4] == 7) {
            comret.version = 1;
            return comret;
        }
        if (comret.version == 0) {
            this.logger.debug("cardbyte data: " + HexUtil.toHexString(res, 0, res.length));
            EmvData stat2 = parseCardResult(res, gnCount, null, serviceType);
            comret.version = stat2.getDataIndex();
            comret.typeData = stat2.getTerminalTypeId();
            comret.ksnBytes = stat2.getUnpredictableNumber();
            comret.buffer7 = stat2.getCardholderName();
            comret.body = stat2.getCardholderName();
            comret.trackLengths = stat2.getTrack2Data();
            comret.originalTrackLengths = stat2.getTrack1Data();
            StringBuffer buf = new StringBuffer();
            byte[] mtrackLengths = comret.trackLengths;
            if (mtrackLengths != null && mtrackLengths.length == 3) {
                buf.append("track1Length1:" + (int) comret.trackLengths[0] + "\n");
                buf.append("track1Length2:" + (int) comret.trackLengths[1] + "\n");
                buf.append("track1Length3:" + (int) comret.trackLengths[2] + "\n");
            } else {
                buf.append("comret.trackLengths is null");
            }
            byte[] originalLengths = comret.originalTrackLengths;
            if (originalLengths != null && originalLengths.length == 3) {
                buf.append("orignalTrack1Length1:" + (int) comret.originalTrackLengths[0] + "\n");
                buf.append("orignalTrack1Length2:" + (int) comret.originalTrackLengths[1] + "\n");
                buf.append("orignalTrack1Length3:" + (int) comret.originalTrackLengths[2] + "\n");
            } else {
                buf.append("comret.orignalTrackLengths is null");
            }
            logger.error("statEmvSwiperI21 Customer buf.toString()" + buf.toString());
            comret.random = stat2.getIcc();
            comret.buffer12 = stat2.getApplicationLabel();
            comret.buffer10 = stat2.getApplicationLabel();
            comret.originalTrackLengths = stat2.getTrack1Data();
            comret.buffer16 = stat2.getApplicationId();
            comret.buffer28 = stat2.getTerminalCapabilities();
            comret.mac = stat2.getIssuerScript();
            comret.lastSequence = stat2.getKeyIndex();
            comret.buffer25 = stat2.getCdol1();
            comret.buffer27 = stat2.getIccData();
        }
        return comret;
    }

    /**
     * Tries queryTerminalType first and returns its result when it reports status 0 with infoData,
     * the KSN field, set. Otherwise it reads the version through transceive with a 50,000,000 ms
     * wait, about 13.9 hours, so this call can block for a long time.
     */
    public CardData getVersion() {
        new CardData();
        CardData comret = queryTerminalType();
        if (comret.version == 0 && comret.infoData != null) {
            return comret;
        }
        byte[] res = transceive(PacketBuilder.cmdReadVersion, 50000000L);
        if (res != null) {
            this.logger.debug("recvdata data " + HexUtil.toHexString(res, 0, res.length));
            comret = responseParser.parseResponse(res);
            if (comret.version == 0) {
                parseVersion(res, comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Same request as icCardTrade. The loop also handles contactless and card-removal statuses,
     * and protocol decides in parseCardResult where the random value comes from: only null and
     * PROTOCOL_32 cut it from the tail of the track.
     */
    public CardData icCardTradeWithProtocol(byte type, byte[] flag, byte[] pin, String amount,
                                            byte[] businessInfo, int gnCount, TlvPacket tlv, ProtocolVersion protocol) {
        this.logger.debug("IC卡交易命令");
        CardData comret = new CardData();
        this.interrupted = false;
        char[] ch = HexUtil.toBinaryString(flag[0]).toCharArray();
        boolean[] bool = new boolean[8];
        for (int i = 7; i >= 0; i--) {
            if (ch[i] == '1') {
                bool[7 - i] = true;
            } else {
                bool[7 - i] = false;
            }
        }
        byte[] pinKsn;
        if (!bool[0]) {
            pinLength = 8;
            pinKsn = null;
        } else {
            pinLength = 4;
            pinKsn = pin;
        }
        AckResult ack = sendAndReadAck(commandTable.buildCardRequestA(gnCount, type, flag, pinKsn, amount, businessInfo, tlv));
        int ackCode = ack.ackCode;
        if (ackCode == ACK_TIMEOUT) {
            comret.version = RESULT_TIMEOUT;
            this.logger.error("没有收到应答信息");
            return comret;
        }
        if (ackCode == ACK_USER_EXIT) {
            comret.version = RESULT_USER_EXIT;
            this.logger.error("用户退出");
            return comret;
        }
        if (ackCode == ACK_FAIL) {
            byte[] ackData = ack.ackData;
            if (ackData == null) {
                comret.version = RESULT_CHECK_ERROR;
                this.callback.onError(-1, "应答信息校验和错误");
                this.logger.error("应答信息校验和错误");
                return comret;
            }
            CardData errorRet = this.responseParser.parseResponse(ackData);
            logger.debug("应答信息错误，应答结果为" + HexUtil.statusText(errorRet.version));
            return errorRet;
        }

        this.callback.onStart();
        byte[] res;
        byte ackResult;
        // Loop statuses: -124 calls onReady; -122 and -127 report onError(-2001); -117 resets
        // pinPending and calls onFinish2; -119 calls onInfo to ask for card removal; -120 calls
        // onCancel2; -118 keeps waiting. -116 and -121 return at once, and any other status leaves
        // the loop.
        while (true) {
            res = this.receiveFrame((gnCount + 3) * 1000);
            if (res == null) {
                if (this.interrupted) {
                    this.interrupted = false;
                } else {
                    this.handleTimeout(comret);
                }
                return comret;
            }
            comret = this.responseParser.parseResponse(res);
            ackResult = comret.version;
            if (ackResult == -124) {
                this.callback.onReady();
                continue;
            }
            if (ackResult == -122) {
                this.logger.debug("IC卡操作失败, 继续插卡");
                this.callback.onError(-2001, "IC卡操作失败, 继续插卡");
                continue;
            }
            if (ackResult == -127) {
                this.logger.debug("磁条卡操作失败, 继续插卡");
                this.callback.onError(-2001, "磁条卡操作失败, 继续刷卡");
                continue;
            }
            if (ackResult == -117) {
                this.logger.debug("使用非接卡");
                pinPending = 0;
                this.callback.onFinish2();
                continue;
            }
            if (ackResult == -116) {
                this.logger.debug("读非接卡失败");
                return comret;
            }
            if (ackResult == -119) {
                this.logger.debug("请移除卡片");
                this.callback.onInfo(0, "请移除卡片");
                continue;
            }
            if (ackResult == -120) {
                this.logger.debug("提示用户输入密码");
                this.callback.onCancel2();
                continue;
            }
            if (ackResult == -121) {
                this.logger.debug("IC卡操作失败");
                return comret;
            }
            if (ackResult != -118) {
                break;
            }
        }

        if (ackResult == -117) {
            this.logger.debug("读非接卡失败");
            return comret;
        }
        if (ackResult == 1) {
            this.logger.debug("用户刷卡超时");
            this.callback.onTimeout();
            return comret;
        }
        if (res[3] == 9 && res[4] == 7) {
            comret.version = 1;
            return comret;
        }
        if (comret.version == 0) {
            this.logger.debug("cardbyte data: " + HexUtil.toHexString(res, 0, res.length));
            EmvData stat2 = parseCardResult(res, gnCount, protocol, null);
            comret.version = stat2.getDataIndex();
            comret.typeData = stat2.getTerminalTypeId();
            // When no final length-prefixed block was parsed, as in the contactless layouts,
            // ksnBytes falls back to the PSAM id stored through setMerchantId.
            if (stat2.getUnpredictableNumber() == null) {
                comret.ksnBytes = stat2.getMerchantId();
            } else {
                comret.ksnBytes = stat2.getUnpredictableNumber();
            }
            comret.buffer7 = stat2.getCardholderName();
            comret.body = stat2.getCardholderName();
            comret.trackLengths = stat2.getTrack2Data();
            comret.originalTrackLengths = stat2.getTrack1Data();
            StringBuffer buf = new StringBuffer();
            byte[] mtrackLengths = comret.trackLengths;
            if (mtrackLengths != null && mtrackLengths.length == 3) {
                buf.append("track1Length1:" + (int) comret.trackLengths[0] + "\n");
                buf.append("track1Length2:" + (int) comret.trackLengths[1] + "\n");
                buf.append("track1Length3:" + (int) comret.trackLengths[2] + "\n");
            } else {
                buf.append("comret.trackLengths is null");
            }
            byte[] originalLengths = comret.originalTrackLengths;
            if (originalLengths != null && originalLengths.length == 3) {
                buf.append("orignalTrack1Length1:" + (int) comret.originalTrackLengths[0] + "\n");
                buf.append("orignalTrack1Length2:" + (int) comret.originalTrackLengths[1] + "\n");
                buf.append("orignalTrack1Length3:" + (int) comret.originalTrackLengths[2] + "\n");
            } else {
                buf.append("comret.orignalTrackLengths is null");
            }
            logger.error("statEmvSwiperI21 ProtocolType buf.toString()" + buf.toString());
            comret.random = stat2.getIcc();
            comret.buffer12 = stat2.getApplicationLabel();
            comret.buffer10 = stat2.getApplicationLabel();
            comret.buffer16 = stat2.getApplicationId();
            comret.buffer28 = stat2.getTerminalCapabilities();
            comret.mac = stat2.getIssuerScript();
            comret.lastSequence = stat2.getKeyIndex();
            comret.random = stat2.getIcc();
            comret.buffer25 = stat2.getCdol1();
            comret.buffer27 = stat2.getIccData();
        }
        return comret;
    }

    /**
     * Sends the start request and reads only its acknowledgement; on ACK_OK the returned CardData
     * is fresh and unparsed. An ACK_FAIL frame is decoded with parseAckHeader, not with the
     * response parser.
     */
    public CardData sendTradeStart(byte[] data, int timeout) {
        CardData comret = new CardData();
        AckResult ack = sendAndReadAck(commandTable.buildResetPacket(data, timeout));
        int ackCode = ack.ackCode;
        if (ackCode == ACK_TIMEOUT) {
            // Unlike the trade methods, this one also reports onError(-1) for ACK_TIMEOUT.
            this.callback.onError(-1, "没有收到应答信息");
            comret.version = RESULT_TIMEOUT;
            this.logger.error("没有收到应答信息");
            return comret;
        }
        if (ackCode == ACK_USER_EXIT) {
            comret.version = RESULT_USER_EXIT;
            this.logger.error("USER EXIT");
            return comret;
        }
        if (ackCode == ACK_FAIL) {
            if (ack.ackData == null) {
                comret.version = RESULT_CHECK_ERROR;
                this.callback.onError(-1, "应答信息校验和错误");
                this.logger.error("应答信息校验和错误");
                return comret;
            }
            this.logger.debug("recvackdata.Ack_Recv: " + ack.ackData);
            parseAckHeader(ack.ackData, comret);
            this.logger.debug("应答信息错误，应答结果为" + HexUtil.statusText(comret.version));
            return comret;
        }
        this.logger.debug("收到了应答");
        return comret;
    }

    /**
     * Reads the version with the same long transceive as getVersion but skips the parameter query.
     * One service type gets the 20-byte-header layout of parseVersionExtended; all others get
     * parseVersion.
     */
    public CardData getVersionForService(ServiceType serviceType) {
        CardData comret = new CardData();
        byte[] res = transceive(PacketBuilder.cmdReadVersion, 50000000L);
        if (res != null) {
            this.logger.debug("recvdata data " + HexUtil.toHexString(res, 0, res.length));
            comret = responseParser.parseResponse(res);
            if (comret.version == 0) {
                if (serviceType != null && serviceType == ServiceType.HAN_YIN) {
                    parseVersionExtended(res, comret);
                } else {
                    parseVersion(res, comret);
                }
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Trade using the C request form, with a narrower loop that handles only -124, -122, -127 and
     * -120. parseCardResult always receives the fixed service type, so the track is not cut, and
     * any random value comes from Tsi.
     */
    public CardData icCardTradeFor(byte type, byte[] flag, byte[] pin, String amount,
                                   byte[] businessInfo, int gnCount, TlvPacket tlv) {
        this.logger.debug("IC卡交易命令");
        logger.debug("statEmvSwiperI21ForContoso");
        CardData comret = new CardData();
        this.interrupted = false;
        char[] ch = HexUtil.toBinaryString(flag[0]).toCharArray();
        boolean[] bool = new boolean[8];
        for (int i = 7; i >= 0; i--) {
            if (ch[i] == '1') {
                bool[7 - i] = true;
            } else {
                bool[7 - i] = false;
            }
        }
        byte[] pinKsn;
        if (!bool[0]) {
            pinLength = 8;
            pinKsn = null;
        } else {
            pinLength = 4;
            pinKsn = pin;
        }

        AckResult ack = sendAndReadAck(commandTable.buildCardRequestC(gnCount, type, flag, pinKsn, amount, businessInfo, tlv));
        int ackCode = ack.ackCode;
        if (ackCode == ACK_TIMEOUT) {
            comret.version = RESULT_TIMEOUT;
            this.logger.error("没有收到应答信息");
            return comret;
        }
        if (ackCode == ACK_USER_EXIT) {
            comret.version = RESULT_USER_EXIT;
            this.logger.error("用户退出");
            return comret;
        }
        if (ackCode == ACK_FAIL) {
            byte[] ackData = ack.ackData;
            if (ackData == null) {
                comret.version = RESULT_CHECK_ERROR;
                this.callback.onError(-1, "应答信息校验和错误");
                this.logger.error("应答信息校验和错误");
                return comret;
            }
            CardData errorRet = this.responseParser.parseResponse(ackData);
            logger.debug("应答信息错误，应答结果为" + HexUtil.statusText(errorRet.version));
            return errorRet;
        }

        this.callback.onStart();
        byte[] res;
        byte ackResult;
        while (true) {
            res = this.receiveFrame((gnCount + 3) * 1000);
            if (res == null) {
                if (this.interrupted) {
                    this.interrupted = false;
                } else {
                    this.handleTimeout(comret);
                }
                return comret;
            }
            comret = this.responseParser.parseResponse(res);
            ackResult = comret.version;
            if (ackResult == -124) {
                this.callback.onReady();
                continue;
            }
            if (ackResult == -122) {
                this.logger.debug("IC卡操作失败, 继续插卡");
                this.callback.onError(-2001, "IC卡操作失败, 继续插卡");
                continue;
            }
            if (ackResult == -127) {
                this.logger.debug("磁条卡操作失败, 继续插卡");
                this.callback.onError(-2001, "磁条卡操作失败, 继续刷卡");
                continue;
            }
            if (ackResult != -120) {
                break;
            }
            this.logger.debug("提示用户输入密码");
            this.callback.onCancel2();
        }

        if (ackResult == -121) {
            this.logger.debug("IC卡操作失败");
            return comret;
        }
        if (ackResult == 1) {
            this.logger.debug("用户刷卡超时");
            this.callback.onTimeout();
            return comret;
        }
        // Only status 0 is parsed further; other final statuses come back as parseResponse decoded
        // them.
        if (ackResult == 0) {
            this.logger.debug("cardbyte data: " + HexUtil.toHexString(res, 0, res.length));
            EmvData stat2 = parseCardResult(res, gnCount, null, ServiceType.HAN_XIN);
            comret.version = stat2.getDataIndex();
            comret.typeData = stat2.getTerminalTypeId();
            comret.ksnBytes = stat2.getUnpredictableNumber();
            comret.buffer7 = stat2.getCardholderName();
            comret.body = stat2.getCardholderName();
            comret.trackLengths = stat2.getTrack2Data();
            comret.trackLengths = stat2.getTrack2Data();
            comret.originalTrackLengths = stat2.getTrack1Data();
            comret.random = stat2.getIcc();
            comret.buffer12 = stat2.getApplicationLabel();
            comret.buffer10 = stat2.getApplicationLabel();
            comret.buffer16 = stat2.getApplicationId();
            comret.buffer28 = stat2.getTerminalCapabilities();
            comret.mac = stat2.getIssuerScript();
            comret.lastSequence = stat2.getKeyIndex();
            comret.random = stat2.getIcc();
            // Tsi, when present, replaces the random value taken from Icc.
            if (stat2.getTsi() != null) {
                comret.random = stat2.getTsi();
            }
            comret.buffer25 = stat2.getCdol1();
            comret.buffer27 = stat2.getIccData();
        }
        return comret;
    }

    /**
     * Only cancels a running discovery; the connection and the transport stay open.
     */
    public void closeDeviceNow() {
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
    }

    /**
     * Same request prefix as saveListData, but the reply is split into an 8-byte signature and a
     * header by parseTerminalInfo.
     */
    public CardData getListData(byte[] param) {
        this.logger.debug("getListData");
        byte[] package1 = new byte[PacketBuilder.cmdReadBalance.length + param.length];
        System.arraycopy(PacketBuilder.cmdReadBalance, 0, package1, 0, PacketBuilder.cmdReadBalance.length);
        System.arraycopy(param, 0, package1, PacketBuilder.cmdReadBalance.length, param.length);
        sendFrame(package1);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            returnData = parseTerminalInfo(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        return returnData;
    }

    /**
     * Formats the date as yyyyMMddHHmmss in the device's default time zone and turns it into bytes
     * with hexToBytes. The sent array reserves exactly seven bytes after cmdReadKeyInfo for the
     * result.
     */
    public CardData syncTime(Date date) {
        this.logger.debug("syncTime");
        byte[] sent = new byte[PacketBuilder.cmdReadKeyInfo.length + 7];
        byte[] time = HexUtil.hexToBytes(new SimpleDateFormat("yyyyMMddHHmmss").format(date));
        System.arraycopy(PacketBuilder.cmdReadKeyInfo, 0, sent, 0, PacketBuilder.cmdReadKeyInfo.length);
        System.arraycopy(time, 0, sent, PacketBuilder.cmdReadKeyInfo.length, time.length);
        sendFrame(sent);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            returnData = parseStatusResult(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        return returnData;
    }

    /**
     * Sends a card-read request carrying timeout, tells the listener it is waiting for a card, and
     * waits (timeout + 3) seconds. A payload with status 0 goes to parsePanTracks; readCard does
     * the same.
     */
    public CardData readMagCard(int timeout) {
        sendFrame(commandTable.buildStatusPacket(timeout));
        this.callback.onWaitingcard();
        CardData comret = new CardData();
        byte[] res = receiveFrame((timeout + 3) * 1000);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            byte[] payload = comret.buffer1;
            if (payload != null && comret.version == 0) {
                comret = this.responseParser.parsePanTracks(payload, comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Builds the payload as two length bytes, the account length, the account, the pin length and
     * the pin. The length bytes count everything after them: with an 8-byte account and an 8-byte
     * pin, the payload is 20 bytes and bytes 0 and 1 are 0 and 18.
     */
    public CardData transPin(byte[] accountData, byte[] pinData) {
        int length = accountData.length + 3 + 1 + pinData.length;
        byte[] payload = new byte[length];
        payload[0] = (byte) ((accountData.length + 1 + 1 + pinData.length) / 255);
        payload[1] = (byte) ((accountData.length + 1 + 1 + pinData.length) % 255);
        payload[2] = (byte) accountData.length;
        System.arraycopy(accountData, 0, payload, 3, accountData.length);
        int offset = accountData.length + 3;
        payload[offset] = (byte) pinData.length;
        System.arraycopy(pinData, 0, payload, offset + 1, pinData.length);
        int accountLength = accountData.length;
        this.logger.debug("transPin");
        byte[] sent = new byte[PacketBuilder.cmdInit.length + length];
        System.arraycopy(PacketBuilder.cmdInit, 0, sent, 0, PacketBuilder.cmdInit.length);
        System.arraycopy(payload, 0, sent, PacketBuilder.cmdInit.length, length);
        sendFrame(sent);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            returnData = parsePinResult(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        return returnData;
    }

    /**
     * Builds the request with the fixed argument 30 instead of timeout, then reads frames until
     * one carries a status-0 payload, which parseCardNo completes. Each read waits (timeout + 3)
     * seconds; a -128 frame repeats onStart, and other statuses keep looping. A missing frame ends
     * the call with handleTimeout.
     */
    public CardData waitForCard(int timeout) {
        CardData comret = new CardData();
        sendFrame(commandTable.buildInitPacket(30));
        this.callback.onStart();
        while (true) {
            byte[] res = receiveFrame((timeout + 3) * 1000);
            if (res == null) {
                break;
            }
            comret = this.responseParser.parseResponse(res);
            if (this.responseParser.readStatus(res) == -128) {
                this.callback.onStart();
            }
            if (comret.buffer1 != null && comret.version == 0) {
                this.responseParser.parseCardNo(comret);
                return comret;
            }
        }
        this.handleTimeout(comret);
        return comret;
    }

    /**
     * Collects detail blocks from a series of frames. Status -128 adds a block and keeps reading;
     * status 0 decodes the header, adds the last block and returns; any other status returns what
     * was gathered. Each block skips the first two payload bytes, so a payload of 50 gives 48
     * bytes from offset 10. Each read waits 10000 ms.
     */
    public CardData getReadIcDetail() {
        this.logger.debug("getReadICDetail");
        CardData comret = new CardData();
        comret.icDetails = new ArrayList<>();
        sendFrame(PacketBuilder.cmdReadIcDetail);
        byte[] res;
        do {
            res = receiveFrame(10000L);
            if (res == null) {
                this.logger.debug("获取数据异常");
                return comret;
            }
            if (res[5] != -128) {
                if (res[5] == 0) {
                    parseAckHeader(res, comret);
                    int len = (res[6] & 0xff) * 256 + (res[7] & 0xff) - 2;
                    byte[] detail = new byte[len];
                    System.arraycopy(res, 10, detail, 0, len);
                    comret.icDetails.add(detail);
                }
                return comret;
            }
            int len = (res[6] & 0xff) * 256 + (res[7] & 0xff) - 2;
            byte[] detail = new byte[len];
            System.arraycopy(res, 10, detail, 0, len);
            comret.icDetails.add(detail);
        } while (res[5] == -128 || res[5] == 0);
        return comret;
    }

    /**
     * Sends the two texts packed by PacketBuilder.buildTextPacket and returns the parsed reply
     * status.
     */
    public CardData sendTextCommand(String first, String second) {
        sendFrame(PacketBuilder.buildTextPacket(first, second));
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    public CardData readCard(int timeout) {
        sendFrame(commandTable.buildStatusPacket(timeout));
        this.callback.onWaitingcard();
        CardData comret = new CardData();
        byte[] res = receiveFrame((timeout + 3) * 1000);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            byte[] payload = comret.buffer1;
            if (payload != null && comret.version == 0) {
                comret = this.responseParser.parsePanTracks(payload, comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Sends one parameter or key block; fixPublicKey calls it with type 0 for the CA key
     * templates.
     */
    public CardData downloadParams(int type, int keyIndex, byte[] keyInfo) {
        this.logger.debug("IC卡参数下载命令");
        CardData comret = new CardData();
        sendFrame(commandTable.buildQueryPacket(type, keyIndex, keyInfo));
        byte[] response = receiveFrame(receiveTimeout);
        if (response != null) {
            comret = this.responseParser.parseResponse(response);
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Sends type, key index, data and mac through buildEncryptPacket and returns only the parsed
     * status.
     */
    public CardData checkMac(int type, int keyIndex, byte[] data, byte[] mac) {
        this.logger.debug("CheckMAC()");
        sendFrame(commandTable.buildEncryptPacket(type, keyIndex, data, mac));
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            this.logger.debug("返回的结果：" + (int) comret.version);
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Decodes the reply with parseAckHeader and, on status 0, gives checkSum its own copy of the
     * payload bytes.
     */
    public CardData getTerminalCheckSum() {
        this.logger.debug("getTerminalCheckSum");
        CardData comret = new CardData();
        sendFrame(PacketBuilder.cmdTerminalCheckSum);
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            parseAckHeader(res, comret);
            if (comret.version == 0) {
                byte[] payload = comret.buffer1;
                this.logger.debug("receiveData: " + HexUtil.toHexString(payload, 0, payload.length));
                byte[] source = comret.buffer1;
                byte[] checkSum = new byte[source.length];
                comret.checkSum = checkSum;
                System.arraycopy(source, 0, checkSum, 0, checkSum.length);
            } else {
                this.logger.debug("获取数据异常");
            }
        } else {
            this.logger.debug("获取数据异常");
        }
        return comret;
    }

    /**
     * Requests one offline record of recordType and maps statuses to onStatus codes: -124 to 1,
     * -122 to 2, -118 to 3, -106 to 6 for an empty record store, unknown statuses to 4, and no
     * frame to 5. Status 1 calls onTimeout, and only status 0 fills the record through
     * parseOfflineRecord.
     */
    public CardData uploadOfflineTradeRecord(byte recordType) {
        this.logger.debug("uploadOfflineTradeRecord");
        CardData comret = new CardData();
        byte[] sent = new byte[PacketBuilder.cmdReadSerial.length + 1];
        System.arraycopy(PacketBuilder.cmdReadSerial, 0, sent, 0, PacketBuilder.cmdReadSerial.length);
        sent[PacketBuilder.cmdReadSerial.length] = recordType;
        sendFrame(sent);
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            if (res[5] == 0) {
                parseOfflineRecord(comret, res);
            } else if (res[5] == -124) {
                this.callback.onStatus(1, "已插入IC卡，请勿拔出");
            } else if (res[5] == -122) {
                this.callback.onStatus(2, "IC卡操作失败，请重新挥卡或者刷卡");
            } else if (res[5] == -118) {
                this.callback.onStatus(3, "NFC通道读取数据中，请勿拿走卡片");
            } else if (res[5] == -106) {
                this.callback.onStatus(6, "脱机交易记录为空");
            } else if (res[5] == 1) {
                this.callback.onTimeout();
            } else {
                this.logger.debug("获取数据异常");
                this.callback.onStatus(4, "应答未知");
            }
        } else {
            this.logger.debug("获取数据异常");
            this.callback.onStatus(5, "未收到数据");
        }
        return comret;
    }

    /**
     * Same cancel sequence as cancelAndSend, with the fixed cmdCancelTrade frame.
     */
    public CardData cancelTrade() {
        this.interrupted = true;
        cancelPreviousCommand();
        sendFrame(PacketBuilder.cmdCancelTrade);
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        return res != null ? responseParser.parseResponse(res) : comret;
    }

    /**
     * A reply whose bytes 3 and 4 are 9 and 7 returns version 10 instead of being parsed.
     */
    public CardData getTerminalParameters(byte[] param) {
        this.logger.debug("getTerminalParameters");
        byte[] package1 = new byte[PacketBuilder.cmdReadSector.length + param.length];
        System.arraycopy(PacketBuilder.cmdReadSector, 0, package1, 0, PacketBuilder.cmdReadSector.length);
        System.arraycopy(param, 0, package1, PacketBuilder.cmdReadSector.length, param.length);
        sendFrame(package1);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            if (res[3] == 9 && res[4] == 7) {
                CardData exitData = new CardData();
                exitData.version = 10;
                return exitData;
            }
            returnData = parseDataPayload(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        return returnData;
    }

    /**
     * Sends the block built by buildReadPacket and, on status 0 with a payload, parses the MAC
     * field of the reply.
     */
    public CardData updateKey(int type, int keyIndex, byte[] keyData, byte[] checkValue) {
        sendFrame(commandTable.buildReadPacket(type, keyIndex, keyData, checkValue));
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
            if (comret.buffer1 != null && comret.version == 0) {
                comret = this.responseParser.parseMacField(comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Reads seven time bytes, or returns null when nothing arrives; the calling thread's id and
     * name are logged.
     */
    public CardData getTerminalTime() {
        this.logger.debug("getTerminalTime");
        sendFrame(PacketBuilder.cmdGetTerminalTime);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            returnData = parseTerminalTime(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        Thread thread = Thread.currentThread();
        this.logger.debug("getTerminalTime thread.getId(): " + thread.getId());
        this.logger.debug("getTerminalTime thread.getName(): " + thread.getName());
        return returnData;
    }

    /**
     * Like readMagCard, but the request comes from buildDisplayPacket and the payload is finished
     * by parseEncTrack.
     */
    public CardData readCardData(int type, int mode, byte[] data, int timeout) {
        sendFrame(commandTable.buildDisplayPacket(type, mode, data, timeout));
        this.callback.onWaitingcard();
        CardData comret = new CardData();
        byte[] res = receiveFrame((timeout + 3) * 1000);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            byte[] payload = comret.buffer1;
            if (payload != null && comret.version == 0) {
                comret = this.responseParser.parseEncTrack(payload, comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * On status 0, returns the first terminal type byte widened as a signed int; otherwise returns
     * -1.
     */
    public int getTerminalTypeId() {
        this.logger.debug("获取终端类型");
        EmvData emvData = this.getTerminalType();
        byte ackResult = emvData.getDataIndex();
        this.logger.debug("ackResult: " + (int) ackResult);
        if (ackResult == 0) {
            byte[] typeId = emvData.getTerminalTypeId();
            this.logger.debug("成功：" + (int) ackResult);
            return typeId[0];
        }
        this.logger.debug("应答结果:" + (int) ackResult);
        return -1;
    }

    /**
     * Acknowledged like the trade methods, but only one result frame is read, with a wait of
     * (timeout + 3) seconds. Status 0 with a payload goes to parseOnlineData.
     */
    public CardData sendTradeData(int type, int timeout1, int timeout2, int keyIndex, byte mode, byte[] data1, byte[] data2, byte[] data3, int timeout) {
        byte[] sent = commandTable.buildSessionPacket(type, timeout1, timeout2, keyIndex, mode, data1, data2, data3, timeout);
        CardData comret = new CardData();
        AckResult ack = sendAndReadAck(sent);
        int ackCode = ack.ackCode;
        if (ackCode == ACK_TIMEOUT) {
            comret.version = RESULT_TIMEOUT;
            this.logger.error("没有收到应答信息");
            return comret;
        }
        if (ackCode == ACK_USER_EXIT) {
            comret.version = RESULT_USER_EXIT;
            this.logger.error("用户退出");
            return comret;
        }
        if (ackCode == ACK_FAIL) {
            byte[] ackData = ack.ackData;
            if (ackData == null) {
                comret.version = RESULT_CHECK_ERROR;
                this.callback.onError(-1, "应答信息校验和错误");
                this.logger.error("应答信息校验和错误");
                return comret;
            }
            CardData errorRet = this.responseParser.parseResponse(ackData);
            this.logger.debug("应答信息错误，应答结果为" + HexUtil.statusText(errorRet.version));
            return errorRet;
        }
        this.callback.onStart();
        byte[] res = receiveFrame((timeout + 3) * 1000);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            byte[] payload = comret.buffer1;
            if (payload != null && comret.version == 0) {
                comret = this.responseParser.parseOnlineData(type, payload, comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Returns 0 when queryTerminalType reports status 0 and -1 otherwise.
     */
    public int getTerminalTypeCode() {
        this.logger.debug("获取终端类型");
        byte ackResult = this.queryTerminalType().version;
        this.logger.debug("ackResult: " + (int) ackResult);
        if (ackResult == 0) {
            this.logger.debug("成功：" + (int) ackResult);
            return 0;
        }
        this.logger.debug("应答结果:" + (int) ackResult);
        return -1;
    }

    /**
     * Sends the device-info command through a 3000 ms transceive. A reply with a payload is
     * decoded by parsePsamInfo, one without a payload falls back to queryTerminalType, and no
     * reply goes through handleTimeout.
     */
    public CardData getKsn() {
        CardData comret = new CardData();
        byte[] res = transceive(CommandBuilder.DEVICE_INFO_COMMAND, 3000L);
        if (res != null) {
            this.logger.debug("recvdata data " + HexUtil.toHexString(res, 0, res.length));
            CardData parsed = responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) parsed.version);
            if (parsed.buffer1 != null) {
                comret = responseParser.parsePsamInfo(parsed);
            } else {
                this.logger.debug("ksn命令取消后");
                comret = queryTerminalType();
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Same flow as getMacValue, with the request built by the static PacketBuilder.buildKeyPacket.
     */
    public CardData getMac(int type, int keyIndex, byte[] keyInfo, byte[] data) {
        this.logger.debug("getMAC()");
        sendFrame(PacketBuilder.buildKeyPacket(type, keyIndex, keyInfo, data));
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
            if (comret.buffer1 != null && comret.version == 0) {
                comret = this.responseParser.parseMacField(comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Status -103 and the 9, 7 pair end early with version -103 and 10. Status 0 is decoded by
     * parseTerminalParams, and any other status leaves comret as created.
     */
    public CardData queryTerminalType() {
        this.logger.debug("getTerminalTypeRe");
        CardData comret = new CardData();
        sendFrame(PacketBuilder.cmdReadPin);
        byte[] response = receiveFrame(receiveTimeout);
        if (response != null) {
            logger.debug("res[5] = " + (int) response[5]);
            logger.debug("res[3] = " + (int) response[3]);
            if (response[5] == -103) {
                comret.version = -103;
                return comret;
            }
            if (response[3] == 9 && response[4] == 7) {
                comret.version = 10;
                return comret;
            }
            if (response[5] == 0) {
                logger.debug("receiveData: " + HexUtil.toHexString(response, 0, response.length));
                this.parseTerminalParams(comret, response);
            } else {
                this.logger.debug("获取数据异常");
            }
        } else {
            this.logger.debug("获取数据异常");
        }
        return comret;
    }

    /**
     * Fires onCancel2 right after sending, before any reply, then waits (timeout + 3) seconds and
     * parses the PIN payload on status 0.
     */
    public CardData inputPin(int type, int keyIndex, byte[] data1, byte[] data2, byte[] data3, int timeout) {
        sendFrame(commandTable.buildWritePacket(type, keyIndex, data1, data2, data3, timeout));
        this.callback.onCancel2();
        CardData comret = new CardData();
        byte[] res = receiveFrame((timeout + 3) * 1000);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
            byte[] payload = comret.buffer1;
            if (payload != null && comret.version == 0) {
                comret = this.responseParser.parsePin(payload, comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Same as queryTerminalType, but the request goes to macAddress; the reply is still read from
     * the shared transport.
     */
    public CardData queryTerminalTypeFrom(String macAddress) {
        this.logger.debug("getTerminalTypeRe");
        CardData comret = new CardData();
        sendFrameTo(PacketBuilder.cmdReadPin, macAddress);
        byte[] response = receiveFrame(receiveTimeout);
        if (response != null) {
            logger.debug("res[5] = " + (int) response[5]);
            logger.debug("res[3] = " + (int) response[3]);
            if (response[5] == -103) {
                comret.version = -103;
                return comret;
            }
            if (response[3] == 9 && response[4] == 7) {
                comret.version = 10;
                return comret;
            }
            if (response[5] == 0) {
                logger.debug("receiveData: " + HexUtil.toHexString(response, 0, response.length));
                this.parseTerminalParams(comret, response);
            } else {
                this.logger.debug("获取数据异常");
            }
        } else {
            this.logger.debug("获取数据异常");
        }
        return comret;
    }

    /**
     * Requests a random value of the given length and, on status 0 with a payload, decodes it with
     * parseRandom.
     */
    public CardData getRandom(int length) {
        sendFrame(commandTable.buildVersionPacket(length));
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
            byte[] payload = comret.buffer1;
            if (payload != null && comret.version == 0) {
                comret = this.responseParser.parseRandom(comret, payload);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Prefers the detailed type reply; when it carries no terminal id, the result of getKsn is
     * returned instead. Otherwise ksnBytes is the PSAM id, or the terminal id when no PSAM id was
     * sent, and terminalVersion, if still null, gets a copy of the terminal id. Returns null when
     * nothing arrives.
     */
    public CardData getTerminalInfo() {
        this.logger.debug("getTerminalTypeRe");
        sendFrame(PacketBuilder.cmdReadPin);
        byte[] res = receiveFrame(receiveTimeout);
        CardData comret;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            EmvData info = parseTerminalDetails(res);
            if (info.getTerminalId() == null) {
                this.logger.debug("设备类型命令获取数据信息太少，改用ksn命令");
                return getKsn();
            }
            comret = new CardData();
            comret.version = info.getDataIndex();
            comret.terminalType = info.getTerminalType();
            comret.macAddress = info.getMacAddress();
            comret.versionDate = info.getVersionDate();
            comret.bluetoothVersion = info.getBluetoothVersion();
            comret.bluetoothName = info.getBluetoothName();
            comret.buffer15 = info.getTerminalId();
            comret.firmwareVersion = info.getTerminalVersion();
            comret.ksnBytes = info.getMerchantId();
            comret.keyFlag1 = info.isKeyFlag1();
            comret.keyFlag2 = info.isKeyFlag2();
            comret.keyFlag3 = info.isKeyFlag3();
            comret.keyFlag4 = info.isKeyFlag4();
            if (comret.ksnBytes == null) {
                comret.ksnBytes = info.getTerminalId();
                comret.infoData = info.getTerminalId();
            }
            if (comret.terminalVersion == null && info.getTerminalId() != null) {
                comret.terminalVersion = new byte[info.getTerminalId().length];
                System.arraycopy(info.getTerminalId(), 0, comret.terminalVersion, 0, info.getTerminalId().length);
            }
        } else {
            this.logger.debug("获取数据异常");
            comret = null;
        }
        return comret;
    }

    /**
     * Builds a tagged packet from cmdId, param and the two data blocks, and returns the parsed
     * status.
     */
    public CardData sendEncryptedCommand(int cmdId, byte[] param, byte[] data1, byte[] data2) {
        sendFrame(PacketBuilder.buildTaggedPacket(cmdId, param, data1, data2));
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            logger.debug("返回结果：" + (int) comret.version);
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    public ReaderEventListener getCallbackListener() {
        return callback;
    }

    /**
     * Shortcut with cmdId 0.
     */
    public CardData sendEncryptedDefault(byte[] param, byte[] itype, byte[] ctype) {
        return sendEncryptedCommand(0, param, itype, ctype);
    }

    /**
     * Sends cmdReadBalance followed by the five bytes 0, 3, 0, 0, 0 and keeps only the reply
     * status.
     */
    public CardData initStore() {
        this.logger.debug("initStore");
        byte[] sent = new byte[PacketBuilder.cmdReadBalance.length + 2 + 1 + 2];
        System.arraycopy(PacketBuilder.cmdReadBalance, 0, sent, 0, PacketBuilder.cmdReadBalance.length);
        int length = PacketBuilder.cmdReadBalance.length;
        sent[length] = 0;
        sent[length + 1] = 3;
        sent[length + 2] = 0;
        sent[length + 3] = 0;
        sent[length + 4] = 0;
        sendFrame(sent);
        byte[] res = receiveFrame(receiveTimeout);
        CardData returnData;
        if (res != null) {
            this.logger.debug("receiveData: " + HexUtil.toHexString(res, 0, res.length));
            returnData = parseStatusResult(res);
        } else {
            this.logger.debug("获取数据异常");
            returnData = null;
        }
        return returnData;
    }

    /**
     * Sends the key data and check value and returns only the parsed status.
     */
    public CardData loadWorkKey(byte[] keyData, byte[] checkValue) {
        sendFrame(commandTable.buildSendPacket(keyData, checkValue));
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Joins the keys as "0" + index + intToHex(length) + key hex, so index 1 starts with "01". An
     * index above 9 would add a third digit, so indexes must stay within 0 to 9. An empty or null
     * list returns a fresh CardData without sending anything.
     */
    public CardData uploadTmks(ArrayList<TmksKeyItem> keys) {
        CardData comRet = new CardData();
        if (keys != null && keys.size() > 0) {
            String tmksStr = "";
            for (int i = 0; i < keys.size(); i++) {
                TmksKeyItem item = keys.get(i);
                int length = item.getKeyData().length;
                tmksStr = tmksStr + "0" + item.getKeyIndex() + HexUtil.intToHex(length)
                        + HexUtil.toHexString(item.getKeyData(), 0, item.getKeyData().length);
            }
            logger.debug("TMKS count :" + keys.size());
            byte[] tmksBytes = HexUtil.hexToBytes(tmksStr);
            // The key count goes into the request together with the packed bytes.
            sendFrame(commandTable.buildPayPacket(keys.size(), tmksBytes));
            byte[] response = receiveFrame(receiveTimeout);
            if (response != null) {
                comRet = this.responseParser.parseResponse(response);
                logger.debug("返回结果：" + (int) comRet.version);
            } else {
                this.handleTimeout(comRet);
            }
            return comRet;
        }
        return comRet;
    }

    public boolean isShowMsg() {
        return this.showMsg;
    }

    /**
     * Wraps a single key at index 0.
     */
    public CardData uploadSingleTmks(byte[] keyData) {
        ArrayList<TmksKeyItem> keys = new ArrayList<>();
        TmksKeyItem key = new TmksKeyItem();
        key.setKeyIndex(0);
        key.setKeyData(keyData);
        keys.add(key);
        return uploadTmks(keys);
    }

    public boolean isConnected() {
        return transport.isConnected();
    }

    /**
     * On status 0, the payload, sized by bytes 6 and 7, is returned in random.
     */
    public CardData computeHash(byte[] param) {
        CardData comret = new CardData();
        sendFrame(commandTable.buildHashPacket(param));
        byte[] response = receiveFrame(receiveTimeout);
        if (response != null) {
            comret = this.responseParser.parseResponse(response);
            logger.debug("返回结果：" + (int) comret.version);
            if (comret.version == 0) {
                logger.debug("recvdata:" + HexUtil.toHexString(response, 0, response.length));
                int len = (response[7] & 0xff) + (response[6] & 0xff) * 256;
                byte[] retBuff = new byte[len];
                System.arraycopy(response, 8, retBuff, 0, len);
                comret.random = retBuff;
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * Cancel sequence with cmdReadFile as the frame sent.
     */
    public CardData exitTrade() {
        this.interrupted = true;
        cancelPreviousCommand();
        sendFrame(PacketBuilder.cmdReadFile);
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        return res != null ? responseParser.parseResponse(res) : comret;
    }

    /**
     * Sends and waits through transceive for timeout seconds (timeout * 1000 ms). Statuses 0 and
     * -2 are decoded by parsePassThrough; others are only logged. No reply is reported through
     * handleCheckError, that is onError(2), not onTimeout.
     */
    public CardData passThrough(int type, int mode, byte[] data, int timeout) {
        this.logger.debug("透传指令");
        CardData comret = new CardData();
        byte[] res = transceive(commandTable.buildRawPacket(type, mode, data, timeout), timeout * 1000);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
            byte ackResult = comret.version;
            if (ackResult != 0 && ackResult != -2) {
                this.logger.debug("返回错误");
            } else {
                comret = this.responseParser.parsePassThrough(comret.buffer1, comret);
            }
        } else {
            this.handleCheckError(comret);
        }
        return comret;
    }

    /**
     * Turns the adapter on if needed and waits 200 ms, stops any discovery, applies showMsg as the
     * transport's secure mode and connects. On success connectedMac is set for the disconnect
     * check and 0 is returned; otherwise it returns -1 and connectedMac keeps its old value.
     */
    public int openDevice(String address) {
        this.logger.debug("Bluetooth openDevice" + address);
        if (!this.bluetoothAdapter.isEnabled()) {
            this.bluetoothAdapter.enable();
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter != null && adapter.isDiscovering()) {
            this.bluetoothAdapter.cancelDiscovery();
        }
        this.transport.setSecureMode(this.showMsg);
        if (this.transport.connectTo(address)) {
            this.connectedMac = address;
            return 0;
        }
        return -1;
    }

    /**
     * The timeout goes into the request built by buildLengthPacket, while the reply wait stays at
     * receiveTimeout.
     */
    public CardData sendDisplayCommand(int type, byte[] data, int timeout) {
        sendFrame(commandTable.buildLengthPacket(type, data, timeout));
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = this.responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    /**
     * On status 0 with a payload, parseVendorInfo fills comret in place.
     */
    public CardData queryStatus() {
        sendFrame(PacketBuilder.cmdQueryStatus);
        CardData comret = new CardData();
        byte[] res = receiveFrame(receiveTimeout);
        if (res != null) {
            comret = responseParser.parseResponse(res);
            this.logger.debug("返回结果：" + (int) comret.version);
            byte[] payload = comret.buffer1;
            if (payload != null && comret.version == 0) {
                responseParser.parseVendorInfo(payload, comret);
            }
        } else {
            this.handleTimeout(comret);
        }
        return comret;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Starts at ACK_FAIL with no data, and readAck fills both fields. The copy constructor ignores
     * its argument.
     */
    public class AckResult {
        public byte[] ackData;
        public int ackCode = CardReaderController.getAckFailCode();

        public AckResult() {
        }

        public AckResult(AckResult other) {
            this();
        }
    }

    /**
     * One key for uploadTmks: an index from 0 to 9 and the raw key bytes.
     */
    public class TmksKeyItem {
        public int keyIndex;
        public byte[] keyData;

        public int getKeyIndex() {
            return keyIndex;
        }

        public byte[] getKeyData() {
            return keyData;
        }

        public void setKeyIndex(int keyIndex) {
            this.keyIndex = keyIndex;
        }

        public void setKeyData(byte[] keyData) {
            this.keyData = keyData;
        }
    }

    /**
     * Polls every 100 ms until response is non-null; built with a non-null array, run returns at
     * once.
     */
    public final class ResponseWaiter implements Runnable {
        public byte[] response;

        public ResponseWaiter(byte[] response) {
            this.response = response;
        }

        @Override
        public void run() {
            while (this.response == null) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
