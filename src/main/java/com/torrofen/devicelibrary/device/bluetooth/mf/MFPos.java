/*
 * Drives a Bluetooth card terminal through the vendor's static Controler API and reports every
 * outcome to jkposListener rather than through return values. Each device operation is submitted
 * to the shared PosThreadPoolUtil executor with priority 0, so callbacks arrive on a worker
 * thread. connectPos sets up the SDK and links, then calls getDeviceInfo, which records serial,
 * vendor and model. doSwipeCard reads a card, optionally collects a PIN and fills a CardResult.
 * Key loading, PIN block and MAC calculation, and QR display each make one Controler call and turn
 * its result into a listener callback.
 */
package com.torrofen.devicelibrary.device.bluetooth.mf;

import android.text.TextUtils;
import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTagDef;
import com.mf.mpos.pub.createQRcode;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.CalPinResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.util.Misc;
import com.torrofen.devicelibrary.device.bluetooth.BluetoothPOS;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.model.PosModel;
import com.torrofen.devicelibrary.model.PosType;
import com.torrofen.devicelibrary.model.PosVendor;
import com.torrofen.devicelibrary.model.TimeOut;
import com.torrofen.devicelibrary.utils.DeviceLogUtil;
import com.torrofen.devicelibrary.utils.DeviceUtils;
import com.torrofen.devicelibrary.utils.PosThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

public class MFPos extends BluetoothPOS {

    /**
     * Set from the reader's PAN on every doSwipeCard that gets a result, including failed reads,
     * so it can hold null or an empty string after an unsuccessful attempt.
     */
    public String cardNumber;
    /**
     * Replaced only when a read succeeds with a non-empty PAN; after a failed read it still holds
     * the previous card's data.
     */
    public CardResult cardResult;

    public MFPos() {
        posVendor = PosVendor.MFPOS;
    }

    @Override
    public void getDeviceInfo() {
        // The device query blocks, so it runs on the pool. connectPos also reaches this method
        // from inside a pool task, which queues a second task rather than running inline.
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                DeviceLogUtil.d("准备获取魔方设备的信息！");
                ReadPosInfoResult result = Controler.ReadPosInfo2();
                DeviceLogUtil.d("获取魔方设备信息完成！");
                String info = result.commResult.toDisplayName();
                if (result.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                    info += "机身号:" + result.sn + "\n";
                    info += "状态:" + result.initStatus.toString() + "\n";
                    info += "程序版本号:" + result.posVer + "\n";
                    info += "电池状态:" + result.btype + "\n";
                    info += "数据版本号:" + result.dataVer + "\n";
                    info += "附加信息:" + result.customInfo + "\n";
                }
                DeviceLogUtil.d("GetPOSInfo:" + info + "\n");
                // The battery check comes before the communication check. A btype of 0 or 1
                // therefore reports low battery and skips the serial-number handling, whatever
                // commResult says.
                if (result.btype <= 1) {
                    if (jkposListener != null) {
                        jkposListener.onError("设备电量低,请充电!");
                    }
                } else {
                    // Serial, type, vendor and model are stored before onReadPosInfo fires, so the
                    // listener can read them inside that callback.
                    if (result.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                        setPosType(PosType.MPOS);
                        setPosSn(result.sn);
                        setPosVendor(PosVendor.MFPOS);
                        setPosModel(PosModel.MF_MP63);
                        if (jkposListener != null)
                            jkposListener.onReadPosInfo(isConnect());
                        DeviceLogUtil.i("设备序列号: " + posSn);
                    } else {
                        if (jkposListener != null)
                            jkposListener.onError("获取设备序列号异常！");
                    }
                }
            }
        });
    }

    @Override
    public void initPosSDK() {
        // The SDK is set up for Bluetooth before the listener is assigned. Controler.listener is a
        // single static field, so each call replaces whatever listener was set before.
        Controler.Init(context, CommEnum.CONNECTMODE.BLUETOOTH, 39);
        Controler.listener = new Controler.IControlerListener() {
            @Override
            public void device_Plugin(String s) {
                DeviceLogUtil.d("设备连接: " + s);
            }

            @Override
            public void device_Plugout(String s) {
                // Only unplugging is forwarded to the app. Plug-in events are logged and nothing
                // else.
                DeviceLogUtil.d("设备断开连接: " + s);
                if (jkposListener != null) {
                    jkposListener.onPosDisConnected();
                }
            }
        };
    }

    @Override
    public boolean isConnect() {
        return Controler.posConnected();
    }

    @Override
    public void disconnectPos() {
        Controler.disconnectPos();
    }

    @Override
    public void doSwipeCard(final String amount, final boolean isNeedPin, final String timeOut) {
        DeviceLogUtil.d("执行刷卡/插卡操作");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // Resetting first puts the terminal in a known state before a new read is started.
                Controler.ResetPos();
                ReadCardParam readcardparam = new ReadCardParam();
                readcardparam.setAllowfallback(true);
                readcardparam.setPinMaxLen((byte) 6);
                // The cast keeps only the low 8 bits, so values above 127 wrap: "200" becomes -56.
                readcardparam.setCardTimeout((byte) Integer.parseInt(timeOut));
                readcardparam.setForceonline(true);
                readcardparam.setRequireReturnCardNo((byte) 1);
                readcardparam.setTransName("");
                readcardparam.setPinInput((byte) 0);
                readcardparam.setAmount(Long.parseLong(amount));
                // Passes the EMV tag list from getTags with the read request.
                readcardparam.setTags(getTags());
                readcardparam.setEmvTransactionType((byte) 0x00);
                ReadCardResult readCardResult = Controler.ReadCard(readcardparam);

                //刷卡返回结果有无
                String temp;
                if (readCardResult != null) {
                    temp = "结果:" + readCardResult.commResult.toDisplayName() + "\n";
                    int cardType = readCardResult.cardType;
                    temp += "卡类型:" + cardType + "\n";
                    temp += "是否FallBack:" + ((readCardResult.fallback) ? "是" : "否") + "\n";
                    cardNumber = readCardResult.pan;
                    temp += "主账号:" + maskPan(cardNumber) + "\n";
                    int track2Len = readCardResult.track2Len;
                    temp += "二磁道长度:" + track2Len + "\n";
                    String track2 = readCardResult.track2;
                    int track3Len = readCardResult.track3Len;
                    temp += "三磁道长度:" + track3Len + "\n";
                    String track3 = readCardResult.track3;

                    temp += "数据随机数:" + readCardResult.randomdata + "\n";
                    temp += "卡片序列号:" + readCardResult.pansn + "\n";
                    DeviceLogUtil.d("sb:" + temp + "\n");

                    //根据卡号解析卡号相关信息
                    if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 0 && readCardResult.isSucc()) {

                        CardType cardType1 = null;
                        boolean isSendICData = false;//非接卡不强制输入密码
                        cardResult = new CardResult();
                        cardResult.setPan(cardNumber);
                        // Codes other than 1, 2 and 3 leave cardType1 null and isSendICData false,
                        // so such a card still goes through PIN entry.
                        switch (cardType) {
                            case 1://磁条卡/m1卡
                                cardType1 = CardType.MagneticCard;
                                break;
                            case 2://ic卡
                                cardType1 = CardType.ICCard;
                                break;
                            case 3://非接卡
                                cardType1 = CardType.NFC;
                                isSendICData = true;
                                break;
                        }
                        InputPinResult input_result = null;
                        // The PIN pad is skipped only when isNeedPin is false and the card is
                        // contactless. Magnetic and IC cards always prompt, for example when
                        // readCardNumber calls with isNeedPin false. onInputPin fires before the
                        // blocking InputPin call, so the UI can show the prompt first.
                        if (isNeedPin) {
                            if (jkposListener != null) {
                                jkposListener.onInputPin();
                            }
                            input_result = Controler.InputPin((byte) 6, (byte) 30, cardNumber);
                        } else if (!isSendICData) {
                            if (jkposListener != null) {
                                jkposListener.onInputPin();
                            }
                            input_result = Controler.InputPin((byte) 6, (byte) 30, cardNumber);
                        }

                        //输入密码
                        if (input_result != null) {
                            // A communication failure or any key other than OK ends the task here.
                            // onSwipeCardInfo is not called, and cardResult keeps the partly
                            // filled object.
                            if (input_result.commResult != CommEnum.COMMRET.NOERROR) {
                                if (jkposListener != null) {
                                    jkposListener.onError("刷卡器异常");
                                }
                                return;
                            }
                            if (!input_result.keyType.equals(CommEnum.POSKEYTYPE.OK)) {
                                if (jkposListener != null) {
                                    jkposListener.onError("您已取消刷卡操作");
                                }
                                return;
                            }
                            // A zero-length entry means the user confirmed without digits. The
                            // card is then reported as having no password instead of sending an
                            // empty PIN block.
                            if (input_result.pwdLen == 0) {
                                cardResult.setPin("");
                                cardResult.setPinDES("");
                                cardResult.setHasPassword(false);
                            } else {
                                // Pin and PinDES get the same hex text of the encrypted block. The
                                // clear PIN never leaves the device.
                                cardResult.setPin(Misc.hex2asc(input_result.pinBlock));
                                cardResult.setPinDES(Misc.hex2asc(input_result.pinBlock));
                                cardResult.setHasPassword(true);
                            }
                        } else {
                            cardResult.setPin("");
                            cardResult.setPinDES("");
                            cardResult.setHasPassword(false);
                        }
                        cardResult.setCardType(cardType1);

                        // expData is dereferenced without a null check. A 6-character value keeps
                        // its first 4 characters ("ABCDEF" becomes "ABCD"), and any other length
                        // passes through unchanged.
                        String exp_date = readCardResult.expData;
                        if (exp_date.length() == 6) {
                            exp_date = exp_date.substring(0, 4);
                        }
                        cardResult.setCardExpDate(exp_date);
                        // Track 2 is cut to the reported length, capped at 37 characters. A length
                        // of 40 keeps 37 and a length of 20 keeps 20. If the string is shorter
                        // than track2Len, substring throws; a zero length stores the raw string.
                        if (track2Len > 0) {
                            if (track2Len > 37) {
                                track2 = track2.substring(0, 37);
                            } else {
                                track2 = track2.substring(0, track2Len);
                            }
                            cardResult.setTrack2(track2);
                        } else {
                            cardResult.setTrack2(track2);
                        }
                        // Track 3 has no cap and is cut to exactly track3Len. It throws the same
                        // way if the string is shorter than that length.
                        if (track3Len > 0) {
                            track3 = track3.substring(0, track3Len);
                            cardResult.setTrack3(track3);
                        } else {
                            cardResult.setTrack3(track3);
                        }
                        String ic = readCardResult.icData;
                        cardResult.setIc55(ic);
                        String sn = readCardResult.pansn;
                        // A non-empty card sequence number gets a leading zero ("01" becomes
                        // "001"). Null or empty values are stored unchanged.
                        if (!TextUtils.isEmpty(sn)) {
                            sn = "0" + sn;
                        }
                        cardResult.setIcCardSn(sn);
                        cardResult.setAmount(amount);
                        cardResult.setPosVendor(PosVendor.MFPOS);
                        cardResult.setTerminalSn(getPosSn());
                        DeviceLogUtil.d("魔方：：" + cardType1 + " " + maskPan(cardNumber));
                        if (jkposListener != null) {
                            jkposListener.onSwipeCardInfo(cardResult);
                        }

                    } else {
                        // The failure message depends on cardType first. 0 reports cancellation, 4
                        // reports forced IC, a connection failure reports that, 5 becomes a swipe
                        // timeout, and anything else is a generic read failure.
                        if (cardType == 0) {
                            if (jkposListener != null) {
                                jkposListener.onError("您已取消刷卡操作");
                            }
                        } else if (cardType == 4) {
                            if (jkposListener != null) {
                                jkposListener.onError("强制IC卡交易");
                            }
                        } else {
                            if (readCardResult.commResult == CommEnum.COMMRET.CONNFAIL) {//设备连接失败
                                if (jkposListener != null) {
                                    jkposListener.onError("设备连接失败,请确保设备正常连接");
                                }
                            } else {
                                if (cardType == 5) {
                                    if (jkposListener != null) {
                                        jkposListener.onTimeout(TimeOut.SwipeCard);
                                    }
                                } else {
                                    if (jkposListener != null) {
                                        jkposListener.onError("读卡失败,请重新操作");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    DeviceLogUtil.i("设备连接失败,请检查设备");
                    if (jkposListener != null) {
                        jkposListener.onError("设备连接失败,请检查设备");
                    }
                }

            }
        });
    }

    @Override
    public void doSignIn(final String keyIndex, final String key) {
        DeviceLogUtil.d("获取工作秘钥成功");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // key must have at least 120 characters or substring throws inside the task. The
                // chosen segments are joined in the order written into one 120-character string,
                // which is then turned into the byte array sent to the device.
                byte[] keyarray = DeviceUtils.string2hex(key.substring(0, 32) + key.substring(32, 40) + key.substring(40, 56) +
                        key.substring(40, 56) + key.substring(72, 80) + key.substring(80, 112) + key.substring(112, 120));
                DeviceLogUtil.d("魔方准备写入秘钥...");
                LoadWorkKeyResult worKeyResult = Controler.LoadWorkKey(CommEnum.KEYINDEX.INDEX0,
                        CommEnum.WORKKEYTYPE.DOUBLEMAG, keyarray, keyarray.length);
                DeviceLogUtil.d("魔方写入秘钥完毕...");


                DeviceLogUtil.d("Msg:写入秘钥结束。。。结果:" + worKeyResult.commResult + "\n");
                // If the device does not answer with NOERROR, onPosSignIn is called with false.
                if (worKeyResult.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                    // A successful exchange can still carry a refused load. loadResult decides the
                    // flag sent to onPosSignIn.
                    boolean isSuccess = false;
                    if (worKeyResult.loadResult) {
                        isSuccess = true;
                        DeviceLogUtil.i("秘钥下载成功!");
                    } else {
                        DeviceLogUtil.i("秘钥下载失败!");
                    }
                    if (jkposListener != null) {
                        jkposListener.onPosSignIn(isSuccess);
                    }
                } else {
                    DeviceLogUtil.i("秘钥下载失败!");
                    if (jkposListener != null) {
                        jkposListener.onPosSignIn(false);
                    }
                }
            }
        });
    }



    /**
     * Keeps the first 6 and last 4 characters for logging. For example, "1234567890123456" (16
     * characters) becomes "123456******3456": the loop runs for i = 6 to 11, giving six stars.
     * Null or 10 characters or fewer give "****", so short values are never partly shown.
     */
    private static String maskPan(String pan) {
        if (pan == null || pan.length() <= 10) {
            return "****";
        }
        StringBuilder masked = new StringBuilder(pan.substring(0, 6));
        for (int i = 6; i < pan.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(pan.substring(pan.length() - 4)).toString();
    }

    /**
     * Builds a new list on each call, in a fixed order of 21 EMV tag constants. Adding or removing
     * a tag changes what the read request lists.
     */
    private List<byte[]> getTags() {
        List<byte[]> tags = new ArrayList<>();
        tags.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
        tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
        tags.add(EmvTagDef.EMV_TAG_9F27_IC_CID);
        tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
        tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
        tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
        tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
        tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
        tags.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);
        tags.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);
        tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);
        tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
        tags.add(EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);
        tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);
        tags.add(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);
        tags.add(EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);
        tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
        tags.add(EmvTagDef.EMV_TAG_84_IC_DFNAME);
        tags.add(EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);
        tags.add(EmvTagDef.EMV_TAG_9F63_TM_BIN);
        tags.add(EmvTagDef.EMV_TAG_9F41_TM_TRSEQCNTR);
        return tags;
    }


    @Override
    public void connectPos() {
        // An existing link skips the SDK setup and the reconnect and only refreshes device info.
        // This means initPosSDK runs only on the path below.
        if (isConnect()) {
            getDeviceInfo();
            return;
        }
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // The SDK must be set up before ResetPos and connectPos. The address comes from
                // getBluetoothAddress, and posConnected is checked right after the blocking
                // connect.
                initPosSDK();
                Controler.ResetPos();
                Controler.connectPos(getBluetoothAddress());
                boolean result = Controler.posConnected();
                DeviceLogUtil.i("设备连接状态: " + result);
                if (result) {
                    getDeviceInfo();
                } else {
                    // On failure onReadPosInfo(false) is the only callback. On success it comes
                    // later, from getDeviceInfo.
                    if (jkposListener != null)
                        jkposListener.onReadPosInfo(result);
                }
            }
        });
    }

    @Override
    public String getFactId() {
        return "148";
    }

    @Override
    public void displayQrcode(final String sourceData, final String timeOut) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // The QR image is built on the phone first. Its width and buffer are then sent as
                // a bitmap shown for timeOut, which must parse as an int.
                createQRcode.QrData qrData = createQRcode.createQRcodejni(sourceData);
                if (jkposListener != null) {
                    // onDisplayQRCode fires before the bitmap is sent, so it does not confirm that
                    // the image appeared. Only a failed ShowBitMap triggers onError.
                    jkposListener.onDisplayQRCode();
                }
                Controler.ResetPos();
                if (!Controler.ShowBitMap(qrData.width, Integer.parseInt(timeOut), qrData.buffer).commResult
                        .equals(CommEnum.COMMRET.NOERROR)) {
                    if (jkposListener != null) {
                        jkposListener.onError("生成二维码失败");
                    }
                }
            }
        });
    }

    @Override
    public void calPinDes(final String pinSource, final String cardNoSource) {
        DeviceLogUtil.d("开始计算密码。。。。。\n");

        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                CalPinResult result = Controler.CalPin(pinSource.getBytes(), cardNoSource);
                String pindesValue = "";
                if (result.commResult == CommEnum.COMMRET.NOERROR) {
                    // Only the first 8 bytes of pinBlock are formatted as two lowercase hex digits
                    // each, giving 16 characters. For a Byte argument, %02x treats negatives as
                    // unsigned, so -1 becomes "ff".
                    for (int i = 0; i < 8; i++) {
                        pindesValue += String.format("%02x", result.pinBlock[i]);
                    }
                    DeviceLogUtil.d("计算出密码\n");
                    if (jkposListener != null) {
                        jkposListener.onCalPinDes(pindesValue);
                    }
                } else {
                    // Failure also calls onCalPinDes, but with an empty string. Callers tell
                    // failure apart only by that empty value.
                    if (jkposListener != null) {
                        jkposListener.onCalPinDes(pindesValue);
                    }
                }

            }
        });
    }

    @Override
    public void onCalMac(final String data) {
        Log.i("tag", "魔方计算Mac开始。。。。。");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                String pindesValue = "";
                // If the link is down, one reconnect is tried. Its result is not checked, so a
                // failed reconnect shows up as a non-NOERROR result from CalMac.
                boolean connectState = Controler.posConnected();
                if (!connectState) {
                    Controler.connectPos(getBluetoothAddress());
                }
                // The MAC input is the bytes of data in the platform charset, and its length is
                // passed together with the array.
                byte[] key1 = data.getBytes();
                CalMacResult result = Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_UPAY, key1, key1.length);
                DeviceLogUtil.d("计算mac:" + result.commResult.toDisplayName() + "\n");
                String temp = "";
                if (result.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                    // Every byte of macvalue is turned into two hex digits. An 8-byte MAC gives 16
                    // characters.
                    for (int i = 0; i < result.macvalue.length; i++) {
                        pindesValue += String.format("%02x", result.macvalue[i]);
                    }
                    temp += "计算结果：\n" + pindesValue + "\n";
                    DeviceLogUtil.d("计算mac:" + temp + "\n");
                    if (jkposListener != null) {
                        jkposListener.onCalMac(pindesValue);
                    }
                } else {
                    temp += "出现异常:" + result.commResult.toDisplayName();
                    DeviceLogUtil.d("计算mac:" + temp + "\n");
                    if (jkposListener != null) {
                        // As with calPinDes, a failed MAC is reported as an empty string through
                        // the same callback.
                        jkposListener.onCalMac(pindesValue);
                    }
                }
            }
        });
    }

    @Override
    public void readCardNumber() {
        // Reuses the full swipe flow with the stored amount and timeout and isNeedPin false.
        // Contactless cards therefore skip PIN entry, while magnetic and IC cards are still
        // prompted.
        doSwipeCard(readCardAmount, false, readCardTimeout);
    }

}
