package swiper.session;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import app.bluetooth.reader.CardData;
import app.bluetooth.reader.CardResponseParser;
import app.bluetooth.reader.EmvData;
import app.bluetooth.reader.PacketBuilder;
import app.database.DecoderConfig;
import swiper.sdk.core.database.EncoderConfig;
import fsk.decode.HexUtil;
import fsk.audio.stream.AudioInputStream.ReadTimeoutException;
import fsk.audio.stream.AudioInputStream.UserStopException;
import app.util4.ByteUtil;
import app.util4.Logger;
import app.util4.PrefsStore;

import java.io.IOException;

/**
 * The core driver class of CSwiper
 */
public class SwiperController {
    public HeadsetPlugReceiver headsetReceiver;
    public AudioManager audioManager;
    public Logger logger = Logger.getInstance(SwiperController.class);
    public AudioChannel device = AudioChannel.getInstance();
    public CommandBuilder buffer = new CommandBuilder();
    public boolean aborted = false;
    public SwiperState state = SwiperState.STATE_IDLE;
    public Context context;
    public EncoderConfig audioConfig;
    public DecoderConfig cardRecord;

    /**
     * Sends the search-device command followed by the given parameters and
     * reports whether the swiper saved them.<br/>
     * This function is blocked , return after all have been received or time
     * outs
     * @param params Input parameter
     * @return true if the parameters were saved
     */
    public boolean searchDevice1(byte[] params) {
        // Only one exchange may use the audio channel at a time; a busy channel is reported and
        // the call returns without sending.
        if (device.isBusy()) {
            reportChannelBusy();
            return false;
        }

        // Clears any earlier abort before a new blocking exchange.
        aborted = false;
        byte[] data = null;
        int timeout = 2000;
        boolean bool = false;
        try {
            if (!connect(true)) {
                logger.debug("创建链接异常");
                interruptByUser();
                return false;
            }
            try {
                // Timeout is the configured delay plus 3000 ms; a delay of "500" gives 3500 ms. A
                // missing or non-numeric delay falls back to 2000 ms, shorter than any parsed
                // value.
                timeout = Integer.valueOf(cardRecord.getDelay()) + 3000;
            } catch (Exception e) {
                timeout = 2000;
            }

            // Mode "0" raises the volume for the exchange; every path that gets a reply or a
            // timeout lowers it again with setVolumeMax(false). cardRecord must be non-null here,
            // and getMode() must not return null.
            if (cardRecord.getMode().equals("0")) {
                setVolumeMax(true);
            }
            // Packet is the search-device command followed directly by the caller's parameters,
            // with no length field.
            data = new byte[PacketBuilder.cmdSearchDevice.length + params.length];
            System.arraycopy(PacketBuilder.cmdSearchDevice, 0, data, 0, PacketBuilder.cmdSearchDevice.length);
            System.arraycopy(params, 0, data, PacketBuilder.cmdSearchDevice.length, params.length);

            data = device.transceive(data, timeout);
            logger.debug("search device is " + data);
        } catch (UserStopException e) {
            logger.debug("用户取消操作异常");
            interruptByUser();
            return false;
        } catch (ReadTimeoutException e) {
            logger.debug("超时操作异常");
            setVolumeMax(false);
            // A timeout only restores the volume and broadcasts state 7; user stop and I/O errors
            // go through interruptByUser() instead.
            broadcastState(7);
            return false;
        } catch (IOException e) {
            logger.debug("系统异常");
            interruptByUser();
            return false;
        }

        setVolumeMax(false);
        // Status 0 in the reply means the parameters were saved. data is non-null here only if
        // transceive returned a reply; a null reply is passed on to parseStatusOnly as is.
        if (parseStatusOnly(data).version == 0) {
            logger.debug("保存参数成功");
            bool = true;
        } else {
            logger.debug("保存参数失败");
        }

        return bool;
    }

  /**
   * Sends the read-balance command and parses the status of the reply.
   */
  public CardData searchDevice() {
    if (device.isBusy()) {
      reportChannelBusy();
      return null;
    }

    aborted = false;
    byte[] data = null;
    int timeout = 2000;
    try {
      if (!connect(true)) {
        logger.debug("创建链接异常");
        interruptByUser();
        return null;
      }
      try {
        timeout = Integer.valueOf(cardRecord.getDelay()) + 3000;
      } catch (Exception e) {
        timeout = 2000;
      }

      if (cardRecord.getMode().equals("0")) {
        setVolumeMax(true);
      }

      // Frame is the read-balance command, then a two-byte length (0x00 0x03), then three zero
      // status bytes: cmdReadBalance.length + 5 bytes in all.
      data = new byte[PacketBuilder.cmdReadBalance.length+2+1+2];

      System.arraycopy(PacketBuilder.cmdReadBalance, 0, data, 0, PacketBuilder.cmdReadBalance.length);

     int len = PacketBuilder.cmdReadBalance.length;

      //length of the following bytes
      data[len]=0;
      data[len+1]=3;

      len = len + 2;

      //status code
      data[len]=0;
      data[len+1]=0;
      data[len+2]=0;

      data = device.transceive(data, timeout);
      logger.debug("search device is " + data);
    } catch (UserStopException e) {
      logger.debug("用户取消操作异常");
      interruptByUser();
      return null;
    } catch (ReadTimeoutException e) {
      logger.debug("超时操作异常");
      setVolumeMax(false);
      broadcastState(7);
      return null;
    } catch (IOException e) {
      logger.debug("系统异常");
      interruptByUser();
      return null;
    }

    setVolumeMax(false);
    // A null reply yields null rather than an empty result.
    return data != null ? parseStatusOnly(data) : null;
  }

    /**
     * To calculate the MAC value using input parameters.<br/>
     * Firstly you must connect swiper via audio line<br/>
     * This function is blocked , return after all have been received or time
     * outs
     * @param cardRecord Input parameter
     * @param b1 Input parameter
     * @param b2 Input parameter
     * @return 1) Card data structure,int version, int status, byte[]
     *         buffer1,byte[] buffer2<br/>
     *         buffer1: result buffer(hex array)
     */
    public CardData calculateMac(int cardRecord, int b1, int b2, byte data1[],
            byte data2[], byte data3[]) {
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }

        aborted = false;
        byte[] data = null;
        // Larger default than other commands; the MAC exchange is given at least 10 seconds.
        int timeout = 10000;
        try {
            if (!connect(true)) {
                logger.debug("创建链接异常");
                interruptByUser();
                return null;
            }

            try {
                // MAC calculation allows 10000 ms plus the configured delay, falling back to 10000
                // ms when the delay cannot be parsed.
                timeout = 10000 +
                        Integer.valueOf(this.cardRecord.getDelay());
            } catch (Exception e) {
                timeout = 10000;
            }

            if (this.cardRecord.getMode().equals("0")) {
              setVolumeMax(true);
            }

            data = new PacketBuilder().buildMacPacket(cardRecord, b1, b2, data1,
                    data2, data3);
            data = device.transceive(data, timeout);
            logger.debug("search device is " + data);
        } catch (UserStopException e) {
            logger.debug("用户取消操作异常");
            interruptByUser();
            return null;
        } catch (ReadTimeoutException e) {
            logger.debug("超时操作异常");
            setVolumeMax(false);
            broadcastState(7);
            return null;
        } catch (IOException e) {
            logger.debug("系统异常");
            interruptByUser();
            return null;
        }

        setVolumeMax(false);
        CardData cardData = null;
        if (data != null) {
          // The caller's int argument shadows the cardRecord field, so the configuration is read
          // through this.cardRecord above.
          CardResponseParser parser = new CardResponseParser(null);
            cardData = parser.parseResponse(data);
            logger.debug("返回结果：" + cardData.version);
            // Only status 0 with a result buffer is parsed into the MAC field; status -6 is logged
            // and returned unparsed.
            if (cardData.buffer1 != null && cardData.version == 0) {
                cardData = parser.parseMacField(cardData);
                logger.debug("计算mac成功");
            } else if (cardData.buffer1 != null && cardData.version == -6) {
                logger.debug("计算mac失败,FA加密失败");
            }
        } else {
            logger.debug("计算mac失败");
        }

        return cardData;
    }

    /**
     * To calculate the MAC value with the first input parameter set to 0.<br/>
     * Firstly you must connect swiper via audio line<br/>
     * This function is blocked , return after all have been received or time
     * outs
     * @param b1 Input parameter
     * @param b2 Input parameter
     * @return 1) Card data structure,int version, int status, byte[]
     *         buffer1,byte[] buffer2<br/>
     *         buffer1: result buffer(hex array)
     */
    public CardData calculateMacDefault(int b1, int b2, byte data1[],
            byte data2[], byte data3[]) {
        // Same as calculateMac with the first argument fixed at 0.
        return calculateMac(0,
                b1, b2, data1, data2, data3);
    }

    /**
     * To send a command built from the given parameters and parse the reply<br/>
     * Firstly you must connect swiper via audio line<br/>
     * This function is blocked , return after all have been received or time
     * outs
     * @param componentId Input parameter
     * @param subId Input parameter
     * @param data Input parameter
     * @return 1) Card data structure,int version, int status, byte[]
     *         buffer1,byte[] buffer2<br/>
     */
    public CardData executeCommand(int componentId, int subId, byte data[],
            int cardRecord) {
      // Always returns a CardData object, never null; on busy, connect failure, stop, timeout or
      // I/O error it stays as freshly constructed.
      CardData cardData = new CardData();
        if (device.isBusy()) {
            reportChannelBusy();
            return cardData;
        }

        aborted = false;
        byte[] receivedData = null;
        int timeout = 2000;
        try {
            if (!connect(true)) {
                logger.debug("创建链接异常");
                interruptByUser();
                return cardData;
            }

            try {
                timeout = Integer.valueOf(this.cardRecord.getDelay()) + 3000;
            } catch (Exception e) {
                timeout = 2000;
            }

            if (this.cardRecord.getMode().equals("0")) {
              setVolumeMax(true);
            }
            byte[] command = buffer.buildCommand(componentId, subId, data, cardRecord);
            receivedData = device.transceive(command, timeout);
            logger.debug("search device is " + receivedData);
        } catch (UserStopException e) {
            logger.debug("用户取消操作异常");
            interruptByUser();
            return cardData;
        } catch (ReadTimeoutException e) {
            logger.debug("超时操作异常");
            setVolumeMax(false);
            broadcastState(7);
            return cardData;
        } catch (IOException e) {
            logger.debug("系统异常");
            interruptByUser();
            return cardData;
        }

        setVolumeMax(false);
        if (receivedData != null) {
          fillResult(receivedData, cardData);
            logger.debug("返回结果：" + cardData.version);
            // Status -2 is treated like success for parsing the raw data in buffer1.
            if (cardData.version == 0 || cardData.version == -2) {
                parseRawData(cardData.buffer1, cardData);
            } else {
                logger.debug("返回错误");
            }
        } else {
            logger.debug("计算mac失败");
        }

        return cardData;
    }


    /**
     * This function is not blocked , return immediately<br/>
     * You can be control the reading conditions through "this" Parameter<br/>
     * When swiper was recognized ; it will send
     * SWIPER_MESSAGE_CARD_DATA_RECEIVED observer<br/>
     * ResultValue
     * is[version][status][buffer1][buffer2][keysn][startTime][endTime]
     *
     * @param this Input parameter Control the reading conditions
     */
    public void startTransaction(int cardRecord, byte data2[], byte data3[],
            int data4) {
        // Receivers are registered and swiping started only from the idle state; any other state
        // is just logged.
        if (state == SwiperState.STATE_IDLE) {
          registerReceivers();
            this.startSwiping(cardRecord, data2, data3, data4);
        } else {
            logger.debug("this.state" + this.state);
        }
    }

    /**
     * To cancel the previous command or stop the inventory command, or stop
     * sensing the card
     */
    public void cancel() {
        // The cancel command is sent only over an open connection; otherwise there is nothing to
        // cancel.
        if (!device.isConnected()) {
            return;
        }
        device.send(CommandBuilder.cancelCommand);
    }

    /**
     * Returns the configured code as a number, or 0 without a configuration.
     */
    public int getConfigCode() {
        DecoderConfig config = cardRecord;
        if (config != null) {
            // Throws NumberFormatException if configCode is not numeric; there is no fallback as
            // with the delay.
            return Integer.valueOf(config.configCode);
        }
        return 0;
    }

    /**
     * Sends raw data and returns the payload of the reply, which starts with
     * a two-byte length.
     */
    public byte[] sendAndReceive(byte[] data, long timeout) {
        // Unlike the other exchanges, this does not check whether the channel is busy and does not
        // change the volume.
        if (!connect(true)) {
            logger.debug("系统异常");
            interruptByUser();
            return null;
        }
        try {
            logger.debug("audio send ");
            byte[] received = device.transceive(data, (int) timeout);
            if (received != null) {
                logger.debug("read data " + HexUtil.toHex(received, 0, received.length));
                // Fewer than two bytes cannot hold the length prefix.
                if (received.length < 2) {
                    return null;
                }
                // The reply starts with a two-byte length; a negative value or one that runs past
                // the received bytes is rejected, so the copy below cannot read out of range.
                short length = ByteUtil.readShort(received, 0);
                if (length < 0 || length > received.length - 2) {
                    return null;
                }
                // A length of 0 yields an empty array, not null.
                byte[] payload = new byte[length];
                System.arraycopy(received, 2, payload, 0, length);
                return payload;
            }
        } catch (UserStopException e) {
            logger.debug("用户取消操作异常");
            return null;
        } catch (ReadTimeoutException e) {
            logger.debug("超时");
            e.printStackTrace();
            // Only a timeout triggers onReadTimeout(); a user stop and I/O errors just return
            // null.
            onReadTimeout();
            return null;
        } catch (IOException e) {
            logger.debug("系统异常");
            e.printStackTrace();
            return null;
        }
        logger.debug("录音线程执行完毕");
        return null;
    }

    /**
     * This function is not blocked , return immediately<br/>
     * You can be control the reading conditions through "this" Parameter<br/>
     * When swiper was recognized ; it will send
     * SWIPER_MESSAGE_CARD_DATA_RECEIVED observer<br/>
     * ResultValue is[version][status][buffer1][buffer2][keysn]
     * [startTime][endTime]
     */
    public void startCardSwiper() {
        logger.debug("startCSwiper");
        if (state == SwiperState.STATE_IDLE) {
            // Starts swiping with mode 0x04, no extra data and 30 as the last argument; receivers
            // are not registered here, unlike startTransaction.
            this.startSwiping(0x04, null, null, 30);
        } else {
            logger.debug("this.state" + this.state);
        }
    }

    /**
     * To update the Master Key used in Command Process Mode<br/>
     * Firstly you must connect swiper via audio line<br/>
     * This function is blocked , return after all have been received or time
     * outs
     * @param masterKey Input parameters
     * @return true if the master key was updated
     */
    public boolean updateMasterKey(byte[] masterKey) {
        if (device.isBusy()) {
            reportChannelBusy();
            return false;
        }

        aborted = false;
        byte[] data = null;
        int timeout = 2000;
        boolean bool = false;
        try {
            if (!connect(true)) {
                logger.debug("创建链接异常");
                interruptByUser();
                return false;
            }
            try {
                timeout = Integer.valueOf(cardRecord.getDelay()) + 3000;
            } catch (Exception e) {
                timeout = 2000;
            }

            if (this.cardRecord.getMode().equals("0")) {
              setVolumeMax(true);
            }

            // Layout is prefix, two length bytes, 0x01, 0x00, one key-length byte, then the key,
            // so five bytes are added to prefix and key. A key longer than 255 bytes wraps in the
            // single length byte.
            data = new byte[CommandBuilder.prefix.length + masterKey.length +
                    5];
            System.arraycopy(CommandBuilder.prefix, 0, data, 0,
                    CommandBuilder.prefix.length);
            // Two-byte big-endian length counts the three bytes that follow the prefix header
            // (0x01, 0x00, key length) plus the key; a 16-byte key gives 19, written as 0x00 0x13.
            data[CommandBuilder.prefix.length + 0] = (byte) (((masterKey.length + 3) /
                    0x100));
            data[CommandBuilder.prefix.length + 1] = (byte) (((masterKey.length + 3) %
                    0x100));
            data[CommandBuilder.prefix.length + 2] = (byte) 0x01;
            data[CommandBuilder.prefix.length + 3] = (byte) 0x00;
            // Only the low eight bits of the key length fit here.
            data[CommandBuilder.prefix.length + 4] = (byte) (masterKey.length);
            System.arraycopy(masterKey, 0, data, CommandBuilder.prefix.length + 5,
                    masterKey.length);
            logger.debug("data： " + HexUtil.toHex(data, 0, data.length));
            data = device.transceive(data, timeout);
            logger.debug("search device is " + data);
        } catch (UserStopException e) {
            logger.debug("用户取消操作异常");
            interruptByUser();
            return false;
        } catch (ReadTimeoutException e) {
            logger.debug("超时操作异常");
            setVolumeMax(false);
            broadcastState(7);
            return false;
        } catch (IOException e) {
            logger.debug("系统异常");
            interruptByUser();
            return false;
        }

        setVolumeMax(false);
        // Status 0 in the reply means the swiper accepted the new master key.
        if (parseStatusOnly(data).version == 0) {
            logger.debug("更新主密钥成功");
            bool = true;
        } else {
            logger.debug("更新主密钥失败");
        }

        return bool;
    }

    /**
     * 写卡
     */
    public CardData writeBackIcCard(String outcomeData, byte[] onlineResult) {
        logger.debug("IC卡回写命令");
      CardData cardData =new CardData();

        EmvData emvData = secondIssuance(outcomeData, onlineResult);
        byte ackResult = emvData.getDataIndex();
        logger.debug("ackResult: " + HexUtil.byteToHex(ackResult));
        // A data index of 0 means the second issuance succeeded and the signed data holds the card
        // reply; any other value is reported through notifyError and an empty CardData is
        // returned.
        if (ackResult == 0) {
            byte[] cardAckData = emvData.getSignedDataAuth();
          CardResponseParser parser = new CardResponseParser(null);

            logger.debug("成功：" + HexUtil.toHex(cardAckData, 0, cardAckData.length));
            cardData = parser.parseResponse(cardAckData);

            // Script results are parsed only when the reply status is 0.
            if (cardData.version == 0) {
                logger.debug("解析返回数据");
                cardData = parser.parseScriptResult(cardAckData, cardData);
            }

            logger.debug("成功：" + HexUtil.statusText(ackResult));
        } else {
      logger.debug("失败：" + HexUtil.statusText(ackResult));

            notifyError(ackResult,"");
        }

        return cardData;
    }


    /**
     * To get the current connection status
     */
    public boolean isHeadsetConnected() {

        logger.debug("isDevicePresent");

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        // Registering a null receiver returns the last sticky HEADSET_PLUG intent without
        // subscribing, or null if none has been sent.
        Intent deviceState = this.context.registerReceiver(null, filter);
        if(deviceState == null) return false;
        int state = deviceState.getExtras().getInt("state");
        int microphone = deviceState.getExtras().getInt("microphone");
        // Counts as connected only when a headset is plugged in and reports a microphone, which
        // the swiper needs to send data back.
        return state == 1 && microphone == 1;
    }

    /**
     * 保存当前铃声模式和音量, 然后设置铃声模式和音乐音量
     */
    public void configureAudio() {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        PrefsStore prefs = new PrefsStore(this.context);
        // The current ringer mode and music volume are stored as strings under "Config" before
        // they are changed.
        prefs.putString("Config", "AudioMode", "" + audioManager.getRingerMode());

        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        prefs.putString("Config", "AudioVolume", "" + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume defaults to 85 percent of the music stream maximum; an unparsable config value
        // keeps the default. With a maximum of 15, that gives 15 * 85 / 100 = 12 after integer
        // division.
        int volumePercent = 85;
        try {
            volumePercent = this.audioConfig == null ? volumePercent : Integer.valueOf(this.audioConfig.getVolumePercent()); }
        catch(Exception e) {}
        // Flags of 0 show no volume UI; an unparsable config value keeps 0.
        int flags = 0; // set 0 for no notification on volume while startup
        try {
            flags = this.audioConfig == null ? flags : Integer.valueOf(this.audioConfig.getVolumeFlags());
        }catch(Exception e) {}


    audioManager.setStreamMute(AudioManager.STREAM_RING, false);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * volumePercent / 100, flags);

        logger.debug("AudioManager.STREAM_MUSIC:" + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + "flags: " + flags);
    }

}
