// Stand-in for the Landi SDK's reader facade (not served by any registry): the blocking and
// listener calls LDPos makes, each run through the BasicReader that the subclass creates.
// readCard waits for a card, reads its tracks (magnetic) or its IC data, takes the PIN on the
// reader when asked, then hands the card to getTusnStep, which reports it.
package com.landicorp.android.mpos.newReader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.landicorp.mpos.commonClass.EncryptPinData;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.commonClass.MposTrackData;
import com.landicorp.mpos.readerBase.BasicReader;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.util.StringUtil;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LandiAbstractReader {

    public static final String LIB_VERSION = "_standin";
    /** Seconds a blocking call waits for the reader. */
    public static final int CALL_TIMEOUT = 30;
    public static final byte KEY_INDEX = 0x00;

    public final Context context;
    public PublicInterface.ReadCardListener readCardListener;
    public PublicInterface.ConnectDeviceListener connectDeviceListener;
    public BroadcastReceiver linkReceiver;

    public LandiAbstractReader(Context context) {
        this.context = context;
        createReaderImpl(context);
    }

    public abstract void createReaderImpl(Context context);

    public abstract BasicReader getReaderImpl();

    public String getLibVersion() {
        return LIB_VERSION;
    }

    public void setLogCtrl(boolean ctrl) {
        getReaderImpl().setLogCtrl(ctrl);
    }

    public boolean isConnect() {
        return getReaderImpl().isConnected();
    }

    public void closeDevice() {
        unregisterLinkReceiver();
        getReaderImpl().closeDevice();
    }

    public void disconnectLink() {
        unregisterLinkReceiver();
        getReaderImpl().disconnectLink();
    }

    /** Opens the SPP link; a later loss of the link is reported as deviceDisconnect. */
    public void connectDeviceWithBluetooth(String address, final PublicInterface.ConnectDeviceListener listener) {
        connectDeviceListener = listener;
        getReaderImpl().openDevice(new DeviceInfo(address, null, CommunicationManagerBase.DeviceCommunicationChannel.BLUETOOTH),
                new BasicReaderListeners.OpenDeviceListener() {
                    @Override
                    public void openFail() {
                        listener.connectFailed("连接设备失败");
                    }

                    @Override
                    public void openSucc() {
                        registerLinkReceiver();
                        listener.connectSuccess();
                    }
                });
    }

    /** CommandMachine broadcasts a closed device state when the link breaks while idle. */
    private synchronized void registerLinkReceiver() {
        if (linkReceiver != null) {
            return;
        }
        linkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if ("close".equals(intent.getStringExtra("deviceState"))) {
                    unregisterLinkReceiver();
                    PublicInterface.ConnectDeviceListener l = connectDeviceListener;
                    if (l != null) {
                        l.deviceDisconnect();
                    }
                }
            }
        };
        context.registerReceiver(linkReceiver, new IntentFilter("com.landicorp.bleBroadcast"));
    }

    private synchronized void unregisterLinkReceiver() {
        if (linkReceiver != null) {
            context.unregisterReceiver(linkReceiver);
            linkReceiver = null;
        }
    }

    /** Waits for one listener answer; null when the reader reports an error or does not answer. */
    private static <T> T await(CountDownLatch latch, AtomicReference<T> result) {
        try {
            latch.await(CALL_TIMEOUT, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }

    public boolean loadKey(PublicInterface.KeyType keyType, byte[] key, byte[] checkValue) {
        byte[] keyData = new byte[key.length + checkValue.length];
        System.arraycopy(key, 0, keyData, 0, key.length);
        System.arraycopy(checkValue, 0, keyData, key.length, checkValue.length);
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Boolean> ok = new AtomicReference<>(false);
        getReaderImpl().loadKey(BasicReaderListeners.KeyType.valueOf(keyType.name()), KEY_INDEX, KEY_INDEX, keyData,
                new BasicReaderListeners.LoadKeyListener() {
                    @Override
                    public void onLoadKeySucc() {
                        ok.set(true);
                        latch.countDown();
                    }

                    @Override
                    public void onError(int errCode, String errDesc) {
                        latch.countDown();
                    }
                });
        return await(latch, ok);
    }

    public MposDeviceInfo getDeviceInfo() {
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<MposDeviceInfo> result = new AtomicReference<>();
        getReaderImpl().getDeviceInfo(new BasicReaderListeners.GetDeviceInfoListener() {
            @Override
            public void onGetDeviceInfoSucc(MPosDeviceInfo deviceInfo) {
                MposDeviceInfo info = new MposDeviceInfo();
                info.setLandiSn(deviceInfo.getDeviceSN());
                info.setCSN(deviceInfo.getClientSN());
                info.setDevTyoe(deviceInfo.getProductModel());
                info.setBatteryPercent(deviceInfo.getBatteryPercent());
                result.set(info);
                latch.countDown();
            }

            @Override
            public void onError(int errCode, String errDesc) {
                latch.countDown();
            }
        });
        return await(latch, result);
    }

    /** Throws when the reader gives no MAC. */
    public byte[] calMac(byte[] data) {
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<byte[]> result = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>("设备无应答");
        getReaderImpl().calculateMac(data, new BasicReaderListeners.CalcMacListener() {
            @Override
            public void onCalcMacSucc(byte[] mac) {
                result.set(mac);
                latch.countDown();
            }

            @Override
            public void onError(int errCode, String errDesc) {
                error.set(errDesc);
                latch.countDown();
            }
        });
        byte[] mac = await(latch, result);
        if (mac == null) {
            throw new IllegalStateException(error.get());
        }
        return mac;
    }

    /** Throws when the reader gives no PIN block. */
    public String encClearPin(String pin, String pan) {
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<String> result = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>("设备无应答");
        getReaderImpl().encryptPin(new EncryptPinData(pin, pan, KEY_INDEX), new BasicReaderListeners.EncryptPinDataListener() {
            @Override
            public void onEncryptPinSucc(String encPin) {
                result.set(encPin);
                latch.countDown();
            }

            @Override
            public void onError(int errCode, String errDesc) {
                error.set(errDesc);
                latch.countDown();
            }
        });
        String block = await(latch, result);
        if (block == null) {
            throw new IllegalStateException(error.get());
        }
        return block;
    }

    public void displayQrcode(String content, byte timeout, BasicReaderListeners.CreateQrCodeImageListener listener) {
        getReaderImpl().createQrCodeImage(content, timeout, listener);
    }

    /** The last step before the card is reported; subclasses adjust the card data here. */
    public void getTusnStep(MposCardInfo mposCardInfo) {
        readCardListener.readCardSuccess(mposCardInfo);
    }

    /**
     * Reads one card. checkCard3 and rFDDAMode are kept for the reader's own checks; noPin skips
     * the PIN entry on the reader.
     */
    public void readCard(PublicInterface.TradeType tradeType, final long money, final int timeout, String cardNoShow,
                         boolean checkCard3, boolean rFDDAMode, final boolean noPin, final PublicInterface.ReadCardListener listener) {
        readCardListener = listener;
        listener.notifyReadCard();
        getReaderImpl().waitingCard((byte) timeout, new BasicReaderListeners.WaitingCardListener() {
            @Override
            public void onWaitingCardSucc(BasicReaderListeners.CardType cardType) {
                final MposCardInfo info = new MposCardInfo();
                info.setCardType(cardType);
                if (cardType == BasicReaderListeners.CardType.MAGNETIC_CARD) {
                    readTracks(info, money, timeout, noPin);
                } else {
                    readIcCard(info, money, timeout, noPin);
                }
            }

            @Override
            public void onProgressMsg(String msg) {
            }

            @Override
            public void onError(int errCode, String errDesc) {
                reportReadError(errCode);
            }
        });
    }

    private void readTracks(final MposCardInfo info, final long money, final int timeout, final boolean noPin) {
        MPosTrackParameter parameter = new MPosTrackParameter();
        parameter.setTrackKeyIndex(KEY_INDEX);
        getReaderImpl().getTrackData(parameter, new BasicReaderListeners.GetTrackDataListener() {
            @Override
            public void onGetTrackDataSucc(MposTrackData trackData) {
                info.setTrack1Data(trackData.getTrack1());
                info.setTrack2Data(trackData.getTrack2());
                info.setTrack3Data(trackData.getTrack3());
                info.setCardExpDate(trackData.getCardExpireDate());
                info.setAccount(panOfTrack2(trackData.getTrack2()));
                inputPinStep(info, money, timeout, noPin);
            }

            @Override
            public void onError(int errCode, String errDesc) {
                reportReadError(errCode);
            }
        });
    }

    private void readIcCard(final MposCardInfo info, final long money, final int timeout, final boolean noPin) {
        getReaderImpl().readICCardData(money, new BasicReader.ICCardDataListener() {
            @Override
            public void onICCardDataSucc(Hashtable<String, BERTLV> data) {
                info.setAccount(BasicReader.text(data, "5A"));
                info.setTrack2Data(BasicReader.text(data, "57"));
                info.setCardExpDate(BasicReader.text(data, "5F24"));
                info.setIcCardSeqNumber(BasicReader.text(data, "5F34"));
                BERTLV field55 = data.get("DF20");
                info.setIcTag55Data(field55 == null ? null : field55.getValueBytes());
                inputPinStep(info, money, timeout, noPin);
            }

            @Override
            public void onError(int errCode, String errDesc) {
                reportReadError(errCode);
            }
        });
    }

    private void inputPinStep(final MposCardInfo info, long money, int timeout, boolean noPin) {
        if (noPin) {
            getTusnStep(info);
            return;
        }
        readCardListener.notifyInputPin();
        byte[] amount = StringUtil.hexStr2Bytes(String.format("%012d", money));
        getReaderImpl().inputPin(MposLibUtils.createMPosInputPinDataIn((byte) 0, KEY_INDEX, (byte) timeout, amount, info.getAccount()),
                new BasicReaderListeners.InputPinListener() {
                    @Override
                    public void onInputPinSucc(byte[] pin) {
                        info.setEncrypPin(pin);
                        getTusnStep(info);
                    }

                    @Override
                    public void onError(int errCode, String errDesc) {
                        if (errCode == 0x8e11) {
                            readCardListener.cancelInputPin();
                        } else if (errCode == 0x8e10) {
                            readCardListener.operaTimeOut();
                        } else {
                            readCardListener.failReadPin();
                        }
                    }
                });
    }

    private void reportReadError(int errCode) {
        if (errCode == 0x8e10) {
            readCardListener.operaTimeOut();
        } else if (errCode == 0x8e11 || errCode == 0x8e12) {
            readCardListener.cancelReadCard();
        } else {
            readCardListener.failReadCard();
        }
    }

    /** The PAN is track 2 up to its separator ('=' or 'D'). */
    public static String panOfTrack2(String track2) {
        if (track2 == null) {
            return null;
        }
        int sep = track2.indexOf('=');
        if (sep < 0) {
            sep = track2.indexOf('D');
        }
        return sep < 0 ? track2 : track2.substring(0, sep);
    }

}
