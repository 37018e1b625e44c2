/*
 * Drives a card-reading payment terminal through the shared DeviceLink. Each operation sends one
 * device command, parses the reply with a matching app.card.apdu parser, and reports to a
 * ResultCallback either a Bundle of string fields or, via sendFailure, an integer error code.
 * Building the secure channel is a chain: buildSafeChannel reads the device info tags,
 * fetchPublicKey runs when no key is cached for that serial, and fetchRandom hashes two random
 * values into the tunnel and MAC keys kept in TerminalConfig and SharedPreferences. Static
 * TerminalConfig fields and the parsers' static hasError/errorMessage flags are shared across
 * calls, so most callbacks clear them in onStart before parsing. Trading needs the channel first,
 * and most operations reissue themselves from onProgress with a shorter timeout and report code 3
 * on timeout.
 */
package app.terminal;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import app.bluetooth.scan.BluetoothCommander;
import app.card.apdu.AmountCommand;
import app.card.apdu.AuthorizationMessage;
import app.card.apdu.BalanceCommand;
import app.card.apdu.CardInfoCommand;
import app.card.apdu.CardInfoMessage;
import app.card.apdu.PacketCommand;
import app.card.apdu.QueryMessage;
import app.card.apdu.RecordCommand;
import app.card.apdu.RecordMessage;
import app.card.apdu.SimpleCommand;
import app.card.apdu.TagMapCommand;
import app.card.apdu.TagRequestCommand;
import app.card.apdu.TunnelCommand;

import app.card.sdk.reader.model.EmvRecord;
import app.card.sdk.reader.util.ByteArrayUtil;
import app.card.sdk.reader.util.CryptoUtil;
import app.card.sdk.reader.util.DesUtil;
import app.card.sdk.reader.util.HashUtil;
import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.Logger;
import app.card.sdk.reader.util.RandomUtil;
import app.card.sdk.reader.util.ReaderCallback;
import com.pos.reader.link.DeviceLink;
import app.card.sdk.terminal.config.TerminalConfig;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * 支付设备接口(连接,交易)
 */
public class TerminalClient {
    /**
     * Tag passed to every Logger call in this class and returned by getTag.
     */
    public static final String TAG = "c";
    public static final int MAX_RETRIES = 3;
    /**
     * Shared connection from DeviceLink.getInstance; every command and cancellation in this class
     * goes through it.
     */
    public DeviceLink link;
    /**
     * Private "peripheral_sp" store. It holds the seen-serial list under "serial", one public key
     * per serial under serial + "pubKey", and the derived keys under "cipher_key" and "mac_key".
     */
    public SharedPreferences prefs;
    /**
     * Assigned through setTradeCallback. readCardInfo dereferences it when the channel is not
     * ready or a trade is pending, so it must be set before beginTrade.
     */
    public TradeCallback tradeCallback;
    /**
     * Set true by beginTrade and cleared in readCardInfo's onStart right after
     * tradeCallback.onCancel is called.
     */
    public boolean pending;
    /**
     * Progress text for the secure-channel chain. buildSafeChannel's onStart creates a fresh
     * buffer, and fetchPublicKey and fetchRandom append to it, so they expect that chain to have
     * started it; the field is null before then.
     */
    public StringBuffer logBuffer;

    /**
     * link and prefs are bound before the three init calls because each of those goes through
     * link. The calls then run in the order terminal, link listener, peripheral.
     */
    public TerminalClient(Context c) {
        link = DeviceLink.getInstance(c);
        prefs = c.getSharedPreferences("peripheral_sp", Context.MODE_PRIVATE);
        initTerminal();
        initLinkListener();
        initPeripheral();
    }

    /**
     * Middle step of the channel chain: asks the device for its public key, caches it under
     * deviceSerial + "pubKey", and continues to fetchRandom with the same callback and timeout.
     * The caller's final result therefore comes from fetchRandom, and deviceSerial must already be
     * set, as buildSafeChannel does.
     */
    private void fetchPublicKey(final ResultCallback callback, final int timeout) {
        link.getPublicKey(timeout, new DeviceLink.LinkCallback() {

            @Override
            public void onStart() {
                callback.onStart();
                logBuffer.append("\n获取公钥");
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "getPublicKey: response");
                String response = SimpleCommand.parseResponse(recvData);
                // A null parse reports nothing and leaves the request open, so only onTimeout ends
                // it then, with code 3.
                if (response != null) {
                    String pubKey = response;
                    Bundle data = new Bundle();
                    data.putString("pubKey", pubKey);
                    logBuffer.append("\n获取公钥成功...");
                    data.putString("logText", logBuffer.toString());
                    prefs.edit().putString(TerminalConfig.deviceSerial + "pubKey", pubKey).apply();
                    // The key request is cancelled on the link before the next command of the
                    // chain is issued.
                    cancelPending();
                    fetchRandom(callback, timeout);
                }
                return false;
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "getPublic Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        });
    }


    /**
     * Final channel step. It generates random1, encrypts it with the cached public key and sends
     * it; the device answers with random2, and the hex digest of random1 + random2 is cut into the
     * tunnel key and the MAC key. Success sets TerminalConfig.secureChannelReady, stores both keys
     * in prefs and calls onSuccess with the reply hex and the log text.
     */
    private void fetchRandom(final ResultCallback callback, final int timeout) {
        final String random1 = RandomUtil.randomHex(64);
        Logger.log(TAG, "random generated");
        // The key comes from fetchPublicKey or an earlier session, looked up by the current
        // deviceSerial.
        String pubKey = prefs.getString(TerminalConfig.deviceSerial + "pubKey", null);
        // Kept in TerminalConfig because the response handler reads it from there. A retry
        // overwrites it with a fresh value before the new request is sent.
        TerminalConfig.randomOne = random1;
        byte encrypted[] = null;
        // Any exception from the encryption ends the chain with code 5 before any command is sent.
        try {
            encrypted = ReaderCallback.encryptWithKey(random1, pubKey);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(TAG, e.getLocalizedMessage());
            sendFailure(callback, 5, "获取随机数失败");
            return;
        }
        link.getRandom(HexCodec.toHex(encrypted), new DeviceLink.LinkCallback() {
            @Override
            public void onStart() {
                callback.onStart();
                logBuffer.append("\n************建立安全通道************\n获取随机数...");
                // Reset per request so the check on a null parse below reflects only this
                // request's replies.
                AmountCommand.succeeded = false;
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "getRandom: response");
                String random2 = AmountCommand.parseResponse(recvData);
                if (random2 != null) {
                    Bundle data = new Bundle();
                    data.putString("response", HexCodec.toHex(recvData));
                    TerminalConfig.randomTwo = random2;
                    Logger.log(TAG, "RANDOM2 : " + random2);
                    // Order matters: random1 comes first and random2 second; swapping them would
                    // hash a different string and give different keys.
                    String combined = TerminalConfig.randomOne + TerminalConfig.randomTwo;
                    String dRand = HashUtil.digest(combined);
                    if (dRand != null) {
                        // k1 takes digest characters 0..31 and k2 characters 16..47, so the two
                        // 32-character keys share characters 16..31. The digest must be at least
                        // 48 characters long or substring throws; for a 64-character hex digest,
                        // k1 is its first half and k2 its middle half.
                        String k1 = dRand.substring(0, 32);
                        String k2 = dRand.substring(16, 48);
                        logBuffer.append("\n获取随机数成功");
                        logBuffer.append("\n**************安全通道建立完成*************");
                        TerminalConfig.secureChannelReady = true;
                        data.putString("logText", logBuffer.toString());
                        TerminalConfig.tunnelKey = k1;
                        TerminalConfig.macKey = k2;
                        // Saved so buildSafeChannel can reload them into TerminalConfig at the
                        // start of a later run.
                        prefs.edit().putString("cipher_key", k1).apply();
                        prefs.edit().putString("mac_key", k2).apply();
                    } else {
                        // A null digest returns false without reporting, leaving the request to
                        // retry or time out.
                        return false;
                    }

                    callback.onSuccess(data);
                } else {
                    // With no random2, failure code 4 is reported only when AmountCommand has not
                    // marked a success. Otherwise false is returned and the request stays open.
                    if (!AmountCommand.succeeded) {
                        sendFailure(callback, 4, "获取随机数失败");
                    } else {
                        return false;
                    }

                }
                return true;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2) {
                    // The retry fires once progress equals half of retryTimeout. The request is
                    // cancelled and reissued with timeout 1000 * (progress - 1): with retryTimeout
                    // 10 it fires at progress 5 and uses 4000. The reissued call also generates a
                    // new random1.
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    fetchRandom(callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "getRandom Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }

    /**
     * Starts a background thread that sends tunnel loader frames one at a time. The one-element
     * arrays are mutable holders that the anonymous callbacks can change, and isStart[0] admits a
     * new send only after the previous one was answered with status 90 00 or timed out.
     */
    private void startSendThread(final ResultCallback callback) {

        final BluetoothCommander commander = BluetoothCommander.getInstance();

        // Send counter, used only for the log line.
        final int[] i = {0};
        final byte[] head = {0x0C};
        // bytes[0] starts as one zero byte and gains the 0x0C head byte each round. The first
        // payload is therefore {0x00, 0x0C}, the second {0x00, 0x0C, 0x0C}, and so on.
        final byte[][] bytes = new byte[1][1];
        final boolean[] isStart = {true};
        new Thread(new Runnable() {
            @Override
            public void run() {

                while (true) {
                    if (isStart[0]) {
                        isStart[0] = false;
                        commander.pendingCommand = null;
                        Log.i("test", "当前发送次数" + i[0]);
                        bytes[0] = ByteArrayUtil.concat(bytes[0], head);
                        commander.sendCommand(TunnelCommand.buildLoaderHeader(bytes[0]), new BluetoothCommander.CommandCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public boolean onResponse(byte[] response) {
                                Bundle data = new Bundle();
                                byte[] succeeded = {(byte) 0x90, 0x00};
                                // Compares the last two reply bytes with 90 00; the copy starts at
                                // length - 2 and takes 2 bytes.
                                if (Arrays.equals(succeeded, ByteArrayUtil.copyOfRange(response, response.length - 2, 2))) {
                                    isStart[0] = true;
                                    data.putInt("length", bytes[0].length);
                                    callback.onSuccess(data);
                                } else {
                                    // Any other status reports error 0 and leaves isStart false,
                                    // so this loop sends no further frame.
                                    data.putInt("error", 0);
                                    callback.onFailure(data);
                                }
                                return true;
                            }

                            @Override
                            public void onProgress(int i) {

                            }

                            @Override
                            public void onTimeout() {
                                // A timeout reopens the gate, so the next round resends with one
                                // more head byte.
                                isStart[0] = true;
                            }
                        });
                        i[0] = i[0] + 1;
                    }
                }

            }
        }).start();

    }


    private void initTerminal() {
        link.initTerminal();
    }

    private void initPeripheral() {
        link.initPeripheral();
    }

    /**
     * Cancels the link's current request before reporting, then puts the same msg (possibly null)
     * under both "logText" and "message". Codes used in this class: 0 not connected, 3 timeout, 4
     * no random from device, 5 device or parse error, 7 missing device-info tag.
     */
    private void sendFailure(ResultCallback callback, int code, String msg) {
        link.cancel();
        Bundle data = new Bundle();
        data.putInt("code", code);
        data.putString("logText", msg);
        data.putString("message", msg);
        callback.onFailure(data);
    }

    /**
     * Maps the restart reply through BalanceCommand. A parser error gives code 5 with its message,
     * a non-null parse gives onSuccess with the reply hex, and anything else gives code 5 without
     * a message. This is also the last step of a firmware upgrade.
     */
    private void restartTerminal(final ResultCallback callback, final int timeout) {
        link.restartTerminal(new DeviceLink.LinkCallback() {

            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "reStartTerminal: response");
                String balance = BalanceCommand.parseResponse(recvData);
                if (BalanceCommand.hasError) {
                    sendFailure(callback, 5, BalanceCommand.errorMessage);
                    return true;
                }
                if (balance != null) {
                    Bundle data = new Bundle();
                    data.putString("response", HexCodec.toHex(recvData));
                    callback.onSuccess(data);
                    return true;
                }
                sendFailure(callback, 5, null);
                return true;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2) {
                    // Same half-of-retryTimeout retry as fetchRandom, reissuing the restart with
                    // the shorter timeout.
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    restartTerminal(callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "reStartTerminal Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }


    /**
     * 向接收方发送密码
     *
     * @param timeout  超时时间，单位为ms
     */
    private void sendPassword(final EmvRecord record, final ResultCallback callback, final int timeout) {
        // Follows a card read with entry mode "05". It copies the application cryptogram,
        // cryptogram information data, issuer application data, transaction counter, verification
        // results and CVM results from the device reply into the record read earlier. It then
        // reports the card fields together with an ARPC computed from the completed record.
        link.sendPassword(new DeviceLink.LinkCallback() {

            @Override
            public void onStart() {
                callback.onStart();
                // Parser error state is cleared per request so an error from an earlier exchange
                // is not reported again.
                CardInfoCommand.hasError = false;
                CardInfoCommand.errorMessage = null;
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "sendPassword: response");
                EmvRecord emvRecord = CardInfoCommand.parseCardInfoResponse(recvData);
                if (CardInfoCommand.hasError) {
                    sendFailure(callback, 5, CardInfoCommand.errorMessage);
                    return true;
                }
                if (emvRecord != null) {
                    Bundle data = new Bundle();
                    record.setApplicationCryptogram(emvRecord.getApplicationCryptogram());
                    record.setCryptogramInformationData(emvRecord.getCryptogramInformationData());
                    record.setIssuerApplicationData(emvRecord.getIssuerApplicationData());
                    record.setApplicationTransactionCounter(emvRecord.getApplicationTransactionCounter());
                    record.setTerminalVerificationResults(emvRecord.getTerminalVerificationResults());
                    record.setCvmResults(emvRecord.getCvmResults());
                    // Keys differ from readCardInfo's direct path: expiry goes under "cardExpDate"
                    // rather than "cardDate", and "posType" is not included.
                    data.putString("readMode", record.getPosEntryMode());
                    data.putString("transDate", record.getTransactionDate());
                    data.putString("transTime", record.getTransactionTime());
                    data.putString("transAmount", record.getAmountAuthorized());
                    data.putString("cardNum", record.getPan());
                    data.putString("cardExpDate", record.getExpiryDate());
                    data.putString("cardSn", record.getPanSequenceNumber());
                    data.putString("encyTrack2", record.getTrack2Data());
                    data.putString("encyTrack3", record.getTrack3Data());
                    // generateArpc runs after the setters above, so it sees the values just copied
                    // from the device.
                    data.putString("arpc", EmvRecord.generateArpc(record));
                    callback.onSuccess(data);
                } else {
                    sendFailure(callback, 5, null);
                }
                return true;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2) {
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    sendPassword(record, callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "sendPassword Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }


    /**
     * An empty scan list reports onFailure with an empty Bundle; otherwise the devices go out
     * under "deviceList".
     */
    private void listDevices(ResultCallback callback) {
        link.listDevices(new DeviceLink.DeviceListCallback() {

            @Override
            public void onDevices(ArrayList<BluetoothDevice> devices) {
                Bundle data = new Bundle();
                if (devices.size() == 0) {
                    callback.onFailure(data);
                } else {
                    data.putParcelableArrayList("deviceList", devices);
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * Writes block i, 256 bytes at offset i * 256. On a good reply it chains to block i + 1 until
     * i equals N, the last index computed by upgradeFirmware, and then restarts the terminal. Each
     * block before the last is reported through onSuccess with its "index", so the upgrade's final
     * result comes from restartTerminal.
     */
    private void sendFirmwareBlock(final int i, final int N, final byte[] firmware, final ResultCallback callback, final int timeout) {
        final int block = 256;
        byte[] bin = null;
        // Every block but the last is full and the last takes the remainder. For 600 bytes, N = 2:
        // blocks 0 and 1 take 256 bytes each and block 2 takes 600 - 512 = 88. For exactly 512
        // bytes, (1 + 1) * 256 is not below 512, so block 1 takes the else path with 256 bytes.
        if ((i + 1) * block < firmware.length) {
            bin = ByteArrayUtil.copyOfRange(firmware, i * block, block);
        } else {
            bin = ByteArrayUtil.copyOfRange(firmware, i * block, firmware.length - i * block);
        }

        final byte[] block2Upgrade = bin;
        final Bundle data = new Bundle();
        link.writeFirmware(i * block, block2Upgrade, new DeviceLink.LinkCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "upGradeFirmware: response");
                String response = PacketCommand.parseResponse(recvData);
                // The parser's error flag is not reset in onStart here, so it holds whatever the
                // last PacketCommand parse left.
                if (PacketCommand.hasError) {
                    sendFailure(callback, 5, PacketCommand.errorMessage);
                    return true;
                }
                if (response != null) {
                    // The finished write is cancelled on the link before the next write goes out.
                    cancelPending();
                    if (i != N) {
                        // The next block's write is issued before this block's index is reported
                        // to the callback.
                        sendFirmwareBlock(i + 1, N, firmware, callback, timeout);
                        data.putString("index", i + "");
                        callback.onSuccess(data);
                    } else {
                        restartTerminal(callback, timeout);
                    }
                } else {
                    sendFailure(callback, 5, null);
                }
                return true;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2) {
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    // A retry resends the same block i with the shorter timeout; the offset is
                    // unchanged.
                    sendFirmwareBlock(i, N, firmware, callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "upGradeFirmware Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }

    /**
     * Sends SRCA, k1 and mac and parses the reply with AuthorizationMessage; success reports only
     * the reply hex. A null record without a parser error returns false and reports nothing,
     * leaving the request to retry or time out.
     */
    private void verifyExchange(final String SRCA, final String k1, final String mac, final ResultCallback callback, final int timeout) {
        link.verifyExchange(SRCA, k1, mac, new DeviceLink.LinkCallback() {
            @Override
            public void onStart() {
                callback.onStart();
                AuthorizationMessage.hasError = false;
                AuthorizationMessage.errorMessage = null;
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "verrifyExchange: response");
                EmvRecord emvRecord = AuthorizationMessage.parseResponse(recvData);
                if (AuthorizationMessage.hasError) {
                    sendFailure(callback, 5, AuthorizationMessage.errorMessage);
                    return true;
                }
                if (emvRecord != null) {
                    Bundle data = new Bundle();
                    data.putString("response", HexCodec.toHex(recvData));
                    callback.onSuccess(data);
                    return true;
                }
                return false;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2) {
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    // Same half-of-retryTimeout retry, repeating the three values unchanged.
                    verifyExchange(SRCA, k1, mac, callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "confirm Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }



    /**
     * Hex-decodes cn, encrypts it with a key that CryptoUtil.makeKey builds from the fixed
     * string's bytes, and returns the ciphertext as hex. Any of the listed crypto exceptions is
     * printed and yields null.
     */
    private String encryptSecret(String cn) {
        try {
            String key = "111111111111111111111111";
            SecretKey secretKey = CryptoUtil.makeKey(key.getBytes());
            byte[] decrypt = HexCodec.fromHex(cn);
            byte[] encrypt = CryptoUtil.encrypt(decrypt, secretKey);
            return HexCodec.toHex(encrypt);
        } catch (InvalidKeyException
                | NoSuchAlgorithmException
                | BadPaddingException
                | IllegalBlockSizeException
                | NoSuchPaddingException
                | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same pattern with DesUtil and an eight-character key string. DesUtil.encrypt returns the
     * result string directly, so no hex conversion happens here.
     */
    private String encryptDes(String cn) {
        String key = "11111111";
        return DesUtil.encrypt(key, HexCodec.fromHex(cn));
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Called by connectDevice before every connect.
     */
    private void resetLink() {
        link.reset();
    }

    /**
     * 读卡器读取卡片信息
     */
    private void readCardInfo(final int flag, final String transactionNum, final String transactionAmount, final byte transactionType, final ResultCallback callback, final int timeout) {
        // Checks run before any command. No link gives code 0 through the callback, while a
        // missing secure channel goes to tradeCallback.onNotReady and the ResultCallback hears
        // nothing.
        if (!isLinkReady()) {
            sendFailure(callback, 0, "设备未连接");
            return;
        }
        if (!TerminalConfig.secureChannelReady) {
            tradeCallback.onNotReady(); //事务尚未就绪
            return;
        }
        link.beginTrade(flag, transactionNum, transactionAmount, transactionType, new DeviceLink.LinkCallback() {

            @Override
            public void onStart() {
                // RecordMessage's static flags are reset per request because onResponse and
                // onProgress both read them.
                RecordMessage.noRecord = false;
                RecordMessage.hasError = false;
                RecordMessage.errorMessage = null;
                callback.onStart();
                // beginTrade sets pending just before calling here, so the first onStart of a
                // trade calls tradeCallback.onCancel once and clears the flag. Restarts from
                // onProgress see it false and skip this.
                if (pending) {
                    tradeCallback.onCancel();
                    pending = false;
                }
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "readCardInfo: response");
                EmvRecord emvRecord = RecordMessage.parseResponse(recvData);
                if (RecordMessage.hasError) {
                    sendFailure(callback, 5, RecordMessage.errorMessage);
                    return true;
                }
                // A record counts only when RecordMessage did not flag noRecord. Otherwise false
                // is returned and the request stays open for onProgress to restart.
                if (emvRecord != null && !RecordMessage.noRecord) {
                    cancelPending();
                    Bundle data = new Bundle();
                    data.putString("readMode", emvRecord.getPosEntryMode());
                    data.putString("transDate", emvRecord.getTransactionDate());
                    data.putString("transTime", emvRecord.getTransactionTime());
                    data.putString("transAmount", emvRecord.getAmountAuthorized());
                    data.putString("cardNum", emvRecord.getPan());
                    data.putString("posType", TerminalConfig.posType);
                    data.putString("cardDate", emvRecord.getExpiryDate());
                    data.putString("cardSn", emvRecord.getPanSequenceNumber());
                    data.putString("encyTrack2", emvRecord.getTrack2Data());
                    data.putString("encyTrack3", emvRecord.getTrack3Data());
                    // Entry mode "05" needs a second exchange: sendPassword fetches the cryptogram
                    // fields with the same timeout and reports the result, so the Bundle built
                    // here is not sent. Mode "07" adds an ARPC, and other modes report the fields
                    // as they are.
                    if (emvRecord.getPosEntryMode() != null && emvRecord.getPosEntryMode().equals("05")) {
                        sendPassword(emvRecord, callback, timeout);
                    } else {
                        if (emvRecord.getPosEntryMode() != null && emvRecord.getPosEntryMode().equals("07")) {
                            data.putString("arpc", EmvRecord.generateArpc(emvRecord));
                        }
                        callback.onSuccess(data);
                    }
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public void onProgress(int progress) {
                Logger.log(TAG, "beginTrade onProgress: " + progress);
                // This restart does not wait for a set progress value. Any progress tick after a
                // noRecord reply reissues the read with timeout 1000 * progress, so progress 3
                // gives 3000.
                if (RecordMessage.noRecord) {
                    Logger.log(TAG, "beginTrade onProgress  mIsRcOk = true: " + progress);
                    cancelPending();
                    readCardInfo(flag, transactionNum, transactionAmount, transactionType, callback, 1000 * progress);
                }


            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "readCardInfo Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }


    /**
     * 拉取交易日志
     *
     * @param callback  回调
     * @param timeout   超时时间
     */
    public void getReadLog(final int transType, final ResultCallback callback, final int timeout) {
        // Fetches a transaction log entry of transType through RecordCommand. onProgress is empty,
        // so there is no retry and only onTimeout ends an unanswered request.
        link.getReadLog(transType, new DeviceLink.LinkCallback() {
            @Override
            public void onStart() {
                callback.onStart();
                // Cleared so a failure reports this request's message, not one left by a previous
                // parse.
                RecordCommand.recordMessage = null;
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "getReadLog: response");
                EmvRecord emvRecord = RecordCommand.parseRecordResponse(recvData);
                if (emvRecord != null) {
                    Bundle data = new Bundle();
                    data.putString("response", HexCodec.toHex(recvData));
                    data.putString("transDate", emvRecord.getTransactionDate());
                    data.putString("transTime", emvRecord.getTransactionTime());
                    data.putString("transAmount", emvRecord.getAmountAuthorized());
                    data.putString("termCode", emvRecord.getTerminalCountryCode());
                    data.putString("otherAmount", emvRecord.getAmountOther());
                    data.putString("currCode", emvRecord.getTransactionCurrencyCode());
                    // The "merchantName" key is filled from getCardholderVerificationMethodList as
                    // the record exposes it.
                    data.putString("merchantName", emvRecord.getCardholderVerificationMethodList());
                    data.putString("transType", emvRecord.getTransactionType());
                    data.putString("ATC", emvRecord.getApplicationTransactionCounter());
                    callback.onSuccess(data);
                } else {
                    // A null record gives code 5 with whatever message RecordCommand set, which
                    // may be null.
                    sendFailure(callback, 5, RecordCommand.recordMessage);

                }
                return true;
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "getReadLog Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }

    /***
     * 获取终端信息
     */
    public void getTerminalInfo(final ResultCallback callback, final int timeout) {
        // Requests the device's tag map. It reports tag "01" as serial and "02" as version, both
        // decoded with the default charset, and tag "06" as posType decoded as GBK. Unlike
        // buildSafeChannel it stores nothing in TerminalConfig.
        link.getTerminalInfo(timeout, new DeviceLink.LinkCallback() {

            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "getTerminalInfo: response");
                HashMap<String, byte[]> result = TagMapCommand.parseTagMapResponse(recvData);
                if (result != null) {
                    Bundle data = new Bundle();
                    try {
                        // A missing tag yields a null array, and constructing a String from null
                        // throws. The catch then reports code 7.
                        data.putString("serial", new String(result.get("01")));
                        data.putString("posType", new String(result.get("06"), "gbk"));
                        data.putString("version", new String(result.get("02")));
                    } catch (Exception ex) {
                        Logger.log(TAG, "获取序列号失败：" + ex.toString());
                        sendFailure(callback, 7, "获取设备信息失败");
                        return true;
                    }
                    callback.onSuccess(data);

                } else {
                    // A null tag map reports nothing and keeps the request open.
                    return false;
                }
                return true;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2) {
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    getTerminalInfo(callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                cancelPending();
                sendFailure(callback, 3, null);
            }
        });
    }

    public boolean isConnected() {
        return link.isConnected();
    }

    /**
     * readCardInfo uses this check, not isConnected, to decide whether a trade may start.
     */
    public boolean isLinkReady() {
        return link.isLinkReady();
    }

    /***
     * 监听蓝牙连接状态
     * @param callback
     */
    public void watchConnection(final ResultCallback callback) {

        // Replaces the link's state listener with a mapping to results: state 0 gives failure code
        // 0, 2 gives code 2, 5 gives code 1 and 6 gives code 8. Unlisted states are ignored.
        link.setLinkStateListener(new DeviceLink.LinkStateListener() {
            @Override
            public void onLinkState(int linkState) {
                Bundle data = new Bundle();

                switch (linkState) {
                    case 0:
                        data.putInt("code", 0);
                        callback.onFailure(data);
                        Logger.log(TAG, "连接失败");
                        break;
                    case 2:
                        data.putInt("code", 2);
                        callback.onFailure(data);
                        break;
                    // State 3 builds the secure channel with a 60000 timeout and reports onSuccess
                    // either way. The outcome is the "upBuildSafeChannel" flag: true on success,
                    // or false alongside the failure Bundle's code and message.
                    case 3:
                        //建立安全通道，结果以 upBuildSafeChannel 标记
                        buildSafeChannel(new ResultCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFailure(Bundle data) {
                                data.putBoolean("upBuildSafeChannel", false);
                                callback.onSuccess(data);
                            }

                            @Override
                            public void onSuccess(Bundle data) {
                                // Cancels the link's current request once the chain has succeeded,
                                // before the caller is told.
                                cancelPending();
                                data.putBoolean("upBuildSafeChannel", true);
                                callback.onSuccess(data);
                            }
                        }, 60000);
                        break;
                    case 5:
                        data.putInt("code", 1);
                        callback.onFailure(data);
                        break;
                    case 6:
                        data.putInt("code", 8);
                        callback.onFailure(data);
                        Logger.log(TAG, "断开连接");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Loads work keys on the device through TagRequestCommand. A parser error reports code 5 with
     * its message, a null parse code 5 without one, and the parsed response is returned under
     * "data".
     */
    public void loadWorkKey(final int function, final String userKey, final String pin, final String mac, final ResultCallback callback, final int timeout) {
        link.loadWorkKey(function, userKey, pin, mac, new DeviceLink.LinkCallback() {
            @Override
            public void onStart() {
                callback.onStart();
                TagRequestCommand.hasError = false;
                TagRequestCommand.errorMessage = null;
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "loadWorkKey: response");
                String response = TagRequestCommand.parseResponse(recvData);
                if (TagRequestCommand.hasError) {
                    sendFailure(callback, 5, TagRequestCommand.errorMessage);
                    return true;
                }
                if (response != null) {
                    Bundle data = new Bundle();
                    data.putString("data", response);
                    callback.onSuccess(data);
                    return true;
                }
                sendFailure(callback, 5, null);
                return true;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2000) {
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    // The retry reissues the load with the same function, keys and callback.
                    loadWorkKey(function, userKey, pin, mac, callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "loadWorkKey Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }


    public void stopDiscovery() {
        link.stopDiscovery();
    }

    /**
     * 初始化连接状态监听器
     */
    public void initLinkListener() {
        link.initLinkListener();
    }

    /**
     * Public entry for a trade: marks it pending so readCardInfo's first onStart notifies
     * tradeCallback.onCancel, then runs the read. The secure channel and tradeCallback must
     * already be in place.
     */
    public void beginTrade(int flag, String transactionNum, String transactionAmount, byte transactionType, ResultCallback callback, int timeout) {
        pending = true;
        readCardInfo(flag, transactionNum, transactionAmount, transactionType, callback, timeout);
    }

    /**
     * 设置交易监听器
     */
    public void setTradeCallback(TradeCallback callback) {
        this.tradeCallback = callback;
    }

    /**
     * N is the index of the last 256-byte block. For 600 bytes (600 - 1) / 256 = 2, and for 512
     * bytes 511 / 256 = 1, so an exact multiple does not add an empty block.
     */
    public void upgradeFirmware(final byte[] firmware, final ResultCallback callback, final int timeout) {
        final int block = 256;
        final int N = (firmware.length - 1) / block; // index of the last block

        sendFirmwareBlock(0, N, firmware, callback, timeout);
    }

    /**
     * First step of the channel chain. It reads the device info, records serial, version and
     * posType in TerminalConfig, and adds the serial to the stored list. It then goes to
     * fetchPublicKey when no key is cached for that serial, or straight to fetchRandom; the
     * callback's onStart is not called here but by the next step.
     */
    public void buildSafeChannel(final ResultCallback callback, final int timeout) {
        link.getTerminalInfo(timeout, new DeviceLink.LinkCallback() {

            @Override
            public void onStart() {
                logBuffer = new StringBuffer();
                logBuffer.append("\n获取设备信息");
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "upbuildSafeChannel: response");
                HashMap<String, byte[]> result = TagMapCommand.parseTagMapResponse(recvData);
                // The stored keys are reloaded before parsing, so TerminalConfig holds the last
                // session's keys even if this chain later fails.
                TerminalConfig.tunnelKey = prefs.getString("cipher_key", null);
                TerminalConfig.macKey = prefs.getString("mac_key", null);
                if (result != null) {
                    Bundle data = new Bundle();
                    try {
                        TerminalConfig.deviceVersion = new String(result.get("02"));
                        data.putString("serial", new String(result.get("01")));
                        TerminalConfig.posType = new String(result.get("06"), "gbk");
                    } catch (Exception ex) {
                        Logger.log(TAG, "建立安全通道获取设备信息失败：" + ex.toString());
                        sendFailure(callback, 7, "获取设备信息失败");
                        return true;
                    }
                    // Set only after the try has shown that tag "01" is present.
                    TerminalConfig.deviceSerial = new String(result.get("01"));
                    String history_seial = prefs.getString("serial", null);
                    Logger.log(TAG, "!!!!!!!!!***** current_seial :" + TerminalConfig.deviceSerial);
                    // The list is one string with each serial followed by "|". The first device
                    // "A1" stores "A1|", a second device "B2" makes it "A1|B2|", and split drops
                    // the trailing empty piece.
                    if (history_seial == null) {
                        prefs.edit().putString("serial", TerminalConfig.deviceSerial + "|").apply();
                    } else {
                        String[] hs = history_seial.split("\\|");
                        for (String s : hs) {
                            // A known serial continues the chain at once; only this path adds the
                            // device-info success line to the log.
                            if (s.equals(TerminalConfig.deviceSerial)) {
                                String pubKey = prefs.getString(TerminalConfig.deviceSerial + "pubKey", null);
                                logBuffer.append("\n获取设备信息成功...");
                                data.putString("logText", logBuffer.toString());
                                cancelPending();
                                if (pubKey == null) {
                                    fetchPublicKey(callback, timeout);
                                } else {
                                    fetchRandom(callback, timeout);
                                }
                                // Every path returns false; the result is reported by the next
                                // step of the chain.
                                return false;
                            }
                        }
                        // A new serial is appended to the list and then goes through the same key
                        // check below.
                        prefs.edit().putString("serial", prefs.getString("serial", null) + TerminalConfig.deviceSerial + "|").apply();
                    }
                    String pubKey = prefs.getString(TerminalConfig.deviceSerial + "pubKey", null);
                    cancelPending();
                    if (pubKey == null) {
                        fetchPublicKey(callback, timeout);
                    } else {
                        fetchRandom(callback, timeout);
                    }
                    return false;
                } else {
                    return false;
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onTimeout() {
                cancelPending();
                sendFailure(callback, 3, null);
            }
        });
    }

    /***
     * 计算MAC
     * @param data   计算的数据
     */
    public void calculateMac(final int flag, final byte[] data, final ResultCallback callback, final int timeout) {
        // Asks the device for a MAC over data with flag and returns the QueryMessage-parsed value
        // under "data". Parser errors give code 5 with their message, and a null parse gives code
        // 5 without one.
        link.calculateMac(flag, data, new DeviceLink.LinkCallback() {
            @Override
            public void onStart() {
                callback.onStart();
                QueryMessage.hasError = false;
                QueryMessage.errorMessage = null;
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "calculateMac: response");
                String response = QueryMessage.parseResponse(recvData);
                if (QueryMessage.hasError) {
                    sendFailure(callback, 5, QueryMessage.errorMessage);
                    return true;
                }
                if (response != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", response);
                    callback.onSuccess(bundle);
                    return true;
                }
                sendFailure(callback, 5, null);
                return true;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2) {
                    // Same half-of-retryTimeout retry, resending the same data and flag.
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    calculateMac(flag, data, callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "calculateMac Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }

    /**
     * Same shape as calculateMac but parsing with CardInfoMessage. cn, workingKey, keyIndex,
     * blockFormat and keyType go to the device unchanged, and the retry repeats them.
     */
    public void calculatePinBlock(final String cn, final String workingKey, final String keyIndex, final String blockFormat, final int keyType, final ResultCallback callback, final int timeout) {
        link.calculatePinBlock(cn, workingKey, keyIndex, blockFormat, keyType, new DeviceLink.LinkCallback() {
            @Override
            public void onStart() {
                callback.onStart();
                CardInfoMessage.hasError = false;
                CardInfoMessage.errorMessage = null;
            }

            @Override
            public boolean onResponse(byte[] recvData, String cmd) {
                Logger.log(TAG, "calculatePinBlock: response");
                String response = CardInfoMessage.parseResponse(recvData);
                if (CardInfoMessage.hasError) {
                    sendFailure(callback, 5, CardInfoMessage.errorMessage);
                    return true;
                }
                if (response != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", response);
                    callback.onSuccess(bundle);
                    return true;
                }
                sendFailure(callback, 5, null);
                return true;
            }

            @Override
            public void onProgress(int progress) {
                //超时重试
                if (progress == TerminalConfig.retryTimeout / 2) {
                    Logger.log(TAG, "timeOut retry: " + progress);
                    cancelPending();
                    calculatePinBlock(cn, workingKey, keyIndex, blockFormat, keyType, callback, 1000 * (progress - 1));
                }
            }

            @Override
            public void onTimeout() {
                Logger.log(TAG, "calculatePinBlock Timeout ");
                cancelPending();
                sendFailure(callback, 3, null);
            }
        }, timeout);
    }

    /**
     * Cancels the link's current request. The chains call it before issuing their next command,
     * and sendFailure calls link.cancel in the same way.
     */
    public void cancelPending() {
        link.cancel();
    }

    /**
     * Resets the link first, then connects to address.
     */
    public void connectDevice(String address) {
        resetLink();
        link.connect(address, false);
    }

    public void closeConnection() {
        link.close();
    }

    public String getConnectedAddress() {
        return link.getConnectedAddress();
    }

    public String getDeviceAddress() {
        return link.getDeviceAddress();
    }

}
