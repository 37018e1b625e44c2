/*
 * Adapts a Bluetooth card reader driven through LandiJKReader to the BluetoothPOS contract:
 * connecting, reading device info, loading work keys, showing QR codes, reading cards, and
 * computing MAC and PIN blocks. Each device operation except isConnect is posted as a priority-0
 * task to the shared PosThreadPoolUtil executor. The task calls the reader there and reports the
 * outcome through jkposListener, which is null-checked at every use. The reader singleton is
 * created lazily by initPosSDK. isConnect and connectPos create it when needed, while the other
 * operations assume it already exists. Card reads start in doSwipeCard and finish in
 * SimpleTransferListener, which builds a CardResult from the amount saved by doSwipeCard and the
 * serial stored by getDeviceInfo.
 */
package com.torrofen.devicelibrary.device.bluetooth.ld;

import android.text.TextUtils;
import android.util.Log;

import com.landicorp.android.mpos.newReader.LandiJKReader;
import com.landicorp.android.mpos.newReader.MposCardInfo;
import com.landicorp.android.mpos.newReader.MposDeviceInfo;
import com.landicorp.android.mpos.newReader.PublicInterface;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.robert.comm.util.StringUtil;
import com.torrofen.devicelibrary.device.bluetooth.BluetoothPOS;
import com.torrofen.devicelibrary.model.CardResult;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.model.PosModel;
import com.torrofen.devicelibrary.model.PosType;
import com.torrofen.devicelibrary.model.PosVendor;
import com.torrofen.devicelibrary.utils.Config;
import com.torrofen.devicelibrary.utils.DeviceLogUtil;
import com.torrofen.devicelibrary.utils.PosThreadPoolUtil;

public class LDPos extends BluetoothPOS {

    public final static String TAG = "联迪M35POS";

    /**
     * One listener instance is reused for every readCard call, so each read's callbacks land here
     * and write into this object's cardResult.
     */
    public final SimpleTransferListener simpleTransferListener = new SimpleTransferListener();

    /**
     * Saved by doSwipeCard before the read is posted, so readCardSuccess can copy it into the
     * CardResult; a newer doSwipeCard call overwrites it.
     */
    public String amount;
    /**
     * Replaced by a fresh object on each successful read that returns a non-empty account number.
     */
    public CardResult cardResult;



    public static final int connectTimeout = 30;

    /**
     * Stays null until initPosSDK runs; methods other than isConnect and connectPos dereference it
     * directly.
     */
    public LandiJKReader reader;



    public LDPos() {
    }


    @Override
    public void initPosSDK() {
        // Makes getInstance and setLogCtrl run only once per LDPos; later calls reuse the same
        // reader.
        if (reader == null) {
            reader = LandiJKReader.getInstance(getContext());
            reader.setLogCtrl(true);
        }
    }


    @Override
    public boolean isConnect() {
        if (reader == null) {
            initPosSDK();
        }
        return reader.isConnect();
    }

    @Override
    public void connectPos() {
        initPosSDK();
        // Reconnecting is skipped only when the reader reports a link and the last successful
        // address equals the current target; then the device info is just refreshed. Failure and
        // disconnect reset mPreviousConnectedAddr to "", so after either one the next call goes
        // through the full Bluetooth connect.
        if (isConnect() && (!TextUtils.isEmpty(mPreviousConnectedAddr) && mPreviousConnectedAddr.equals(getBluetoothAddress()))) {
            getDeviceInfo();
        } else {
            PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
                @Override
                public void run() {
                    DeviceLogUtil.d(TAG, "=====连接设备：" + LDPos.this.getName() + "=====");
                    // Connecting runs on the executor thread, and its result arrives only through
                    // these three callbacks.
                    reader.connectDeviceWithBluetooth(getBluetoothAddress(), new PublicInterface.ConnectDeviceListener() {
                        @Override
                        public void connectFailed(String s) {
                            DeviceLogUtil.e(TAG, "=====设备连接失败=====");
                            mPreviousConnectedAddr = "";
                            if (jkposListener != null) {
                                // Reports whatever isConnect returns at this moment instead of a
                                // fixed false.
                                jkposListener.onReadPosInfo(isConnect());
                            }
                        }

                        @Override
                        public void connectSuccess() {
                            DeviceLogUtil.i(TAG, "=====设备连接成功=====");
                            // Remembering the address lets a later connectPos to the same device
                            // take the short path above.
                            mPreviousConnectedAddr = getBluetoothAddress();
                            // On success, onReadPosInfo is sent by getDeviceInfo once the serial
                            // and type are known, not here.
                            getDeviceInfo();
                        }

                        @Override
                        public void deviceDisconnect() {
                            DeviceLogUtil.e(TAG, "=====设备断开连接=====");
                            mPreviousConnectedAddr = "";
                            if (jkposListener != null) {
                                jkposListener.onPosDisConnected();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void disconnectPos() {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                DeviceLogUtil.d(TAG, "=====断开连接：" + LDPos.this.getName() + "=====");
                // Runs asynchronously, and mPreviousConnectedAddr is cleared only when the
                // reader's deviceDisconnect callback fires.
                reader.disconnectLink();
            }
        });
    }

    @Override
    public String getFactId() {
        return "003";
    }

    @Override
    public void displayQrcode(final String string, final String timeoutInSeconds) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                Log.e(TAG, "=====displayQrcode.started=====");
                // The timeout string is parsed as an int and narrowed to a byte, so only 0 to 127
                // pass through unchanged; for example "200" becomes -56. A non-numeric string
                // throws inside the task, and no listener call is made.
                reader.displayQrcode(string, (byte) Integer.parseInt(timeoutInSeconds), new BasicReaderListeners.CreateQrCodeImageListener() {
                    @Override
                    public void onCreateQrCodeImageSucc() {
                        Log.e(TAG, "=====displayQrcode.ended.successed=====");
                        if (jkposListener != null) {
                            jkposListener.onDisplayQRCode();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        DeviceLogUtil.e(TAG, "");
                        if (jkposListener != null) {
                            // Failures reach the listener as one fixed message; the reader's code
                            // and text are not forwarded.
                            Log.e(TAG, "=====displayQrcode.ended.failed=====");
                            jkposListener.onError("二维码显示失败");
                        }
                    }
                });
            }
        });
    }


    @Override
    public void doSignIn(final String keyString, final String workKeyString) {
        DeviceLogUtil.d("获取工作秘钥成功,开始签到");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                // workKeyString is read as hex text by fixed offsets: 0 to 32 PIN key, 32 to 40
                // its check value, 40 to 56 MAC key half, 72 to 80 MAC check, 80 to 112 TDK, 112
                // to 120 TDK check. It must hold at least 120 characters, or substring throws and
                // onPosSignIn is never sent.
                String pinKey = workKeyString.substring(0, 32);
                String pinKeyCheck = workKeyString.substring(32, 40);
                // The 16-character slice starting at 40 is appended to itself, giving 32 hex
                // characters, which is 16 bytes for loadKey.
                String macKey = workKeyString.substring(40, 56) + workKeyString.substring(40, 56);
                String macKeyCheck = workKeyString.substring(72, 80);
                String Tdkkey = workKeyString.substring(80, 112);
                String TdkkeyCheck = workKeyString.substring(112, 120);
                StringBuilder builder = new StringBuilder();
                builder.append(pinKey);
                builder.append(pinKeyCheck);
                builder.append(macKey);
                builder.append(macKeyCheck);
                builder.append(Tdkkey);
                builder.append(TdkkeyCheck);

                Log.e(TAG, "=====doSignIn.started=====");
                // Keys are loaded synchronously in the order MAC, TDK, PIN. All three are tried
                // even when an earlier one fails, so the log shows every result.
                boolean isMacKeySuccess = reader.loadKey(PublicInterface.KeyType.MAC_KEY, StringUtil.hexStr2Bytes(macKey), StringUtil.hexStr2Bytes(macKeyCheck));
                Log.e(TAG, "=====doSignIn.MacKey.ended=====");
                if (isMacKeySuccess) {
                    DeviceLogUtil.d(TAG, "Load MAC success");
                } else {
                    DeviceLogUtil.d(TAG, "Load MAC err");
                }
                boolean isTdkKeySuccess = reader.loadKey(PublicInterface.KeyType.TDK_KEY, StringUtil.hexStr2Bytes(Tdkkey), StringUtil.hexStr2Bytes(TdkkeyCheck));
                Log.e(TAG, "=====doSignIn.TdkKey.ended=====");
                if (isTdkKeySuccess) {
                    DeviceLogUtil.d(TAG, "Load Mag Key Success");
                } else {
                    DeviceLogUtil.d(TAG, "Load Mag Key Err");
                }
                boolean isPinKeySuccess = reader.loadKey(PublicInterface.KeyType.PIN_KEY, StringUtil.hexStr2Bytes(pinKey), StringUtil.hexStr2Bytes(pinKeyCheck));
                Log.e(TAG, "=====doSignIn.PinKey.ended=====");
                if (isPinKeySuccess) {
                    DeviceLogUtil.d(TAG, "Load PIN key Success");
                } else {
                    DeviceLogUtil.d(TAG, "Load PIN key Err");
                }

                // Sign-in counts as successful only when all three loadKey calls returned true;
                // any single failure reports false.
                if (isMacKeySuccess && isTdkKeySuccess && isPinKeySuccess) {
                    if (jkposListener != null) {
                        jkposListener.onPosSignIn(true);
                    }
                } else {
                    if (jkposListener != null) {
                        jkposListener.onPosSignIn(false);
                    }
                }
            }
        });
    }



    @Override
    public void readCardNumber() {
        // A number-only read reuses the inherited readCardAmount and readCardTimeout and never
        // asks for a PIN.
        doSwipeCard(readCardAmount, false, readCardTimeout);
    }

    @Override
    public void doSwipeCard(final String amount, final boolean isNeedPin, final String timeoutInSeconds) {
        this.amount = amount;
        DeviceLogUtil.d("执行刷卡/插卡操作");
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                Log.e(TAG, "=====doSwipeCard.started=====");
                // The amount string is parsed as a long ("100" becomes 100L) and the timeout as an
                // int; either parse failing aborts the task silently. The last flag is the inverse
                // of isNeedPin. Results come back only through simpleTransferListener.
                reader.readCard(PublicInterface.TradeType.GOODS_AND_SERVER, Long.parseLong(amount), Integer.parseInt(timeoutInSeconds), "消费", false, true, !isNeedPin, simpleTransferListener);
            }
        });
    }

    @Override
    public void onCalMac(final String keyData) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "=====onCalMac.started=====");
                    // The MAC input is the bytes of keyData in the platform default charset, not
                    // hex-decoded, and the returned bytes are hex-encoded for the listener.
                    byte[] macResult = reader.calMac(keyData.getBytes());
                    Log.e(TAG, "=====onCalMac.ended=====");
                    String result = StringUtil.byte2HexStr(macResult);
                    if (jkposListener != null) {
                        jkposListener.onCalMac(result);
                    }
                } catch (Exception e) {
                    String desc = "出现异常:" + e.getMessage();
                    DeviceLogUtil.d("计算mac:" + desc + "\n");
                    if (jkposListener != null) {
                        // Any exception is reported as an empty string, so callers must treat ""
                        // as a failed MAC.
                        jkposListener.onCalMac("");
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
                Log.e(TAG, "=====getDeviceInfo.started=====");
                // The call blocks this executor thread until the reader answers or returns null.
                MposDeviceInfo posDeviceInfo = reader.getDeviceInfo();
                Log.e(TAG, "=====getDeviceInfo.ended=====");
                if (posDeviceInfo != null) {
                    DeviceLogUtil.d(TAG, "=====getDeviceInfo=====");
                    DeviceLogUtil.d(TAG, "CSN = " + posDeviceInfo.getCSN());
                    DeviceLogUtil.d(TAG, "BAT = " + posDeviceInfo.getBatteryPercent());
                    DeviceLogUtil.d(TAG, "SN = " + posDeviceInfo.getLandiSn());
                    DeviceLogUtil.d(TAG, "Pos Type = " + posDeviceInfo.getDevType());
                    DeviceLogUtil.d(TAG, "=====onReturnDeviceInfo=====");
                    // The CSN, not the vendor serial that is also logged above, becomes the
                    // terminal serial later copied into each CardResult.
                    String posSn = posDeviceInfo.getCSN();
                    // Debug mode forces MPOS whatever type the device reports.
                    if (Config.DEBUG_MODE) {
                        setPosType(PosType.MPOS);
                    } else {
                        // Matching is by exact string; an unrecognised type leaves the previous
                        // posType unchanged.
                        if ("M35".equals(posDeviceInfo.getDevType())) {
                            setPosType(PosType.MPOS);
                        } else if ("M18S".equals(posDeviceInfo.getDevType())) {
                            setPosType(PosType.HandSwiper);
                        } else if ("M18".equals(posDeviceInfo.getDevType())) {
                            setPosType(PosType.HandSwiper);
                        }
                    }
                    setPosSn(posSn);
                    setPosVendor(PosVendor.LANDIPOS);
                    // The model is set to LANDI_M35 for every device type, including the hand
                    // swipers.
                    setPosModel(PosModel.LANDI_M35);
                    if (jkposListener != null) {
                        jkposListener.onReadPosInfo(isConnect());
                    }
                } else {
                    // A null info object yields onError only; onReadPosInfo is not sent in that
                    // case.
                    if (jkposListener != null) {
                        jkposListener.onError("获取设备序列号异常！");
                    }
                }

            }
        });
    }


    @Override
    public void calPinDes(final String inputPin, final String accountNo) {
        PosThreadPoolUtil.getExecutor().execute(new PosThreadPoolUtil.RunWithPriority(0) {
            @Override
            public void run() {
                try {
                    // Encrypts the clear PIN with the account number on the reader; any exception
                    // is reported to the listener as an empty string.
                    String PinDes = reader.encClearPin(inputPin, accountNo);
                    DeviceLogUtil.d("计算出密码完成\n");
                    if (jkposListener != null) {
                        jkposListener.onCalPinDes(PinDes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DeviceLogUtil.e(TAG,"计算出密码异常:" + e.getMessage());
                    if (jkposListener != null) {
                        jkposListener.onCalPinDes("");
                    }
                }
            }
        });
    }

    /**
     * Keeps the first 6 and last 4 characters and stars out the rest. For example,
     * "6222021234567890" gives "622202******7890". Null or 10 characters or fewer give "****", so
     * short values never appear in the log.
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
     * Being an inner class, it reads and writes the outer amount, cardResult and jkposListener
     * directly. The private constructor limits creation to LDPos.
     */
    public class SimpleTransferListener implements PublicInterface.ReadCardListener {

        private SimpleTransferListener() {
        }

        /**
         * This and the following progress callbacks up to notifyReadCard only log; nothing reaches
         * jkposListener.
         */
        @Override
        public void insertICcard() {
            DeviceLogUtil.d(TAG, "insertICcard");
        }

        @Override
        public void notifyInsertCard() {
            DeviceLogUtil.d(TAG, "notifyInsertCard");
        }

        @Override
        public void reswipeCard() {
            DeviceLogUtil.d(TAG, "reswipeCard");
        }

        @Override
        public void emvSecondIssuanceFail(MposCardInfo mposCardInfo) {
            DeviceLogUtil.d(TAG, "emvSecondIssuanceFail");
        }

        @Override
        public void emvSecondIssuanceSuccess(MposCardInfo mposCardInfo) {
            DeviceLogUtil.d(TAG, "emvSecondIssuanceSuccess");
        }

        @Override
        public void notifyReadCard() {
            DeviceLogUtil.d(TAG, "notifyReadCard");
        }

        @Override
        public void requestInputPin(MposCardInfo cardInfo) {
            // Only the masked account number is logged; the PIN itself is handled on the reader.
            DeviceLogUtil.d(TAG, "requestInputPin" + maskPan(cardInfo.getAccount()));
        }

        /**
         * Cancellation, failures, low power and timeout all end in onError with user-facing text.
         * operaTimeOut reuses the cancellation message, so callers cannot tell a timeout from a
         * cancel.
         */
        @Override
        public void cancelInputPin() {
            DeviceLogUtil.d(TAG, "cancelInputPin");
            if (jkposListener != null) {
                jkposListener.onError("您已取消刷卡操作");
            }
        }

        @Override
        public void cancelReadCard() {
            DeviceLogUtil.d(TAG, "cancelReadCard");
            if (jkposListener != null) {
                jkposListener.onError("您已取消刷卡操作");
            }
        }

        @Override
        public void failReadCard() {
            DeviceLogUtil.d(TAG, "failReadCard");
            if (jkposListener != null) {
                jkposListener.onError("读卡失败,请重新操作");
            }
        }

        @Override
        public void failReadPin() {
            DeviceLogUtil.d(TAG, "failReadPin");
            if (jkposListener != null) {
                jkposListener.onError("刷卡器异常，交易失败,请重试");
            }
        }

        @Override
        public void notifyReadCardAndLowPower() {
            DeviceLogUtil.d(TAG, "notifyReadCardAndLowPower");
            if (jkposListener != null) {
                jkposListener.onError("设备电量低,请充电!");
            }
        }

        @Override
        public void notifyInputPin() {
            // The only non-error progress event forwarded, telling the caller the reader is
            // waiting for PIN entry.
            DeviceLogUtil.d(TAG, "notifyInputPin");
            if (jkposListener != null) {
                jkposListener.onInputPin();
            }
        }

        @Override
        public void operaTimeOut() {
            DeviceLogUtil.d(TAG, "operaTimeOut");
            if (jkposListener != null) {
                jkposListener.onError("您已取消刷卡操作");
            }
        }

        @Override
        public void readCardSuccess(MposCardInfo cardInfo) {

            Log.e(TAG, "=====doSwipeCard.ended=====");
            DeviceLogUtil.d("刷卡、插卡/挥卡返回,获取卡片信息");
            // TextUtils.isEmpty covers both null and "". A read without an account number is
            // reported as a connection error rather than producing a CardResult.
            if ((!TextUtils.isEmpty(cardInfo.getAccount())) && cardInfo.getAccount().length() > 0) {
                cardResult = new CardResult();
                CardType cardType;
                StringBuilder sb = new StringBuilder();
                // IC maps to ICCard and RF to NFC; any other reader type, including unknown ones,
                // is treated as a magnetic card.
                if (cardInfo.getCardType() == BasicReaderListeners.CardType.IC_CARD) {
                    sb.append("Is").append("IC Card\n");
                    cardType = CardType.ICCard;
                } else if (cardInfo.getCardType() == BasicReaderListeners.CardType.RF_CARD) {
                    sb.append("Is").append("Rf Card\n");
                    cardType = CardType.NFC;
                } else {
                    sb.append("Is").append("Mag Card\n");
                    cardType = CardType.MagneticCard;
                }
                sb.append("   Expired date:").append(cardInfo.getCardExpDate()).append("\n");
                String carExpDate = cardInfo.getCardExpDate();
                // The expiry is cut to its first four characters, for example "251231" becomes
                // "2512"; shorter values are kept as they are.
                carExpDate = (carExpDate.length() > 4) ? carExpDate.substring(0, 4) : carExpDate;
                sb.append("Card No：").append(maskPan(cardInfo.getAccount())).append("\n");
                String pan = cardInfo.getAccount();
                // These stay null when the reader returns null or empty data, so CardResult
                // receives null rather than "" for absent tracks, sequence number or tag 55.
                String track2 = null;
                String track3 = null;
                String seqNo = null;
                String ic55 = null;
                if (cardInfo.getTrack1Data() != null && cardInfo.getTrack1Data().length() > 0) {
                    sb.append("Track 1 length:").append(cardInfo.getTrack1Data().length()).append("\n");
                }
                if (cardInfo.getTrack2Data() != null && cardInfo.getTrack2Data().length() > 0) {
                    sb.append("Track 2 length:").append(cardInfo.getTrack2Data().length()).append("\n");
                    track2 = cardInfo.getTrack2Data();
                }
                if (cardInfo.getTrack3Data() != null && cardInfo.getTrack3Data().length() > 0) {
                    sb.append("Track 3 length:").append(cardInfo.getTrack3Data().length()).append("\n");
                    track3 = cardInfo.getTrack3Data();
                }
                if (cardInfo.getIcCardSeqNumber() != null && cardInfo.getIcCardSeqNumber().length() > 0) {
                    sb.append("IC SeqNumber：").append(cardInfo.getIcCardSeqNumber()).append("\n");
                    seqNo = cardInfo.getIcCardSeqNumber();
                }
                if (null != cardInfo.getEncrypPin() && cardInfo.getEncrypPin().length > 0) {
                    sb.append("PIN block present").append("\n");
                    // A PIN block of all F bytes is treated as no PIN entered. Otherwise the hex
                    // of the encrypted block is stored as both pin and pinDES, and hasPassword is
                    // set.
                    if ("FFFFFFFFFFFFFFFF".equals(StringUtil.byte2HexStr(cardInfo.getEncrypPin()))) {
                        cardResult.setPin("");
                        cardResult.setPinDES("");
                        cardResult.setHasPassword(false);
                    } else {
                        cardResult.setPin(StringUtil.byte2HexStr(cardInfo.getEncrypPin()));
                        cardResult.setPinDES(StringUtil.byte2HexStr(cardInfo.getEncrypPin()));
                        cardResult.setHasPassword(true);
                    }
                } else {
                    cardResult.setPin("");
                    cardResult.setPinDES("");
                    cardResult.setHasPassword(false);
                }
                if (null != cardInfo.getIcTag55Data() && cardInfo.getIcTag55Data().length > 0) {
                    sb.append("IC Data length:").append(cardInfo.getIcTag55Data().length);
                    // Tag 55 bytes are hex-encoded for CardResult; the TUSN values below are only
                    // logged, not stored.
                    ic55 = StringUtil.byte2HexStr(cardInfo.getIcTag55Data());
                }
                if (null != cardInfo.getTusn() && cardInfo.getTusn().length() > 0) {
                    sb.append("TUSN Data:").append(cardInfo.getTusn());
                }
                if (null != cardInfo.getTusnEnc() && cardInfo.getTusnEnc().length() > 0) {
                    sb.append("TUSNEnc Data:").append(cardInfo.getTusnEnc());
                }
                // The log carries track lengths and the masked account number, not the raw tracks
                // or PIN block.
                DeviceLogUtil.d(TAG, sb.toString());

                // The amount comes from the most recent doSwipeCard, and the terminal serial is
                // whatever getDeviceInfo last stored.
                cardResult.setAmount(amount);
                cardResult.setPan(pan);
                cardResult.setCardType(cardType);
                cardResult.setCardExpDate(carExpDate);
                cardResult.setTrack2(track2);
                cardResult.setTrack3(track3);
                cardResult.setIc55(ic55);
                cardResult.setIcCardSn(seqNo);
                cardResult.setTerminalSn(getPosSn());
                cardResult.setPosVendor(PosVendor.LANDIPOS);
                if (jkposListener != null) {
                    jkposListener.onSwipeCardInfo(cardResult);
                }

            } else {
                DeviceLogUtil.i("设备连接失败,请检查设备");
                if (jkposListener != null) {
                    jkposListener.onError("设备连接失败,请检查设备");
                }
            }
        }

    }


}
