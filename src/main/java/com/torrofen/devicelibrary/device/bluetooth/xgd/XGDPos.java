/*
 * Drives a Bluetooth card terminal through one SDK Communication object. initPosSDK opens an SPP
 * channel once and caches the display, card reader, pin pad, terminal and EMV handles, and most
 * public operations then call those handles from the shared PosThreadPoolUtil executor. The SDK
 * answers through listener callbacks, which are passed on to jkposListener either as a success
 * callback or as an onError message. A card transaction runs doSwipeCard, then startSearch, then
 * whenSwipeMag or whenInsertOrTapIcc. Those fill the shared cardResult, fetch the twenty-one info
 * keyed by the last six PAN characters, and only then deliver the card.
 */
package com.torrofen.devicelibrary.device.bluetooth.xgd;

import android.os.SystemClock;
import android.text.TextUtils;

import com.landicorp.robert.comm.util.StringUtil;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.SdkProxy;
import com.dorvovan.oaf.api.cardReader.CardInfoEntity;
import com.dorvovan.oaf.api.cardReader.CardReader;
import com.dorvovan.oaf.api.cardReader.CardReaderEntity;
import com.dorvovan.oaf.api.cardReader.CardReaderFailEnum;
import com.dorvovan.oaf.api.cardReader.CardReaderTypeEnum;
import com.dorvovan.oaf.api.cardReader.OnCardReaderListener;
import com.dorvovan.oaf.api.cardReader.TrackAlgorithmModeEnum;
import com.dorvovan.oaf.api.communication.Communication;
import com.dorvovan.oaf.api.communication.OnDeviceConnectListener;
import com.dorvovan.oaf.api.display.DisPlayContentList;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.display.DisplayContentEntity;
import com.dorvovan.oaf.api.display.DisplayDirectEnum;
import com.dorvovan.oaf.api.display.DisplayModeEnum;
import com.dorvovan.oaf.api.display.DisplayQRCodeEnum;
import com.dorvovan.oaf.api.display.OnDisplayQRCodeListener;
import com.dorvovan.oaf.api.display.QRCodeEntity;
import com.dorvovan.oaf.api.emv.EmvAttributeEntity;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.emv.EmvTransFlowEnum;
import com.dorvovan.oaf.api.emv.ICCardEntity;
import com.dorvovan.oaf.api.emv.OnEmvProcessListener;
import com.dorvovan.oaf.api.emv.TradeTypeEnum;
import com.dorvovan.oaf.api.pinpad.CaclMacFailEnum;
import com.dorvovan.oaf.api.pinpad.CalculationMacEntity;
import com.dorvovan.oaf.api.pinpad.DesAlgorithmModeEnum;
import com.dorvovan.oaf.api.pinpad.DeviceTwentyOneEntity;
import com.dorvovan.oaf.api.pinpad.InputPinEntity;
import com.dorvovan.oaf.api.pinpad.InputPinFailEnum;
import com.dorvovan.oaf.api.pinpad.MacTypeEnum;
import com.dorvovan.oaf.api.pinpad.OnCalculatMACListener;
import com.dorvovan.oaf.api.pinpad.OnGetDeviceKSNListener;
import com.dorvovan.oaf.api.pinpad.OnInputPinListener;
import com.dorvovan.oaf.api.pinpad.OnLoadKeyResultEnum;
import com.dorvovan.oaf.api.pinpad.OnPinPadListener;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.pinpad.PinPadEntity;
import com.dorvovan.oaf.api.pinpad.WorkKeyTypeEnum;
import com.dorvovan.oaf.api.pinpad.WorkingKeyEntity;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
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

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.scf4a.Event;

/**
 * Pos蓝牙相关操作类
 */
public class XGDPos extends BluetoothPOS {

    public static final String TAG = XGDPos.class.getSimpleName();
    /**
     * Last known link state, written by isConnect and by both onConnectListener callbacks; it is
     * not read back anywhere in this class.
     */
    public boolean mIsConnect = false;
    /**
     * Stays null until initPosSDK runs; its null check is what makes initialisation happen only
     * once.
     */
    public Communication mCommuntication;

    /**
     * These handles are fetched once in initPosSDK and are null before that, so card, PIN and
     * display calls need connectPos or isConnect to have run first.
     */
    public Display mDisplay;
    public CardReader mSdkCardReader;
    public PinPad mSdkPinPad;
    public Terminal mTerminal;
    public EmvHandler mSdkEmv;

    /**
     * Replaced with a new CardResult at the start of each card flow and filled in by later SDK
     * callbacks, so a new search overwrites the previous card's data.
     */
    public CardResult cardResult;
    /**
     * Set by doSwipeCard and read by showPinAmountView, which takes no amount parameter of its
     * own.
     */
    public String amt;

    @Override
    public void initPosSDK() {
        // Opens the SPP channel with the inherited context before fetching any handle, because
        // each getter goes through the opened Communication.
        if (null == mCommuntication) {
            DeviceLogUtil.d(TAG, "初始化SDK。。。");
            mCommuntication = SdkProxy.getCommunication();
            mCommuntication.open(Event.ConnectType.SPP, context);
            mDisplay = mCommuntication.getDisplay();
            mSdkCardReader = mCommuntication.getCardReader();
            mSdkPinPad = mCommuntication.getPinPad();
            mTerminal = mCommuntication.getTerminal();
            mSdkEmv = mCommuntication.getEmvHandler();
        }
    }

    @Override
    public boolean isConnect() {
        // Ensures the SDK exists first, so isConnect is safe to call before any other method, then
        // asks the SDK for the live status rather than trusting mIsConnect.
        initPosSDK();
        mIsConnect = mCommuntication.getConnectionStatus();
        return mIsConnect;
    }

    @Override
    public void connectPos() {
        initPosSDK();
        // If already linked to the same address as last time, only the device info is reread. If
        // the link is to another address, or the address is empty, or there is no link,
        // startConnect runs on the executor and onConnectListener later triggers getDeviceInfo.
        if (isConnect()) {
            // Example: previous address equals getBluetoothAddress(), so no reconnect happens and
            // jkposListener gets onReadPosInfo directly.
            if (!TextUtils.isEmpty(mPreviousConnectedAddr) && mPreviousConnectedAddr.equals(getBluetoothAddress())) {
                getDeviceInfo();
            } else {
                PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                    @Override
                    public void run() {
                        mCommuntication.startConnect(getBluetoothAddress(), onConnectListener);
                    }
                });
            }
        } else {
            PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                @Override
                public void run() {
                    mCommuntication.startConnect(getBluetoothAddress(), onConnectListener);
                }
            });
        }
    }

    @Override
    public void disconnectPos() {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // Cleared before the null check so that the next connectPos never takes the reuse
                // branch, even when the SDK was never initialised.
                mPreviousConnectedAddr = "";//清空上次连接的地址
                if (mCommuntication == null) {
                    return;
                }
                // Scanning is stopped before disconnecting; the disconnect result comes back on
                // onConnectListener.onDeviceDisConnected.
                mCommuntication.stopScanner();
                mCommuntication.disConnect(onConnectListener);
            }
        });
    }

    @Override
    public void getDeviceInfo() {
        DeviceLogUtil.d(TAG, "获取设备信息");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // Checked on the worker thread at run time, not when getDeviceInfo was called, so
                // a link that dropped in between reports onReadPosInfo(false).
                if (isConnect()) {
                    mCommuntication.getTerminal().getTerminalInfo(new OnGetTerminalInfoListener() {
                        @Override
                        public void onGetTerminalInfo(TerminalInfoEntity terminalInfoEntity) {
                            if (terminalInfoEntity != null) {
                                // The terminal id becomes the serial used by getFactId and stamped
                                // on every CardResult; type, vendor and model are fixed values,
                                // not read from the device.
                                String sn = terminalInfoEntity.getTerminalId();
                                setPosSn(sn);
                                setPosType(PosType.MPOS);
                                setPosVendor(PosVendor.XGDPOS);
                                setPosModel(PosModel.XGD_K205);

                                if (jkposListener != null) {
                                    jkposListener.onReadPosInfo(true);
                                }
                            } else {
                                if (jkposListener != null) {
                                    jkposListener.onError("获取设备序列号异常");
                                }
                            }
                        }

                        @Override
                        public void onGetTerminalTime(DateTimeEntity dateTimeEntity) {

                        }

                        @Override
                        public void onReceiveBatteryState(boolean b) {
                            // The battery report arrives separately from the info result, so a
                            // low-battery error can be sent even after onReadPosInfo(true).
                            if (!b) {//设备电量低返回false
                                if (jkposListener != null) {
                                    jkposListener.onError("设备电量低,请充电!");
                                }
                            }
                        }
                    });
                } else {
                    if (jkposListener != null) {
                        jkposListener.onReadPosInfo(false);
                    }
                }
            }
        });
    }

    @Override
    public String getFactId() {
        // Returns the three characters at positions 1 to 3 of the serial, e.g. "A123XYZ" gives
        // "123"; null or empty gives "". A serial must have at least four characters, since
        // shorter ones make substring throw.
        String sn = getPosSn();
        if (TextUtils.isEmpty(sn)) {
            return "";
        }
        return sn.substring(1, 4);
    }

    @Override
    public void doSwipeCard(final String amount, final boolean isNeedPin, final String reserved) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // 刷卡操作
                DeviceLogUtil.d(TAG, "刷卡操作");
                // The prompt is shown before the search starts so the terminal displays it while
                // it waits for a card.
                showDisPlayOnMultiLine();//显示插卡界面。
                // Stored on the instance because showPinAmountView reads the field later in the
                // magnetic flow.
                XGDPos.this.amt = amount;
                // Waits for magnetic, chip or contactless cards, with a 60 timeout value and the
                // standard track algorithm mode.
                CardReaderEntity entity = new CardReaderEntity(CardReaderTypeEnum.WAIT_MAG_IC_RF_CARD, 60, TrackAlgorithmModeEnum.STANDARD_UNIONPAY_ALGORITH);
                mSdkCardReader.startSearch(entity, new OnCardReaderListener() {
                    @Override
                    public void onSearchFail(CardReaderFailEnum cardReaderFailEnum) {
                        // Each failure ends the transaction with one onError message; nothing
                        // retries the search.
                        switch (cardReaderFailEnum) {
                            case READ_CARD_ERROR:
                                if (jkposListener != null) {
                                    jkposListener.onError("读卡失败(因磁头或者操作失误导致 读卡失败,建议重试)");
                                }
                                break;
                            case CANCEL_READ_CARD:
                                if (jkposListener != null) {
                                    jkposListener.onError("取消读卡");
                                }
                                break;
                            case READ_CARD_TIMEOUT:
                                if (jkposListener != null) {
                                    jkposListener.onError("读卡超时");
                                }
                                break;
                            default:
                                if (jkposListener != null) {
                                    jkposListener.onError("读卡失败");
                                }
                                break;
                        }
                    }

                    @Override
                    public void onSearchResult(CardInfoEntity cardInfoEntity) {
                        // Code 0x02 falls through to 0x04, so chip and contactless share
                        // whenInsertOrTapIcc, which tells them apart by the code it is given;
                        // isNeedPin is passed through as its third argument.
                        switch (cardInfoEntity.getCardType()) {
                            case 0x01:
                                //磁条卡
                                whenSwipeMag(amount, cardInfoEntity);
                                break;
                            case 0x02:
                                //IC卡过程
                            case 0x04:
                                //NFC
                                whenInsertOrTapIcc(amount, cardInfoEntity.getCardType(), isNeedPin);
                                break;
                            // These two codes get their own messages; any code not listed gets the
                            // generic "刷卡失败".
                            case 0x21:
                                if (jkposListener != null) {
                                    jkposListener.onError("密钥不存在 刷卡失败");
                                }
                                break;
                            case 0x41:
                                if (jkposListener != null) {
                                    jkposListener.onError("不允许降级交易，请插卡交易");
                                }
                                break;
                            default:
                                if (jkposListener != null) {
                                    jkposListener.onError("刷卡失败");
                                }
                                break;
                        }
                    }
                });
            }
        });

    }

    @Override
    public void readCardNumber() {
        DeviceLogUtil.d(TAG, "[HZR]设备开始读卡。");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                mCommuntication.getCardReader();
            }
        });
    }

    /**
     * 签到流程
     *
     * @param userRoleString
     * @param workKeyString
     */
    @Override
    public void doSignIn(final String userRoleString, final String workKeyString) {
        DeviceLogUtil.d(TAG, "获取工作秘钥成功,开始签到");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // The key string is read as fixed hex slices. PIN key 0–32 and its check 32–40;
                // MAC key 40–56; MAC check 72–80; data key 80–112 and its check 112–120.
                // Characters 56–72 are not read. Input shorter than 120 characters makes substring
                // throw on the worker thread.
                String keyPin = workKeyString.substring(0, 32);
                String keyCheckPin = workKeyString.substring(32, 40);

                String keyMac = workKeyString.substring(40, 56);
                // The 16-hex MAC slice is appended to itself. For example, "0123456789ABCDEF"
                // becomes a 32-hex, 16-byte key whose two halves are equal, the same length as the
                // other TDES keys.
                String keyCheckLength = keyMac;
                keyMac += keyCheckLength;
                String keyCheckMac = workKeyString.substring(72, 80);

                String keyDes = workKeyString.substring(80, 112);
                String keyCheckDes = workKeyString.substring(112, 120);

                // All three entries use TDES and are loaded together into key index 0, in the
                // order data key, PIN key, MAC key.
                List<WorkingKeyEntity> keyEntityList = new ArrayList<>();
                byte[] tdKey = ByteUtils.hexString2ByteArray(keyDes);
                byte[] tdKetCheck = ByteUtils.hexString2ByteArray(keyCheckDes);
                keyEntityList.add(new WorkingKeyEntity(WorkKeyTypeEnum.TDKEY, DesAlgorithmModeEnum.TDES, tdKey, tdKetCheck));

                byte[] pinKey = ByteUtils.hexString2ByteArray(keyPin);
                byte[] pinKetCheck = ByteUtils.hexString2ByteArray(keyCheckPin);
                keyEntityList.add(new WorkingKeyEntity(WorkKeyTypeEnum.PINKEY, DesAlgorithmModeEnum.TDES, pinKey, pinKetCheck));

                byte[] macKey = ByteUtils.hexString2ByteArray(keyMac);
                byte[] magKetCheck = ByteUtils.hexString2ByteArray(keyCheckMac);
                keyEntityList.add(new WorkingKeyEntity(WorkKeyTypeEnum.MACKEY, DesAlgorithmModeEnum.TDES, macKey, magKetCheck));

                mCommuntication.getPinPad().loadWorkingKey(0, keyEntityList, new OnPinPadListener() {
                    @Override
                    public void onLoadWorkingKey(OnLoadKeyResultEnum onLoadKeyResultEnum) {
                        // Only SUCCESS counts as signed in; any other result reports
                        // onPosSignIn(false).
                        if (onLoadKeyResultEnum == OnLoadKeyResultEnum.SUCCESS) {//签到成功
                            if (jkposListener != null) {
                                jkposListener.onPosSignIn(true);
                            }
                        } else {//签到失败
                            if (jkposListener != null) {
                                jkposListener.onPosSignIn(false);
                            }
                        }
                    }

                    @Override
                    public void onLoadEncryptMKey(OnLoadKeyResultEnum onLoadKeyResultEnum) {

                    }

                    @Override
                    public void onLoadMasterKey(OnLoadKeyResultEnum onLoadKeyResultEnum) {

                    }
                });
            }
        });
    }

    @Override
    public void onCalMac(final String macSource) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // macSource goes through StringUtils.convertStringToHex and back to bytes, so the
                // MAC is computed over those converted bytes, not over macSource parsed as hex.
                byte[] bs = ByteUtils2.hexToBytes(StringUtils.convertStringToHex(macSource));
                // Uses key index 0 in ECB mode; the result arrives on mOnCalculatMACListener, not
                // as a return value.
                mCommuntication.getPinPad().calculateMAC(0, MacTypeEnum.ECB, bs, mOnCalculatMACListener);
            }
        });
    }

    @Override
    public void calPinDes(final String txt, final String cardNo24Width) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                DeviceLogUtil.d(TAG, "calPinDes");
            }
        });
    }

    @Override
    public void displayQrcode(final String sourceData, final String content) {
        DeviceLogUtil.d(TAG, "二维码");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // Only sourceData is encoded; the three numbers are passed to the SDK as given,
                // and the outcome comes back on mOnDisplayQRCodeListener.
                QRCodeEntity qrCodeEntity = new QRCodeEntity(30, 40, 5, sourceData);
                mCommuntication.getDisplay().displayQRCodeOnTerminal(qrCodeEntity, mOnDisplayQRCodeListener);
            }
        });
    }

    /**
     * 蓝牙连接监听
     */
    public OnDeviceConnectListener onConnectListener = new OnDeviceConnectListener() {
        // A successful connect sets the flag and reads device info, so the caller of connectPos
        // learns the outcome through onReadPosInfo.
        @Override
        public void onDeviceConnected() {
            mIsConnect = true;
            DeviceLogUtil.d(TAG, "设备连接成功");
            getDeviceInfo();
        }

        @Override
        public void onDeviceDisConnected() {
            mIsConnect = false;
            DeviceLogUtil.d(TAG, "设备断开连接");
        }

        @Override
        public void onNeedUpdate() {

        }
    };

    /**
     * 刷磁条卡流程
     *
     * @param amt
     * @param cardEntity
     */
    private void whenSwipeMag(final String amt, CardInfoEntity cardEntity) {
        // A fresh result per swipe, so fields from an earlier card cannot leak into this one.
        cardResult = new CardResult();
        cardResult.setCardType(CardType.MagneticCard);
        String cardNoStr = cardEntity.getCardNumber();
        if (!TextUtils.isEmpty(cardNoStr)) {
            // Upper-cased first so a lower-case pad "f" is caught too. Only one trailing F is
            // removed, e.g. "6222001234F" becomes "6222001234"; if there is no number the PAN
            // stays unset.
            cardNoStr = cardNoStr.toUpperCase();
            //排查最后的F字符
            if (cardNoStr.endsWith("F")) {
                cardNoStr = cardNoStr.substring(0, cardNoStr.length() - 1);
            }
            cardResult.setPan(cardNoStr);
        }
        String str = cardEntity.getTrack2();
        if (!TextUtils.isEmpty(str)) {
            //排除最后的F字符
            char c = str.substring(str.length() - 1).toUpperCase().toCharArray()[0];
            if ('F' == c) {
                str = str.substring(0, str.length() - 1);
            }

            cardResult.setTrack2(str);
        }
        String track3 = cardEntity.getTrack3();
        if (!TextUtils.isEmpty(track3)) {
            cardResult.setTrack3(track3);
        }
        String expDate = cardEntity.getExpiryDate();
        if (!TextUtils.isEmpty(expDate)) {
            // Only a 6-character value is cut to its first 4, e.g. "123456" becomes "1234"; any
            // other length is stored unchanged.
            if (expDate.length() == 6) {
                //有效期过长 缩减到正确的长度
                expDate = expDate.substring(0, 4);
            }
            cardResult.setCardExpDate(expDate);
        }
        cardResult.setAmount(amt);
        cardResult.setTerminalSn(getPosSn());
        //显示输入密码界面 等待密码输入
        PinPadEntity pinPadEntity = new PinPadEntity(60, 3, DisplayModeEnum.POSITIVE_DISPLAY);
        // The amount banner is drawn before the PIN request, and its 50 ms pause runs before
        // inputPin is sent.
        showPinAmountView();
        // Uses key index 0 and the trimmed PAN set above.
        mSdkPinPad.inputPin(pinPadEntity, 0, cardResult.getPan(), new OnInputPinListener() {
            @Override
            public void onInputPinFail(InputPinFailEnum inputPinFailEnum) {
                // The terminal is reset on every PIN outcome before anything is reported. Only
                // ENTER_BYPASS still delivers the card, marked without a password; every other
                // failure ends with onError and no card data.
                mTerminal.resetTerminal();
                cardResult.setHasPassword(false);
                switch (inputPinFailEnum) {
                    case ENTER_BYPASS:
                        if (jkposListener != null) {
                            jkposListener.onSwipeCardInfo(cardResult);
                        }
                        break;
                    case CANCEL_INPUT:
                        if (jkposListener != null) {
                            jkposListener.onError("取消输入密码");
                        }
                        break;
                    case INPUT_TIMEOUT:
                        if (jkposListener != null) {
                            jkposListener.onError("等待超时");
                        }
                        break;
                    case PINKEY_NOT_EXIST:
                        if (jkposListener != null) {
                            jkposListener.onError("pin密钥不存在");
                        }
                        break;
                    default:
                        if (jkposListener != null) {
                            jkposListener.onError("其他异常");
                        }
                        break;
                }
            }

            @Override
            public void onInputPinSuccess(InputPinEntity inputPinEntity) {
                mTerminal.resetTerminal();
                // The same hex of the encrypted PIN block is stored both as pin and as pinDES.
                cardResult.setPin(ByteUtils.byteArray2HexString(inputPinEntity.getData()));
                cardResult.setPinDES(ByteUtils.byteArray2HexString(inputPinEntity.getData()));
                cardResult.setHasPassword(true);
                String cardNo24Width = cardResult.getPan();
                // The last six PAN characters select the twenty-one info, e.g. "6222021234567890"
                // gives "567890". A PAN with fewer than six characters makes substring throw.
                String key = cardNo24Width.substring(cardNo24Width.length() - 6, cardNo24Width.length());
                mSdkPinPad.getDeviceTwentyOneInfo(key, new OnGetDeviceKSNListener() {
                    @Override
                    public void onReceiveTwentyOneInfo(DeviceTwentyOneEntity deviceTwentyOneEntity) {
                        String twentyOne = deviceTwentyOneEntity.getDeviceEncryptNum();
                        // The card is delivered only after this second round trip, with the
                        // device's encrypt number stored in the mac field.
                        cardResult.setMac(twentyOne);

                        if (jkposListener != null) {
                            jkposListener.onSwipeCardInfo(cardResult);
                        }
                    }
                });
            }
        });
    }

    private void whenInsertOrTapIcc(final String amt, byte scanType, boolean isForCedeTransfer) {
        // Contactless (0x04) sets the RF flag. Every chip transaction is forced online as a full
        // consume flow, with at most 6 PIN digits.
        cardResult = new CardResult();
        EmvAttributeEntity emvAttributeEntity = new EmvAttributeEntity();
        emvAttributeEntity.setIsRf(scanType == 0x04);
        emvAttributeEntity.setForceOnLine(true);
        emvAttributeEntity.setTradeType(TradeTypeEnum.CONSUME);
        emvAttributeEntity.setEmvProcess(EmvTransFlowEnum.FULL);
        // The EMV amount must be 12 digits, so "100" becomes "000000000100" and null becomes
        // twelve zeros; longer input is sent unchanged.
        String amtSend = leftPad(amt, 12, '0');
        emvAttributeEntity.setAuthAccount(amtSend);
        emvAttributeEntity.setMaxPinCodeLength(6);
        // Contactless asks for a PIN only when doSwipeCard's isNeedPin was true. A chip card
        // always asks and first tells jkposListener through onInputPin.
        if (scanType == 0x04) {
            emvAttributeEntity.setNeedInputPin(isForCedeTransfer);
        } else {
            emvAttributeEntity.setNeedInputPin(true);
            if (jkposListener != null) {
                jkposListener.onInputPin();
            }
        }

        CardType cardType;
        // doSwipeCard only calls this with 0x02 or 0x04, so the magnetic branch is reached only by
        // other callers.
        if (scanType == 0x04) {
            cardType = CardType.NFC;
        } else if (scanType == 0x02) {
            cardType = CardType.ICCard;
        } else {
            cardType = CardType.MagneticCard;
        }

        cardResult.setCardType(cardType);
        mSdkEmv.startEmvProcess(emvAttributeEntity, new OnEmvProcessListener() {
            @Override
            public void onSelApp(List<String> list, boolean b) {
                DeviceLogUtil.d(TAG, "onSelApp");
            }

            @Override
            public void onConfirmCardNo(String s) {
                DeviceLogUtil.d(TAG, "onConfirmCardNo");
            }

            @Override
            public void onCardHolderInputPin(boolean b, int i) {
                DeviceLogUtil.d(TAG, "onCardHolderInputPin");
            }

            @Override
            public void onCertVerify(String s, String s1) {
                DeviceLogUtil.d(TAG, "onCertVerify");
            }

            @Override
            public void onEmvProcessResult(ICCardEntity iccardinfo) {
                DeviceLogUtil.d(TAG, "onReceive onEmvProcessResult() result:{}" + iccardinfo.getTerminalDealResult());
                // The terminal is reset before the result is examined, whatever the outcome.
                mTerminal.resetTerminal();
                // Both 0 and -8019 are treated as usable card data; -8021 and -8020 get their own
                // messages and every other value gets "交易失败".
                if (iccardinfo.getTerminalDealResult() == 0 || iccardinfo.getTerminalDealResult() == -8019) {
                    //有效 结果处理
                    String cardNoStr = iccardinfo.getCardNumber();
                    if (!TextUtils.isEmpty(cardNoStr)) {
                        cardNoStr = cardNoStr.toUpperCase();
                        //排查最后的F字符
                        if (cardNoStr.endsWith("F")) {
                            cardNoStr = cardNoStr.substring(0, cardNoStr.length() - 1);
                        }
                        cardResult.setPan(cardNoStr);
                    }
                    String str = iccardinfo.getTrack2();
                    if (!TextUtils.isEmpty(str)) {
                        //排除最后的F字符
                        char c = str.substring(str.length() - 1).toUpperCase().toCharArray()[0];
                        if ('F' == c) {
                            str = str.substring(0, str.length() - 1);
                        }
                        cardResult.setTrack2(str);
                    }
                    // An empty PIN string, or one equal to sixteen Fs in any case, means no PIN
                    // was entered, so hasPassword is false and pin stays unset.
                    if (!TextUtils.isEmpty(iccardinfo.getPinString()) && !"FFFFFFFFFFFFFFFF".equals(iccardinfo.getPinString().toUpperCase())) {
                        cardResult.setPin(iccardinfo.getPinString());
                        cardResult.setPinDES(iccardinfo.getPinString());
                        cardResult.setHasPassword(true);
                    } else {
                        cardResult.setHasPassword(false);
                    }
                    String serialNumber = iccardinfo.getSerials();
                    // A two-character serial is left-padded to three, e.g. "01" becomes "001";
                    // other lengths, empty or null, are stored as they are.
                    if (!TextUtils.isEmpty(serialNumber) && serialNumber.length() == 2) {
                        serialNumber = "0" + serialNumber;
                    }
                    cardResult.setIcCardSn(serialNumber);
                    String expDate = iccardinfo.getExpiryDate();
                    if (!TextUtils.isEmpty(expDate)) {
                        if (expDate.length() == 6) {
                            //有效期过长 缩减到正确的长度
                            expDate = expDate.substring(0, 4);
                        }
                        cardResult.setCardExpDate(expDate);
                    }
                    // The IC data is stored upper-cased as ic55; a null value here would throw
                    // before the card is delivered.
                    cardResult.setIc55(iccardinfo.getIcData().toUpperCase());
                    cardResult.setAmount(amt);
                    cardResult.setTerminalSn(getPosSn());
                    //获取二十一域信息
                    String cardNo24Width = cardResult.getPan();
                    // Same last-six-character lookup as the magnetic flow; the card reaches
                    // onSwipeCardInfo only when the twenty-one info returns, and the return skips
                    // the error branches.
                    String key = cardNo24Width.substring(cardNo24Width.length() - 6, cardNo24Width.length());
                    mSdkPinPad.getDeviceTwentyOneInfo(key, new OnGetDeviceKSNListener() {
                        @Override
                        public void onReceiveTwentyOneInfo(DeviceTwentyOneEntity deviceTwentyOneEntity) {
                            String twentyOne = deviceTwentyOneEntity.getDeviceEncryptNum();
                            cardResult.setMac(twentyOne);
                            if (jkposListener != null) {
                                jkposListener.onSwipeCardInfo(cardResult);
                            }
                        }
                    });
                    return;
                } else if (iccardinfo.getTerminalDealResult() == -8021) {
                    if (jkposListener != null) {
                        jkposListener.onError("交易拒绝");
                    }
                } else if (iccardinfo.getTerminalDealResult() == -8020) {
                    if (jkposListener != null) {
                        jkposListener.onError("交易取消");
                    }
                } else {
                    if (jkposListener != null) {
                        jkposListener.onError("交易失败");
                    }
                }
            }
        });
    }

    /**
     * Inserts c at the front until the length is reached; null counts as empty, and strings
     * already that long or longer come back unchanged.
     */
    private String leftPad(String oriString, int length, char c) {
        if (oriString == null) {
            oriString = "";
        }
        StringBuilder builder = new StringBuilder(oriString);
        while (builder.length() < length) {
            builder.insert(0, c);
        }
        return builder.toString();
    }

    /**
     * 金额格式转换
     * length:位数
     *
     * @param strAmount
     * @param length
     * @return
     */
    public static String formatAmount(String strAmount, int length) {
        // The input is an integer count of minor units. It is divided by 10^length, truncated, and
        // printed with exactly length decimals and no grouping. Example: ("1234", 2) gives
        // "12.34", ("5", 2) gives "0.05", and empty gives "0.00".
        if (TextUtils.isEmpty(strAmount)) {
            strAmount = "0";
        }
        // getInstance uses the default locale, so the decimal separator follows the device
        // setting; non-numeric input makes the BigDecimal constructor throw NumberFormatException.
        NumberFormat nf = NumberFormat.getInstance();
        // 整数位至少1位
        nf.setMinimumIntegerDigits(1);
        // 小数位固定为length位
        nf.setMaximumFractionDigits(length);
        nf.setMinimumFractionDigits(length);
        // 不需要分组
        nf.setGroupingUsed(false);
        double db = new BigDecimal(strAmount).divide(new BigDecimal(Math.pow(10, length)), length, BigDecimal.ROUND_DOWN).doubleValue();
        return nf.format(db);
    }


    public OnCalculatMACListener mOnCalculatMACListener = new OnCalculatMACListener() {
        @Override
        public void onCalculatMACSuccess(CalculationMacEntity calculationMacEntity) {
            DeviceLogUtil.d(TAG, "onCalculatMACSuccess");
            if (jkposListener != null) {
                // The MAC bytes are forwarded as a hex string through StringUtil.byte2HexStr.
                jkposListener.onCalMac(StringUtil.byte2HexStr(calculationMacEntity.getMacData()));
            }
        }

        @Override
        public void onCalculationMacFail(CaclMacFailEnum caclMacFailEnum) {
            DeviceLogUtil.d(TAG, "onCalculationMacFail");
            if (jkposListener != null) {
                // Every failure reason is reported with the same message; the enum value is not
                // passed on.
                jkposListener.onError("未知异常");
            }
        }
    };

    public OnDisplayQRCodeListener mOnDisplayQRCodeListener = new OnDisplayQRCodeListener() {
        @Override
        public void onDisplayQRCodeResult(DisplayQRCodeEnum displayQRCodeEnum) {
            // Only SUCCESS calls onDisplayQRCode; any other result reports onError.
            if (displayQRCodeEnum == DisplayQRCodeEnum.SUCCESS) {//显示二维码成功
                if (jkposListener != null) {
                    jkposListener.onDisplayQRCode();
                }
            } else {//失败
                if (jkposListener != null) {
                    jkposListener.onError("二维码显示失败");
                }
            }
        }
    };

    private void showDisPlayOnMultiLine() {
        // A single centred prompt line, sent with 30 as the list's first argument.
        List<DisplayContentEntity> content = new ArrayList<>();
        content.add(new DisplayContentEntity(2, DisplayModeEnum.POSITIVE_DISPLAY,
                DisplayDirectEnum.ALIGN_CENTER_DISPLAY, "请刷卡/插卡/挥卡"));
        DisPlayContentList disPlayContentList = new DisPlayContentList(30, content);
        mDisplay.displayOnMultiLine(disPlayContentList);
    }

    /**
     * @Description 显示输入密码时的金额横幅
     */
    private void showPinAmountView() {
        // The label is aligned left and the amount right on the same display list, and the amount
        // comes from the amt field set by doSwipeCard.
        List<DisplayContentEntity> content = new ArrayList<>();
        DisplayContentEntity leftText = new DisplayContentEntity(2, DisplayModeEnum.POSITIVE_DISPLAY,
                DisplayDirectEnum.ALIGN_LEFT_DISPLAY, "金额");
        // amt is in minor units, so "1000" is shown as "10.00".
        String removeZoroamount = formatAmount(amt, 2);
        DisplayContentEntity rightText = new DisplayContentEntity(2, DisplayModeEnum.POSITIVE_DISPLAY,
                DisplayDirectEnum.ALIGN_RIGHT_DISPLAY, removeZoroamount);
        content.add(leftText);
        content.add(rightText);
        DisPlayContentList disPlayContentList = new DisPlayContentList(50, content);
        mDisplay.displayOnMultiLine(disPlayContentList);
        // Blocks the calling thread for 50 ms before returning, so the inputPin call that follows
        // in whenSwipeMag is sent only after that pause.
        SystemClock.sleep(50);
    }
}
