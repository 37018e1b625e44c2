package swiper.session;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.bluetooth.reader.CardData;
import app.bluetooth.reader.DesCrypto;
import app.bluetooth.reader.EmvData;
import app.bluetooth.reader.ProtocolVersion;
import app.bluetooth.reader.ServiceType;
import app.bluetooth.reader.TlvPacket;
import fsk.audio.stream.AudioInputStream;
import fsk.decode.HexUtil;
import app.database.DecoderConfig;
import app.database.FrameEncoder;
import app.util4.ByteUtil;
import app.util4.Logger;
import app.util4.PrefsStore;
import app.fsk.FirmwareVersionChecker;

import java.io.IOException;
import java.util.Arrays;

// Singleton controller for a swipe session over the audio channel: connect, send a command,
// receive and parse the device's answer, and report the result by broadcast or listener.
public class SwiperController {

    public static final byte NORMAL_MODE = 0;

    public static SwiperController instance;

    // Result codes of checkResponse / sendSwipeCommand
    public static int RESULT_MISMATCH = 2;
    public static int RESULT_MATCH = 1;
    public static int RESULT_CANCELLED = 3;
    public static int RESULT_DEVICE_ERROR = 4;

    public HeadsetPlugReceiver headsetReceiver;

    public AudioManager audioManager;

    public Logger logger = Logger.getInstance(SwiperController.class);

    public AudioChannel audioChannel = AudioChannel.getInstance();

    public boolean connectedOnce = false;

    public CommandBuilder commandBuilder = new CommandBuilder();

    public boolean cardWaiting = false;
    public boolean stopRequested = false;
    public boolean userCancelled = false;

    // Set when the user stops the session; ends the receive loop
    public boolean aborted = false;

    public int readMode = 0;

    public boolean firstSwipeDone = false;

    // Key for checking the MAC of device responses; no check while null
    public byte[] macKey = null;

    public SwiperState state = SwiperState.STATE_IDLE;

    public Context context;

    public CSwiperListener cswiperListener;

    public PrefsStore settings;

    // Intent used for all state broadcasts
    public Intent stopIntent;

    public FrameEncoder frameEncoder;

    public DecoderConfig decoderConfig;

    private CardData secondIssuance(String data, byte[] payload) {
        logger.debug("secondIssuance");
        CardData cardData = new CardData();
        if (!connect(true)) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return null;
        }
        if (audioChannel.isBusy()) {
            notifyDeviceBusy();
            return cardData;
        }
        aborted = false;
        if (!connect(true)) {
            logger.debug("\u521b\u5efa\u94fe\u63a5\u5f02\u5e38");
            interruptByUser();
            return cardData;
        }
        try {
            Integer.valueOf(decoderConfig.getDelayTime()).intValue();
        } catch (Exception e) {
        }
        try {
            if (decoderConfig.getAudioMode().equals("0")) {
                applyHeadsetMode(true);
            }
            byte[] response = audioChannel.transceive(commandBuilder.buildSecondIssuance(data, payload), 3000);
            if (response != null) {
                cardData = parseSecondIssuance(response);
            } else {
                logger.debug("\u83b7\u53d6\u6570\u636e\u5f02\u5e38");
            }
            logger.debug("search device is " + response);
        } catch (AudioInputStream.UserStopException e) {
            logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c\u5f02\u5e38");
            interruptByUser();
            return cardData;
        } catch (AudioInputStream.ReadTimeoutException e) {
            logger.debug("\u8d85\u65f6\u64cd\u4f5c\u5f02\u5e38");
            applyHeadsetMode(false);
            broadcastState(7);
            return cardData;
        } catch (IOException e) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return cardData;
        }
        applyHeadsetMode(false);
        return cardData;
    }

    private void reportError(int errorCode) {
        cardWaiting = false;
        stopIntent.putExtra("errresult", errorCode);
        broadcastState(9);
    }

    private void broadcastState(int state) {
        stopIntent.putExtra("state", state);
        context.sendBroadcast(stopIntent);
    }

    private void icCardInserted() {
        cswiperListener.onIcCardInserted();
    }

    private void closeInputStream() {
        try {
            if (audioChannel.isConnected()) {
                logger.debug("\u5f00\u59cb\u5173\u95edinputstream");
                if (state != SwiperState.STATE_IDLE) {
                    aborted = true;
                    audioChannel.input.abortRead();
                    if (cardWaiting) {
                        cancel();
                        cardWaiting = false;
                    }
                }

                logger.debug("\u53d1\u9001\u53d6\u6d88\u6307\u4ee4\u5b8c\u6210");
            }
        } catch (Exception e) {
        }
    }

    // Returns the singleton instance; creates it on first call.
    public static SwiperController getInstance(Context context, CSwiperListener cswiperListener) {
        if (instance == null) {
            instance = new SwiperController(context, cswiperListener);
        }

        return instance;
    }

    // Sends a swipe command and returns one of the RESULT_* codes.
    private int sendSwipeCommand(byte[] command) {
        int result;
        try {
            if (decoderConfig.getAudioMode().equals("0")) {
                applyHeadsetMode(true);
            }
            result = checkResponse(audioChannel.transceive(command, 3000), command);
        } catch (AudioInputStream.UserStopException e) {
            logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c\u5f02\u5e38");
            result = RESULT_CANCELLED;
        } catch (AudioInputStream.ReadTimeoutException e) {
            logger.debug("\u8d85\u65f6");
            result = RESULT_DEVICE_ERROR;
        } catch (IOException e) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            result = RESULT_CANCELLED;
        }
        return result;
    }

    private boolean isAckResponse(byte[] response) {
        if (response == null || response.length < 2) {
            return false;
        }
        short length = ByteUtil.readShort(response, 0);
        if (length < 4 || length > response.length - 2) {
            return false;
        }
        byte[] body = new byte[length];
        System.arraycopy(response, 2, body, 0, length);
        return body[1] == 3 && body[2] == 1 && body[3] == -128;
    }

    private int checkResponse(byte[] buffer, byte[] checkCommand) {
        if (buffer == null || buffer.length < 2) {
            return RESULT_MISMATCH;
        }
        short respLen = ByteUtil.readShort(buffer, 0);
        if (respLen < 4 || respLen > buffer.length - 2) {
            return RESULT_MISMATCH;
        }
        byte[] command = new byte[respLen];
        System.arraycopy(buffer, 2, command, 0, respLen);
        if (command[1] == checkCommand[1] && command[2] == checkCommand[2] && command[3] == -128) {
            return RESULT_MATCH;
        }
        if (command[1] == 0x09 && command[2] == 0x07 && command[3] == 0x00) {
            return RESULT_CANCELLED;
        }
        return RESULT_MISMATCH;
    }

    private void fillEmvData(byte[] response, EmvData emvData) {
        emvData.command = extractCommand(response);
        emvData.statusWord = extractStatusWord(response);
        emvData.statusByte = extractStatusByte(response);
        emvData.payload = extractPayload(response);
        emvData.checkBytes = extractCheckBytes(response);
        String statusHex = ByteUtil.bytesToHex(emvData.statusWord);
        // A failed MAC check is reported as status FE unless the status word is 0200
        if (!verifyMac(response, macKey) && !statusHex.equals("0200")) {
            logger.debug("\u6821\u9a8c\u4e0d\u5bf9\u8fd4\u56de FE");
            emvData.statusByte = -2;
        }
    }

    private Boolean connect(boolean sendCommand) {
        AudioChannel channel = audioChannel;
        if (channel != null) {
            if (!channel.isConnected()) {
                try {
                    audioChannel.applyConfig(decoderConfig);
                    audioChannel.connect(5000, sendCommand, decoderConfig);
                    return Boolean.TRUE;
                } catch (IOException e) {
                    logger.debug("\u901a\u8baf\u8fde\u63a5\uff0c\u7cfb\u7edf\u5f02\u5e38");
                    e.printStackTrace();
                    interruptByUser();
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    private byte[] extractCheckBytes(byte[] dataBytes) {
        if (macKey != null) {
            if (dataBytes.length < 2) {
                return null;
            }
            byte[] bytes = new byte[4];
            int length = HexUtil.toUnsigned(dataBytes[0]) * 256 + HexUtil.toUnsigned(dataBytes[1]);
            if (length < 2 || length - 2 > dataBytes.length - bytes.length) {
                return null;
            }
            System.arraycopy(dataBytes, length - 2, bytes, 0, bytes.length);
            return bytes;
        }
        return null;
    }

    private boolean startSwiping(int timeoutSeconds, byte[] header, byte[] payload, int maxLength) {

        logger.debug("\u542f\u52a8\u5237\u5361");
        if (audioChannel.isBusy()) {
            notifyDeviceBusy();
            return false;
        }
        if (state == SwiperState.STATE_IDLE) {
            state = SwiperState.STATE_WAITING_FOR_DEVICE;
            broadcastState(2);
            aborted = false;
            SwipeResult swipeResult = readCardData(timeoutSeconds, header, payload,
                    maxLength);

            if (swipeResult != null) {

                stopIntent = new Intent("com.example.cswiper4.STOP_RECORDING");
                stopIntent.putExtra("formatID", swipeResult.formatId);
                stopIntent.putExtra("ksn", swipeResult.ksn);
                stopIntent.putExtra("encTracks", swipeResult.encTracks);
                stopIntent.putExtra("track1Length", swipeResult.track1Length);
                stopIntent.putExtra("track2Length", swipeResult.track2Length);
                stopIntent.putExtra("track3Length", swipeResult.track3Length);
                stopIntent.putExtra("randomNumber", swipeResult.randomNumber);
                stopIntent.putExtra("maskedPAN", swipeResult.maskedPan);
                stopIntent.putExtra("expiryDate", swipeResult.expiryDate);
                stopIntent.putExtra("cardType", -1);
                stopIntent.putExtra("cardHolderName",
                        swipeResult.cardHolderName);

                if (swipeResult.mac != null) {
                    logger.debug("MAC:" + HexUtil.toHexString(swipeResult.mac, 0, swipeResult.mac.length));
                    stopIntent.putExtra("mac", HexUtil.toHexString(swipeResult.mac, 0, swipeResult.mac.length));
                } else {
                    stopIntent.putExtra("mac", "");
                }
                broadcastState(10);

                return true;
            }
            return false;

        }
        return false;
    }

    private byte[] extractStatusWord(byte[] byeOfData) {
        byte[] statusWord = new byte[2];
        System.arraycopy(byeOfData, 3, statusWord, 0, 2);
        return statusWord;
    }

    private void interruptByUser() {
        logger.debug("interrupt by user");
        applyHeadsetMode(false);
        resetState();
        aborted = false;
        broadcastState(6);
    }

    private byte[] extractPayload(byte[] int8leDataLength) {
        // Payload length is stored big-endian at offsets 6 and 7
        if (int8leDataLength.length < 8) {
            return null;
        }
        int lengthL = HexUtil.toUnsigned(int8leDataLength[6]) * 256 + HexUtil.toUnsigned(int8leDataLength[7]);
        if (lengthL != 0 && lengthL <= int8leDataLength.length - 8) {
            byte[] data = new byte[lengthL];
            System.arraycopy(int8leDataLength, 8, data, 0, lengthL);
            return data;
        }
        return null;
    }

    private void notifySwipeDetected() {
        cswiperListener.onCardSwipeDetected();
    }

    private byte extractStatusByte(byte[] byeOfData) {
        return byeOfData[5];
    }

    private void notifyTransactionResult(String formatId, String ksn, String encTracks, int track1Length,
            int track2Length, int track3Length, String randomNumber, String maskedPan, String expiryDate,
            String cardHolderName, String mac, String extraInfo, int cardType, byte[] icData, byte[] encryptedPin,
            byte[] extraBytes) {
        resetState();
        cswiperListener.onDecodeCompleted(formatId, ksn, encTracks, track1Length, track2Length, track3Length,
                randomNumber, maskedPan, expiryDate, cardHolderName, mac, extraInfo, cardType, icData,
                encryptedPin, extraBytes);
    }

    private byte extractCommand(byte[] byeOfData) {
        return byeOfData[2];
    }

    private void processDecodeResult(DecodeResult decodeResult) {
        cswiperListener.onDecodeResult(decodeResult);
    }

    private CardData startEmvSwiper(byte tradeType, byte[] modeFlags, byte[] randomData, String amount,
            byte[] extraData, int timeoutSeconds, ServiceType serviceType, TlvPacket tlvPacket,
            ProtocolVersion protocolVersion) {
        logger.debug("statEmvSwiper");
        stopRecording();
        CardData cardData = new CardData();
        if (!connect(true)) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return null;
        }
        // Bits of the first mode byte, lowest bit first
        char[] bits = HexUtil.toBinaryString(modeFlags[0]).toCharArray();
        boolean[] flags = new boolean[8];
        for (int bit = 7; bit >= 0; bit--) {
            if (bits[bit] == '1') {
                flags[7 - bit] = true;
            } else {
                flags[7 - bit] = false;
            }
        }
        byte[] random;
        if (!flags[0]) {
            readMode = 8;
            random = null;
        } else {
            readMode = 4;
            random = randomData;
        }
        byte[] command = commandBuilder.buildEmvSwipe(timeoutSeconds, tradeType, modeFlags, random, amount,
                extraData, serviceType, tlvPacket);
        cardWaiting = true;
        // Up to three attempts while the device does not answer
        int result = sendSwipeCommand(command);
        if (result == RESULT_DEVICE_ERROR) {
            logger.info("\u7b2c\u4e8c\u6b21\u53d1\u9001\u5237\u5361\u547d\u4ee4");
            try {
                Thread.sleep(200L);
            } catch (Exception e) {
            }
            result = sendSwipeCommand(command);
            if (result == RESULT_DEVICE_ERROR) {
                logger.info("\u7b2c\u4e09\u6b21\u53d1\u9001\u5237\u5361\u547d\u4ee4");
                try {
                    Thread.sleep(400L);
                } catch (Exception e) {
                }
                result = sendSwipeCommand(command);
                if (result == RESULT_DEVICE_ERROR) {
                    cardWaiting = false;
                    stopIntent.putExtra("errcode", 1);
                    stopIntent.putExtra("errormsg", "\u8bbe\u5907\u5f02\u5e38");
                    applyHeadsetMode(false);
                    broadcastState(8);
                    return cardData;
                }
            }
        }
        if (result == RESULT_CANCELLED) {
            interruptByUser();
            return cardData;
        }
        broadcastState(3);
        if (result == RESULT_MATCH) {
            while (!aborted) {
                try {
                    state = SwiperState.STATE_RECORDING;
                    byte[] received = audioChannel.receive(timeoutSeconds * 1000);
                    if (received != null) {
                        if (received[3] == 2 && received[4] == -96 && received[5] == -127) {
                            reportError(1);
                            continue;
                        }
                        if (received[3] == 2 && received[4] == -96 && received[5] == -124) {
                            logger.debug("IC\u5361\u63d2\u5165");
                            icCardInserted();
                            continue;
                        }
                        if (received[3] == 2 && received[4] == -96 && received[5] == -122) {
                            logger.debug("\u8bfbIC\u5361\u9519\u8bef,\u8bf7\u91cd\u65b0\u63d2\u5361");
                            reportError(1);
                            continue;
                        }
                        if (received[3] == 2 && received[4] == -96 && received[5] == 1) {
                            logger.debug("\u7528\u6237\u5237\u5361\u8d85\u65f6");
                            handleTimeout();
                            return cardData;
                        }
                        if (received[3] == 2 && received[4] == -96 && received[5] == -6) {
                            logger.debug("FA\u52a0\u5bc6\u5931\u8d25");
                            applyHeadsetMode(false);
                            reportError(5);
                            return cardData;
                        }
                        if (received[3] == 2 && received[4] == -96 && received[5] != 0) {
                            continue;
                        }
                        if (received[3] == 9 && received[4] == 9) {
                            applyHeadsetMode(false);
                            reportError(2);
                            continue;
                        }
                        logger.debug("get card no");
                        state = SwiperState.STATE_DECODING;
                        CardData parsed = parseCardResult(received, timeoutSeconds, protocolVersion);
                        applyHeadsetMode(false);
                        return parsed;
                    }
                    broadcastState(9);
                    reportError(2);
                    applyHeadsetMode(false);
                    return null;
                } catch (AudioInputStream.UserStopException e) {
                    logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c");
                    interruptByUser();
                    return null;
                } catch (AudioInputStream.ReadTimeoutException e) {
                    logger.debug("\u5237\u5361\u8d85\u65f6\u9519\u8bef");
                    handleTimeout();
                    return null;
                } catch (IOException e) {
                    logger.debug("\u7cfb\u7edf\u5f02\u5e38");
                    interruptByUser();
                    return null;
                }
            }
            interruptByUser();
            return cardData;
        }
        stopIntent.putExtra("errcode", 1);
        stopIntent.putExtra("errormsg", "\u8bbe\u5907\u5f02\u5e38");
        broadcastState(8);
        return cardData;
    }

    private void fillResponseData(byte[] data, EmvData emvData) {
        logger.debug("data" + HexUtil.toHexString(data, 0, data.length));
        emvData.responseType = data[0];
        System.arraycopy(data, 1, emvData.responseData = new byte[data.length - 1], 0, data.length - 1);
    }

    private void notifyDecodingStart() {
        state = SwiperState.STATE_DECODING;
        cswiperListener.onDecodingStart();
    }

    private CardData startEmvSwiperRe(byte tradeType, byte[] modeFlags, byte[] randomData, String amount,
            byte[] extraData, int timeoutSeconds, ServiceType serviceType, TlvPacket tlvPacket) {
        logger.debug("statEmvSwiper");
        stopRecording();
        CardData cardData = new CardData();
        if (audioChannel.isBusy()) {
            notifyDeviceBusy();
            return cardData;
        }
        aborted = false;
        if (!connect(true)) {
            logger.debug("\u521b\u5efa\u94fe\u63a5\u5f02\u5e38");
            interruptByUser();
            return cardData;
        }
        try {
            Integer.valueOf(decoderConfig.getDelayTime()).intValue();
        } catch (Exception e) {
        }
        try {
            if (decoderConfig.getAudioMode().equals("0")) {
                applyHeadsetMode(true);
            }
            logger.debug("statEmvSwiperRe send data start");
            byte[] command = commandBuilder.buildEmvSwipe(timeoutSeconds, tradeType, modeFlags, randomData, amount,
                    extraData, serviceType, tlvPacket);
            byte[] response = audioChannel.transceive(command, 3000);
            logger.debug("statEmvSwiperRe send data end");
            if (response != null) {
                logger.debug("receiveData: " + HexUtil.toHexString(response, 0, response.length));
                logger.debug("parseStatEmvSwiperFirst start");
                cardData = parseEmvSwiperFirst(response, timeoutSeconds);
                logger.debug("parseStatEmvSwiperFirst end");
            } else {
                logger.debug("\u83b7\u53d6\u6570\u636e\u5f02\u5e38");
            }
            logger.debug("search device is " + response);
        } catch (AudioInputStream.UserStopException e) {
            e.printStackTrace();
            logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c\u5f02\u5e38");
            interruptByUser();
            return cardData;
        } catch (AudioInputStream.ReadTimeoutException e) {
            e.printStackTrace();
            logger.debug("\u8d85\u65f6\u64cd\u4f5c\u5f02\u5e38");
            applyHeadsetMode(false);
            broadcastState(7);
            return cardData;
        } catch (IOException e) {
            e.printStackTrace();
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return cardData;
        }
        applyHeadsetMode(false);
        return cardData;
    }

    // The last four bytes of a response are its MAC over the bytes between length prefix and MAC.
    private boolean verifyMac(byte[] inputBytes, byte[] key) {

        if (key == null) {
            return true;
        }
        if (inputBytes.length < 6) {
            return false;
        }
        byte[] mac = new byte[4];
        System.arraycopy(inputBytes, inputBytes.length - 4, mac, 0, 4);
        byte[] data = new byte[inputBytes.length - 6];
        System.arraycopy(inputBytes, 2, data, 0, inputBytes.length - 6);
        try {
            return Arrays.equals(mac, DesCrypto.computeMac(data, key));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void notifyError(int resultCode, String message) {
        cswiperListener.onError(resultCode, message);
    }

    private SwipeResult searchDevice() {
        if (audioChannel.isBusy()) {
            notifyDeviceBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        if (!connect(true)) {
            logger.debug("\u521b\u5efa\u94fe\u63a5\u5f02\u5e38");
            interruptByUser();
            return null;
        }
        try {
            timeout = Integer.valueOf(decoderConfig.getDelayTime()).intValue() + 3000;
        } catch (Exception e) {
        }
        byte[] response;
        try {
            if (decoderConfig.getAudioMode().equals("0")) {
                applyHeadsetMode(true);
            }
            response = audioChannel.transceive(CommandBuilder.searchCommand, timeout);
            logger.debug("search device is " + response);
        } catch (AudioInputStream.UserStopException e) {
            logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c\u5f02\u5e38");
            interruptByUser();
            return null;
        } catch (AudioInputStream.ReadTimeoutException e) {
            logger.debug("\u8d85\u65f6\u64cd\u4f5c\u5f02\u5e38");
            applyHeadsetMode(false);
            broadcastState(7);
            return null;
        } catch (IOException e) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return null;
        }
        applyHeadsetMode(false);
        SwipeResult swipeResult = parseSearchResult(response);
        if (swipeResult != null && swipeResult.getVersionBytes() != null) {
            String version = HexUtil.toAsciiString(swipeResult.getVersionBytes());
            double versionNumber = 0.0;
            try {
                versionNumber = Double.valueOf(version.substring(3, 7));
            } catch (Exception e) {
            }
            logger.debug("Version:" + version);
            // A different device version: store it and reset the communication rates
            if (!version.equals(getStoredVersion())) {
                logger.debug("\u7248\u672c\u4e0d\u4e00\u81f4,\u66f4\u65b0\u53c2\u6570\u548c\u901a\u4fe1\u901f\u7387");
                settings.putString("Config", "AISHUAVER", version);
                try {
                    audioChannel.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (frameEncoder != null) {
                    if (!FirmwareVersionChecker.isNewVersion(version) && !(versionNumber >= 3.0)) {
                        logger.debug("\u4f4e\u7248\u672c\u91cd\u8bbe\u901a\u8baf\u901f\u7387");
                        decoderConfig.setSendRate(frameEncoder.getLowSendRate());
                        decoderConfig.setReceiveRate(frameEncoder.getLowReceiveRate());
                        decoderConfig.setSampleRate(frameEncoder.getLowSampleRate());
                    } else {
                        logger.debug("\u9ad8\u7248\u672c\u91cd\u8bbe\u53c2\u6570");
                        decoderConfig.setSendRate(frameEncoder.getHighSendRate());
                        decoderConfig.setReceiveRate(frameEncoder.getHighReceiveRate());
                        decoderConfig.setSampleRate(frameEncoder.getHighSampleRate());
                    }
                }
            }
        }
        return swipeResult;
    }

    private void notifyIcResponse(int rawLength, byte[] lenBytes, byte[] data) {
        cswiperListener.onICResponse(rawLength, lenBytes, data);
    }

    private void closeConnection() {
        logger.debug("ss\u5173\u95ed\u8fde\u63a5 " + cardWaiting);
        try {
            if (audioChannel.isConnected()) {
                audioChannel.disconnect();
            }
        } catch (IOException e) {
        }
        resetState();
    }
}
