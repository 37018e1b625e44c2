/*
 * Drives a Bluetooth card terminal through the vendor SDK's static device manager, and reports
 * every outcome to the inherited jkposListener. The SDK is initialised once, then the terminal is
 * connected and its info is read. Working keys are loaded in a fixed chain: PIN key, then track
 * key, then MAC key. A card session opens the reader for swipe, insert or tap and sends the result
 * to SimpleTransferListener. That listener fills the shared mCardResult, then either delivers it
 * straight away or first starts PIN entry. Most device calls run on PosThreadPoolUtil's executor,
 * and the listener is called from whichever thread finishes the work.
 */
package com.torrofen.devicelibrary.device.bluetooth.newland;

import android.os.Handler;
import android.text.TextUtils;

import com.newland.me.ConnUtils;
import com.newland.me.DeviceManager;
import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.DeviceType;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.module.common.cardreader.CardReader;
import com.newland.mtype.module.common.cardreader.CardResultType;
import com.newland.mtype.module.common.cardreader.CardRule;
import com.newland.mtype.module.common.cardreader.OpenCardReaderEvent;
import com.newland.mtype.module.common.cardreader.OpenCardType;
import com.newland.mtype.module.common.emv.EmvModule;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.QPBOCModule;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.MacAlgorithm;
import com.newland.mtype.module.common.pin.PinInput;
import com.newland.mtype.module.common.pin.PinInputEvent;
import com.newland.mtype.module.common.pin.PinManageType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtype.module.common.swiper.SwipResult;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.module.common.swiper.Swiper;
import com.newland.mtype.module.common.swiper.SwiperReadModel;
import com.newland.mtype.module.common.swiper.TrackSecurityPaddingType;
import com.newland.mtype.module.external.me11.ME11SwipResult;
import com.newland.mtype.tlv.TLVPackage;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.bluetooth.BlueToothV100ConnParams;
import com.torrofen.devicelibrary.device.bluetooth.BluetoothPOS;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.model.PosModel;
import com.torrofen.devicelibrary.model.PosType;
import com.torrofen.devicelibrary.model.PosVendor;
import com.torrofen.devicelibrary.utils.DeviceLogUtil;
import com.torrofen.devicelibrary.utils.PosThreadPoolUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Terminal adapter whose state lives in public mutable fields. A card session sets mCardResult,
 * mTradeAmount, isInputPin and mReadCard, and the transfer listener reads them later, so only one
 * session should run at a time.
 */
public class NewLandPOS extends BluetoothPOS {
    public static final String TAG = NewLandPOS.class.getSimpleName();
    public static final String ME3X_DRIVER_NAME = "com.newland.me.ME3xDriver";
    public static final String trackEncryptAlgorithm = "BY_UNIONPAY_MODEL";
    /**
     * Static and shared by every instance, so any connect, disconnect or module lookup made
     * through one instance affects all of them.
     */
    public static final DeviceManager deviceManager = ConnUtils.getDeviceManager();
    /**
     * EMV tags that the IC and contactless paths pass to setExternalInfoPackage. The packed TLV is
     * stored in hex as the card result's ic55 value.
     */
    public static final List<Integer> L_55TAGS = new ArrayList<>();

    // 获取二磁道数据失败
    public static final int GET_TRACKTEXT_FAILED = 1003;
    // 获取密码信息失败
    public static final int GET_PININPUT_FAILED = 1004;
    // 加载工作密钥失败
    public static final int LOAD_WORKINGKEY_FAILED = 1009;

    /**
     * Key slot indexes used both when the working keys are loaded and when they are used for PIN
     * entry, MAC and track encryption. Loading and use stay paired only while these stay in step.
     */
    public static final int DEFAULT_PIN_WK_INDEX = 2;
    public static final int DEFAULT_MAC_WK_INDEX = 3;
    public static final int DEFAULT_TRACK_WK_INDEX = 4;
    static {
        // Tags are added once, at class load, in this order, and the list is then read on every IC
        // and contactless read.
        L_55TAGS.add(0x9F26); // 卡应用密文（ARQC）
        L_55TAGS.add(0x9F27); // 密文信息数据
        L_55TAGS.add(0x9F10); // 发卡行应用数据
        L_55TAGS.add(0x9F37); // 不可预知数，终端提供
        L_55TAGS.add(0x9F36); // 应用交易计数器 (ATC)，卡片提供
        L_55TAGS.add(0x95); // 终端验证结果(TVR)
        L_55TAGS.add(0x9A); // 交易日期YYMMDD，终端提供
        L_55TAGS.add(0x9C); // 交易类型
        L_55TAGS.add(0x9F02); // 授权金额(数值)
        L_55TAGS.add(0x5F2A); // 交易货币代码
        L_55TAGS.add(0x82); // 应用交互特征（AIP），卡片提供
        L_55TAGS.add(0x9F1A); // 终端国家代码
        L_55TAGS.add(0x9F03); // 其他金额
        L_55TAGS.add(0x9F33); // 终端性能
        L_55TAGS.add(0x9F34); // 终端验证方法（CVM）结果，
        L_55TAGS.add(0x9F35); // 终端类型
        L_55TAGS.add(0x9F1E); // 接口设备（IFD）序列号
        L_55TAGS.add(0x84); // 专用文件名称
        L_55TAGS.add(0x9F09); // 应用版本号
        L_55TAGS.add(0x9F41); // 交易序列计数器，终端提供
        L_55TAGS.add(0x9F63); // 卡产品标识信息(侧信道信息)
    }

    /**
     * Card data for the current session. doSwipeCard and readCardNumber replace it, the transfer
     * callbacks fill it, and startPininput adds the PIN or clears it on failure.
     */
    public CardResult mCardResult;

    /**
     * Set after the first deviceManager.init, so initPosSDK runs the SDK init only once per
     * instance, with the Bluetooth address known at that moment.
     */
    public boolean mIsInit = false;
    /**
     * Holds the last value seen by isConnect, or false after a connect failure or a
     * connection-close event.
     */
    public boolean mIsConnect = false;

    /**
     * Stops a second reader session from being opened while one is pending. It is cleared when the
     * reader event arrives or when opening the reader throws.
     */
    public boolean mSwipeCard = false;
    /**
     * True for a read-only session started by readCardNumber. The callbacks then deliver the card
     * with an empty PIN and never prompt for one.
     */
    public boolean mReadCard = false;

    /**
     * Read only on the contactless path to choose between PIN entry and delivering the card
     * without a PIN.
     */
    public boolean isInputPin = true;
    /**
     * Amount in minor units as passed to doSwipeCard. It is copied into the card result by every
     * read path.
     */
    public String mTradeAmount;

    /**
     * One listener instance serves every session, so its callbacks always write to whatever
     * mCardResult is current.
     */
    public final SimpleTransferListener mSwipeCardListener = new SimpleTransferListener();
    /**
     * Step marker for the key-loading chain. doSignIn sets it to PININPUT, and each successful
     * load moves it to the next key type.
     */
    public WorkingKeyType mCurrentKey;


    /**
     * Loads one working key per call, picked by mCurrentKey, on the executor. On success it
     * advances mCurrentKey and calls itself again, giving PIN, then track (DATAENCRYPT), then MAC.
     * Only the MAC step reports onPosSignIn(true); any DeviceRTException stops the chain and
     * reports onPosSignIn(false).
     */
    private void doUpdateWorkKey(String workKey){
        // workKey is a hex string of at least 120 characters, sliced on the calling thread on
        // every step. Characters 0–31 are the PIN key (16 bytes) and 32–39 its 4-byte check value;
        // 80–111 are the track key and 112–119 its check value. A shorter string throws here
        // before anything is loaded.
        final String pinKey = workKey.substring(0, 32);
        final String pinCheckValue = workKey.substring(32, 40);
        final String macKey = workKey.substring(40, 56)+workKey.substring(40, 56);
        final String macCheckValue = workKey.substring(72, 80);
        final String trackKey = workKey.substring(80, 112);
        final String trackCheckValue = workKey.substring(112, 120);
        // Fetched fresh on every step, so a connected device is needed through the whole chain.
        final PinInput pinInput = (PinInput) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_PININPUT);
        // Any key type other than these three matches no case, and nothing is loaded or reported.
        switch (mCurrentKey) {
            case PININPUT:
                PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                        @Override
                        public void run() {
                            try {

                                // Verifies the key against its check value as it loads it into
                                // slot 2. The same slot is then used by startPininput.
                                pinInput.loadWorkingKeyAndVerify(mCurrentKey, 1, DEFAULT_PIN_WK_INDEX, ISOUtils.hex2byte(pinKey),
                                        ISOUtils.hex2byte(pinCheckValue));
                                // mCurrentKey is advanced before the recursive call because
                                // doUpdateWorkKey picks its step only from this field.
                                mCurrentKey = WorkingKeyType.DATAENCRYPT;
                                doUpdateWorkKey(workKey);

                            } catch (DeviceRTException e) {
                                e.printStackTrace();

                                if(jkposListener != null){
                                    jkposListener.onPosSignIn(false);
                                }
                            }
                        }
                    });
                break;
            case DATAENCRYPT:
                PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                        @Override
                        public void run() {
                            try {

                                // The track key goes into slot 4, which getTrackData and the swipe
                                // path use to encrypt track data.
                                pinInput.loadWorkingKeyAndVerify(mCurrentKey, 1, DEFAULT_TRACK_WK_INDEX, ISOUtils.hex2byte(trackKey),
                                        ISOUtils.hex2byte(trackCheckValue));
                                mCurrentKey = WorkingKeyType.MAC;
                                doUpdateWorkKey(workKey);
                            } catch (DeviceRTException e) {
                                e.printStackTrace();
                                if(jkposListener != null){
                                    jkposListener.onPosSignIn(false);
                                }
                            }
                        }
                    });

                break;
            case MAC:
                PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                        @Override
                        public void run() {
                            try {

                                // The MAC key goes into slot 3, which onCalMac uses. This is the
                                // last key, so a successful load ends the chain.
                                pinInput.loadWorkingKeyAndVerify(mCurrentKey, 1, DEFAULT_MAC_WK_INDEX, ISOUtils.hex2byte(macKey),
                                        ISOUtils.hex2byte(macCheckValue));

                                if(jkposListener != null){
                                    jkposListener.onPosSignIn(true);
                                }
                            } catch (DeviceRTException e) {
                                e.printStackTrace();
                                if(jkposListener != null){
                                    jkposListener.onPosSignIn(false);
                                }
                            }
                        }
                    });

                break;
        }




    }
    /**
     * Connects only when needed. If the SDK reports a connection and the last connected address
     * equals the configured one, it just refreshes the device info.
     */
    @Override
    public void connectPos() {
        // The SDK must be initialised with the Bluetooth address before isConnect or connect can
        // use deviceManager.
        initPosSDK();
        if( isConnect()&& !TextUtils.isEmpty(mPreviousConnectedAddr) && mPreviousConnectedAddr.equals(getBluetoothAddress())){
            getDeviceInfo();

            return;
        }

        // The blocking connect runs off the calling thread. Success is reported by getDeviceInfo
        // through onReadPosInfo; any exception marks the terminal disconnected and reports a
        // timeout-style error.
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

                @Override
                public void run() {

                    try {
                        deviceManager.connect();
                        // 验证连接状态
                        getDeviceInfo();


                    } catch (Exception e) {
                        mIsConnect = false;
                        if(jkposListener != null){
                            jkposListener.onError("刷卡器操作超时");
                        }
                    }
                }
            });
    }

    /**
     * Disconnects on the executor. The close is reported later through NewLandDeviceEvent, which
     * clears mIsConnect and calls onPosConnect(false).
     */
    @Override
    public void disconnectPos() {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {

                @Override
                public void run() {
                    deviceManager.disconnect();
                }
            });
    }

    /**
     * Shows sourceData as a QR code on the terminal. timeOut is parsed as an int, so it must be a
     * decimal number.
     */
    @Override
    public void displayQrcode(String sourceData, String timeOut) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                @Override
                public void run() {
                    Swiper swiper = (Swiper) deviceManager.getDevice().getStandardModule(
                            ModuleType.COMMON_SWIPER);
                    // A return value of 0 is treated as success; any other value reports a display
                    // error.
                    int nResult = swiper.showQRCode(sourceData,null,(byte)1,Integer.parseInt(timeOut));
                    if(0 == nResult){
                        if(jkposListener!= null){
                            jkposListener.onDisplayQRCode();
                        }
                    }else{
                        if(jkposListener != null){
                            jkposListener.onError("二维码显示失败");
                        }
                    }
                }
            });
    }

    /**
     * Starts the key-loading chain at the PIN key. signInParam is not used, and the outcome
     * arrives later through onPosSignIn.
     */
    @Override
    public void doSignIn(String signInParam, String workKey) {


        mCurrentKey = WorkingKeyType.PININPUT;
        doUpdateWorkKey(workKey);


    }

    /**
     * Starts a paying card session. The amount is shown on the terminal, and the transfer listener
     * later either asks for a PIN or delivers the card.
     */
    @Override
    public void doSwipeCard(String mTradeAmount, boolean isInputPin, final String time) {
        mCardResult = new CardResult();
        this.mTradeAmount = mTradeAmount;
        this.isInputPin = isInputPin;

        // Inserts a decimal point before the last two digits: "1234" becomes "12.34" and "50"
        // becomes ".50", which BigDecimal reads as 0.50. A one-character amount throws.
        String amtStr = mTradeAmount.substring(0, mTradeAmount.length() - 2) + "." + mTradeAmount.substring(mTradeAmount.length() -2 );
        final BigDecimal amt = new BigDecimal(amtStr);
        final DecimalFormat df = new DecimalFormat("0.00");
        // Cleared so the callbacks treat this as a paying session, even if an earlier
        // readCardNumber set it.
        mReadCard = false;
        // If a reader session is already pending, the fields above are still overwritten but no
        // new session starts.
        if (!mSwipeCard) {
            mSwipeCard = true;
            startTransfer(amt, "交易金额为" + df.format(amt) + " 请插卡/刷卡/挥卡", time, mSwipeCardListener);
        }
    }

    /**
     * Reads the serial number and model from the connected device and reports onReadPosInfo. If
     * the device is not connected it starts a connection instead, and that connection calls back
     * here.
     */
    @Override
    public void getDeviceInfo() {
        // isConnect also refreshes mIsConnect, which is the value sent to onReadPosInfo below.
        if(isConnect()){
            String cSn = deviceManager.getDevice().getDeviceInfo().getCSN();

            DeviceType pid = deviceManager.getDevice().getDeviceInfo().getPID();
            setPosSn(cSn);
            setPosType(PosType.MPOS);
            // Only these two device types set a model; for any other type the model is left
            // unchanged.
            if( pid == DeviceType.ME30){
                setPosModel(PosModel.NewLand_ME30);
            }else if(pid == DeviceType.ME32){
                setPosModel(PosModel.NewLand_ME32);
            }

            if (jkposListener != null) {
                jkposListener.onReadPosInfo(mIsConnect);
            }

        }else{
            connectPos();
        }

    }

    /**
     * Returns the characters at positions 1 to 3 of the serial number, or "" when none is stored.
     */
    @Override
    public String getFactId() {
        String posSn = getPosSn();
        if(TextUtils.isEmpty(posSn) ){
            return "";
        }
        // For example, "X123456" gives "123". A non-empty serial shorter than four characters
        // throws.
        return posSn.substring(1,4);
    }

    /**
     * Reads only the second track from the terminal, encrypted with the track key in slot 4. The
     * IC and contactless callbacks use it to fill track2.
     */
    public SwipResult getTrackData() {
        Swiper swiper = (Swiper) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_SWIPER);
        SwipResult rsult = swiper.readEncryptResult(new SwiperReadModel[] {SwiperReadModel.READ_SECOND_TRACK}, new WorkingKey(DEFAULT_TRACK_WK_INDEX),
                trackEncryptAlgorithm);
        // Any result type other than SUCCESS returns null, and callers report a read failure.
        if(rsult.getRsltType() == SwipResultType.SUCCESS) {
            return rsult;
        }
        return null;

    }

    /**
     * Binds the shared device manager to this instance's Bluetooth address and its
     * connection-close listener. Later calls do nothing while mIsInit stays true.
     */
    @Override
    public void initPosSDK() {
        if (!mIsInit) {
            deviceManager.init(context, ME3X_DRIVER_NAME, new BlueToothV100ConnParams(getBluetoothAddress()), new NewLandDeviceEvent());
            mIsInit = true;
        }
    }

    /**
     * Reports the SDK's connection state and also writes it into mIsConnect as a side effect.
     */
    @Override
    public boolean isConnect() {

        // The null check comes first so that a missing device reads as disconnected.
        mIsConnect = deviceManager.getDevice() != null && deviceManager.isConnected();
        return mIsConnect;
    }

    /**
     * Computes a MAC over data with the key in slot 3 and returns it through onCalMac as an
     * uppercase hex string. This runs on the calling thread.
     */
    @Override
    public void onCalMac(String data) {
        final PinInput pinInput = (PinInput) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_PININPUT);
        // data.getBytes() uses the platform default charset, so the MAC covers those bytes.
        byte[] macs = pinInput.calcMac(MacAlgorithm.MAC_ECB, new WorkingKey(DEFAULT_MAC_WK_INDEX), data.getBytes());
        String mac = "";
        // Each byte becomes two hex digits, for example byte 0x0A becomes "0A", so an 8-byte MAC
        // gives 16 characters.
        for (int i = 0; i < macs.length; i++) {
            mac += String.format("%02X", macs[i]);

        }
        if (jkposListener != null) {
            jkposListener.onCalMac(mac);
        }

    }

    @Override
    public void calPinDes(String data, String key) {

    }

    /**
     * Starts a read-only card session (mReadCard true), so the callbacks deliver the card data
     * without PIN entry.
     */
    @Override
    public void readCardNumber() {
        mCardResult = new CardResult();
        // A fixed display amount of 100 and a 60-second reader timeout are used because no real
        // amount exists in this mode.
        BigDecimal amt = new BigDecimal("100");
        mReadCard = true;
        if (!mSwipeCard) {
            mSwipeCard = true;
            startTransfer(amt, "请插卡/刷卡/挥卡", "60", mSwipeCardListener);
        }
    }

    /**
     * 开始输密
     */
    public String startPininput(String msg,String accno) {
        // Prompts for the PIN on the terminal, bound to the account number accno, and blocks until
        // input or the 30-second timeout. It then completes mCardResult and reports
        // onSwipeCardInfo, or reports an error. Returns the PIN block as hex, or null on failure.
        PinInput pinInput = (PinInput) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_PININPUT);

        byte[] pinBlock = null;
        int inputLen = 0;
        try {
            // Uses the PIN key in slot 2 under MKSK management, with at most 6 digits.
            PinInputEvent kspinResult = pinInput.startStandardPinInput(
                    new WorkingKey(DEFAULT_PIN_WK_INDEX),
                    PinManageType.MKSK,
                    AccountInputType.USE_ACCOUNT, accno, 6, new byte[] { 70, 70, 70, 70, 70, 70, 70,
                            70, 70, 70 }, true,msg, 30, TimeUnit.SECONDS);

            pinBlock = kspinResult == null ? null : kspinResult.getEncrypPin();
            inputLen = kspinResult.getInputLen();
            DeviceLogUtil.d("XDJK startPininput");
        } catch (Exception e) {
            pinBlock = null;
            inputLen = 0;
        }
        // On failure the session's card data is thrown away, so the caller must read the card
        // again.
        if (pinBlock == null) {
            mCardResult = new CardResult();
            if(jkposListener != null){
                jkposListener.onError("读卡失败,请重新操作");
            }
        } else {
            // An all-zero PIN block is taken to mean no PIN was entered, and the card is delivered
            // as passwordless.
            if ("0000000000000000".equals(ISOUtils.hexString(pinBlock))) {
                mCardResult.setPin("");
                mCardResult.setPinDES("");
                mCardResult.setHasPassword(false);
                if(jkposListener != null){
                    jkposListener.onSwipeCardInfo(mCardResult);
                }
            } else {
                // Any length other than 6 prompts again with a message asking for six digits. The
                // nested call delivers the result, and this call returns the first block.
                if (inputLen != 6) {
                    startPininput("请输入6位密码",mCardResult.getPan());
                } else {
                    // Pin and pinDES both get the same encrypted block in hex.
                    mCardResult.setPin(ISOUtils.hexString(pinBlock));
                    mCardResult.setPinDES(ISOUtils.hexString(pinBlock));
                    mCardResult.setHasPassword(true);
                   if(jkposListener != null){
                        jkposListener.onSwipeCardInfo(mCardResult);
                    }
                }
            }

        }
        return pinBlock == null ? null : ISOUtils.hexString(pinBlock);
    }

    /**
     * @param amt           交易金额
     * @param msg           刷卡msg
     * @param transferListener 回调
     */
    public void startTransfer(final BigDecimal amt, final String msg, final String time,
                                     final SimpleTransferListener transferListener) {
        // Opens the reader for swipe, insert or tap on the executor and waits up to time seconds
        // (time must be a decimal number). The callback clears mSwipeCard and routes the card to
        // transferListener by the reader that fired.
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                @Override
                public void run() {
                    try {
                    CardReader cardReader = (CardReader) deviceManager.getDevice().getStandardModule(
                            ModuleType.COMMON_CARDREADER);
                    // UN_ALLOW_LOWER is passed straight through to the SDK as the card rule for
                    // this open.
                    cardReader.openCardReader(
                            new OpenCardType[]{OpenCardType.SWIPER, //刷卡
                                    OpenCardType.ICCARD,    //插卡
                                    OpenCardType.NCCARD},   //挥卡
                            Long.parseLong(time), TimeUnit.SECONDS,
                            msg, CardRule.UN_ALLOW_LOWER, new DeviceEventListener<OpenCardReaderEvent>() {
                                @Override
                                public void onEvent(OpenCardReaderEvent openResult, Handler handler) {
                                    // Cleared first, so a new session can start whatever this
                                    // event turns out to be.
                                    mSwipeCard = false;
                                    // A null event is handled like a cancelled open:
                                    // transferListener reports a cancel, and then a read failure
                                    // is reported as well.
                                    if (openResult == null) {
                                        transferListener.onOpenCardreaderCanceled();
                                        if(jkposListener != null){
                                            jkposListener.onError("读卡失败,请重新操作");
                                        }
                                        return;
                                    }
                                    if (openResult.isSuccess()) {

                                        final ModuleType[] modules = openResult.getOpenedCardReaders();
                                        // Exactly one opened reader is required; none, or more
                                        // than one, is reported as a read failure.
                                        if (modules == null || modules.length <= 0 || modules.length > 1) {
                                            transferListener.onOpenCardreaderCanceled();
                                            if(jkposListener != null){
                                                jkposListener.onError("读卡失败,请重新操作");
                                            }
                                            return;
                                        }
                                        switch (modules[0]) {
                                            case COMMON_SWIPER:
                                                // The reader can open the swiper and still report a
                                                // failed swipe, which is checked before reading
                                                // tracks.
                                                if (openResult.getCardResultType() == CardResultType.SWIPE_CARD_FAILED) {
                                                    transferListener.onSwipMagneticCardError("swip failed!");
                                                    return;
                                                }
                                                // Reads tracks 2 and 3 with no padding, encrypted
                                                // with the track key in slot 4 under the same
                                                // algorithm string as getTrackData.
                                                SwipResult swipResult = ((Swiper) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_SWIPER)).readEncryptResult(
                                                        new SwiperReadModel[] {SwiperReadModel.READ_SECOND_TRACK,SwiperReadModel.READ_THIRD_TRACK},
                                                        TrackSecurityPaddingType.NONE,
                                                        new WorkingKey(DEFAULT_TRACK_WK_INDEX),
                                                        trackEncryptAlgorithm, null, null);
                                                // A null result and a non-SUCCESS result both go to
                                                // onSwipMagneticCardError. The second also carries
                                                // the result type in the message.
                                                if (swipResult == null) {
                                                    transferListener.onSwipMagneticCardError("swip failed!");
                                                    return;
                                                }
                                                if (swipResult.getRsltType() == SwipResultType.SUCCESS) {
                                                    transferListener.onSwipMagneticCard(swipResult);
                                                } else {
                                                    transferListener.onSwipMagneticCardError("swip failed!" + swipResult.getRsltType());
                                                }
                                                break;
                                            case COMMON_ICCARD:
                                                // The EMV module is initialised for each insert. The
                                                // flow then continues through transferListener's EMV
                                                // callbacks, and the card is delivered only from
                                                // onRequestOnline.
                                                EmvModule emvModule = (EmvModule) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_EMV);
                                                //初始化模块
                                                emvModule.initEmvModule(context);
                                                emvModule.setOnlinePinConfig(null);

                                                EmvTransController emvTransController = emvModule.getEmvTransController(transferListener);

                                                // Starts EMV with the session amount and a zero
                                                // other-amount.
                                                emvTransController.startEmv(amt, new BigDecimal("0"), true);
                                                break;
                                            case COMMON_NCCARD:
                                            case COMMON_RFCARD:
                                                // Contactless cards, including the RF reader type,
                                                // run qPBOC synchronously on this thread, and the
                                                // result is handed straight to onQpbocFinished.
                                                QPBOCModule qpbocModule = (QPBOCModule) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_QPBOC);
                                                EmvTransInfo emvTransInfo = qpbocModule.startQPBOC(0x00, 0x01, amt, Long.parseLong(time), TimeUnit.SECONDS, true);
                                                transferListener.onQpbocFinished(emvTransInfo);
                                                break;
                                            default:
                                                DeviceLogUtil.d("XDJK NLDPos GET_TRACKTEXT_FAILED not support cardreader module: " +
                                                                modules[0]);
                                                if(jkposListener != null){
                                                    jkposListener.onError("读卡失败,请重新操作");
                                                }

                                                break;
                                        }
                                    } else {
                                        // A failed open is split into a user cancel and a device
                                        // failure, and each gets its own message. An event that is
                                        // neither reports nothing.
                                        if (openResult.isUserCanceled()) {
                                            if(jkposListener != null){
                                                jkposListener.onError("您已取消刷卡操作");
                                            }
                                        } else if (openResult.isFailed()) {
                                            if(jkposListener != null){
                                                jkposListener.onError("读卡失败,请重新操作");
                                            }
                                        }
                                    }
                                }

                                // Returning null leaves the SDK to choose the thread that delivers
                                // the callback.
                                @Override
                                public Handler getUIHandler() {
                                    return null;
                                }
                            });
                    } catch (Exception e) {
                        // Any exception while opening the reader or handling the card clears the
                        // pending flag, so a new session can be started.
                        mSwipeCard = false;
                        if(jkposListener != null){
                            jkposListener.onError("读卡失败,请重新操作");
                        }
                    }
                }
            });
    }

    /**
     * 链接设备事件监听器
     */
    public class NewLandDeviceEvent implements DeviceEventListener<ConnectionCloseEvent> {
        /**
         * Connection-close listener passed to deviceManager.init. A clean close and a failed close
         * are only logged differently, and both end with mIsConnect false and onPosConnect(false).
         */
        private NewLandDeviceEvent() {}

        @Override
        public void onEvent(ConnectionCloseEvent event, Handler handler) {
            if (event.isSuccess()) {
                DeviceLogUtil.d("设备已断开");
            }
            if (event.isFailed()) {
                DeviceLogUtil.d("设备断开连接");
            }
            // Set whatever the event outcome, so the next connectPos reconnects instead of reusing
            // the session.
            mIsConnect = false;
            if(jkposListener != null){
                jkposListener.onPosConnect(mIsConnect);
            }
        }

        @Override
        public Handler getUIHandler() {
            return null;
        }
    }

    /**
     * Shared callback target for all three card paths. It writes into the outer mCardResult and
     * decides, from mReadCard and isInputPin, whether to start PIN entry or deliver the card.
     */
    public class SimpleTransferListener implements TransferListener {
        private SimpleTransferListener() {}

        @Override
        public void onOpenCardreaderCanceled() {
            if(jkposListener != null){
                jkposListener.onError("您已取消刷卡操作");
            }
        }

        @Override
        public void onError(EmvTransController emvTransController, Exception e) {
            if(jkposListener != null){
                jkposListener.onError("读卡失败,请重新操作");
            }
        }

        /**
         * Fills the card result from a magnetic swipe. Each track's bytes are read as UTF-8, '='
         * is replaced by 'D' and the text is uppercased, so "6222=2512" becomes "6222D2512".
         */
        @Override
        public void onSwipMagneticCard(final SwipResult swipResult) {

            byte[] second = swipResult.getSecondTrackData(); //二磁道的数据
            byte[] third = swipResult.getThirdTrackData(); //三磁道的数据
            if(second != null) {
                String str2 = new String(second, StandardCharsets.UTF_8);
                String trackat2 = str2.replace("=","D");
                mCardResult.setTrack2(trackat2.toUpperCase()); //二磁道信息

            }
            if(third != null) {
                String str3 = new String(third, StandardCharsets.UTF_8);
                String trackat3 = str3.replace("=","D");
                mCardResult.setTrack3(trackat3.toUpperCase()); //三磁道信息
            }

            mCardResult.setAmount(mTradeAmount);
            mCardResult.setCardExpDate(swipResult.getValidDate());
            mCardResult.setPan(swipResult.getAccount().getAcctNo());
            mCardResult.setCardType(CardType.MagneticCard);
            mCardResult.setPosVendor(PosVendor.NewLandPos);
            mCardResult.setTerminalSn(getPosSn());
            // A read-only session delivers at once with no PIN. Otherwise onInputPin is sent
            // first, and startPininput delivers the card after the PIN is entered.
            if (mReadCard) {
                mCardResult.setPin("");
                mCardResult.setPinDES("");
                mCardResult.setHasPassword(false);
                if(jkposListener != null){
                    jkposListener.onSwipeCardInfo(mCardResult);
                }
            } else {
                if(jkposListener != null){
                    jkposListener.onInputPin();
                }

                startPininput("请输入密码",mCardResult.getPan());
            }
        }

        @Override
        public void onSwipMagneticCardError(String msg) {
            if(jkposListener != null){
                jkposListener.onError("读卡失败,请重新操作");
            }
        }

        @Override
        public void onEmvFinished(boolean success, EmvTransInfo emvTransInfo) throws Exception {

        }

        /**
         * Handles a finished contactless read. Result codes 0x00, 0x0D and 0x0F fill the card as
         * NFC, add the IC 55 data, the track 2 and the expiry, then prompt for a PIN or deliver.
         * Any other code reports a read failure.
         */
        @Override
        public void onQpbocFinished(EmvTransInfo info) {
            DeviceLogUtil.d("交易结果" + info.getExecuteRslt());

            switch (info.getExecuteRslt()) {
                case 0x00: //非接交易
                    break;
                case 0x01: //IC卡
                    break;
                case 0x03: //PBOC
                    break;
                case 0x04: //未知
                    break;
                case 0x05: //磁卡挥卡
                    break;
                case 0x0D: //非接触ECCash联机(EC类程序)
                    break;
                case 0x0F: //非接PBOC(EC类程序)
                    break;
                default:
                    break;
            }

            // The log masks card number, sequence number, track-2 data and expiry with asterisks
            // and records only whether each value was returned.
            DeviceLogUtil.d( "非接挥卡，信息返回如下：" );
            DeviceLogUtil.d("交易结果" + info.getExecuteRslt());
            DeviceLogUtil.d( ">>>>" + "卡号" + ":" + ((info.getCardNo() == null) ? "无返回" : "******") + "," +

                    "卡序列号"
                    + ":" + ((info.getCardSequenceNumber() == null) ? "无返回" : "******"));

            DeviceLogUtil.d( ">>>>" + "二磁等效信息" + ":"
                    + ((info.getTrack_2_eqv_data() == null) ? "无返回"
                    : "******"));

            DeviceLogUtil.d(">>>>" + "卡片有效期" + ":" + ((info.getCardExpirationDate() == null) ? "无返回" : "******"));

            switch (info.getExecuteRslt()) {
                case 0x00: //非接交易
                case 0x0D: //非接触ECCash联机(EC类程序)
                case 0x0F: //非接PBOC(EC类程序)
                    mCardResult.setAmount(mTradeAmount);
                    mCardResult.setPan(info.getCardNo());
                    mCardResult.setCardType(CardType.NFC);
                    mCardResult.setPosVendor(PosVendor.NewLandPos);
                    mCardResult.setTerminalSn(getPosSn());
                    String sn=info.getCardSequenceNumber();
                    // A two-character card sequence number is padded to three with a leading zero,
                    // for example "01" becomes "001". Other lengths and empty values are kept as
                    // they are.
                    if(!TextUtils.isEmpty(sn)&&sn.length()==2){
                        sn="0"+sn;
                    }
                    mCardResult.setIcCardSn(sn);
                    // Packs the tags in L_55TAGS from the transaction info into one TLV, stored in
                    // hex.
                    TLVPackage tlvPack = info.setExternalInfoPackage(L_55TAGS);
                    mCardResult.setIc55(ISOUtils.hexString(tlvPack.pack()));
                    // The second track is read again through getTrackData. If that read does not
                    // succeed it returns null, and a read error is reported.
                    SwipResult t1 = getTrackData();
                    if (t1 == null) {
                        if(jkposListener != null){
                            jkposListener.onError("读卡失败,请重新操作");
                        }
                        break;
                    }
                    final byte[] secondTrackData = t1.getSecondTrackData(); //二磁道的数据
                    String str = new String(secondTrackData, StandardCharsets.UTF_8);
                    String track2 = str.replace("=","D");
                    // A trailing 'F' (any case) is removed, so "6222D2512F" becomes "6222D2512".
                    if("F".equals(track2.substring(track2.length()-1).toUpperCase())){
                        track2=track2.substring(0,track2.length()-1);
                    }
                    mCardResult.setTrack2(track2.toUpperCase());

                    // The expiry comes from the track-2 equivalent data in the transaction info,
                    // read as hex with '=' replaced by 'D' and a trailing 'F' removed.
                    String str3 = ISOUtils.hexString(info.getTrack_2_eqv_data());
                    String trackat = str3.replace("=","D");
                    if("F".equals(trackat.substring(trackat.length()-1).toUpperCase())){
                        trackat=trackat.substring(0,trackat.length()-1);
                    }
                    // Takes the four characters right after the separator that follows the PAN.
                    // For a 16-digit PAN these are characters 17 to 20 of the string.
                    String expDate = trackat.substring(mCardResult.getPan().length() + 1, mCardResult.getPan().length() + 5);
                    mCardResult.setCardExpDate(expDate);
                    if (mReadCard) {
                        mCardResult.setPin("");
                        mCardResult.setPinDES("");
                        mCardResult.setHasPassword(false);
                        if(jkposListener != null){
                            jkposListener.onSwipeCardInfo(mCardResult);
                        }
                    } else {
                        // Only the contactless path checks isInputPin; without a PIN the card is
                        // delivered at once with the PIN fields left unset.
                        if (isInputPin) {
                            DeviceLogUtil.d( "NewLandPOS", "输密交易");
                            if(jkposListener != null){
                                jkposListener.onInputPin();
                            }
                            startPininput("请输入密码",mCardResult.getPan());
                        } else {
                            // 非密交易
                            DeviceLogUtil.d( "NewLandPOS", "免密交易");
                            if (jkposListener != null) {
                                jkposListener.onSwipeCardInfo(mCardResult);
                            }
                        }
                    }
                    break;
                // Codes outside the three accepted ones give no card data and report a read
                // failure.
                default:
                    if(jkposListener != null){
                        jkposListener.onError("读卡失败,请重新操作");
                    }
                    break;
            }
        }

        /**
         * Application selection is never offered; the EMV flow is cancelled at this step.
         */
        @Override
        public void onRequestSelectApplication(EmvTransController emvTransController, EmvTransInfo emvTransInfo) throws Exception {
            emvTransController.cancelEmv();

        }

        /**
         * Transfer confirmation is not handled either; the EMV flow is cancelled here too.
         */
        @Override
        public void onRequestTransferConfirm(EmvTransController emvTransController, EmvTransInfo emvTransInfo) throws Exception {
            emvTransController.cancelEmv();
        }

        /**
         * The IC path's only successful end. Result codes 0x00, 0x01 and 0x03 fill the card as
         * ICCard, add the IC 55 data, the expiry and track 2, then prompt for a PIN or deliver.
         * Any other code reports a read failure.
         */
        @Override
        public void onRequestOnline(EmvTransController emvTransController, EmvTransInfo emvTransInfo) throws Exception {
            int result = emvTransInfo.getExecuteRslt();
            String errorMsg = null;
            switch (result) {
                case 0x01:
                    errorMsg = "IC卡";
                    break;
                case 0x03:
                    errorMsg = "pboc联机";
                    break;
                case 0x0F:
                    errorMsg = "非接qpboc联机";
                    break;
                default:
                    break;
            }

            DeviceLogUtil.d(">>>>请求联机onRequestOnline，执行结果:"+errorMsg+"\r\n");

            DeviceLogUtil.d( "IC卡插卡，信息返回如下：" );
            DeviceLogUtil.d("交易结果" + emvTransInfo.getExecuteRslt());
            DeviceLogUtil.d( ">>>>" + "卡号" + ":" + ((emvTransInfo.getCardNo() == null) ? "无返回" : "******") + "," +

                    "卡序列号"
                    + ":" + ((emvTransInfo.getCardSequenceNumber() == null) ? "无返回" : "******"));

            DeviceLogUtil.d( ">>>>" + "二磁等效信息" + ":"
                    + ((emvTransInfo.getTrack_2_eqv_data() == null) ? "无返回"
                    : "******"));

            DeviceLogUtil.d(">>>>" + "卡片有效期" + ":" + ((emvTransInfo.getCardExpirationDate() == null) ? "无返回" : "******"));

            // The codes accepted here differ from the ones named in the log message above. For
            // example, 0x00 is accepted but gets no name.
            if (emvTransInfo.getExecuteRslt() == 0x00
                    || emvTransInfo.getExecuteRslt() == 0x01
                    || emvTransInfo.getExecuteRslt() == 0x03) {
                mCardResult.setAmount(mTradeAmount);
                mCardResult.setPan(emvTransInfo.getCardNo());
                mCardResult.setCardType(CardType.ICCard);
                mCardResult.setPosVendor(PosVendor.NewLandPos);
                mCardResult.setTerminalSn(getPosSn());
                String sn=emvTransInfo.getCardSequenceNumber();
                if(!TextUtils.isEmpty(sn)&&sn.length()==2){
                    sn="0"+sn;
                }
                mCardResult.setIcCardSn(sn);
                TLVPackage tlvPack = emvTransInfo.setExternalInfoPackage(L_55TAGS);
                mCardResult.setIc55(ISOUtils.hexString(tlvPack.pack()));
                // Uses the first four characters of the card's expiration date as the expiry.
                String mCardExpDate = emvTransInfo.getCardExpirationDate().substring(0,4);
                mCardResult.setCardExpDate(mCardExpDate);
                SwipResult t1 = getTrackData();
                if (t1 == null) {
                    if(jkposListener != null){
                        jkposListener.onError("读卡失败,请重新操作");
                    }
                    return;
                }
                final byte[] secondTrackData = t1.getSecondTrackData(); //二磁道的数据
                String str = new String(secondTrackData, StandardCharsets.UTF_8);
                String track2 = str.replace("=","D");
                // A trailing 'F' is removed from track 2, as on the contactless path.
                if("F".equals(track2.substring(track2.length()-1).toUpperCase())){
                    track2=track2.substring(0,track2.length()-1);
                }

                mCardResult.setTrack2(track2.toUpperCase());


                // Unlike the contactless path, isInputPin is not checked here: a paying IC session
                // always prompts for the PIN.
                if(!mReadCard){
                    if(jkposListener != null){
                        jkposListener.onInputPin();
                    }

                    startPininput("请输入密码",mCardResult.getPan());
                }else {
                    mCardResult.setPin("");
                    mCardResult.setPinDES("");
                    mCardResult.setHasPassword(false);
                    if(jkposListener != null){
                        jkposListener.onSwipeCardInfo(mCardResult);
                    }
                }

            } else {
                if(jkposListener != null){
                    jkposListener.onError("读卡失败,请重新操作");
                }
            }


        }

        /**
         * EMV offline PIN entry is refused by cancelling the flow. The PIN is collected afterwards
         * by startPininput.
         */
        @Override
        public void onRequestPinEntry(EmvTransController emvTransController, EmvTransInfo emvTransInfo) throws Exception {
            emvTransController.cancelEmv();
        }

        /**
         * A fallback request reports a read failure and does not switch to a magnetic swipe.
         */
        @Override
        public void onFallback(EmvTransInfo srcEmvTransInfo) throws Exception {

            if(jkposListener != null){
                jkposListener.onError("读卡失败,请重新操作");
            }
        }

        @Override
        public void onSwipMagneticCardByME11(ME11SwipResult swipResult) {
        }
    }
}
