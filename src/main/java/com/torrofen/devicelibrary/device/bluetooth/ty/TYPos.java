/*
 * Drives a Bluetooth card reader through one shared PosDeviceController and turns its callbacks
 * into calls on jkposListener. Device operations such as connecting, loading working keys, reading
 * a card, PIN block and MAC calculation and QR display are queued on the PosThreadPoolUtil
 * executor. Their results come back through the CardReaderListener in deviceDelegate. initPosSDK
 * must run before any device call; connectPos and isConnect run it themselves. The delegate shares
 * state with the other methods: mPreviousConnectedAddr lets connectPos skip reconnecting to the
 * same reader, and tradeAmount set by doSwipeCard is copied into the CardResult built after a
 * successful read.
 */
package com.torrofen.devicelibrary.device.bluetooth.ty;

import android.text.TextUtils;

import com.torrofen.devicelibrary.device.bluetooth.BluetoothPOS;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.model.PosModel;
import com.torrofen.devicelibrary.model.PosType;
import com.torrofen.devicelibrary.model.PosVendor;
import com.torrofen.devicelibrary.utils.DeviceLogUtil;
import com.torrofen.devicelibrary.utils.PosThreadPoolUtil;
import com.torrofen.devicelibrary.utils.StringUtils;

import app.bluetooth.protocol.ByteUtils2;
import d.l0.card.CardReaderListener;
import d.l0.card.PosDeviceController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 蓝牙POS通用操作对象
 */

public class TYPos extends BluetoothPOS {
    /**
     * Static, so every TYPos instance shares one controller. It stays null until initPosSDK runs,
     * and the callbacks go to the deviceDelegate of whichever instance initialised it first.
     */
    public static PosDeviceController deviceApi = null;
    /**
     * Replaced with a new object on each read that returns 9000 in onReadCard; onGetcardNumber
     * does not touch it.
     */
    public CardResult cardResult;
    public String tradeAmount;//本次交易金额

    //标记之前连接成功过的蓝牙地址
    public String mPreviousConnectedAddr;

    /**
     * Receives the controller's callbacks and translates them for jkposListener, using this
     * instance's tradeAmount and mPreviousConnectedAddr.
     */
    public CardReaderListener deviceDelegate = new CardReaderListener() {
        @Override
        public void onWaitingcard() {
            DeviceLogUtil.d("onWaitingcard", "请刷卡或插卡");
        }

        @Override
        public void onConnectedDevice(boolean isConnect) {
            // On success the address is remembered, and getDeviceInfo reports onReadPosInfo once
            // the SN has been read. On failure the address is cleared and the listener is told at
            // once.
            if (isConnect) {
                mPreviousConnectedAddr = getBluetoothAddress();
                getDeviceInfo();
            } else {
                mPreviousConnectedAddr = "";
                if (jkposListener != null) {
                    jkposListener.onReadPosInfo(isConnect);
                }
            }
        }

        @Override
        public void onDisconnectedDevice(boolean isDisconnect) {
            PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

                @Override
                public void run() {
                    DeviceLogUtil.d("设备连接已断开");
                }
            });
        }

        @Override
        public void onHandleError(HashMap<String, String> error) {
            DeviceLogUtil.e("ErrorBroadcastReceiver", error.toString());
        }

        @Override
        public void onDownGradeTransaction(HashMap<String, Object> mag) {
            DeviceLogUtil.d("ErrorBroadcastReceiver", mag.toString());
        }

        @Override
        public void onReadCard(HashMap<String, Object> cardinfo) {
            // A null map is reported as a failed swipe command, and cardResult is left as it was.
            if (cardinfo == null) {
                if (jkposListener != null) {
                    jkposListener.onError("刷卡指令执行失败!");
                }
                return;
            }

            // Appending an empty string turns a missing entry into the text null instead of
            // throwing, so every lookup below yields a string; 9000 is the success code.
            String errorCode = cardinfo.get("errorCode") + "";
            //刷卡成功
            if ("9000".equals(errorCode)) {
                // Only the keys are logged, so card values stay out of the log.
                for (Map.Entry<String, Object> entry : cardinfo.entrySet()) {
                    DeviceLogUtil.d("key = " + entry.getKey());
                }
                cardResult = new CardResult();
                cardResult.setPan(cardinfo.get("cardNumber") + "");

                //判断pin是不是存在
                String pin = (String) cardinfo.get("pin");
                cardResult.setPin(pin);
                cardResult.setPinDES(pin);
                cardResult.setHasPassword(!TextUtils.isEmpty(pin));

                // Codes 00, 01 and 02 map to magnetic, IC and contactless; any other code leaves
                // the card type null.
                CardType cardType = null;
                if ("00".equals(cardinfo.get("cardType") + "")) {
                    cardType = CardType.MagneticCard;
                } else if ("01".equals(cardinfo.get("cardType") + "")) {
                    cardType = CardType.ICCard;
                } else if ("02".equals(cardinfo.get("cardType") + "")) {
                    cardType = CardType.NFC;
                }
                cardResult.setCardType(cardType);
                String expDate = "" + cardinfo.get("expiryDate");
                // A six-character expiry keeps its first four characters, e.g. 123456 becomes
                // 1234; any other length is stored unchanged.
                if (expDate.length() == 6) {
                    expDate = expDate.substring(0, 4);
                }

                cardResult.setCardExpDate(expDate);

                //二磁道密文数据 最后一位是F时需要去掉
                String encTrack2 = cardinfo.get("encTrack2Ex") + "";
                // A trailing F in either case is dropped, e.g. 1234D5F becomes 1234D5.
                if (!TextUtils.isEmpty(encTrack2)) {
                    String f = encTrack2.substring(encTrack2.length() - 1).toUpperCase();
                    //最后一位是 F
                    if ("F".equals(f)) {
                        encTrack2 = encTrack2.substring(0, encTrack2.length() - 1);
                    }
                    cardResult.setTrack2(encTrack2);
                }
                //三磁道密文数据
                String encTrack3 = cardinfo.get("encTrack3Ex") + "";
                if (!TextUtils.isEmpty(encTrack3) && !"null".equals(encTrack3)) {
                    cardResult.setTrack3(encTrack3);
                }

                //ic卡数据
                String ic55 = cardinfo.get("icData") + "";
                // As with track 3, an absent icData arrives as "null" and is skipped.
                if (!TextUtils.isEmpty(ic55) && !"null".equals(ic55)) {

                    cardResult.setIc55(ic55);

                    String cardSeq = cardinfo.get("cardSeqNum") + "";
                    // A non-empty sequence number gets one leading zero, e.g. 01 becomes 001.
                    if (!TextUtils.isEmpty(cardSeq)) {
                        cardSeq = "0" + cardSeq;
                    }
                    cardResult.setIcCardSn(cardSeq);
                }

                // tradeAmount is the value doSwipeCard stored before it started the read.
                cardResult.setAmount(tradeAmount);
                cardResult.setPosVendor(PosVendor.TYPOS);
                cardResult.setTerminalSn(getPosSn());

                if (jkposListener != null) {
                    jkposListener.onSwipeCardInfo(cardResult);
                }

                // isReady is called only after the listener has received the card result.
                deviceApi.isReady();
            } else if ("8004".equals(errorCode)) {
                if (jkposListener != null) {
                    jkposListener.onError("用户输入超时");
                }
            } else if ("8005".equals(errorCode)) {
                if (jkposListener != null) {
                    jkposListener.onError("用户取消操作");
                }
            } else if ("0011".equals(errorCode)) {
                //指令超时
                if (jkposListener != null) {
                    jkposListener.onError("指令超时");
                }
                disconnectPos();
            } else if ("0012".equals(errorCode)) {
                //未知异常
                if (jkposListener != null) {
                    jkposListener.onError("未知异常");
                }
                disconnectPos();
            } else {
                if (jkposListener != null) {
                    jkposListener.onError("其他错误");
                }
                disconnectPos();
            }
        }

        @Override
        public void onReadCardData(HashMap<String, String> carddata) {
            DeviceLogUtil.e("please_enter_password", carddata.toString());
        }

        @Override
        public void onGetcardNumber(HashMap<String, String> cardResult) {
            // The parameter named cardResult hides the field, so this path builds a separate
            // result with only the PAN and card type and leaves the field unchanged.
            CardResult result = new CardResult();
            String pan = cardResult.get("cardNumber");
            CardType cardType = null;
            if ("00".equals(cardResult.get("cardType") + "")) {
                cardType = CardType.MagneticCard;
            } else if ("01".equals(cardResult.get("cardType") + "")) {
                cardType = CardType.ICCard;
            } else if ("02".equals(cardResult.get("cardType") + "")) {
                cardType = CardType.NFC;
            }
            // A null or empty card number is reported as a read failure.
            if (!TextUtils.isEmpty(pan)) {
                result.setPan(pan);
                result.setCardType(cardType);
                if (jkposListener != null) {
                    jkposListener.onSwipeCardInfo(result);
                }
            } else {
                if (jkposListener != null) {
                    jkposListener.onError("读取卡号失败");
                }
            }
        }

        @Override
        public void onUpdateWorkingKey(boolean[] result) {
            DeviceLogUtil.d("XDJK------onUpdateWorkingKey--------更新磁道密钥：" + result[0] +
                    "--更新PIN密钥：" + result[1] +
                    "--更新MAC密钥：" + result[2]);
            // The array holds the track, PIN and MAC key outcomes in that order, as the log shows,
            // and must have at least three entries. Sign-in counts as successful only when all
            // three are true.
            if (result[0] && result[1] && result[2]) {
                DeviceLogUtil.d("更新密钥成功");
                if (jkposListener != null) {
                    jkposListener.onPosSignIn(true);
                }
            } else {
                DeviceLogUtil.d("更新密钥失败");
                if (jkposListener != null) {
                    jkposListener.onPosSignIn(false);
                }
            }
        }

        @Override
        public void onGetMacWithMKIndex(byte[] macBackArr) {
            DeviceLogUtil.d("XDJK------计算mac结束" + ByteUtils2.toHexString(macBackArr, macBackArr.length));
            if (jkposListener != null) {
                // The whole returned array is hex-encoded and passed back as the MAC, which
                // answers the request started by onCalMac(String).
                jkposListener.onCalMac(ByteUtils2.toHexString(macBackArr, macBackArr.length));
            }
        }
    };

    @Override
    public void displayQrcode(String message, String timeout) {
        // timeout must be a decimal integer; otherwise Integer.parseInt throws inside the queued
        // task and onDisplayQRCode is never called. The listener is notified as soon as
        // queryStatus returns, without checking its outcome.
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

            @Override
            public void run() {
                //显示二维码的指令
                deviceApi.queryStatus("00", message, Integer.parseInt(timeout));

                if (jkposListener != null) {
                    jkposListener.onDisplayQRCode();
                }
            }
        });
    }

    @Override
    public void onCalMac(String content) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

            @Override
            public void run() {
                DeviceLogUtil.d("onCalMac", "macSource = " + content);
                // The MAC source text is converted to hex and then to bytes, then handed to
                // formatResponse with index 0; the computed MAC comes back through
                // onGetMacWithMKIndex.
                String hex = StringUtils.convertStringToHex(content);
                DeviceLogUtil.d("onCalMac", "hex = " + hex);
                byte[] bytes = ByteUtils2.hexToBytes(hex);
                DeviceLogUtil.d("onCalMac", "bytes = " + bytes);
                DeviceLogUtil.d("XDJK------开始计算mac");
                deviceApi.formatResponse(0, bytes);
            }
        });
    }

    @Override
    public void initPosSDK() {
        // Because deviceApi is static, setup runs once per process: the first call creates the
        // controller, sets its mode and registers this instance's delegate.
        if (deviceApi == null) {
            deviceApi = PosDeviceController.getInstance(context);
            deviceApi.validateInput("BlueToothDevice");
            deviceApi.setListener(deviceDelegate);
        }
    }

    @Override
    public void connectPos() {
        initPosSDK();
        // A new connection is started unless the reader is connected and the last connected
        // address matches the current one. In that case only the device info is re-read, so the
        // listener still gets onReadPosInfo.
        if (!isConnect() || TextUtils.isEmpty(mPreviousConnectedAddr) || !mPreviousConnectedAddr.equals(getBluetoothAddress())) {
            PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                @Override
                public void run() {
                    deviceApi.checkLength(getBluetoothAddress());
                }
            });
        } else {
            getDeviceInfo();
        }
    }

    @Override
    public void disconnectPos() {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

            @Override
            public void run() {
                // Clearing the address before disconnecting makes the next connectPos start a
                // fresh connection instead of reusing the old one.
                mPreviousConnectedAddr = "";
                deviceApi.disconnectDevice();
            }
        });
    }

    @Override
    public boolean isConnect() {
        // Initialising here means isConnect never dereferences a null controller, even when it is
        // called before connectPos.
        if (deviceApi == null) {
            initPosSDK();
        }
        return deviceApi.isConnected();
    }

    @Override
    public void calPinDes(final String panNumber, String pinKey) {

        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

            @Override
            public void run() {
                // The PIN block comes back as encPinblock; nothing is reported if the map is null.
                HashMap<String, String> pinMaprespse = deviceApi.getPinBlock(panNumber, (byte) 1);
                if (pinMaprespse != null) {
                    DeviceLogUtil.d("pinErrorCode:", pinMaprespse.get("pinErrorCode") + "\npin:"
                            + pinMaprespse.get("encPinblock") + "\nrandom:" + pinMaprespse.get("generalRandom"));
                    // Only the encrypted PIN block is passed on; pinErrorCode and generalRandom
                    // are only logged.
                    String pin = pinMaprespse.get("encPinblock");
                    if (jkposListener != null) {
                        jkposListener.onCalPinDes(pin);
                    }
                }
            }
        });
    }

    @Override
    public void getDeviceInfo() {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

            @Override
            public void run() {
                // No SN (the reader does not answer) reports failure like a wrong one.
                String sn = deviceApi.getSlotInfo();
                DeviceLogUtil.i("设备SN ：" + sn);
                // Only a 16-character SN counts as a valid reader. The SN, type and model are set
                // before true is reported, and getFactId later reads from that SN.
                if (sn != null && sn.length() == 16) {
                    setPosSn(sn);
                    setPosType(PosType.MPOS);
                    setPosModel(PosModel.YF_MPOS);
                    if (jkposListener != null) {
                        jkposListener.onReadPosInfo(true);
                    }
                } else {
                    if (jkposListener != null) {
                        jkposListener.onReadPosInfo(false);
                    }
                }
            }
        });
    }

    @Override
    public void doSwipeCard(final String cardMoney, final boolean isShowCardNo, String time) {
        DeviceLogUtil.d("doSwipeCard");
        // Stored before the task is queued so that onReadCard can copy the amount into the
        // CardResult.
        tradeAmount = cardMoney;
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {

                //开启刷卡的指令，交易时间格式 yyMMddHHmmss
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());//设置日期格式
                // substring(2) cuts the 14-digit yyyyMMddHHmmss string to the 12-digit
                // yyMMddHHmmss form that the comment above asks for.
                String dateTime = df.format(new Date());// new Date()为获取当前系统时间
                DeviceLogUtil.i("terminalTime:" + dateTime);
                DeviceLogUtil.i("isNeedPin:" + isShowCardNo);
                // isShowCardNo is passed as the flag logged as isNeedPin; the card data or an
                // error code comes back through onReadCard.
                deviceApi.readCardWithPin(tradeAmount, dateTime.substring(2), (byte) 0, (byte) 100, isShowCardNo, (byte) 7);
            }
        });
    }

    @Override
    public void readCardNumber() {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

            @Override
            public void run() {
                deviceApi.getInfoMap((byte) 60);
            }
        });
    }

    @Override
    public void doSignIn(String transportKey, String pinKey) {
        String pik;
        String mak;
        String tdk;
        // pinKey is read as three 40-character blocks: PIN key 0 to 40, MAC key 40 to 80 and track
        // key 80 to 120. It must be at least 120 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        mak = pinKey.substring(40, 80);
        pik = pinKey.substring(0, 40);
        tdk = pinKey.substring(80, 120);

        // The MAC key keeps its first 16 and last 8 characters, so 40 characters become 24, which
        // the log line below shows.
        mak = mak.substring(0, 16) + mak.substring(mak.length() - 8);
        DeviceLogUtil.d("doSignIn", "mac key length = " + mak.length());
        final String finalTdk = tdk;
        final String finalPik = pik;
        final String finalMak = mak;
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

            @Override
            public void run() {
                // Keys are passed in track, PIN, MAC order; the outcome comes back through
                // onUpdateWorkingKey as onPosSignIn.
                deviceApi.readFlags(finalTdk, finalPik, finalMak);
            }
        });
    }

    @Override
    public String getFactId() {
        String sn = getPosSn();
        // Returns characters 1 to 3 of the SN, e.g. X123 followed by more characters gives 123. An
        // empty or null SN gives an empty string, and an SN shorter than four characters makes
        // substring throw.
        if (TextUtils.isEmpty(sn)) {
            return "";
        } else {
            return sn.substring(1, 4);
        }
    }
}
