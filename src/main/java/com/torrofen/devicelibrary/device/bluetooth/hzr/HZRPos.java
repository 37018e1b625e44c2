/*
 * Drives an HZR Bluetooth card terminal through the vendor PosManager and reports results to
 * jkposListener. Most requests are handed to PosThreadPoolUtil's executor and return at once; the
 * answer arrives later in the PosManagerDelegate built by initPosSDK. A connection leads to
 * getDeviceInfo, whose callback checks and stores the serial. A card read builds cardResult and
 * may prompt for a PIN; the PIN callback then completes cardResult before it goes to
 * onSwipeCardInfo. This means tradeAmount, isPin and cardResult must be set by doSwipeCard and the
 * read callback before the PIN arrives.
 */
package com.torrofen.devicelibrary.device.bluetooth.hzr;

import android.bluetooth.BluetoothDevice;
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
import com.landeto.depend.PosManager;
import com.landeto.depend.PosManagerDelegate;
import com.landeto.depend.entity.CardInfoEntity;
import com.landeto.depend.entity.CardReadEntity;
import com.landeto.depend.entity.DeviceInfoEntity;
import com.landeto.depend.entity.InputInfoEntity;

import hzr.sdk.pos.bluetooth.BlueToothCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HZRPos extends BluetoothPOS {

    /**
     * Created once by initPosSDK, which connectPos and isConnect call; the other request methods
     * use it as already created.
     */
    public PosManager posManager;
    /**
     * Built in onGetReadCardInfo and completed with the PIN in onGetReadInputInfo; each card read
     * replaces it.
     */
    public CardResult cardResult;
    /**
     * Saved by doSwipeCard so the read callback can copy the amount into cardResult and into the
     * log.
     */
    public String tradeAmount;
    /**
     * A serial of any other length reported by onGetDeviceInfo counts as a failed device-info
     * read.
     */
    public final int SN_LEN = 16;
    /**
     * Card type codes are compared as strings because the SDK value is passed through
     * String.valueOf; a value matching none of the three leaves the card type null.
     */
    public final String MAG_CARD = "0";
    public final String IC_CARD = "1";
    public final String RF_CARD = "2";
    /**
     * 与设备通信失败的错误码
     */
    public final int DEVICE_CONNECT_FAIL = 4;
    /**
     * Matches the text produced when a null SDK field is concatenated with an empty string.
     */
    public final String NULL = "null";//空值

    /**
     * Only contactless reads consult this flag; magnetic and IC reads always ask for a PIN.
     */
    public boolean isPin = true;//是否需要录入PIN码

    public HZRPos() {

    }


    @Override
    public void connectPos() {
        DeviceLogUtil.d("[HZR]开始连接设备。");
        initPosSDK();
        DeviceLogUtil.d("[HZR]是否已连接设备：" + isConnect());
        DeviceLogUtil.d("[HZR]蓝牙地址MAC：" + mPreviousConnectedAddr + " 从蓝牙列表获取的MAC：" + getBluetoothAddress());
        // The connect step is skipped only when the SDK reports a link and the last connected
        // address matches the requested one. disconnectPos clears the saved address, so the next
        // call reconnects.
        if (isConnect() && !TextUtils.isEmpty(mPreviousConnectedAddr) && mPreviousConnectedAddr.equals(getBluetoothAddress())) {
            //蓝牙连接成功并且已连接设备（已经获取过SN）
            getDeviceInfo();
        } else {
            //连接设备
            PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                @Override
                public void run() {
                    // Success comes back through onDeviceConnected, which requests the device info
                    // in turn.
                    posManager.connectBluetoothDevice(getBluetoothAddress());
                }
            });
        }
    }

    @Override
    public void disconnectPos() {
        //断开设备连接
        mPreviousConnectedAddr = "";
        // Called directly rather than on the executor, so it runs on the caller's thread.
        posManager.disconnectDevice();
    }

    @Override
    public void onCalMac(final String macSource) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                DeviceLogUtil.d("[HZR]开始计算MAC，且MAC数据为: " + macSource);
                // The resulting MAC is delivered by onGetCalcMacResult to jkposListener.onCalMac.
                posManager.calculateMac(macSource);
            }
        });
    }

    @Override
    public void calPinDes(String pinDes, final String cardNo) {
        // The pinDes argument is only logged in masked form. The PIN is requested from the
        // terminal via getInputInfoFromKB for the given card number and delivered through
        // onGetReadInputInfo.
        DeviceLogUtil.d("{HZR PIN}：" + (pinDes == null ? "null" : "****"));
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                InputInfoEntity inputInfoEntity = new InputInfoEntity();
                inputInfoEntity.setInputType(1);
                inputInfoEntity.setTimeout(35);
                inputInfoEntity.setPan(cardNo);
                posManager.getInputInfoFromKB(inputInfoEntity);
            }
        });
    }

    @Override
    public void doSignIn(String merchantNo, final String keyData) {
        //设备更新工作秘钥
        DeviceLogUtil.d("[HZR]设备开始更新工作秘钥。");
        // keyData must hold at least 120 characters: three 40-character blocks in PIN, MAC, track
        // order. A shorter string throws StringIndexOutOfBoundsException here on the caller's
        // thread. For example, characters 40 to 79 become macKey.
        final String pinKey = keyData.substring(0, 40);
        final String macKey = keyData.substring(40, 40 * 2);
        final String trackKey = keyData.substring(40 * 2, 40 * 3);
        DeviceLogUtil.d("[HZR]工作秘钥长度：" + (pinKey.length() + macKey.length() + trackKey.length()));
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // The blocks are rejoined in the same order, so only the first 120 characters
                // reach the device. Success is reported through onUpdateWorkingKeySuccess, while
                // the EMV parameter check result is only logged in onEmvParamSuccess.
                posManager.updateWorkingKey(pinKey + macKey + trackKey);
                posManager.checkEmvParam();
            }
        });

    }

    @Override
    public void doSwipeCard(final String amount, final boolean isPin, final String timeout) {
        //设备开始刷卡
        DeviceLogUtil.d("[HZR]设备开始刷卡。");
        tradeAmount = amount;
        // Stored before the task runs because the read callback, not this method, decides whether
        // a contactless card prompts for a PIN.
        this.isPin = isPin;
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // Any trade still pending on the terminal is cancelled before the new read starts.
                posManager.cancelTrade();
                DeviceLogUtil.i("[HZR]terminalTime:" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()));
                DeviceLogUtil.i("[HZR]isNeedPin:" + isPin);
                CardReadEntity entity = new CardReadEntity();
                entity.setSupportFallback(false);
                // timeout must be a decimal integer string; otherwise parseInt throws inside the
                // executor task and no read is started.
                entity.setTimeout(Integer.parseInt(timeout));
                entity.setAmount(tradeAmount);
                entity.setTradeType(0);
                posManager.readCard(entity);
            }
        });

    }

    @Override
    public void getDeviceInfo() {
        //获取设备信息
        DeviceLogUtil.d("[HZR]设备已连接，开始获取设备信息。");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // The answer arrives in onGetDeviceInfo.
                posManager.getDeviceInfo();
            }
        });
    }

    @Override
    public boolean isConnect() {
        // Ensures posManager exists so the check can be made before any connection attempt.
        initPosSDK();
        DeviceLogUtil.d("[HZR]是否已连接:" + posManager.isConnected());
        return posManager.isConnected();
    }

    @Override
    public void displayQrcode(final String sourceData, final String timeOut) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // Success is reported by onGenerateQRCodeSuccess; as in doSwipeCard, timeOut must
                // parse as an integer.
                posManager.generateQRCode(Integer.parseInt(timeOut), sourceData);
            }
        });
    }

    @Override
    public void readCardNumber() {
        DeviceLogUtil.d("[HZR]设备开始读卡。");
        //开始读取卡号
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // The number read is only logged by onGetCardNumber and is not forwarded to the
                // listener.
                posManager.getCardNumber(60);
            }
        });
    }

    @Override
    public void initPosSDK() {
        //初始化SDK
        if (null == posManager) {
            DeviceLogUtil.d("初始化SDK。。。");
            posManager = BlueToothCallback.createPosManager(context, new PosManagerDelegate() {

                @Override
                public void onDeviceConnected() {
                    DeviceLogUtil.d("[HZR]设备连接回调：连接成功。");
                    // Each successful connection re-reads the serial, so the listener learns
                    // through onReadPosInfo that the device is ready.
                    HZRPos.this.getDeviceInfo();
                }

                @Override
                public void onDeviceDisConnected() {
                    DeviceLogUtil.d("[HZR]设备断开连接回调：连接断开。");
                    if (null != jkposListener) {
                        jkposListener.onPosDisConnected();
                    }
                }

                @Override
                public void onUpdateFirmwareSuccess() {

                }

                @Override
                public void onUpdateFirmwareProcess(float percent) {

                }

                @Override
                public void onGetTransactionInfoSuccess(String terminalSN) {

                }

                @Override
                public void onSetTransactionInfoSuccess() {

                }

                @Override
                public void onGetDeviceInfo(DeviceInfoEntity entity) {
                    DeviceLogUtil.d("[HZR]获取设备信息回调：获取成功。");
                    final String SN = entity.getKsn();
                    DeviceLogUtil.i("[HZR]设备SN ：" + SN);
                    // Exactly 16 characters are required. A 15-character serial, for example,
                    // reports false and leaves any previously stored serial, type and model
                    // unchanged.
                    if (SN.length() == SN_LEN) {//设备SN正确
                        setPosSn(SN);
                        setPosType(PosType.MPOS);
                        setPosModel(PosModel.HZR_N58);
                        if (null != jkposListener) {
                            jkposListener.onReadPosInfo(true);//获取SN成功
                        }
                    } else {
                        if (null != jkposListener) {
                            jkposListener.onReadPosInfo(false);//获取SN失败
                        }
                    }
                }

                @Override
                public void onGetTransportSessionKey(String s) {

                }

                @Override
                public void onGetCalcMacResult(String mac) {
                    //mac计算完成回调
                    if (null != jkposListener) {
                        jkposListener.onCalMac(mac);//mac计算完成回调
                    }
                }

                @Override
                public void onGetDeviceBattery(boolean b) {

                }

                @Override
                public void onGetICCardWriteback(boolean b) {

                }

                @Override
                public void onGetReadCardInfo(CardInfoEntity cardInfoEntity) {
                    // Every card field is masked in the log; only the card type, terminal serial
                    // and amount appear in clear.
                    DeviceLogUtil.d("[HZR]获取交易读卡信息:" + "  卡号：" + maskForLog(cardInfoEntity.getCardNumber()) + " 读卡类型：" + cardInfoEntity.getCardType() + " 卡有效期：" + maskForLog(cardInfoEntity.getExpDate()) + " 二磁道数据：" + maskForLog(cardInfoEntity.getTrack2())
                            + " 三磁道数据：" + maskForLog(cardInfoEntity.getTrack3()) + " ICCardSN：" + maskForLog(cardInfoEntity.getCsn()) + " IC55_Data：" + maskForLog(cardInfoEntity.getIc55Data()) +
                            " TerminalSN：" + getPosSn() + " 交易金额：" + tradeAmount + " PIN：" + (cardInfoEntity.getEncryptPin() == null ? "null" : "****"));
                    cardResult = new CardResult();
                    cardResult.setPan(cardInfoEntity.getCardNumber()); //卡号
                    // Stays null for an unrecognised type code. In that case none of the branches
                    // at the end runs and the listener hears nothing for this read.
                    CardType cardType = null;
                    //磁条0,IC1,RF2
                    if (MAG_CARD.equals(String.valueOf(cardInfoEntity.getCardType()))) {
                        cardType = CardType.MagneticCard;//磁条卡
                    } else if (IC_CARD.equals(String.valueOf(cardInfoEntity.getCardType()))) {
                        cardType = CardType.ICCard;//IC卡
                    } else if (RF_CARD.equals(String.valueOf(cardInfoEntity.getCardType()))) {
                        cardType = CardType.NFC;//RF卡（调用NFC刷卡）
                    }
                    cardResult.setCardType(cardType);//刷卡类型0磁条1接触式IC卡2非接IC卡
                    if (!StringUtils.isEmpty(cardInfoEntity.getExpDate())) {
                        cardResult.setCardExpDate(cardInfoEntity.getExpDate());//卡有效期
                    }

                    //二磁道加密数据
                    final String track2In = cardInfoEntity.getTrack2() + "";
                    if (!TextUtils.isEmpty(track2In)) {
                        // A trailing F in either case is dropped: for example 1234F is stored as
                        // 1234, while 12345 is kept unchanged.
                        final String lastChar = track2In.substring(track2In.length() - 1).toUpperCase();
                        if ("F".equals(lastChar)) {
                            final String finalTrack2 = track2In.substring(0, track2In.length() - 1);
                            cardResult.setTrack2(finalTrack2);//二磁道加密数据
                        } else {
                            cardResult.setTrack2(track2In);//二磁道加密数据
                        }
                    }

                    //三磁道加密数据
                    final String track3In = cardInfoEntity.getTrack3() + "";
                    // Track 3 is compared after lowercasing, so a missing track, which becomes the
                    // text null, is not stored.
                    if (!TextUtils.isEmpty(track3In) && !NULL.equals(track3In.toLowerCase())) {
                        cardResult.setTrack3(track3In);//三磁道加密数据
                    }

                    final String IC55_Data = cardInfoEntity.getIc55Data() + "";
                    // As with track 3, the "null" text produced from a null IC55 or card SN is
                    // rejected.
                    if (!TextUtils.isEmpty(IC55_Data) && !NULL.equals(IC55_Data)) {
                        cardResult.setIc55(IC55_Data);//55域数据
                        // The card serial is only considered when field 55 data is present.
                        final String IC_CARD_SN = cardInfoEntity.getCsn() + "";
                        if (!TextUtils.isEmpty(IC_CARD_SN) && !NULL.equals(IC_CARD_SN)) {
                            cardResult.setIcCardSn(IC_CARD_SN);//卡序列号
                        }
                    }

                    cardResult.setAmount(tradeAmount);
                    cardResult.setPosVendor(PosVendor.HZRPOS);//POS提供商
                    cardResult.setTerminalSn(getPosSn());//设备SN
                    // Magnetic and IC cards always go to PIN entry. The listener is told
                    // onInputPin before the request, and the card result is delivered later by
                    // onGetReadInputInfo.
                    if (CardType.ICCard == cardType || CardType.MagneticCard == cardType) {
                        //IC卡或磁条卡需要输PIN

                        InputInfoEntity entity = new InputInfoEntity();
                        entity.setInputType(1);
                        entity.setTimeout(35);
                        entity.setPan(cardInfoEntity.getCardNumber());
                        if (null != jkposListener) {
                            jkposListener.onInputPin();
                        }
                        posManager.getInputInfoFromKB(entity);
                    } else if (CardType.NFC == cardType) {//非接
                        // For contactless cards, the isPin flag saved by doSwipeCard decides
                        // between a PIN prompt and immediate delivery of cardResult without a PIN.
                        if (isPin) {
                            InputInfoEntity entity = new InputInfoEntity();
                            entity.setInputType(1);
                            entity.setTimeout(35);
                            entity.setPan(cardInfoEntity.getCardNumber());
                            if (null != jkposListener) {
                                jkposListener.onInputPin();
                            }
                            posManager.getInputInfoFromKB(entity);
                        } else {
                            if (null != jkposListener) {
                                jkposListener.onSwipeCardInfo(cardResult);
                            }
                        }
                    }
                }

                @Override
                public void onGetCardNumber(String s) {
                    DeviceLogUtil.d("[HZR]获取卡号：" + maskForLog(s));
                }

                @Override
                public void onAddAidSuccess() {

                }

                @Override
                public void onAddRidSuccess() {

                }

                @Override
                public void onEmvParamSuccess(boolean aidResult, boolean ridResult) {
                    DeviceLogUtil.d("[HZR]AID：" + aidResult + " RID: " + ridResult);
                }

                @Override
                public void onCancelReadCard() {

                }

                @Override
                public void onReceiveErrorCode(int i, String s) {
                    DeviceLogUtil.d("[HZR]刷卡失败：" + i + " 内容：" + s);
                    // Code 4 is reported as a disconnection; every other code passes its message
                    // to onError.
                    if (DEVICE_CONNECT_FAIL == i) {//4	本地跟设备通信失败
                        if (null != jkposListener) {
                            jkposListener.onPosDisConnected();
                        }
                    } else {
                        if (null != jkposListener) {
                            jkposListener.onError(s);//错误回调
                        }
                    }
                }

                @Override
                public void onScannerResult(BluetoothDevice bluetoothDevice) {
                    DeviceLogUtil.d("[HZR]获取蓝牙扫描信息回调：" + bluetoothDevice.getAddress());
                }

                @Override
                public void onUpdateMasterKeySuccess() {

                }

                @Override
                public void onUpdateWorkingKeySuccess() {
                    DeviceLogUtil.d("[HZR]更新工作秘钥回调：更新成功。");
                    if (null != jkposListener) {
                        jkposListener.onPosSignIn(true);//更新工作秘钥成功
                    }
                }

                @Override
                public void onGetReadInputInfo(String pin) {
                    DeviceLogUtil.d("[HZR]获取PinDES：" + (pin == null ? "null" : "****"));
                    // Completes the cardResult built by the latest card read, so PIN entry must
                    // follow a read. An empty or null PIN marks the result as having no password.
                    cardResult.setPin(pin);
                    cardResult.setPinDES(pin);//pin码
                    cardResult.setHasPassword(!TextUtils.isEmpty(pin));//是否包含PIN码
                    if (null != jkposListener) {
                        jkposListener.onSwipeCardInfo(cardResult);//交易消息回调
                    }
                }

                @Override
                public void onDetachedIC() {

                }

                @Override
                public void onDisplayTextOnScreenSuccess() {

                }

                @Override
                public void onGenerateQRCodeSuccess() {
                    if (null != jkposListener) {
                        jkposListener.onDisplayQRCode();//二维码显示成功回调
                    }
                }
            });
        } else {
            DeviceLogUtil.d("已经初始化。。。");
        }

    }

    @Override
    public String getFactId() {
        // No factory identifier is provided for this device, so null is returned.
        return null;
    }

    /**
     * Returns the same mask for any non-null value, so the logs show only whether a field was
     * present.
     */
    private static String maskForLog(Object value) {
        return value == null ? "null" : "****";
    }

}
