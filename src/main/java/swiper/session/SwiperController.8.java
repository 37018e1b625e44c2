package swiper.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bluetooth.reader.CardData;
import swiper.sdk.card.data.CommandBuilder;
import app.bluetooth.reader.EmvData;
import app.bluetooth.reader.ProtocolVersion;
import app.bluetooth.reader.ServiceType;
import app.bluetooth.reader.TlvPacket;
import app.database.DecoderConfig;
import app.database.FrameEncoder;
import app.util4.Logger;
import fsk.audio.stream.AudioInputStream;
import fsk.decode.HexUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

// 刷卡控制器
public class SwiperController {
    public static SwiperController instance;
    public DecoderConfig cardRecord;
    public Context context;
    public SwiperState state = SwiperState.STATE_IDLE;
    public AudioChannel device = AudioChannel.getInstance();
    public FrameEncoder audioConfig;
    public Logger logger = Logger.getInstance(SwiperController.class);
    public boolean initialized = false;
    public boolean cardWaiting = false;
    public boolean busy = false;
    public boolean closing = false;
    public ServiceReceiver headsetReceiver;
    public boolean aborted = false;
    public static int RESULT_MATCH = 1;
    public static int RESULT_MISMATCH = 2;
    public static int RESULT_CANCELLED = 3;
    public static int RESULT_DEVICE_ERROR = 4;
    public static int FLAG_ENABLED = 1;
    public static int FLAG_DISABLED = 2;
    public int retryCount = 0;
    public boolean deviceReady = false;
    public byte[] pendingData = null;

    /**
     * 更新工作密钥
     *
     * @return 成功标识，true表示成功，false表示失败
     */
    public boolean updateWorkingKey(byte[] keyData, byte[] checkValue, byte[] formatID) {
        if (device.isBusy()) {//重入
            reportChannelBusy();
            return false;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!this.connect(true)) {
                this.logger.debug("创建链接异常");
                this.interruptByUser();
                return false;
            }
        } catch (AudioInputStream.UserStopException aisUSE) {
            this.logger.debug("用户取消操作异常");
            this.interruptByUser();
            return false;
        } catch (AudioInputStream.ReadTimeoutException aisRTE) {
            this.logger.debug("超时操作异常");
            this.applyHeadsetMode(false);
            this.broadcastState(7);
            return false;
        } catch (IOException e) {
            this.logger.debug("系统异常");
            this.interruptByUser();
            return false;
        }

        try {

            timeout = Integer.valueOf(this.cardRecord.getTimeout()).intValue() + 3000;

        } catch (Exception ee) {
        }

        byte[] res = null;
        try {
            if (this.cardRecord.getHeadsetMode().equals("0")) {
                applyHeadsetMode(true);
            }

            byte[] cmd = CommandBuilder.buildTlvPacket(0, keyData, checkValue, formatID);

            res = device.transceive(cmd, timeout);
            logger.debug("search device is " + res);

        } catch (AudioInputStream.UserStopException aisUSE) {
            this.logger.debug("用户取消操作异常");
            this.interruptByUser();
            return false;
        } catch (AudioInputStream.ReadTimeoutException aisRTE) {
            this.logger.debug("超时操作异常");
            this.applyHeadsetMode(false);
            this.broadcastState(7);
            return false;
        } catch (IOException e) {
            this.logger.debug("系统异常");
            this.interruptByUser();
            return false;
        }

        this.applyHeadsetMode(false);

        boolean result = false;
        CardData cd = this.parseStatusOnly(res);

        if (cd.version == 0) {
            result = true;
            this.logger.debug("更新工作密钥成功");
        } else {
            this.logger.debug("更新工作密钥失败");
        }

        return result;
    }


    /**
     * IC磁条卡刷卡交易命令
     *
     * @return 卡片数据
     */
    public CardData sendIcCommand(byte cvm, byte[] extraData, byte[] amount, String dateStr, byte[] terminalData, int contactFlag, TlvPacket tlvPacket) {
        this.logger.debug("IC磁条卡刷卡交易命令");
        CardData result = null;

        if (this.state == SwiperState.STATE_IDLE) {

            this.state = SwiperState.STATE_WAITING_FOR_DEVICE;

            if ((byte) (extraData[0] & 0x10) == (byte) 0x10) {
                this.logger.debug("----磁道数据不加密");
                this.busy = true;
            } else {
                this.logger.debug("----磁道数据加密");
                this.busy = false;
            }
            if (this.deviceReady) {
                this.busy = true;
            }
            EmvData emvData = this.statEmvSwipe(cvm, extraData, amount, dateStr, terminalData, contactFlag, tlvPacket, null, ProtocolVersion.PROTOCOL_32);

            result = new CardData();
            if (emvData == null) {
                return result;
            }
            result.version = emvData.getDataIndex();
            result.keyE = emvData.getCardRiskData();
            result.buffer3 = emvData.getUnpredictableNumber();
            result.keyA = emvData.getCardholderName();
            result.buffer7 = emvData.getCardholderName();
            result.keyB = emvData.getTrack2Data();
            result.keyC = emvData.getTrack1Data();
            result.buffer4 = emvData.getIcc();
            result.buffer12 = emvData.getApplicationLabel();
            result.buffer10 = emvData.getApplicationLabel();

            result.buffer16 = emvData.getApplicationId();
            result.buffer28 = emvData.getTerminalCapabilities();
            result.buffer6 = emvData.getIssuerScript();
            result.lastSequence = emvData.getKeyIndex();
            result.buffer4 = emvData.getIcc();
            result.buffer25 = emvData.getIssuerPublicKey();
            result.buffer27 = emvData.getCvmResults();

        } else {
            this.logger.error("this.state" + this.state);
        }
        return result;
    }


    public CardData sendIcCommandWithKey(byte cvm, byte[] extraData, byte[] amount, String dateStr, byte[] terminalData, int contactFlag, TlvPacket tlvPacket, ServiceType serviceType) {
        this.logger.debug("IC磁条卡刷卡交易命令");
        CardData result = null;

        if (this.state == SwiperState.STATE_IDLE) {

            this.state = SwiperState.STATE_WAITING_FOR_DEVICE;

            if ((byte) (extraData[0] & 0x10) == (byte) 0x10) {
                this.logger.debug("----磁道数据不加密");
                this.busy = true;
            } else {
                this.logger.debug("----磁道数据加密");
                this.busy = false;
            }
            if (this.deviceReady) {
                this.busy = true;
            }
            EmvData emvData = this.statEmvSwipe(cvm, extraData, amount, dateStr, terminalData, contactFlag, tlvPacket, serviceType, null);

            result = new CardData();
            if (emvData == null) {
                return result;
            }
            result.version = emvData.getDataIndex();
            result.keyE = emvData.getCardRiskData();
            result.buffer3 = emvData.getUnpredictableNumber();
            result.keyA = emvData.getCardholderName();
            result.buffer7 = emvData.getCardholderName();
            result.keyB = emvData.getTrack2Data();
            result.buffer4 = emvData.getIcc();
            result.buffer12 = emvData.getApplicationLabel();
            result.buffer10 = emvData.getApplicationLabel();

            result.buffer16 = emvData.getApplicationId();
            result.buffer28 = emvData.getTerminalCapabilities();
            result.buffer6 = emvData.getIssuerScript();
            result.lastSequence = emvData.getKeyIndex();
            result.buffer4 = emvData.getIcc();
            result.buffer25 = emvData.getIssuerPublicKey();
            result.buffer27 = emvData.getCvmResults();

        } else {
            this.logger.error("this.state" + this.state);
        }
        return result;
    }

    public CardData sendIcCommandWithProtocol(byte cvm, byte[] extraData, byte[] amount, String dateStr, byte[] terminalData, int contactFlag, TlvPacket tlvPacket, ProtocolVersion protocolVersion) {
        this.logger.debug("IC磁条卡刷卡交易命令");
        CardData result = null;

        if (this.state == SwiperState.STATE_IDLE) {

            this.state = SwiperState.STATE_WAITING_FOR_DEVICE;

            if ((byte) (extraData[0] & 0x10) == (byte) 0x10) {
                this.logger.debug("----磁道数据不加密");
                this.busy = true;
            } else {
                this.logger.debug("----磁道数据加密");
                this.busy = false;
            }
            if (this.deviceReady) {
                this.busy = true;
            }
            EmvData emvData = this.statEmvSwipe(cvm, extraData, amount, dateStr, terminalData, contactFlag, tlvPacket, null, protocolVersion);

            result = new CardData();
            if (emvData == null) {
                return result;
            }
            result.version = emvData.getDataIndex();
            result.keyE = emvData.getCardRiskData();
            result.buffer3 = emvData.getUnpredictableNumber();
            result.keyA = emvData.getCardholderName();
            result.buffer7 = emvData.getCardholderName();
            result.keyB = emvData.getTrack2Data();
            result.keyC = emvData.getTrack1Data();
            result.buffer4 = emvData.getIcc();
            result.buffer12 = emvData.getApplicationLabel();
            result.buffer10 = emvData.getApplicationLabel();

            result.buffer16 = emvData.getApplicationId();
            result.buffer28 = emvData.getTerminalCapabilities();
            result.buffer6 = emvData.getIssuerScript();
            result.lastSequence = emvData.getKeyIndex();
            result.buffer4 = emvData.getIcc();
            result.buffer25 = emvData.getIssuerPublicKey();
            result.buffer27 = emvData.getCvmResults();

        } else {
            this.logger.error("this.state" + this.state);
        }
        return result;
    }


    public void stopCSwiper2() {
        logger.error("stopCSwiper(), needexit=" + cardWaiting + "  current state is " + state);

        if (this.closing == false) {
            this.closing = true;
            if (this.state != SwiperState.STATE_IDLE && cardWaiting) {
                if (this.cardRecord.getHeadsetMode().equals("0")) {
                    applyHeadsetMode(true);
                }
                closeInputStream();
            }
            logger.error("停止线程中....");
            this.applyHeadsetMode(false);
            this.resetState();
            this.closing = false;
        }

        // 等待另一处调用完成停止
        while (this.closing == true) {
        }

        this.resetState();
        logger.error("停止完成.....");
    }

    public CardData searchDevice(Date date) {
        if (device.isBusy()) {//重入
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!this.connect(true)) {
                this.logger.debug("创建链接异常");
                this.interruptByUser();
                return null;
            }
        } catch (AudioInputStream.UserStopException aisUSE) {
            this.logger.debug("用户取消操作异常");
            this.interruptByUser();
            return null;
        } catch (AudioInputStream.ReadTimeoutException aisRTE) {
            this.logger.debug("超时操作异常");
            this.applyHeadsetMode(false);
            this.broadcastState(7);
            return null;
        } catch (IOException e) {
            this.logger.debug("系统异常");
            this.interruptByUser();
            return null;
        }

        try {

            timeout = Integer.valueOf(this.cardRecord.getTimeout()).intValue() + 3000;

        } catch (Exception ee) {
        }

        byte[] res = null;

        {
            try {
                if (this.cardRecord.getHeadsetMode().equals("0")) {
                    applyHeadsetMode(true);
                }
                {
                    //date
                    byte[] subData = new byte[CommandBuilder.cmdReadKeyInfo.length + 7];
                    byte[] datetime = HexUtil.hexStringToBytes((new SimpleDateFormat("yyyyMMddHHmmss")).format(date));
                    System.arraycopy(CommandBuilder.cmdReadKeyInfo, 0, subData, 0, CommandBuilder.cmdReadKeyInfo.length);
                    System.arraycopy(datetime, 0, subData, CommandBuilder.cmdReadKeyInfo.length, datetime.length);
                    res = device.transceive(subData, timeout);
                }
                logger.debug("search device is " + res);

            } catch (AudioInputStream.UserStopException aisUSE) {
                this.logger.debug("用户取消操作异常");
                this.interruptByUser();
                return null;
            } catch (AudioInputStream.ReadTimeoutException aisRTE) {
                this.logger.debug("超时操作异常");
                this.applyHeadsetMode(false);
                this.broadcastState(7);
                return null;
            } catch (IOException e) {
                this.logger.debug("系统异常");
                this.interruptByUser();
                return null;
            }
        }

        this.applyHeadsetMode(false);

        return this.parseStatusOnly(res);
    }

    /**
     * 发送命令
     *
     * @param cmd        命令
     * @param formatInfo 格式说明
     */
    public CardData sendCommand(byte[] cmd, byte[] formatInfo) {
        int cmdLen = 0;
        if (cmd != null) {
            cmdLen = cmd.length;
        }

        if (device.isBusy()) {//重入
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!this.connect(true)) {
                this.logger.debug("创建链接异常");
                this.interruptByUser();
                return null;
            }
        } catch (AudioInputStream.UserStopException aisUSE) {
            this.logger.debug("用户取消操作异常");
            this.interruptByUser();
            return null;
        } catch (AudioInputStream.ReadTimeoutException aisRTE) {
            this.logger.debug("超时操作异常");
            this.applyHeadsetMode(false);
            this.broadcastState(7);
            return null;
        } catch (IOException e) {
            this.logger.debug("系统异常");
            this.interruptByUser();
            return null;
        }

        try {

            timeout = Integer.valueOf(this.cardRecord.getTimeout()).intValue() + 3000;

        } catch (Exception ee) {
        }

        byte[] res = null;
        try {
            if (this.cardRecord.getHeadsetMode().equals("0")) {
                applyHeadsetMode(true);
            }
            // 两字节长度 + 命令长度 + 命令 + 格式长度 + 格式
            byte[] subData = new byte[cmdLen + 1 + formatInfo.length + 3];
            int dataLength = subData.length - 2;
            subData[0] = (byte) (dataLength / 256);
            subData[1] = (byte) (dataLength % 256);
            subData[2] = (byte) cmdLen;
            if (cmdLen > 0) {
                System.arraycopy(cmd, 0, subData, 3, cmdLen);
            }
            subData[cmdLen + 3] = (byte) formatInfo.length;
            System.arraycopy(formatInfo, 0, subData, cmdLen + 4, formatInfo.length);
            byte[] cmdAll = new byte[CommandBuilder.cmdInit.length + subData.length];
            System.arraycopy(CommandBuilder.cmdInit, 0, cmdAll, 0, CommandBuilder.cmdInit.length);
            System.arraycopy(subData, 0, cmdAll, CommandBuilder.cmdInit.length, subData.length);

            res = device.transceive(cmdAll, timeout);
            logger.debug("search device is " + res);

        } catch (AudioInputStream.UserStopException aisUSE) {
            this.logger.debug("用户取消操作异常");
            this.interruptByUser();
            return null;
        } catch (AudioInputStream.ReadTimeoutException aisRTE) {
            this.logger.debug("超时操作异常");
            this.applyHeadsetMode(false);
            this.broadcastState(7);
            return null;
        } catch (IOException e) {
            this.logger.debug("系统异常");
            this.interruptByUser();
            return null;
        }

        this.applyHeadsetMode(false);

        return this.parseResponseWithMask(res);
    }


    public void unregisterServiceReceiver() {
        if (this.headsetReceiver != null) {
            this.context.unregisterReceiver(this.headsetReceiver);
            this.headsetReceiver = null;
            logger.debug("unregister ServiceReceiver");
        } else {
            logger.debug("serviceReceiver 为空");
        }
    }

    /**
     * IC卡参数下载命令
     *
     * @return 成功标识，true表示成功，false表示失败
     */
    public boolean downloadIcParameters(int type, int index, byte[] keyIdentifier) {
        this.logger.debug("IC卡参数下载命令");

        EmvData emvData = this.updateTerminalParams(type, index, keyIdentifier);

        byte ic9Result = emvData.getDataIndex();
        this.logger.debug("ackResult: " + (int) ic9Result);

        if (ic9Result == 0) {
            emvData.getCardRiskData();
            this.logger.debug("成功：" + (int) ic9Result);
            return true;
        } else {
            this.logger.debug("失败：" + (int) ic9Result);
            notifyError(ic9Result, "命令码不支持");
        }
        return false;
    }

    /**
     * 创建链接
     *
     * @return 0 表示成功，-1 表示失败
     */
    public int prepareConnection() {
        if (device.isBusy()) {//重入
            reportChannelBusy();
        }
        aborted = false;
        try {
            if (!this.connect(true)) {
                this.logger.debug("创建链接异常");
                this.interruptByUser();
                return -1;
            }
        } catch (Exception e) {
            return -1;
        }

        if (this.cardRecord.getHeadsetMode().equals("0")) {
            applyHeadsetMode(true);
        }

        return 0;
    }

    public void sendAudio(byte[] sendData) {
        if (!this.connect(true)) {
            this.logger.debug("系统异常");
            this.interruptByUser();
            return;
        } else {
            logger.debug("audio send ");
            device.send(sendData);
        }
    }


    public class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int status = intent.getExtras().getInt("state");//获取状态码
                int mic = intent.getExtras().getInt("microphone");//是否有麦克风
                boolean hasMic = mic == 1;
                //耳机已插入
                if (status == 1 && hasMic) {
                    getListener(SwiperController.this).onDevicePlugged();
                } else {//耳机已断开
                    getListener(SwiperController.this).onDeviceUnplugged();
                }
            }
        }
    }

    public class ServiceReceiver extends BroadcastReceiver {

        public ServiceReceiver() {
        }

        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int status = intent.getExtras().getInt("state");//获取状态码
                int mic = intent.getExtras().getInt("microphone");//是否有麦克风
                boolean hasMic = mic == 1;

                getLogger(SwiperController.this).debug("----state:" + status + "microphone" + mic);

                if (getStateOf(SwiperController.this) == SwiperState.STATE_RECORDING) {
                    getLogger(SwiperController.this)
                            .debug("received ACTION_HEADSET_PLUG: " + (status == 0 ? "Unplugged" : "Plugged") + " " + (hasMic ? "Present" : "NotPresent"));
                }

                //headset unplugged
                if (status == 0) {
                    getLogger(SwiperController.this).debug("耳机拔出");

                    setCancelRequested(SwiperController.this, false);
                    getListener(SwiperController.this).onDeviceUnplugged();

                } else if (status == 1) { //耳机插入
                    setCancelRequested(SwiperController.this, true);
                    if (hasMic) {
                        getLogger(SwiperController.this).debug("CSwiper.this: " + SwiperController.this);
                        getLogger(SwiperController.this).debug("CSwiper.this.stateChangedListener: " + getListener(SwiperController.this));
                        getListener(SwiperController.this).onDevicePlugged();
                    } else {
                        getLogger(SwiperController.this).debug("无麦克风的耳机插入");
                    }
                }
            }

            if (intent.getAction().equals("com.itron.cswiper4.STOP_RECORDING")) {
                int state = intent.getExtras().getInt("state");
                switch (state) {
                    case 2:
                        SwiperController.restartSwipe(SwiperController.this);
                        break;

                    case 3:
                        getLogger(SwiperController.this).debug("广播接收器,请刷卡");
                        handleTimeout(SwiperController.this);
                        break;

                    case 4:
                        finishCommand(SwiperController.this);
                        break;

                    case 5:
                        finishEmv(SwiperController.this);
                        break;

                    case 6:
                        setHeadsetMode(SwiperController.this, false);
                        cancelSwipe(SwiperController.this);
                        break;

                    case 7:
                        setHeadsetMode(SwiperController.this, false);
                        fireTimeout(SwiperController.this);
                        break;

                    case 8:
                        setHeadsetMode(SwiperController.this, false);
                        resetState();
                        showError(SwiperController.this,
                                intent.getExtras().getInt("errcode"),
                                intent.getExtras().getString("errormsg")
                        );
                        break;

                    case 9: {
                        int errResult = intent.getExtras().getInt("errresult");
                        if (errResult == 1) {
                            notifyDecodeError(SwiperController.this, DecodeResult.DECODE_SWIPE_FAIL);
                        } else if (errResult == 2) {
                            notifyDecodeError(SwiperController.this, DecodeResult.DECODE_CRC_ERROR);
                            setHeadsetMode(SwiperController.this, false);
                            resetState();
                        } else if (errResult == 3) {
                            notifyDecodeError(SwiperController.this, DecodeResult.DECODE_COMM_ERROR);
                            setHeadsetMode(SwiperController.this, false);
                            resetState();
                        } else if (errResult == 4) {
                            notifyDecodeError(SwiperController.this, DecodeResult.DECODE_UNKNOWN_ERROR);
                            setHeadsetMode(SwiperController.this, false);
                            resetState();
                        }
                        break;
                    }

                    case 10:
                        getLogger(SwiperController.this).debug("刷卡成功");
                        notifyCardData(SwiperController.this, intent.getExtras().getString("formatID"), intent.getExtras().getString("ksn"),
                                intent.getExtras().getString("encTracks"), intent.getExtras().getInt("track1Length"),
                                intent.getExtras().getInt("track2Length"), intent.getExtras().getInt("track3Length"),
                                intent.getExtras().getString("randomNumber"), intent.getExtras().getString("maskedPAN"),
                                intent.getExtras().getString("pan"), intent.getExtras().getString("expiryDate"),
                                intent.getExtras().getString("cardHolderName"), intent.getExtras().getString("mac"), -1,
                                null, null, null);
                        break;

                    case 11:
                        getLogger(SwiperController.this).debug("IC卡命令成功");
                        notifyCardData(SwiperController.this, intent.getExtras().getString("formatID"), intent.getExtras().getString("ksn"),
                                intent.getExtras().getString("encTracks"), intent.getExtras().getInt("track1Length"),
                                intent.getExtras().getInt("track2Length"), intent.getExtras().getInt("track3Length"),
                                intent.getExtras().getString("randomNumber"), intent.getExtras().getString("maskedPAN"),
                                intent.getExtras().getString("pan"), intent.getExtras().getString("expiryDate"),
                                intent.getExtras().getString("cardHolderName"), intent.getExtras().getString("mac"),
                                intent.getExtras().getInt("cardType"), intent.getExtras().getByteArray("cardSeriNo"),
                                intent.getExtras().getByteArray("cvm"), intent.getExtras().getByteArray("ic55Data"));
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
