/*
 * Drives an audio-jack card reader. One shared controller sets up the audio link from a per-phone
 * database row or from built-in defaults. It then sends command frames over AudioChannel and
 * decodes the reader's byte replies into EmvData, CardData, TerminalTypeResponse, KsnInfo or
 * SwipeResult. Many outcomes are not returned directly: they are put as extras on resultIntent and
 * broadcast with a numeric "state", which ServiceReceiver turns into CSwiperListener calls.
 * Blocking operations share state, aborted and cardWaiting, so a stop on one thread can end a
 * receive loop on another. The constructor registers the receiver and saves the phone's ringer
 * mode and music volume; release must be the matching last call.
 */
package swiper.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import app.bluetooth.reader.CardData;
import app.bluetooth.reader.CardResponseParser;
import app.bluetooth.reader.DesCrypto;
import app.bluetooth.reader.EmvData;
import app.bluetooth.reader.PacketBuilder;
import app.bluetooth.reader.ProtocolVersion;
import app.bluetooth.reader.ServiceType;
import app.bluetooth.reader.TlvPacket;
import app.database.CardDatabase;
import app.database.DecoderConfig;
import app.database.FrameEncoder;
import app.database.VersionRecord;
import app.fsk.FirmwareVersionChecker;
import app.util4.ByteUtil;
import app.util4.Logger;
import app.util4.PrefsStore;
import device.swiper.protocol.model.TerminalTypeResponse;
import fsk.audio.stream.AudioInputStream.ReadTimeoutException;
import fsk.audio.stream.AudioInputStream.UserStopException;
import fsk.audio.stream.AudioInputStream;
import fsk.decode.HexUtil;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The public command methods run on the caller's thread and block until the reader answers or a
 * wait runs out. While one is running, state and cardWaiting tell the stop and cancel paths what
 * they have to undo.
 */
public class SwiperController {
   public static final int STATUS_SUCCESS = 1;
   /**
    * Used as a factor in autoAdaptFrequency, where each frequency probe waits MODE_TWO * 2000 =
    * 4000 ms for the reader's answer.
    */
   public static final int MODE_TWO = 2;
   public static final int MODE_THREE = 3;
   public static final int STATUS_CARD_READ = 4;
   public static final int STATUS_CARD_WRITE = 5;
   public static final byte DEFAULT_MODE = 0;
   /**
    * Base wait in milliseconds for the terminal-type query, which adds the configured preamble
    * length to it. It is also the whole wait that queryDeviceInfo allows for the device-info
    * reply.
    */
   public static final int READ_TIMEOUT_MS = 3000;
   public static final int MAX_RETRIES = 5;
   /**
    * Hex text of IC parameter data. initPublicKey does not send either of these constants; it
    * sends emvConfigBytes, which is parsed from its own copy of hex text when the class loads.
    */
   public static final String EMV_CONFIG_2021 = "309F0605A0000003339F220102DF050420211231DF060101DF070101DF028190A3767ABD1B6AA69D7F3FBF28C092DE9ED1E658BA5F0909AF7A1CCD907373B7210FDEB16287BA8E78E1529F443976FD27F991EC67D95E5F4E96B127CAB2396A94D6E45CDA44CA4C4867570D6B07542F8D4BF9FF97975DB9891515E66F525D2B3CBEB6D662BFB6C3F338E93B02142BFC44173A3764C56AADD202075B26DC2F9F7D7AE74BD7D00FD05EE430032663D27A57DF040103DF031403BB335A8549A03B87AB089D006F60852E4B8060";
   public static final String EMV_CONFIG_2024 = "309f0605A0000003339F220103DF050420241231DF060101DF070101DF0281B0B0627DEE87864F9C18C13B9A1F025448BF13C58380C91F4CEBA9F9BCB214FF8414E9B59D6ABA10F941C7331768F47B2127907D857FA39AAF8CE02045DD01619D689EE731C551159BE7EB2D51A372FF56B556E5CB2FDE36E23073A44CA215D6C26CA68847B388E39520E0026E62294B557D6470440CA0AEFC9438C923AEC9B2098D6D3A1AF5E8B1DE36F4B53040109D89B77CAFAF70C26C601ABDF59EEC0FDC8A99089140CD2E817E335175B03B7AA33DDF040103DF031487F0CD7C0E86F38F89A66F8C47071A8B88586F26";
   /**
    * Set by getInstance on first use and set back to null by release. Clearing it lets the next
    * getInstance build a fresh controller, with new receivers and a fresh snapshot of the audio
    * settings.
    */
   public static SwiperController instance;
   public Context context;
   /**
    * Receives every callback. ServiceReceiver reaches it after a broadcast round trip, while the
    * notify helpers call it directly on the thread that parsed the reply.
    */
   public CSwiperListener listener;
   public Logger logger = Logger.getInstance(SwiperController.class);
   /**
    * The link used for card reads, key updates, parameter downloads and the other command
    * exchanges. Its isBusy check is what most public commands test before they start.
    */
   public AudioChannel device = AudioChannel.getInstance();
   public boolean initialized = false;
   /**
    * Builds the swipe, EMV swipe, second-issuance, parameter and generic command frames that are
    * sent through device.
    */
   public CommandBuilder buffer = new CommandBuilder();
   /**
    * Decoder settings handed to device.configure and device.connect. The constructor fills them
    * from the phone's row or from defaults. searchDevice and autoAdaptFrequency later adjust rates
    * and frequency, and setPhoneParameters can replace the whole object.
    */
   public DecoderConfig cardRecord;
   /**
    * True from the moment a swipe command is sent until a card frame, an error report or a timeout
    * clears it. While it is true and a swipe is in progress, closeInputStream also sends the
    * reader the cancel command.
    */
   public boolean cardWaiting = false;
   /**
    * When true, parseSwiperResult reports the track hex as received instead of cutting a trailing
    * random number off it. The sendIcCommand methods set it from bit 0x10 of the first mode byte,
    * and force it on while deviceReady is true.
    */
   public boolean busy = false;
   /**
    * Set while stopCSwiper runs its stop steps. A second caller that finds it set skips those
    * steps and spins until the first caller clears it.
    */
   public boolean closing = false;
   /**
    * Tested by each receive loop before it waits for another frame. closeInputStream sets it when
    * it aborts a pending read, and each operation clears it before it starts.
    */
   public boolean aborted = false;
   public int retryCount = 0;
   /**
    * Follows the last headset-plug broadcast: true after any plug, with or without a microphone,
    * and false after an unplug.
    */
   public boolean deviceReady = false;
   public byte[] pendingData = null;
   /**
    * Parsed from hex once, when the class loads. initPublicKey downloads these bytes to the reader
    * with type 0 and index 0.
    */
   public static byte[] emvConfigBytes = HexUtil.hexStringToBytes("309f0605A0000003339F220103DF050420241231DF060101DF070101DF0281B0B0627DEE87864F9C18C13B9A1F025448BF13C58380C91F4CEBA9F9BCB214FF8414E9B59D6ABA10F941C7331768F47B2127907D857FA39AAF8CE02045DD01619D689EE731C551159BE7EB2D51A372FF56B556E5CB2FDE36E23073A44CA215D6C26CA68847B388E39520E0026E62294B557D6470440CA0AEFC9438C923AEC9B2098D6D3A1AF5E8B1DE36F4B53040109D89B77CAFAF70C26C601ABDF59EEC0FDC8A99089140CD2E817E335175B03B7AA33DDF040103DF031487F0CD7C0E86F38F89A66F8C47071A8B88586F26");
   /**
    * Outcomes of checkResponse and sendSwipeCommand. MATCH means the reader acknowledged the
    * command and MISMATCH means an unrelated or malformed reply. CANCELLED covers a cancel reply,
    * a user stop or an I/O error, and DEVICE_ERROR is a read timeout.
    */
   public static int RESULT_MISMATCH = 2;
   public static int RESULT_MATCH = 1;
   public static int RESULT_CANCELLED = 3;
   public static int RESULT_DEVICE_ERROR = 4;
   public static int FLAG_ENABLED = 1;
   public static int FLAG_DISABLED = 2;
   public static int defaultRetryCount = 3;
   /**
    * During a swipe it moves from IDLE through WAITING_FOR_DEVICE and RECORDING to DECODING.
    * startSwiping and the sendIcCommand methods only begin from IDLE, and resetState is the one
    * place that sets IDLE again.
    */
   public SwiperState state = SwiperState.STATE_IDLE;
   public AudioManager audioManager;
   /**
    * The phone's stored row from findPhoneRecord, or null when this model has none. The
    * constructor, configureAudio, searchDevice and adjustVersionParams read rates and volume
    * settings from it.
    */
   public FrameEncoder audioConfig;
   /**
    * The receiver that registerReceivers attaches for both the stop-recording action and
    * headset-plug events; unregisterServiceReceiver detaches it again.
    */
   public ServiceReceiver headsetReceiver;
   public HeadsetPlugReceiver headsetReceiver2;
   public PrefsStore settings;
   /**
    * One Intent object reused for most broadcasts. Extras put on it stay for later broadcasts
    * until startSwiping or parseSwiperResult replaces it with a fresh Intent.
    */
   public Intent resultIntent;
   public CardDatabase database;

   public SwiperController(Context ctx, CSwiperListener listener) {
      this.context = ctx;
      this.listener = listener;
      this.settings = new PrefsStore(ctx);
      this.database = CardDatabase.getInstance(this.context);
      this.resultIntent = new Intent("com.itron.cswiper4.STOP_RECORDING");
      // Registering before the audio lookup means plug events and result broadcasts already reach
      // the listener while the configuration is being read.
      this.registerReceivers();
      // findPhoneRecord first seeds the database with its defaults when the database is empty,
      // then looks up the row for this device name.
      this.audioConfig = this.findPhoneRecord(AudioChannel.getDeviceName());
      if(this.audioConfig != null) {
         this.logger.error("ok");
         this.cardRecord = new DecoderConfig();
         this.cardRecord.setHeadLength(this.audioConfig.getHeadLength());
         this.cardRecord.setSampleRate(this.audioConfig.getSampleRate());
         this.cardRecord.setAudioMode(this.audioConfig.getAudioMode());
         this.cardRecord.setAudioVolume(this.audioConfig.getAudioVolume());
         this.cardRecord.setSendSpeed(this.audioConfig.getSendSpeed());
         // Both send-speed fields take the same stored send speed.
         this.cardRecord.setSendSpeedFsk(this.audioConfig.getSendSpeed());
         this.cardRecord.setOutRate(this.audioConfig.getOutRate());
         this.cardRecord.setInRate(this.audioConfig.getInRate());
         this.cardRecord.setChannels(this.audioConfig.getChannels());
         this.cardRecord.setVersion(this.audioConfig.getVersion());
         this.cardRecord.setBits(this.audioConfig.getBits());
         this.cardRecord.setSpeed(this.audioConfig.getSpeed());
      } else {
         this.cardRecord = new DecoderConfig();
         this.logger.error("null");
         this.cardRecord.setHeadLength("400");
         this.cardRecord.setSampleRate("8000");
         this.cardRecord.setOutRate("8000");
         this.cardRecord.setChannels("1");
         this.cardRecord.setAudioMode("0");
         this.cardRecord.setAudioVolume("0");
         this.cardRecord.setSendSpeed("unknow");
         this.cardRecord.setSendSpeedFsk("unknow");
         this.cardRecord.setInRate("1");
         this.cardRecord.setVersion("1");
         this.cardRecord.setBits("0");
         this.cardRecord.setSpeed("4");
      }

      // Runs last because it reads audioConfig's volume percent and flags, which must be looked up
      // first. It also saves the current ringer mode and music volume, which restoreAudioSettings
      // later puts back.
      this.configureAudio();
   }

   /**
    * Alternative plug receiver. Every other combination of state and microphone reaches
    * onDeviceUnplugged, including a headset without a microphone being plugged in.
    */
   public class HeadsetPlugReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         if(intent.getAction().equals("android.intent.action.HEADSET_PLUG")) {
            // An extra that is missing reads as 0 through Bundle.getInt, which is then treated as
            // unplugged.
            int state = intent.getExtras().getInt("state");
            int microphone = intent.getExtras().getInt("microphone");
            // only a headset with a microphone counts as the reader
            boolean plugged = state == 1 && microphone == 1;
            if(plugged) {
               SwiperController.this.listener.onDevicePlugged();
            } else {
               SwiperController.this.listener.onDeviceUnplugged();
            }
         }

      }
   }

   /**
    * Reads a device-info reply. A two-byte length comes first, then a body whose bytes 1–3 must be
    * 02 00 00 and whose bytes 4–5 give the payload length. The payload starts at body offset 6;
    * its first (length − 7) bytes are the KSN and its last 7 bytes are the serial. Any mismatch
    * broadcasts error code 3, and a null reply reports decode error 2. In both cases the returned
    * KsnInfo holds nothing.
    */
   private KsnInfo parseKsn(byte[] rawData) {
      KsnInfo info = new KsnInfo();
      if(rawData != null) {
         // With fewer than two bytes the length counts as 0, which the next line turns into an
         // empty body.
         short pkgLen = rawData.length >= 2 ? ByteUtil.toShort(rawData, 0) : 0;
         // A length under 6, or one reaching past the received bytes, gives an empty body. That
         // sends the parse into the error branch instead of reading past the array.
         byte[] inBuf = new byte[pkgLen >= 6 && pkgLen <= rawData.length - 2 ? pkgLen : 0];
         if(inBuf.length > 0) {
            System.arraycopy(rawData, 2, inBuf, 0, inBuf.length);
         }
         // With an empty body the payload length is forced to 0, so the test below fails before
         // any payload byte is read.
         short dataLen = inBuf.length > 0 ? ByteUtil.toShort(inBuf, 4) : 0;
         // The payload length must be at least 7, to hold the serial, and must fit in the body
         // after its 6 header bytes.
         if(inBuf.length > 0 && inBuf[1] == 2 && inBuf[2] == 0 && inBuf[3] == 0 && dataLen >= 7 && dataLen <= inBuf.length - 6) {
            // Example: a payload length of 17 gives a 10-byte KSN, copied from body offsets 6 to
            // 15.
            byte[] ksnData = new byte[dataLen - 7];
            System.arraycopy(inBuf, 6, ksnData, 0, ksnData.length);
            info.setKsnBytes(ksnData);

            try {
               // If decodeString throws, the KSN bytes stay set and only their text form is
               // missing.
               info.setKsnText(ByteUtil.decodeString(ksnData, 0, ksnData.length));
            } catch (UnsupportedEncodingException ex) {
               ex.printStackTrace();
            }

            // the last 7 bytes of the payload hold the serial
            byte[] serialData = new byte[7];
            // Continuing the example, 6 + 17 − 7 = 16, so the serial is body bytes 16 to 22,
            // directly after the KSN.
            System.arraycopy(inBuf, 6 + dataLen - 7, serialData, 0, serialData.length);
            info.setSerialBytes(serialData);
         } else {
            // Broadcast as state 8, which ServiceReceiver turns into onError with code 3 and this
            // message.
            this.resultIntent.putExtra("errcode", 3);
            this.resultIntent.putExtra("errormsg", "读取KSN命令错误");
            this.broadcastState(8);
         }
      } else {
         // Broadcast as state 9 with errresult 2. ServiceReceiver maps that to DECODE_CRC_ERROR,
         // resumes capture and resets the state.
         this.reportError(2);
      }

      return info;
   }

   /**
    * Decodes the reply for searchDevice(byte[]). Byte 5 is the status. On status 0, bytes 6–7 give
    * a big-endian length; the next 8 bytes are kept as the signature and the rest of that length
    * as the header. Byte 5 is read before any length test, so the reply must hold at least 6
    * bytes.
    */
   private CardData parseCommandFrame(byte[] rawData) {
      CardData card = new CardData();
      card.version = rawData[5];
      int dataLen;
      if(card.version == 0 && rawData.length >= 8) {
         // The mask on both bytes keeps values above 0x7F positive, so the length ranges from 0 to
         // 65535.
         dataLen = (rawData[6] & 255) * 256 + (rawData[7] & 255);
         // Example: a length of 20 needs a reply of at least 28 bytes; the signature is bytes 8–15
         // and the 12-byte header is bytes 16–27. A length under 8, or one past the data, leaves
         // both fields null.
         if(dataLen >= 8 && dataLen <= rawData.length - 8) {
            card.signature = new byte[8];
            System.arraycopy(rawData, 8, card.signature, 0, card.signature.length);
            card.header = new byte[dataLen - 8];
            System.arraycopy(rawData, 16, card.header, 0, card.header.length);
         }
      }

      return card;
   }

   /**
    * Reads the reply to the second-issuance command. Byte 5 is the status, byte 8 a result flag,
    * and byte 9 the length of an optional script result starting at byte 10. Bytes after the
    * script are kept as card risk data. A usable reply goes to notifyIcResponse, and a short one
    * reaches onError with code 1.
    */
   private EmvData parseScriptResult(byte[] rawData) {
      EmvData data = new EmvData();
      data.setSignedDataAuth(rawData);
      data.setDataIndex(rawData[5]);
      // Both bytes are used signed here, without a mask. Only whether the sum is at least 1
      // matters.
      int statusLen = rawData[6] * 256 + rawData[7];
      if(statusLen >= 1 && rawData.length >= 10) {
         byte dataIndex = rawData[8];
         this.logger.debug("有回写结果");
         data.setFlagB(dataIndex);
         // A script length of 0, or a length byte with its top bit set, takes this no-script path.
         if(rawData[9] <= 0) {
            this.logger.debug("没有脚本执行");
            if(rawData.length > 9) {
               // Here the whole tail from byte 10 to the end becomes risk data: a 15-byte reply
               // gives 5 bytes.
               byte[] rand = new byte[rawData.length - 9 - 1];
               System.arraycopy(rawData, 10, rand, 0, rand.length);
               data.setCardRiskData(rand);
            }

            this.notifyIcResponse(data.getFlagB(), data.getCdol2(), data.getCardRiskData());
            return data;
         }

         this.logger.debug("有脚本结果");
         // On this path byte 9 is between 1 and 127, because zero and negative values left through
         // the branch above.
         int tl = rawData[9];
         if(tl < 0) {
            tl += 256;
            tl = (byte)tl;
         }

         data.setKernelId((byte)tl);
         // A script length reaching past the bytes after offset 10 is reported as a failed
         // write-back.
         if(tl < 0 || tl > rawData.length - 10) {
            this.notifyError(1, "回写数据失败");
            return data;
         }

         if(tl != 0) {
            byte[] outData = new byte[tl];
            System.arraycopy(rawData, 10, outData, 0, tl);
            // script result prefixed with its length byte
            byte[] outData2 = new byte[tl + 1];
            byte[] temp = new byte[]{(byte)tl};
            System.arraycopy(temp, 0, outData2, 0, 1);
            System.arraycopy(outData, 0, outData2, 1, tl);
            // cdol2 gets the bare script and cdol1 the same script led by its length byte. Only
            // cdol2 is passed on to the listener.
            data.setCdol2(outData);
            data.setCdol1(outData2);
            if(rawData.length > 10 + tl) {
               // Unlike the no-script path, the final byte is left out. With a 20-byte reply and a
               // 5-byte script at bytes 10–14, risk data is bytes 15–18.
               byte[] rand = new byte[rawData.length - (10 + tl) - 1];
               System.arraycopy(rawData, 10 + tl, rand, 0, rand.length);
               data.setCardRiskData(rand);
            }
         }

         // onICResponse receives the result flag, the bare script (null when the length byte was
         // 0) and the risk data.
         this.notifyIcResponse(data.getFlagB(), data.getCdol2(), data.getCardRiskData());
         return data;
      }

      this.notifyError(1, "回写数据失败");
      return data;
   }

   /**
    * Handles the first reply to startEmvSwiperRe's swipe command. Status 0x80 means the reader
    * accepted it: the listener is told to wait for a card, and a second frame is read for up to
    * timeout seconds and handed to parseSwipeResponse. Any other status goes to onError with the
    * status byte as the code. In that case the returned object holds only the raw reply and the
    * status.
    */
   private EmvData parseFirstEmvResponse(byte[] rawData, int timeout) {
      EmvData emvData = new EmvData();
      emvData.setSignedDataAuth(rawData);
      byte dataIndex = rawData[5];
      byte result = rawData[5];
      emvData.setDataIndex(dataIndex);
      this.logger.debug("result: " + result);
      int s_result = 128;
      this.logger.debug("sResult: " + s_result);
      this.logger.debug("parseStatEmvSwiperFirst receiveData: " + HexUtil.toHex(rawData, 0, rawData.length));
      this.logger.debug("parseStatEmvSwiperFirst ackResult: " + dataIndex);
      this.logger.debug("(byte)(0x80): " + -128);
      // 0x80, read as a signed byte, is −128.
      if(dataIndex == -128) {
         this.logger.debug("命令收到，请刷卡或插入IC卡");
         this.notifyWaitingForSwipe();

         try {
            // The timeout in seconds becomes milliseconds here. An I/O error is only printed, so
            // the caller gets back the object built from the first reply.
            rawData = this.device.receive(timeout * 1000);
            emvData = this.parseSwipeResponse(rawData, timeout);
         } catch (IOException ex) {
            ex.printStackTrace();
         }
      } else {
         this.logger.debug("命令码错误");
         this.notifyError(dataIndex, "命令吗错误");
      }

      return emvData;
   }

   /**
    * Decodes the card frame that follows an accepted swipe and reports it. With status 0 and byte
    * 12 equal to 1 the IC layout is read by parseEmvSwiperThird; with status 0 otherwise the
    * magnetic layout is read here. Afterwards both paths turn the collected fields into strings
    * and call notifyTransactionResult, which resets the state before the listener runs.
    */
   private EmvData parseSwipeResponse(byte[] rawData, int timeout) throws IOException {
      EmvData emvData = new EmvData();
      emvData.setSignedDataAuth(rawData);
      byte dataIndex = rawData[5];
      emvData.setDataIndex(dataIndex);
      // byte 12 is the card type: 1 an IC card, else the swiped card's data follows below
      if(dataIndex == 0 && rawData[12] == 1) {
         emvData = this.parseEmvSwiperThird(rawData);
         if(emvData.getDataIndex() != 0) {
            this.notifyError(1, "ic卡操作失败,ackResult:" + emvData.getDataIndex());
            return emvData;
         }
      } else if(dataIndex == 0) {
         this.logger.debug("已刷卡，返回刷卡数据");
         byte flagA = rawData[6];
         byte flagB = rawData[7];
         // Bytes 8–11 are four flag bytes. The first selects which optional fields follow in the
         // frame; parseSwiperResult additionally tests bit 0x02 of the fourth.
         byte[] unpredictableNumber = new byte[]{rawData[8], rawData[9], rawData[10], rawData[11]};
         emvData.setPdol(unpredictableNumber);
         // Byte 12 is stored as the key index and later reported as the card type. Byte 13 gives
         // the length of the track data that starts at byte 14.
         byte keyIndex = rawData[12];
         emvData.setKeyIndex(keyIndex);
         byte lastPinTry = rawData[13];
         emvData.setLastPinTry(lastPinTry);
         byte[] cardholderName = new byte[lastPinTry];
         System.arraycopy(rawData, 14, cardholderName, 0, lastPinTry);
         emvData.setCardholderName(cardholderName);
         // bit flags of the first byte, index 0 being the lowest bit
         String binaryString = HexUtil.toBinary(unpredictableNumber[0]);
         char[] tag_char = binaryString.toCharArray();
         boolean[] tag_b = new boolean[8];

         // Example: if toBinary returns "10001000", characters 0 and 4 are '1', so tag_b[7] and
         // tag_b[3] are set and both 3-byte length blocks below are read.
         for(int i = 7; i >= 0; --i) {
            byte b = (byte)tag_char[i];
            if(b == 49) {
               tag_b[7 - i] = true;
            } else {
               tag_b[7 - i] = false;
            }
         }

         // Optional fields start right after the track data. Each field that is present moves
         // flagIndex forward, so the order of the blocks below has to stay as it is.
         int flagIndex = 14 + lastPinTry;
         byte[] tempArr;
         // Three bytes that are later reported as the lengths of tracks 1, 2 and 3.
         if(tag_b[7]) {
            this.logger.debug("终端上送磁道密文长度");
            tempArr = new byte[3];
            System.arraycopy(rawData, flagIndex, tempArr, 0, 3);
            emvData.setTrack2Data(tempArr);
            flagIndex += 3;
         } else {
            this.logger.debug("终端不上送磁道密文长度");
         }

         // A second 3-byte length block. When both blocks are present, these values are the ones
         // reported below.
         if(tag_b[3]) {
            this.logger.debug("终端上送磁道的原始长度");
            tempArr = new byte[3];
            System.arraycopy(rawData, flagIndex, tempArr, 0, 3);
            emvData.setTrack1Data(tempArr);
            flagIndex += 3;
         }

         // Four bytes later reported as the expiry date text, followed by one length byte and that
         // many bytes of masked PAN.
         byte[] terminalCapabilities = new byte[4];
         System.arraycopy(rawData, flagIndex, terminalCapabilities, 0, 4);
         emvData.setTerminalCapabilities(terminalCapabilities);
         flagIndex += 4;
         byte expiryDate = rawData[flagIndex];
         emvData.setExpiryDate(expiryDate);
         ++flagIndex;
         byte[] applicationLabel = new byte[expiryDate];
         System.arraycopy(rawData, flagIndex, applicationLabel, 0, expiryDate);
         emvData.setApplicationLabel(applicationLabel);
         flagIndex += expiryDate;
         // The full 8-byte PAN is present only when flag bit 5 is clear.
         if(!tag_b[5]) {
            this.logger.debug("上送pan码");
            tempArr = new byte[8];
            System.arraycopy(rawData, flagIndex, tempArr, 0, 8);
            emvData.setApplicationId(tempArr);
            flagIndex += 8;
         } else {
            this.logger.debug("不上送pan码");
         }

         // One length byte and then the KSN, which is reported below as the ksn string.
         byte txType = rawData[flagIndex];
         emvData.setTxType(txType);
         ++flagIndex;
         byte[] track1Data = new byte[txType];
         System.arraycopy(rawData, flagIndex, track1Data, 0, txType);
         emvData.setUnpredictableNumber(track1Data);
         flagIndex += txType;
         // With flag bit 1 set, an 8-byte MAC follows the KSN.
         if(tag_b[1]) {
            tempArr = new byte[8];
            System.arraycopy(rawData, flagIndex, tempArr, 0, 8);
            emvData.setIssuerScript(tempArr);
         }
      }

      // From here the IC and magnetic paths share the reporting. Fields that were not in the frame
      // stay null and become empty strings.
      byte[] unpredictableNumber = emvData.getUnpredictableNumber();
      String emptyString = "";
      String unpredictableString = unpredictableNumber != null ? HexUtil.toHex(unpredictableNumber, 0, unpredictableNumber.length) : "";
      byte[] cardholderName = emvData.getCardholderName();
      String cardholderNameString;
      if(cardholderName != null) {
         cardholderNameString = HexUtil.toHex(cardholderName, 0, cardholderName.length);
      } else {
         cardholderNameString = "";
      }

      byte[] track2Data = emvData.getTrack2Data();
      byte cvmResult;
      byte verifyResult;
      byte txType;
      // Example: length bytes 0x18 0x28 0x00 give track lengths 24, 40 and 0.
      if(track2Data != null && track2Data.length >= 3) {
         txType = track2Data[0];
         cvmResult = track2Data[1];
         verifyResult = track2Data[2];
      } else {
         verifyResult = 0;
         txType = 0;
         cvmResult = 0;
      }

      byte[] track1Data = emvData.getTrack1Data();
      // The raw track lengths replace the encrypted ones whenever both blocks arrived.
      if(track1Data != null && track1Data.length >= 3) {
         txType = track1Data[0];
         cvmResult = track1Data[1];
         verifyResult = track1Data[2];
      }

      byte[] iccData = emvData.getIcc();
      if(iccData != null) {
         HexUtil.toHex(iccData, 0, iccData.length);
      }

      byte[] emvPARTNumArr = emvData.getApplicationLabel();
      String emvPARTNum = emvPARTNumArr != null ? new String(emvPARTNumArr) : "";
      byte[] id = emvData.getApplicationId();
      String t1Map = id != null ? HexUtil.toHex(id, 0, id.length) : "";
      byte[] capability = emvData.getTerminalCapabilities();
      String emvCap = capability != null ? new String(capability) : "";
      byte[] issuerScript = emvData.getIssuerScript();
      String emvIssuerScript = issuerScript != null ? HexUtil.toHex(issuerScript, 0, issuerScript.length) : emptyString;
      byte keyIndex = emvData.getKeyIndex();
      byte[] pkData = emvData.getIssuerPublicKey();
      byte[] issuerScriptResult = emvData.getCvmResults();
      this.logger.debug("磁道原始数据:" + cardholderNameString);
      // the track data ends with an 8-character random value
      String rand = cardholderNameString.substring(cardholderNameString.length() - 8);
      this.logger.debug("随机数:" + rand);
      String trackData = cardholderNameString.substring(0, cardholderNameString.length() - 8);
      this.logger.debug("磁道实际数据:" + trackData);
      // Values fill notifyTransactionResult's parameters strictly by position. The three length
      // bytes go in as the track lengths, and the state is back at IDLE before onDecodeCompleted
      // runs.
      this.notifyTransactionResult((String)null, unpredictableString, trackData, txType, cvmResult, verifyResult, rand, emvPARTNum, t1Map, emvCap, (String)null, emvIssuerScript, keyIndex, pkData, (byte[])null, issuerScriptResult);
      return emvData;
   }

    // ---- from SwiperController.2 ----
	public HeadsetPlugReceiver audioReceiver;

	/**
	 * Bounds guard for the card parsers: true when length bytes starting at offset lie inside
	 * data. It is written as offset ≤ data.length − length so that no sum can overflow. Example:
	 * with 20 bytes, offset 14 and length 8, the test 14 ≤ 12 fails. A negative length, such as a
	 * signed length byte above 0x7F produces, fails as well. Every failure calls onError with code
	 * 1 and the offset and length.
	 */
	private boolean checkFieldBounds(byte[] data, int offset, int length) {
		if (length >= 0 && offset >= 0 && offset <= data.length - length) {
			return true;
		}
		notifyError(1, "刷卡数据长度错误,offset:" + offset + ",length:" + length);
		return false;
	}

	/**
	 * Decodes the card frame for startEmvSwiper, checking each field against the frame length. A
	 * status-0 frame with byte 12 equal to 1 goes to parseCardData for the IC layout; other
	 * status-0 frames are read in the magnetic layout used by parseSwipeResponse. The fields are
	 * copied onto a fresh resultIntent and broadcast as state 11, which ServiceReceiver turns into
	 * onDecodeCompleted. A failed bounds check returns early, and then nothing is broadcast.
	 */
	private EmvData parseSwiperResult(byte[] receiveData, int length, ProtocolVersion protocolVersion) {
		EmvData cSwiperStateInfo = new EmvData();
		cSwiperStateInfo.setSignedDataAuth(receiveData);
		// 操作是否成功的标志
		int startIndex = 4;
		// The status is byte 5, so at least 6 bytes are needed before it can be read.
		if (!checkFieldBounds(receiveData, 0, startIndex + 2)) {
			return cSwiperStateInfo;
		}
		int cardDataResult = receiveData[startIndex + 1];
		cSwiperStateInfo.setDataIndex((byte) cardDataResult);
		int reVal = 0;
		// Byte 12 is the card type: 1 an IC card, else the swiped card's data follows below.
		if (cardDataResult == 0x00 && receiveData.length > 12 && receiveData[12] == 1) {
			cSwiperStateInfo = parseCardData(receiveData);
			logger.debug("刷卡数据解析完成，正返回显示到界面");

			if (cSwiperStateInfo.getDataIndex() != 0) {
				reVal = 1;
				notifyError(reVal, "ic卡操作失败,ackResult:" + cSwiperStateInfo.getDataIndex());
				return cSwiperStateInfo;
			}
		} else {
			if (cardDataResult == 0) {
				logger.debug("已刷卡，返回刷卡数据");
				// 解析刷卡数据
				if (!checkFieldBounds(receiveData, 0, 14)) {
					return cSwiperStateInfo;
				}
				int cardDataError = receiveData[4 + 2];
				int snkIndex = receiveData[4 + 3];
				startIndex = 7;// 开始处理刷卡数据标志值
				byte[] keySerialNumber = new byte[] { receiveData[startIndex + 1], receiveData[startIndex + 2],
						receiveData[startIndex + 3], receiveData[startIndex + 4] };
				cSwiperStateInfo.setPdol(keySerialNumber);
				// Byte 12 becomes the key index, reported as the card type. Byte 13 gives the
				// length of the track data that starts at byte 14.
				int keyIndex = receiveData[startIndex + 5];
				cSwiperStateInfo.setKeyIndex((byte) keyIndex);
				int pinLength = receiveData[startIndex + 6];
				cSwiperStateInfo.setLastPinTry((byte) pinLength);
				startIndex += 7;
				if (!checkFieldBounds(receiveData, startIndex, pinLength)) {
					return cSwiperStateInfo;
				}
				// The track data is reported below as encTracks, in hex.
				byte[] trackData = new byte[pinLength];
				System.arraycopy(receiveData, startIndex, trackData, 0, pinLength);
				startIndex += (pinLength);
				cSwiperStateInfo.setCardholderName(trackData);
				boolean cardInfoMap[] = new boolean[8];
				char[] temp = HexUtil.toBinary(keySerialNumber[0]).toCharArray();
				for (int i = 7; i >= 0; i--) {
					if (temp[i] == '1')
						cardInfoMap[7 - i] = true;
					else
						cardInfoMap[7 - i] = false;
				}

				// cardInfoMap[k] 对应标志字节第 k 位：
				// 7-上送磁道密文长度，3-上送磁道原始长度，5-不上送pan码，1-上送mac

				if (cardInfoMap[7]) {
					logger.debug("终端上送磁道密文长度");
					if (!checkFieldBounds(receiveData, startIndex, 3)) {
						return cSwiperStateInfo;
					}
					byte[] cardTrackEncypedLength = new byte[3];
					System.arraycopy(receiveData, startIndex, cardTrackEncypedLength, 0, 3);
					cSwiperStateInfo.setTrack2Data(cardTrackEncypedLength);
					startIndex += 3;
				} else {
					logger.debug("终端不上送磁道密文长度");
				}
				// Bit 0x02 of the fourth flag byte is only logged here; below, the same bit
				// decides whether a random number is cut from the track data.
				if ((keySerialNumber[3] & 0x02) == 0x02) {
					logger.debug("蓝海版本");
				}
				if (cardInfoMap[3]) {
					logger.debug("终端上送磁道的原始长度");

					if (!checkFieldBounds(receiveData, startIndex, 3)) {
						return cSwiperStateInfo;
					}
					byte[] cardTrackLength = new byte[3];
					System.arraycopy(receiveData, startIndex, cardTrackLength, 0, 3);
					cSwiperStateInfo.setTrack1Data(cardTrackLength);
					startIndex += 3;
				} else {
					logger.debug("终端不上送磁道的原始长度");
				}
				// Five bytes: the 4 expiry bytes plus the masked-PAN length byte read right after
				// them.
				if (!checkFieldBounds(receiveData, startIndex, 5)) {
					return cSwiperStateInfo;
				}
				byte[] cardValidDate = new byte[4];
				System.arraycopy(receiveData, startIndex, cardValidDate, 0, 4);
				cSwiperStateInfo.setTerminalCapabilities(cardValidDate);
				startIndex += 4;
				int cardNoLength = receiveData[startIndex];
				cSwiperStateInfo.setExpiryDate((byte) cardNoLength);
				startIndex += 1;
				if (!checkFieldBounds(receiveData, startIndex, cardNoLength)) {
					return cSwiperStateInfo;
				}
				byte[] cardNoData = new byte[cardNoLength];
				System.arraycopy(receiveData, startIndex, cardNoData, 0, cardNoLength);
				cSwiperStateInfo.setApplicationLabel(cardNoData);
				startIndex += cardNoLength;
				// The full PAN is present only when flag bit 5 is clear.
				if (!cardInfoMap[5]) {
					// 8字节卡号
					if (!checkFieldBounds(receiveData, startIndex, 8)) {
						return cSwiperStateInfo;
					}
					byte[] panCode = new byte[8];
					System.arraycopy(receiveData, startIndex, panCode, 0, 8);
					startIndex += 8;
					cSwiperStateInfo.setApplicationId(panCode);
				}
				if (!checkFieldBounds(receiveData, startIndex, 1)) {
					return cSwiperStateInfo;
				}
				// A signed length byte, so a KSN longer than 127 bytes fails the next bounds
				// check.
				int ksnLength = receiveData[startIndex];
				cSwiperStateInfo.setTxType((byte) ksnLength);
				startIndex += 1;
				if (!checkFieldBounds(receiveData, startIndex, ksnLength)) {
					return cSwiperStateInfo;
				}
				byte[] cardTrackEncyped = new byte[ksnLength];
				System.arraycopy(receiveData, startIndex, cardTrackEncyped, 0, ksnLength);
				cSwiperStateInfo.setUnpredictableNumber(cardTrackEncyped);
				startIndex = startIndex + ksnLength;

				// With flag bit 1 set, 8 MAC bytes follow the KSN.
				if (cardInfoMap[1]) {
					if (!checkFieldBounds(receiveData, startIndex, 8)) {
						return cSwiperStateInfo;
					}
					byte[] mac = new byte[8];
					System.arraycopy(receiveData, startIndex, mac, 0, 8);
					cSwiperStateInfo.setIssuerScript(mac);
				}
			}
		}
		// The parsed fields are turned into strings; fields that were absent stay empty.
		byte[] ksnData = cSwiperStateInfo.getUnpredictableNumber();
		String ksn = "";
		if (ksnData != null) {
			ksn = HexUtil.toHexString(ksnData, 0, ksnData.length);
		}
		byte[] encTracksData = cSwiperStateInfo.getCardholderName();

		String encTracks = "";
		if (encTracksData != null) {
			encTracks = HexUtil.toHexString(encTracksData, 0, encTracksData.length);
		}
		byte[] encTrackLengthData = cSwiperStateInfo.getTrack2Data();
		byte track1Length = 0;
		byte track2Length = 0;
		byte track3Length = 0;
		// Example: bytes 0x18 0x28 0x00 give track lengths 24, 40 and 0.
		if (encTrackLengthData != null && encTrackLengthData.length >= 3) {
			track1Length = encTrackLengthData[0];
			track2Length = encTrackLengthData[1];
			track3Length = encTrackLengthData[2];
		}

		// The raw track lengths replace the encrypted ones when both blocks were present.
		encTrackLengthData = cSwiperStateInfo.getTrack1Data();
		if (encTrackLengthData != null && encTrackLengthData.length >= 3) {
			track1Length = encTrackLengthData[0];
			track2Length = encTrackLengthData[1];
			track3Length = encTrackLengthData[2];
		}

		byte[] randomNumberData = cSwiperStateInfo.getIcc();
		String randomNumber = "";
		if (randomNumberData != null) {
			randomNumber = HexUtil.toHexString(randomNumberData, 0, randomNumberData.length);
		}

		byte[] maskedPANData = cSwiperStateInfo.getApplicationLabel();
		String maskedPAN = "";
		if (maskedPANData != null) {
			maskedPAN = new String(maskedPANData);
		}
		// pan
		byte[] panData = cSwiperStateInfo.getApplicationId();
		String pan = "";
		if (panData != null) {
			pan = HexUtil.toHexString(panData, 0, panData.length);
		}

		// 卡有效期
		byte[] expiryDateData = cSwiperStateInfo.getTerminalCapabilities();
		String expiryDate = "";
		if (expiryDateData != null) {
			expiryDate = new String(expiryDateData);
		}
		byte[] macData = cSwiperStateInfo.getIssuerScript();
		String mac = "";
		if (macData != null) {
			mac = HexUtil.toHexString(macData, 0, macData.length);
		}
		// 卡类型
		byte cardType = cSwiperStateInfo.getKeyIndex();
		// 卡序列号
		byte[] cardSeriNoData = cSwiperStateInfo.getIssuerPublicKey();
		// ic55域数据
		byte[] ic55DataData = cSwiperStateInfo.getCvmResults();
		// With busy set (unencrypted track data) the track hex is reported whole.
		if (busy) {
			logger.debug("磁道明文");
		} else {
			byte[] flagBytes = cSwiperStateInfo.getPdol();
			// A missing flag block counts as bit 0x02 set, which also skips the split.
			byte copareBit = flagBytes != null ? flagBytes[3] : 0x02;
			if ((copareBit & 0x02) != 0x02) {
				logger.debug("磁道原始数据:" + encTracks);
				// 如果是32版本 随机数处理
				if (null != protocolVersion && protocolVersion == ProtocolVersion.PROTOCOL_32) {
					// 处理随机数
					randomNumber = encTracks.substring(encTracks.length() - 8);
					encTracks = encTracks.substring(0, encTracks.length() - 8);
				}
			}

		}
		logger.debug("ksn:" + ksn);
		logger.debug("磁道:" + encTracks);
		logger.debug("1磁道长度:" + track1Length);
		logger.debug("2磁道长度:" + track2Length);
		logger.debug("3磁道长度:" + track3Length);
		logger.debug("随机数:" + randomNumber);
		logger.debug("卡号:" + maskedPAN);
		if (pan != null) {
			logger.debug("PAN:" + pan);
		}
		logger.debug("卡有效期:" + expiryDate);
		if (mac != null) {
			logger.debug("MAC:" + mac);
		}
		logger.debug("卡类型:" + cardType);
		if (cardSeriNoData != null) {
			logger.debug("卡序列号:" + HexUtil.toHexString(cardSeriNoData, 0, cardSeriNoData.length));
		}
		if (ic55DataData != null) {
			logger.debug("IC卡55域数据:" + HexUtil.toHexString(ic55DataData, 0, ic55DataData.length));
		}

		// 保例作交易成功返回参数使用
		resultIntent = new Intent("com.itron.cswiper4.STOP_RECORDING");
		resultIntent.putExtra("formatID", "");
		resultIntent.putExtra("ksn", ksn);
		resultIntent.putExtra("encTracks", encTracks);
		resultIntent.putExtra("track1Length", (int) track1Length);
		resultIntent.putExtra("track2Length", (int) track2Length);
		resultIntent.putExtra("track3Length", (int) track3Length);
		resultIntent.putExtra("randomNumber", randomNumber);
		resultIntent.putExtra("maskedPAN", maskedPAN);
		resultIntent.putExtra("expiryDate", expiryDate);
		// The −1 put here does not survive: the card type is put again further down, and a later
		// putExtra with the same key replaces the value.
		resultIntent.putExtra("cardType", -1);
		resultIntent.putExtra("cardHolderName", "");
		if (mac != null) {
			resultIntent.putExtra("mac", mac);
		} else {
			resultIntent.putExtra("mac", "");
		}
		if (pan != null) {
			resultIntent.putExtra("pan", pan);
		}
		resultIntent.putExtra("expiryDate", expiryDate);
		// The card type that parseSwiperResult read from the frame; this value is the one
		// broadcast.
		resultIntent.putExtra("cardType", (int) cardType);
		if (cardSeriNoData != null) {
			resultIntent.putExtra("cardSeriNo", cardSeriNoData);
		}
		if (ic55DataData != null) {
			resultIntent.putExtra("ic55Data", ic55DataData);
		}

		// State 11 reaches ServiceReceiver, which reads these extras back and calls
		// onDecodeCompleted.
		broadcastState(11);
		return cSwiperStateInfo;
	}

	/**
	 * Looks up this model in the reader-version table and returns its version as an int. It
	 * returns 0 when there is no row or the stored text is not a number.
	 */
	private int queryReaderVersion(String phoneCurrent) {
		database = CardDatabase.getInstance(context);
		Map<String, String> where = new HashMap<String, String>();
		where.put("modelnumber=", phoneCurrent);
		List<Object> list = database.queryObjects("TB_AISHUAVERSION", where);
		int reVal = 0;
		if (list != null && list.size() > 0) {
			logger.debug("适配列表中存在手机型号");
			VersionRecord versionRecord = (VersionRecord) list.get(0);
			try {
				reVal = Integer.valueOf(versionRecord.getVersion());
			} catch (Exception e) {
			}
		} else {
			logger.debug("未在刷卡器版本列表中,刷卡器版本:" + phoneCurrent);
		}

		return reVal;
	}

	/**
	 * Reads an IC card reply. The front matches the magnetic layout: flag bytes 8–11, key index,
	 * track data, optional length blocks, expiry, masked PAN and optional PAN. Then come a
	 * length-prefixed block stored as the issuer public key (reported as the card serial number),
	 * 3 bytes stored as the AIP, and a one-byte length with the IC data stored as CVM results
	 * (reported as ic55Data). The KSN follows, then an 8-byte MAC when flag bit 1 is set. A
	 * non-zero status reaches onError with code 1.
	 */
	private EmvData parseEmvSwiperThird(byte[] receiveData) {

		EmvData cSwiperStateInfo = new EmvData();
		cSwiperStateInfo.setSignedDataAuth(receiveData);
		// 操作是否成功的标志
		logger.debug("parseStatEmvSwiperThird receiveData: " + HexUtil.toHexString(receiveData, 0, receiveData.length));
		int startIndex = 4;
		if (!checkFieldBounds(receiveData, 0, startIndex + 2)) {
			return cSwiperStateInfo;
		}
		int cardDataResult = receiveData[startIndex + 1];
		cSwiperStateInfo.setDataIndex((byte) cardDataResult);

		logger.debug("parseStatEmvSwiperThird ackResult: " + cardDataResult);

		int reVal = 0;
		if (cardDataResult == 0x00) {
			logger.debug("ic卡返回数据解析开始 ");
			// 解析刷卡数据
			if (!checkFieldBounds(receiveData, 0, 14)) {
				return cSwiperStateInfo;
			}
			@SuppressWarnings("unused")
			int cardDataError = receiveData[startIndex + 2];
			@SuppressWarnings("unused")
			int snkIndex = receiveData[startIndex + 3];
			startIndex = 7;// 开始处理刷卡数据标志值
			byte[] keySerialNumber = new byte[] { receiveData[startIndex + 1], receiveData[startIndex + 2],
					receiveData[startIndex + 3], receiveData[startIndex + 4] };
			cSwiperStateInfo.setPdol(keySerialNumber);
			int keyIndex = receiveData[startIndex + 5];
			cSwiperStateInfo.setKeyIndex((byte) keyIndex);
			int pinLength = receiveData[startIndex + 6];
			cSwiperStateInfo.setLastPinTry((byte) pinLength);
			startIndex += 7;
			if (!checkFieldBounds(receiveData, startIndex, pinLength)) {
				return cSwiperStateInfo;
			}
			byte[] trackData = new byte[pinLength];
			System.arraycopy(receiveData, startIndex, trackData, 0, pinLength);
			startIndex += (pinLength);
			cSwiperStateInfo.setCardholderName(trackData);
			char[] temp = HexUtil.toBinary(keySerialNumber[0]).toCharArray();
			boolean cardInfoMap[] = new boolean[8];
			for (int i = 7; i >= 0; i--) {
				if (temp[i] == '1')
					cardInfoMap[7 - i] = true;
				else
					cardInfoMap[7 - i] = false;
			}
			// cardInfoMap[k] 对应标志字节第 k 位：
			// 7-上送磁道密文长度，3-上送磁道原始长度，5-不上送pan码，1-上送mac

			if (cardInfoMap[7]) {
				logger.debug("终端上送磁道密文长度");
				if (!checkFieldBounds(receiveData, startIndex, 3)) {
					return cSwiperStateInfo;
				}
				byte[] cardTrackEncypedLength = new byte[3];
				System.arraycopy(receiveData, startIndex, cardTrackEncypedLength, 0, 3);
				cSwiperStateInfo.setTrack2Data(cardTrackEncypedLength);
				startIndex += 3;
				logger.debug("cardTrackEncypedLength: " + HexUtil.toHexString(cardTrackEncypedLength, 0, 3));
			} else {
				logger.debug("终端不上送磁道密文长度");
			}

			if (cardInfoMap[3]) {
				logger.debug("终端上送磁道的原始长度");

				if (!checkFieldBounds(receiveData, startIndex, 3)) {
					return cSwiperStateInfo;
				}
				byte[] cardTrackLength = new byte[3];
				System.arraycopy(receiveData, startIndex, cardTrackLength, 0, 3);
				cSwiperStateInfo.setTrack1Data(cardTrackLength);
				startIndex += 3;
				logger.debug("cardTrackLength: " + HexUtil.toHexString(cardTrackLength, 0, 3));
			} else {
				logger.debug("终端不上送磁道的原始长度");
			}

			logger.debug("cardValidDate start startIndex: " + startIndex);
			if (!checkFieldBounds(receiveData, startIndex, 5)) {
				return cSwiperStateInfo;
			}
			byte[] cardValidDate = new byte[4];
			System.arraycopy(receiveData, startIndex, cardValidDate, 0, 4);

			cSwiperStateInfo.setTerminalCapabilities(cardValidDate);
			startIndex += 4;

			logger.debug("cardValidDate end startIndex: " + startIndex);
			logger.debug("cardNoLength start startIndex: " + startIndex);
			int cardNoLength = receiveData[startIndex];

			cSwiperStateInfo.setExpiryDate((byte) cardNoLength);
			logger.debug("cardNoLength: " + cardNoLength);

			startIndex += 1;

			logger.debug("cardNoLength end startIndex: " + startIndex);
			if (!checkFieldBounds(receiveData, startIndex, cardNoLength)) {
				return cSwiperStateInfo;
			}
			byte[] cardNoData = new byte[cardNoLength];
			System.arraycopy(receiveData, startIndex, cardNoData, 0, cardNoLength);
			cSwiperStateInfo.setApplicationLabel(cardNoData);
			logger.debug("cardNoData: " + new String(cardNoData));

			startIndex += cardNoLength;

			logger.debug("cardNoData end startIndex: " + startIndex);

			if (!cardInfoMap[5]) {
				logger.debug("上送pan码");

				// 8字节卡号
				if (!checkFieldBounds(receiveData, startIndex, 8)) {
					return cSwiperStateInfo;
				}
				byte[] panCode = new byte[8];
				System.arraycopy(receiveData, startIndex, panCode, 0, 8);
				startIndex += 8;
				cSwiperStateInfo.setApplicationId(panCode);
			} else {
				logger.debug("不上送pan码");
			}

			if (!checkFieldBounds(receiveData, startIndex, 1)) {
				return cSwiperStateInfo;
			}
			// A signed length byte for the block that is later reported as the card serial number.
			int length = receiveData[startIndex];
			cSwiperStateInfo.setAfl((byte) length);
			startIndex += 1;
			if (!checkFieldBounds(receiveData, startIndex, length)) {
				return cSwiperStateInfo;
			}
			byte[] aip = new byte[length];
			System.arraycopy(receiveData, startIndex, aip, 0, length);
			cSwiperStateInfo.setIssuerPublicKey(aip);

			startIndex += length;
			// Four rather than three, so that the IC-data length byte after the 3 AIP bytes is
			// covered too.
			if (!checkFieldBounds(receiveData, startIndex, 4)) {
				return cSwiperStateInfo;
			}
			// Three bytes go into the AIP field.
			byte[] aid = new byte[3];
			System.arraycopy(receiveData, startIndex, aid, 0, 3);
			cSwiperStateInfo.setAip(aid);

			startIndex += 3;

			// This length byte may exceed 127, so it is taken unsigned, as 0 to 255: 0xC8 becomes
			// 200.
			int ic55Length = receiveData[startIndex];
			if (ic55Length < 0) {
				ic55Length = 256 + ic55Length;
			}

			logger.debug("ic55Length: " + ic55Length);

			cSwiperStateInfo.setTransactionCounter(ic55Length);

			startIndex += 1;

			// The extra byte covers the KSN length byte that follows the IC data.
			if (!checkFieldBounds(receiveData, startIndex, ic55Length + 1)) {
				return cSwiperStateInfo;
			}
			// The IC data is reported as the ic55Data extra by parseSwiperResult.
			byte[] ic55Data = new byte[ic55Length];
			System.arraycopy(receiveData, startIndex, ic55Data, 0, ic55Length);
			cSwiperStateInfo.setCvmResults(ic55Data);

			startIndex += ic55Length;

			int ksnLength = receiveData[startIndex];
			cSwiperStateInfo.setTxType((byte) ksnLength);
			startIndex += 1;
			// The second test requires a byte at startIndex even for a zero-length KSN, because
			// that byte is logged below.
			if (!checkFieldBounds(receiveData, startIndex, ksnLength)
					|| !checkFieldBounds(receiveData, startIndex, 1)) {
				return cSwiperStateInfo;
			}

			logger.debug("startIndex: " + startIndex);
			logger.debug("ksnLength: " + ksnLength);
			logger.debug("receiveData[startIndex]: " + receiveData[startIndex]);

			byte[] ksnLengthData = new byte[ksnLength];
			System.arraycopy(receiveData, startIndex, ksnLengthData, 0, ksnLength);
			cSwiperStateInfo.setUnpredictableNumber(ksnLengthData);

			if (cardInfoMap[1]) {
				logger.debug("上送mac");

				// startIndex moves past the KSN only here, since the MAC is the only field after
				// it.
				startIndex = startIndex + ksnLength;

				logger.info("startIndex: " + startIndex);
				logger.info("receiveData length: " + receiveData.length);

				if (!checkFieldBounds(receiveData, startIndex, 8)) {
					return cSwiperStateInfo;
				}
				byte[] mac = new byte[8];
				System.arraycopy(receiveData, startIndex, mac, 0, 8);
				cSwiperStateInfo.setIssuerScript(mac);
			} else {
				logger.debug("不上送mac");

			}

			logger.debug("ic卡返回数据解析正确");

		} else {
			// Status 0x86 and every other non-zero status both end with onError code 1 and the
			// status in the message.
			if (cardDataResult == (byte) 0x86) {
				logger.debug("ic卡操作失败,ackResult:" + cardDataResult);
				reVal = 1;
				notifyError(reVal, "ic卡操作失败,ackResult:" + cardDataResult);
			} else {
				logger.debug("ic卡操作失败,ackResult:" + cardDataResult);
				reVal = 1;
				notifyError(reVal, "ic卡操作失败,ackResult:" + cardDataResult);
			}
		}

		return cSwiperStateInfo;
	}

    // ---- from SwiperController.3 ----
    // the phone-adaptation check (autoAdaptFrequency, getTerminalType) opens a channel of its own
    public AudioChannel configLoader = new AudioChannel();


    /**
     * Silent counterpart of checkFieldBounds that also accepts null data. parseCardData and the
     * short reply parsers use it, so a failed check returns without an onError call.
     */
    private static boolean hasBytes(byte[] data, int offset, int length) {
        return data != null && offset >= 0 && length >= 0 && offset <= data.length - length;
    }

    /**
     * Reads the IC reply layout into a TerminalTypeResponse. Byte 5 is the status and bytes 8–11
     * an identifier whose first byte's bits select optional fields. Byte 12 is the card type, and
     * byte 13 the length of a TLV block at offset 14; the optional fields follow from 14 plus that
     * length. When byte 12 is 1, EC, extension and strike blocks sit between the card MAC and the
     * body; otherwise the body follows the card MAC directly. A failed bounds test returns
     * whatever was parsed so far.
     */
    private TerminalTypeResponse parseCardData(byte[] bArrData) {
        int lenBlock = 0;
        int lenEc = 0;
        int lenStrike = 0;
        TerminalTypeResponse qPbocResponse =new TerminalTypeResponse();
        qPbocResponse.setRawData(bArrData);
        if (!hasBytes(bArrData, 5, 1)) {
            return qPbocResponse;
        }
        byte ackResult = bArrData[5];
        qPbocResponse.setAckResult(ackResult);

        // A non-zero status produces onError with code 1, and the response then holds only the raw
        // data and the status.
        if (ackResult != 0) {
            logger.debug("ic卡操作失败,ackResult:"+ackResult);
            notifyError(1,"ic卡操作失败,ackResult:"+ackResult);
            return qPbocResponse;
        }
        if (!hasBytes(bArrData, 0, 14)) {
            return qPbocResponse;
        }
        // Byte 12 chooses between the two layouts below; parseSwiperResult only calls this method
        // when it is 1.
        byte T2TFlag = (byte) (bArrData[12] & 0xFF);
        if (T2TFlag == 1) {
            byte TrackSatatus = bArrData[6];
            byte TrackValue = bArrData[7];
            byte[] cardIdentifier = new byte[4];//卡标识号
            cardIdentifier[0] = bArrData[8];
            cardIdentifier[1] = bArrData[9];
            cardIdentifier[2] = bArrData[10];
            cardIdentifier[3] = bArrData[11];
            qPbocResponse.setCardIdentifier(cardIdentifier);
            byte cardType = bArrData[12];
            qPbocResponse.setCardType(cardType);

            byte blockcount = bArrData[13];// TLV数据区总长度

            qPbocResponse.setBlockCount(blockcount);
            // blockcount is a signed byte, so a TLV block longer than 127 bytes has a negative
            // count and fails here.
            if (!hasBytes(bArrData, 14, blockcount)) {
                return qPbocResponse;
            }
            byte blockdata[] = new byte[blockcount];
            System.arraycopy(bArrData, 14, blockdata, 0, blockcount);
            qPbocResponse.setBlockData(blockdata);
            // 判断具体标签部分
            String identifierBinary = HexUtil.toBinaryString(cardIdentifier[0]);
            char[] identifierDigits = identifierBinary.toCharArray();
            boolean[] identifierBits = new boolean[8];
            for (int j = 7; j >= 0; j--) {

                if (identifierDigits[j] == '1') {
                    identifierBits[7 - j] = true;
                } else {
                    identifierBits[7 - j] = false;
                }
            }

            // Bit 0x02 of the fourth identifier byte marks the random-number block below.
            byte identifierByte3 = (byte) (cardIdentifier[3] & 0xFF);
            // Example: a 20-byte TLV block puts the first optional field at offset 34.
            int offset = 14 + blockcount;// 标签数据长度

            // A one-byte length and that many random bytes come before all other optional fields.
            if ((identifierByte3 & 0x02) == 0x02) {
                logger.debug("启明版本");
                byte i;
                byte bc[];

                if (!hasBytes(bArrData, offset, 1)) {
                    return qPbocResponse;
                }
                i = bArrData[offset];
                qPbocResponse.setRandomLength(bArrData[offset]);
                if (!hasBytes(bArrData, offset + 1, i)) {
                    return qPbocResponse;
                }
                bc = new byte[i];
                System.arraycopy(bArrData, offset + 1, bc, 0, i);
                qPbocResponse.setRandom(bc);
                // Example: a random length of 8 at offset 34 places the random bytes at 35–42, and
                // the next field at 43.
                offset += i;
                offset += 1;
                logger.debug("启明随机数:" + HexUtil.toHexString(bc, 0, bc.length));

            }

            // Each optional field moves offset forward only when it is present, so these blocks must
            // stay in this order.
            if (identifierBits[7]) {
                if (!hasBytes(bArrData, offset, 3)) {
                    return qPbocResponse;
                }
                byte vTech[] = new byte[3];
                System.arraycopy(bArrData, offset, vTech, 0, 3);
                qPbocResponse.setTrackFlags(vTech);
                offset += vTech.length;
            }
            if (identifierBits[3]) {
                if (!hasBytes(bArrData, offset, 3)) {
                    return qPbocResponse;
                }
                byte vTech[] = new byte[3];
                System.arraycopy(bArrData, offset, vTech, 0, 3);
                qPbocResponse.setTrackLengths(vTech);
                offset += vTech.length;
            } else {
                logger.debug("终端不上送磁道的原始长度");
            }

            // Five bytes: the 4 packet-info bytes plus the UID length byte read after them.
            if (!hasBytes(bArrData, offset, 5)) {
                return qPbocResponse;
            }
            byte pak[] = new byte[4];
            System.arraycopy(bArrData, offset, pak, 0, 4);
            qPbocResponse.setPacketInfo(pak);
            offset += pak.length;

            lenBlock = bArrData[offset];

            qPbocResponse.setUidLength((byte) lenBlock);
            offset++;

            if (!hasBytes(bArrData, offset, lenBlock)) {
                return qPbocResponse;
            }
            byte T2TUid[] = new byte[lenBlock];
            System.arraycopy(bArrData, offset, T2TUid, 0, lenBlock);
            qPbocResponse.setUid(T2TUid);
            offset += lenBlock;

            // The 8-byte card MAC is present only when identifier bit 5 is clear.
            if (!identifierBits[5]) {
                if (!hasBytes(bArrData, offset, 8)) {
                    return qPbocResponse;
                }
                byte cardMAC[] = new byte[8];
                System.arraycopy(bArrData, offset, cardMAC, 0, 8);
                qPbocResponse.setCardMac(cardMAC);
                offset += cardMAC.length;
            }

            if (!hasBytes(bArrData, offset, 1)) {
                return qPbocResponse;
            }
            // One signed length byte, followed by the EC data.
            lenEc = bArrData[offset];
            qPbocResponse.setEcLength((byte) lenEc);
            offset++;

            if (!hasBytes(bArrData, offset, lenEc)) {
                return qPbocResponse;
            }
            byte Ec[] = new byte[lenEc];
            System.arraycopy(bArrData, offset, Ec, 0, lenEc);
            qPbocResponse.setEcData(Ec);
            offset += lenEc;
            // Five bytes: the 3 extension bytes plus the two-byte strike length after them.
            if (!hasBytes(bArrData, offset, 5)) {
                return qPbocResponse;
            }
            byte ndef[] = new byte[3];
            System.arraycopy(bArrData, offset, ndef, 0, 3);
            qPbocResponse.setExtData(ndef);
            offset = offset + 3;

            // two-byte big-endian length, low byte read as unsigned
            lenStrike = ((bArrData[offset++] * 256) + ((bArrData[offset] < 0) ? bArrData[offset] + 256 : bArrData[offset]));
            // Example: length bytes 0x01 0x90 give 256 + 144 = 400 bytes of strike data.
            qPbocResponse.setStrikeLength(lenStrike);

            offset++;

            if (!hasBytes(bArrData, offset, lenStrike)) {
                return qPbocResponse;
            }
            byte strike[] = new byte[lenStrike];
            System.arraycopy(bArrData, offset, strike, 0, lenStrike);
            qPbocResponse.setStrikeData(strike);
            offset = offset + lenStrike;
            // BODY[BodyLen]
            if (!hasBytes(bArrData, offset, 1)) {
                return qPbocResponse;
            }
            // One signed length byte, followed by the body.
            byte BodyLen = bArrData[offset++];
            qPbocResponse.setBodyLength(BodyLen);

            if (!hasBytes(bArrData, offset, BodyLen)) {
                return qPbocResponse;
            }
            byte body[] = new byte[BodyLen];
            System.arraycopy(bArrData, offset, body, 0, BodyLen);
            qPbocResponse.setBody(body);
            offset = offset + BodyLen;
            // With identifier bit 1 set, an 8-byte card number ends the frame.
            if (identifierBits[1]) {
                if (!hasBytes(bArrData, offset, 8)) {
                    return qPbocResponse;
                }
                byte cardNo[] = new byte[8];
                System.arraycopy(bArrData, offset, cardNo, 0, 8);
                qPbocResponse.setCardNo(cardNo);
            }

        } else {
            // Without byte 12 equal to 1, the layout matches the branch above up to the card MAC.
            // After it, one length byte and the body follow directly, and an optional 8-byte card
            // number ends the frame.
            byte TrackSatatus = bArrData[6];
            byte TrackValue = bArrData[7];
            byte[] cardIdentifier = new byte[4];//卡标识号
            cardIdentifier[0] = bArrData[8];
            cardIdentifier[1] = bArrData[9];
            cardIdentifier[2] = bArrData[10];
            cardIdentifier[3] = bArrData[11];
            qPbocResponse.setCardIdentifier(cardIdentifier);

            byte cardType = bArrData[12];
            qPbocResponse.setCardType(cardType);

            byte blockcount = bArrData[13];// TLV数据区总长度

            qPbocResponse.setBlockCount(blockcount);
            if (!hasBytes(bArrData, 14, blockcount)) {
                return qPbocResponse;
            }
            byte blockdata[] = new byte[blockcount];
            System.arraycopy(bArrData, 14, blockdata, 0, blockcount);
            qPbocResponse.setBlockData(blockdata);

            // 判断标签部分
            String identifierBinary = HexUtil.toBinaryString(cardIdentifier[0]);
            char[] identifierDigits = identifierBinary.toCharArray();
            boolean[] identifierBits = new boolean[8];
            for (int j = 7; j >= 0; j--) {

                if (identifierDigits[j] == '1') {
                    identifierBits[7 - j] = true;
                } else {
                    identifierBits[7 - j] = false;
                }
            }

            byte identifierByte3 = (byte) (cardIdentifier[3] & 0xFF);
            // Optional fields start right after the TLV block, exactly as in the branch above.
            int offset = 14 + blockcount;// 标签数据长度

            if ((identifierByte3 & 0x02) == 0x02) {
                logger.debug("启明版本");
                byte i;
                byte bc[];

                if (!hasBytes(bArrData, offset, 1)) {
                    return qPbocResponse;
                }
                i = bArrData[offset];
                qPbocResponse.setRandomLength(bArrData[offset]);
                if (!hasBytes(bArrData, offset + 1, i)) {
                    return qPbocResponse;
                }
                bc = new byte[i];
                System.arraycopy(bArrData, offset + 1, bc, 0, i);
                qPbocResponse.setRandom(bc);
                offset += i;
                offset += 1;
                logger.debug("启明随机数:" + HexUtil.toHexString(bc, 0, bc.length));

            }

            if (identifierBits[7]) {
                if (!hasBytes(bArrData, offset, 3)) {
                    return qPbocResponse;
                }
                byte vTech[] = new byte[3];
                System.arraycopy(bArrData, offset, vTech, 0, 3);
                qPbocResponse.setTrackFlags(vTech);
                offset += vTech.length;
            }
            if (identifierBits[3]) {
                if (!hasBytes(bArrData, offset, 3)) {
                    return qPbocResponse;
                }
                byte vTech[] = new byte[3];
                System.arraycopy(bArrData, offset, vTech, 0, 3);
                qPbocResponse.setTrackLengths(vTech);
                offset += vTech.length;
            }

            if (!hasBytes(bArrData, offset, 5)) {
                return qPbocResponse;
            }
            byte pak[] = new byte[4];
            System.arraycopy(bArrData, offset, pak, 0, 4);
            qPbocResponse.setPacketInfo(pak);
            offset += pak.length;

            lenBlock = bArrData[offset];

            qPbocResponse.setUidLength((byte) lenBlock);
            offset++;

            if (!hasBytes(bArrData, offset, lenBlock)) {
                return qPbocResponse;
            }
            byte T2TUid[] = new byte[lenBlock];
            System.arraycopy(bArrData, offset, T2TUid, 0, lenBlock);
            qPbocResponse.setUid(T2TUid);
            offset += lenBlock;

            if (!identifierBits[5]) {
                if (!hasBytes(bArrData, offset, 8)) {
                    return qPbocResponse;
                }
                byte cardMAC[] = new byte[8];
                System.arraycopy(bArrData, offset, cardMAC, 0, 8);
                qPbocResponse.setCardMac(cardMAC);
                offset += cardMAC.length;
            }
            if (!hasBytes(bArrData, offset, 1)) {
                return qPbocResponse;
            }
            // In this layout the single length byte is stored as the body length.
            lenStrike = bArrData[offset];
            qPbocResponse.setBodyLength((byte) lenStrike);
            offset += 1;
            if (!hasBytes(bArrData, offset, lenStrike)) {
                return qPbocResponse;
            }
            byte striKe[] = new byte[lenStrike];
            System.arraycopy(bArrData, offset, striKe, 0, lenStrike);
            qPbocResponse.setBody(striKe);
            offset = offset + lenStrike;
            // Identifier bit 1 again adds an 8-byte card number after the body.
            if (identifierBits[1]) {
                if (!hasBytes(bArrData, offset, 8)) {
                    return qPbocResponse;
                }
                byte ndef[] = new byte[8];
                System.arraycopy(bArrData, offset, ndef, 0, 8);
                qPbocResponse.setCardNo(ndef);
            }
        }
        logger.debug("ic卡返回数据解析完成");
        return qPbocResponse;

    }

    /**
     * <ul>
     * <li>Description 根据ksn判断硬件版本进而设置参数</li>
     * <li>@param ver</li>
     * <li>@return void 返回类型</li>
     * </ul>
     */
    private void adjustVersionParams(String ver) {
        // Adjusts configLoader to the reader's version string, and "vHH1.04" keeps everything as
        // it is. For other versions, if the stored old and current sample rates match, only the
        // frequency is reapplied. Otherwise configLoader is disconnected, and the new play rate,
        // record rate and frequency are copied into cardRecord for the next configure. Versions
        // 1.05 and 1.06 then move a frequency of "4" down to "3".
        if (ver.equals("vHH1.04")) {
        } else {
            // Matching old and current rates mean only the frequency needs to change on the open
            // link.
            if (audioConfig.oldOutSampleF.equals(audioConfig.outSampleF)
                    && audioConfig.oldInSampleF.equals(audioConfig.inSampleF)) {

                logger.debug("高版本重设通讯速率");
                cardRecord.setFrequency(audioConfig.getFrequency());
                configLoader.configure(cardRecord);
            } else {
                try {
                    // Disconnecting lets the next configure-and-connect start from the changed
                    // sample rates.
                    configLoader.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                logger.debug("高版本重设参数");
                cardRecord.setPlaySampleRate(audioConfig.getPlaySampleRate());
                cardRecord.setRecordSampleRate(audioConfig.getDefaultRecordSampleRate());
                cardRecord.setFrequency(audioConfig.getFrequency());
            }

            // This check runs after either branch above, so it can override the frequency either
            // branch set.
            if ((ver.equals("vHH1.05") || ver.equals("vHH1.06"))
                    && audioConfig.getFrequency().equals("4")) {
                logger.debug("vHH1.05 or vHH1.06 使用3k");
                cardRecord.setFrequency("3");
                configLoader.configure(cardRecord);
            }
        }

    }

    /**
     * Reads the reply to the parameter-download command. Byte 5 is stored as the status and byte 8
     * as a one-byte result.
     */
    private TerminalTypeResponse parseStatusReply(byte[] bArrData) {
        TerminalTypeResponse response =new TerminalTypeResponse();
        response.setRawData(bArrData);
        byte ackResult = bArrData[5];
        response.setAckResult(ackResult);
        byte[] secondData=new byte[1];
        // A reply shorter than 9 bytes makes the copy throw; the exception is caught and the
        // result stays a single zero byte.
        try {
            System.arraycopy(bArrData, 8, secondData, 0, 1); // 添加数据到变量
        } catch (Exception e) {
            e.printStackTrace();
        }
        response.setResultData(secondData);
        return response;
    }

    /**
     * Configures configLoader with cardRecord and opens it with a 5000 ms limit.
     */
    private void sendPhoneParameter() {
        try {
            logger.debug("phoneParameter is" + cardRecord);
            configLoader.configure(cardRecord);
            configLoader.connect(5000, true, cardRecord);
            // In link mode "0", input capture is paused right after connecting.
            if (cardRecord.getLinkMode().equals("0")) {
                configLoader.input.setPaused(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the reply for searchDeviceByGroup. Byte 5 is the status, bytes 6–7 an unsigned
     * big-endian payload length, and the payload from byte 8 is stored as random.
     */
    private CardData parseResponseWithPayload(byte[] bArrData) {

        CardData cardData =new CardData();
        cardData.version = bArrData[5];
        if (!hasBytes(bArrData, 6, 2)) {
            return cardData;
        }
        // Example: 0x00 0x10 gives 16 payload bytes, offsets 8 to 23. A length reaching past the
        // end leaves random null.
        int payloadLength = ((bArrData[6] & 0xFF) * 256) + (bArrData[7] & 0xFF);
        if (!hasBytes(bArrData, 8, payloadLength)) {
            return cardData;
        }

        cardData.random = new byte[payloadLength];
        System.arraycopy(bArrData, 8, cardData.random, 0, payloadLength);
        return cardData;
    }

    /**
     * Decodes the reply for searchDeviceByPrefix. It copies 7 bytes from offset 8 whatever the
     * status, so the reply must hold at least 15 bytes.
     */
    private CardData parseResponseFixedPayload(byte[] bArrData) {

        CardData cardData =new CardData();
        cardData.version = bArrData[5];
        cardData.challenge = new byte[7];
        System.arraycopy(bArrData,8,  cardData.challenge, 0, 7);
        return cardData;
    }

    /**
     * Reads the terminal-type reply. Byte 5 is the status. On status 0 with at least 12 bytes,
     * bytes 8–11 form a descriptor whose first byte is the terminal type and whose third byte is a
     * presence mask. Optional fields are read in a fixed order, each starting at pos and moving it
     * forward: 0x01 terminal number, 0x02 version and 0x20 version date, each a length byte plus
     * data. Then come 0x80, a one-byte chip type, and 0x40, a PSAM block.
     */
    private TerminalTypeResponse parseTerminalInfo(byte[] bArrData) {
        TerminalTypeResponse terminalTypeResponse=new TerminalTypeResponse();
        terminalTypeResponse.setRawData(bArrData);
        byte[] cltData = new byte[4];
        terminalTypeResponse.setAckResult(bArrData[5]);

        // A failed status or a reply too short to hold the descriptor returns the status alone.
        if (bArrData[5] != 0 || bArrData.length < 12) {
            return terminalTypeResponse;
        }

        System.arraycopy(bArrData, 8, cltData, 0, 4); // 添加数据到变量
        logger.error("cltdata:" + HexUtil.toHexString(cltData, 0, 4));
        terminalTypeResponse.setTerminalType(cltData[0]);
        logger.debug("TerminalType:" + cltData[0]);

        int pos = 12;

        // The mask bits are tested in this order, whatever their bit positions, because the fields
        // sit in the reply in this order.
        if ((cltData[2] & 0x01) == 0x01) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            byte temnoLen = bArrData[pos];
            logger.debug("len " + temnoLen);
            pos++;
            // A zero or negative length (a signed byte above 0x7F) skips the data, but the length
            // byte is still consumed.
            if (temnoLen > 0) {
                if (!hasBytes(bArrData, pos, temnoLen)) {
                    return terminalTypeResponse;
                }
                byte[] temno = new byte[temnoLen];
                System.arraycopy(bArrData, pos, temno, 0, temnoLen); // 添加数据到变量
                logger.debug("temno: " + HexUtil.toHexString(temno, 0, temnoLen));
                terminalTypeResponse.setTerminalNo(temno);
                pos += temnoLen;
            }
        }

        if ((cltData[2] & 0x02) == 0x02) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            byte verLen = bArrData[pos];
            logger.debug("len " + verLen);
            pos++;
            if (verLen > 0) {
                if (!hasBytes(bArrData, pos, verLen)) {
                    return terminalTypeResponse;
                }
                byte[] ver = new byte[verLen];
                System.arraycopy(bArrData, pos, ver, 0, verLen); // 添加数据到变量
                logger.debug("ver: " + HexUtil.toHexString(ver, 0, verLen));
                terminalTypeResponse.setVersion(ver);
                pos += verLen;
            }
        }

        if ((cltData[2] & 0x20) == 0x20) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            byte verdateLen = bArrData[pos];
            logger.debug("len " + verdateLen);
            pos++;
            if (verdateLen > 0) {
                if (!hasBytes(bArrData, pos, verdateLen)) {
                    return terminalTypeResponse;
                }
                byte[] verdate = new byte[verdateLen];
                System.arraycopy(bArrData, pos, verdate, 0, verdateLen); // 添加数据到变量
                logger.debug("verdate: " + HexUtil.toHexString(verdate, 0, verdateLen));
                terminalTypeResponse.setVersionDate(verdate);
                pos += verdateLen;
            }
        }
        if ((cltData[2] & 0x80) == 0x80) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            // The chip-type byte is only stepped over, so later fields keep their offsets.
            byte chipType = bArrData[pos];
            pos++;
        }

        if ((cltData[2] & 0x40) == 0x40) {
            if (!hasBytes(bArrData, pos, 1)) {
                return terminalTypeResponse;
            }
            // Example: a length byte of 10 gives psamLen 8; pos skips the length byte and two more
            // bytes, then 8 PSAM bytes are read. Length bytes of 5 or less store nothing.
            int psamLen = bArrData[pos] - 2;
            logger.debug("len " + psamLen);
            pos += 3;
            if (psamLen > 3) {
                if (!hasBytes(bArrData, pos, psamLen)) {
                    return terminalTypeResponse;
                }
                byte[] psam = new byte[psamLen];
                System.arraycopy(bArrData, pos, psam, 0, psamLen); // 添加数据到变量
                logger.debug("psam: " + HexUtil.toHexString(psam, 0, psamLen));
                terminalTypeResponse.setPsam(psam);
            }
        }


        return terminalTypeResponse;
    }

    /**
     * Searches for a signal frequency that works on this phone. It picks a start value from the
     * play sample rate and opens configLoader. If a headset with a microphone is plugged in, it
     * sends the adaptation command at that frequency and at each lower one until the reader
     * answers. On an answer the KSN reply is parsed, the phone's row in TB_PHONE_PARAMETER is
     * replaced with the found settings, and cardRecord is updated to match. With no answer it
     * returns an empty KsnInfo.
     */
    private KsnInfo autoAdaptFrequency(DecoderConfig parameterLib) {
        KsnInfo ksn = new KsnInfo();
        int candidate = 0;
        logger.debug("进行手机适配性检查");
        // 开始放音
        int frequency = 1;
        // Start values: 44100 or 32000 gives 4, 24000 gives 3, 16000 gives 2, and 8000 or any
        // other rate gives 1.
        if (parameterLib.getPlaySampleRate().equals("44100")
                || parameterLib.getPlaySampleRate().equals("32000")) {
            frequency = 4;
        }
        if (parameterLib.getPlaySampleRate().equals("24000")) {
            frequency = 3;
        }

        if (parameterLib.getPlaySampleRate().equals("16000")) {
            frequency = 2;
        }

        if (parameterLib.getPlaySampleRate().equals("8000")) {
            frequency = 1;
        }

        parameterLib.setFrequency(frequency + "");
        try {
            configLoader.configure(parameterLib);
            configLoader.connect(8000, true, parameterLib);
            // Input capture is paused right after the link opens, before any probe is sent.
            applyHeadsetMode(true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        boolean headsetConnected = false;
        // 检测到设备插入
        if (isHeadsetConnected()) {
            headsetConnected = true;
        }

        // Without a detected device, candidate stays 0 and the probe loop is skipped.
        if (headsetConnected) {
            candidate = frequency;

        }
        // From here on, frequency holds the value that worked; 0 keeps the loop going.
        frequency = 0;

        // Example: starting at 4 with no answers, frequencies 4, 3, 2 and 1 are tried, each
        // waiting up to 4000 ms. The loop then ends with candidate 0 and frequency 0.
        while (candidate != 0 && frequency == 0) {

            logger.debug("CURRENT FREQ IS " + candidate);
            try {
                parameterLib.setFrequency(candidate + "");
                configLoader.configure(parameterLib);
                byte[] bArrData = configLoader.transceive(Command.ADAPTION_FREQ, MODE_TWO * 2000);
                // 返回数据正常 则解析数据
                if (bArrData != null) {
                    // An answer at candidate 3 sets frequency to 3. The decrement below still
                    // runs, but the loop test on frequency ends the search.
                    ksn = parseKsn(bArrData);
                    frequency = candidate;
                }

            } catch (UserStopException e) {
                logger.debug("用户取消操作异常");
                // A user stop ends the search without trying the lower frequencies.
                candidate = 0;
                continue;
            } catch (ReadTimeoutException e) {
                // A timeout or a lost link moves on to the next lower frequency. So does a null
                // reply, through the decrement at the loop's end.
                if (frequency == 0) {
                    candidate--;
                    continue;
                } else {
                    continue;
                }
            } catch (IOException e) {
                if (frequency == 0) {
                    candidate--;
                    continue;
                } else {
                    continue;
                }
            }
            candidate--;
        }
        if (frequency != 0) {
            database = CardDatabase.getInstance(context);
            Map<String, String> modelMap = new HashMap<String, String>();
            modelMap.put("modelnumber=", AudioChannel.getDeviceName());
            // Older rows for this model are deleted before the new row is inserted, so the values
            // found now replace them.
            database.delete("TB_PHONE_PARAMETER", modelMap);
            // 保存信息到手机，后续工作直接使用

            logger.debug("这款手机的适配频率为: "
                    + frequency
                    + "K 手机品牌:"
                    + AudioChannel.getDeviceName()
                    + " 手机系统 :"
                    + AudioChannel.getOsVersion()
                    + " 采用频率:"
                    + configLoader.outConfig.getSampleRate()
                    + " 前导码长度:"
                    + configLoader.output.f2fEncoder.preambleSymbols
                    / frequency);
            // Example: with 400 preamble symbols and frequency 4, the stored preamble length is
            // 100.
            cardRecord
                    .setPreambleLength((configLoader.output.f2fEncoder.preambleSymbols / frequency) + "");
            cardRecord.setPhoneModel(AudioChannel.getDeviceName());
            cardRecord.setSystemVersion(AudioChannel.getOsVersion());
            cardRecord.setAdjusted("0");
            cardRecord.setPlaySampleRate(configLoader.outConfig.getSampleRate() + "");
            cardRecord.setRecordSampleRate(configLoader.inConfig.getSampleRate() + "");
            cardRecord.setFrequency(frequency+"");
            cardRecord.setInverted("0");
            cardRecord.setLinkMode("0");
            cardRecord.setRecordId("0");

            FrameEncoder temp = new FrameEncoder();
            temp.setPreambleLength(cardRecord.getPreambleLength());
            temp.setPlaySampleRate(cardRecord.getPlaySampleRate());
            temp.setPlayOffset("0");
            temp.setRecordOffset("0");
            temp.setPhoneModel(cardRecord.getPhoneModel());
            temp.setDefaultPlaySampleRate(cardRecord.getPlaySampleRate());
            temp.setRecordSampleRate(cardRecord.getRecordSampleRate());
            temp.setDefaultFrequency("1");
            temp.setSystemVersion(cardRecord.getSystemVersion());
            temp.setDefaultRecordSampleRate(
                    cardRecord.getRecordSampleRate());
            temp.setRetryCount("0");
            temp.setModulation("85");
            temp.setAvailable("1");
            temp.setFailureCount("0");
            temp.setJailBreak("0");
            temp.setFrequency(cardRecord.getFrequency());
            database.insert("TB_PHONE_PARAMETER", temp);

            // If the reader reports version "vHH1.04", the stored default frequency "1" is applied
            // instead of the one found.
            if (HexUtil.toAsciiString(ksn.getVersion()).equals("vHH1.04")) {
                cardRecord.setFrequency(temp.getDefaultFrequency());
                configLoader.configure(cardRecord);
            }
        } else {
            logger.debug("自动搜索适配频率失败");
        }

        return ksn;
    }

    /**
     * Only the status byte 5 is read, so the reply must hold at least 6 bytes.
     */
    private CardData parseStatusOnly(byte[] data) {
        CardData cardData = new CardData();
        cardData.version = data[5];
        return cardData;
    }

    /**
     * Undoes configureAudio by applying the ringer mode and music volume it saved under "Config".
     * It must not run before configureAudio has saved both values, because Integer.valueOf needs
     * numeric text.
     */
    private void restoreAudioSettings() {
        PrefsStore prefs = new PrefsStore(context);
        int mode = Integer
                .valueOf(prefs.getString("Config", "AudioMode"
                        ));
        audioManager.setRingerMode(mode);
        int audioVolumn = Integer.valueOf(prefs.getString("Config", "AudioVolume"
                ));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioVolumn, 0);
    }


    /**
     * Reads byte 5 as the status. Only on status 0 does it read a big-endian length at bytes 6–7
     * and that many body bytes from offset 8. A length past the end leaves the body null.
     */
    private CardData parseResponseWithMask(byte[] bArrData)
    {
        CardData cardData=new CardData();
        byte status = cardData.version = bArrData[5];
        if (status == 0) {
            if (!hasBytes(bArrData, 6, 2)) {
                return cardData;
            }
            int payloadLength = ((bArrData[6] & 0xFF) * 256)
                    + (bArrData[7] & 0xFF);
            if (!hasBytes(bArrData, 8, payloadLength)) {
                return cardData;
            }

            cardData.body = new byte[payloadLength];

            System.arraycopy(bArrData, 8, cardData.body, 0, payloadLength);
        }
        return cardData;
    }

    /**
     * Pauses or resumes input capture on configLoader only; device's input is not touched. Nothing
     * happens until configLoader has an input stream.
     */
    private void applyHeadsetMode(boolean activate) {
        logger.debug("设置录音数据暂停:" + activate);
        if (configLoader != null && configLoader.input != null) {
            if (activate) {
                configLoader.input.setPaused(true);
            } else {
                configLoader.input.setPaused(false);
            }
        }
    }


    /** 获取刷卡器版本号
     * @return recorderVersion 返回字符串
     */
    private  String getRecorderVersion() {
        // Written by searchDevice whenever the reader reports a version that differs from the
        // stored one.
        String recorderVersion = settings.getString(
                "Config",
                "AISHUAVER");
        logger.debug("手机记录刷卡器版本:" + recorderVersion);
        return recorderVersion;
    }

    /**
     * Queries the terminal type. The busy test is on configLoader, the link check goes through
     * connect(true) on device, and the exchange itself runs on configLoader. A failed connect,
     * user stop or error goes through interruptByUser, and a timeout broadcasts state 7. Each of
     * these returns the empty response.
     */
    private TerminalTypeResponse getTerminalType()
    {
        logger.debug("getTerminalTypeRe");
        TerminalTypeResponse response =new TerminalTypeResponse();
        // A busy configLoader reports error code 1 through state 8 and sends nothing.
        if (configLoader.isBusy()) {
            reportChannelBusy();
            return response;
        }
        aborted = false;
        try {
            if (!connect(true)) {
                logger.debug("创建链接异常");
                interruptByUser();
                return response;
            }

            int i = READ_TIMEOUT_MS;
            try {
                // Example: a preamble length of "400" makes the wait 3400 ms; a value that is not
                // a number keeps 3000.
                i = i + Integer.valueOf(cardRecord.getPreambleLength());
            } catch (Exception e) {

            }
            // Link mode "0" pauses capture for the exchange; every exit resumes it.
            if(cardRecord.getLinkMode().equals("0")){

                applyHeadsetMode(true);

            }

            byte[] bArrData = configLoader.transceive(Command.TERMINAL_TYPE,
                    i);

            if (bArrData != null) {
                logger.debug("receiveData: " + HexUtil.toHexString(bArrData, 0, bArrData.length));
                response =parseTerminalInfo(bArrData);
            } else {
                logger.debug("获取数据异常");
            }
            logger.debug("search device is " + bArrData);
        } catch (UserStopException e) {
            logger.debug("用户取消操作异常");
            interruptByUser();
            return response;
        } catch (ReadTimeoutException e) {
            logger.debug("超时操作异常");
            applyHeadsetMode(false);

            broadcastState(7);
            return response;
        } catch (Exception e) {
            logger.debug("系统异常");
            interruptByUser();
            return response;
        }
        applyHeadsetMode(false);
        return response;

    }

    /**
     * Returns the first stored row for this phone model, or null when there is none.
     */
    private FrameEncoder findPhoneRecord(String phoneModel) {
        FrameEncoder temp = null;
        Map<String, String> modelMap = new HashMap<String, String>();
        modelMap.put("modelnumber=", phoneModel);

        logger.debug("手机型号:" + phoneModel);

        List<FrameEncoder> list;

        database = CardDatabase.getInstance(context);
        list = database.query(null);
        logger.debug("数据库总记录数" + list.size());

        // An empty table is seeded with the library's default rows before the model lookup.
        if (list.size() == 0) {
            // 根据查询到的手机型号查询其相应的配置
            database.initDefaults();
        }

        list = database.query(modelMap);

        if (list != null && list.size() > 0) {
            temp = list.get(0);

        }

        return temp;
    }

    // ---- from SwiperController.4 ----
    // Singleton controller for a swipe session over the audio channel: connect, send a command,
    // receive and parse the device's answer, and report the result by broadcast or listener.
    public HeadsetPlugReceiver headsetPlugReceiver;

    public boolean connectedOnce = false;
    public boolean stopRequested = false;
    public boolean userCancelled = false;

    /**
     * Set by startEmvSwiper: 8 when bit 0 of the first mode byte is clear, 4 when it is set.
     */
    public int readMode = 0;

    public boolean firstSwipeDone = false;

    // Key for checking the MAC of device responses; no check while null
    public byte[] macKey = null;


    /**
     * Sends the second-issuance command built from data and payload, and parses the reply with
     * parseScriptResult. It returns null only when the first connect fails; later failures return
     * an empty EmvData after the matching broadcast.
     */
    private EmvData secondIssuance(String data, byte[] payload) {
        logger.debug("secondIssuance");
        EmvData cardData = new EmvData();
        if (!connect(true)) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return null;
        }
        if (device.isBusy()) {
            reportChannelBusy();
            return cardData;
        }
        aborted = false;
        // This second connect returns TRUE at once when the first one left the link open.
        if (!connect(true)) {
            logger.debug("\u521b\u5efa\u94fe\u63a5\u5f02\u5e38");
            interruptByUser();
            return cardData;
        }
        try {
            Integer.valueOf(cardRecord.getDelayTime()).intValue();
        } catch (Exception e) {
        }
        try {
            if (cardRecord.getAudioMode().equals("0")) {
                applyHeadsetMode(true);
            }
            byte[] response = device.transceive(buffer.buildSecondIssuance(data, payload), 3000);
            if (response != null) {
                cardData = parseScriptResult(response);
            } else {
                logger.debug("\u83b7\u53d6\u6570\u636e\u5f02\u5e38");
            }
            logger.debug("search device is " + response);
        } catch (AudioInputStream.UserStopException e) {
            logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c\u5f02\u5e38");
            interruptByUser();
            return cardData;
        } catch (AudioInputStream.ReadTimeoutException e) {
            logger.debug("\u8d85\u65f6\u64cd\u4f5c\u5f02\u5e38");
            applyHeadsetMode(false);
            broadcastState(7);
            return cardData;
        } catch (IOException e) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return cardData;
        }
        applyHeadsetMode(false);
        return cardData;
    }

    /**
     * Broadcasts state 9. ServiceReceiver maps errresult 1 to DECODE_SWIPE_FAIL without resetting
     * the state, and 2, 3 and 4 to CRC, communication and unknown errors with a reset. Other
     * codes, such as the 5 sent after an 0xFA status, produce no listener call.
     */
    private void reportError(int errorCode) {
        cardWaiting = false;
        resultIntent.putExtra("errresult", errorCode);
        broadcastState(9);
    }

    /**
     * errcode, errormsg and errresult extras from earlier calls stay on this Intent, so each
     * broadcast carries whatever was put last under each key.
     */
    private void broadcastState(int state) {
        resultIntent.putExtra("state", state);
        context.sendBroadcast(resultIntent);
    }

    private void icCardInserted() {
        listener.onDeviceReady();
    }

    /**
     * Stops a running read. When the link is up and a swipe is in progress, it sets aborted,
     * aborts the pending input read and, if a card is still awaited, sends the reader the cancel
     * command. Any exception is ignored.
     */
    private void closeInputStream() {
        try {
            if (device.isConnected()) {
                logger.debug("\u5f00\u59cb\u5173\u95edinputstream");
                // In IDLE nothing is aborted, because no loop is waiting.
                if (state != SwiperState.STATE_IDLE) {
                    aborted = true;
                    device.input.abortRead();
                    if (cardWaiting) {
                        cancel();
                        cardWaiting = false;
                    }
                }

                logger.debug("\u53d1\u9001\u53d6\u6d88\u6307\u4ee4\u5b8c\u6210");
            }
        } catch (Exception e) {
        }
    }

    // Returns the singleton instance; creates it on first call.
    public static SwiperController getInstance(Context context, CSwiperListener listener) {
        // Later calls return the existing instance and ignore their context and listener until
        // release clears it.
        if (instance == null) {
            instance = new SwiperController(context, listener);
        }

        return instance;
    }

    // Sends a swipe command and returns one of the RESULT_* codes.
    private int sendSwipeCommand(byte[] command) {
        // In audio mode "0" capture is paused first. The reply must arrive within 3000 ms and is
        // judged by checkResponse. A timeout maps to DEVICE_ERROR, which startEmvSwiper retries,
        // while a user stop or an I/O error maps to CANCELLED.
        int result;
        try {
            if (cardRecord.getAudioMode().equals("0")) {
                applyHeadsetMode(true);
            }
            result = checkResponse(device.transceive(command, 3000), command);
        } catch (AudioInputStream.UserStopException e) {
            logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c\u5f02\u5e38");
            result = RESULT_CANCELLED;
        } catch (AudioInputStream.ReadTimeoutException e) {
            logger.debug("\u8d85\u65f6");
            result = RESULT_DEVICE_ERROR;
        } catch (IOException e) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            result = RESULT_CANCELLED;
        }
        return result;
    }

    /**
     * True when the reply body reads 03 01 80 at bytes 1–3. The two-byte prefix must give a length
     * of at least 4 that fits inside the reply.
     */
    private boolean isAckResponse(byte[] response) {
        if (response == null || response.length < 2) {
            return false;
        }
        short length = ByteUtil.toShort(response, 0);
        if (length < 4 || length > response.length - 2) {
            return false;
        }
        byte[] body = new byte[length];
        System.arraycopy(response, 2, body, 0, length);
        // 0x80 read as a signed byte is −128.
        return body[1] == 3 && body[2] == 1 && body[3] == -128;
    }

    /**
     * Compares the reader's acknowledgement with the command that was sent. Short or malformed
     * replies count as MISMATCH, which readCardData and readCardNumber answer by resending the
     * command once.
     */
    private int checkResponse(byte[] buffer, byte[] checkCommand) {
        if (buffer == null || buffer.length < 2) {
            return RESULT_MISMATCH;
        }
        short respLen = ByteUtil.toShort(buffer, 0);
        if (respLen < 4 || respLen > buffer.length - 2) {
            return RESULT_MISMATCH;
        }
        byte[] command = new byte[respLen];
        System.arraycopy(buffer, 2, command, 0, respLen);
        // Body bytes 1–2 must equal the command's bytes 1–2, and body byte 3 must be 0x80, for the
        // reply to count as an acknowledgement of this command.
        if (command[1] == checkCommand[1] && command[2] == checkCommand[2] && command[3] == -128) {
            return RESULT_MATCH;
        }
        // A body reading 09 07 00 means the reader cancelled the command.
        if (command[1] == 0x09 && command[2] == 0x07 && command[3] == 0x00) {
            return RESULT_CANCELLED;
        }
        return RESULT_MISMATCH;
    }

    /**
     * Splits a reply into the command at byte 2, the status word at bytes 3–4, the status byte at
     * byte 5, the payload and the check bytes.
     */
    private void fillEmvData(byte[] response, EmvData emvData) {
        emvData.command = extractCommand(response);
        emvData.statusWord = extractStatusWord(response);
        emvData.statusByte = extractStatusByte(response);
        emvData.payload = extractPayload(response);
        emvData.checkBytes = extractCheckBytes(response);
        String statusHex = ByteUtil.bytesToHex(emvData.statusWord);
        // A failed MAC check is reported as status FE unless the status word is 0200
        if (!verifyMac(response, macKey) && !statusHex.equals("0200")) {
            logger.debug("\u6821\u9a8c\u4e0d\u5bf9\u8fd4\u56de FE");
            // −2 is 0xFE as a signed byte.
            emvData.statusByte = -2;
        }
    }

    /**
     * Returns TRUE without reconfiguring when the link is already up. A failed connect calls
     * interruptByUser, which broadcasts state 6, and returns FALSE.
     */
    private Boolean connect(boolean sendCommand) {
        AudioChannel channel = device;
        if (channel != null) {
            // Configuring right before connecting means the current cardRecord is applied whenever
            // the link is opened anew.
            if (!channel.isConnected()) {
                try {
                    device.configure(cardRecord);
                    device.connect(5000, sendCommand, cardRecord);
                    return Boolean.TRUE;
                } catch (IOException e) {
                    logger.debug("\u901a\u8baf\u8fde\u63a5\uff0c\u7cfb\u7edf\u5f02\u5e38");
                    e.printStackTrace();
                    interruptByUser();
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /** Opens the audio link as connect does, but lets a stop, a timeout or an I/O error reach the caller. */
    private boolean openChannel(boolean sendCommand) throws IOException {
        if (!device.isConnected()) {
            device.configure(cardRecord);
            device.connect(5000, sendCommand, cardRecord);
        }
        return device.isConnected();
    }

    /**
     * Only when macKey is set, reads the 4 check bytes found at offset (length − 2). length is the
     * unsigned big-endian value of bytes 0–1. Without a key, or with a length that does not fit,
     * it returns null.
     */
    private byte[] extractCheckBytes(byte[] dataBytes) {
        if (macKey != null) {
            if (dataBytes.length < 2) {
                return null;
            }
            byte[] bytes = new byte[4];
            int length = HexUtil.toUnsigned(dataBytes[0]) * 256 + HexUtil.toUnsigned(dataBytes[1]);
            if (length < 2 || length - 2 > dataBytes.length - bytes.length) {
                return null;
            }
            // Example: a length of 20 reads bytes 18–21, which needs a reply of at least 22 bytes.
            System.arraycopy(dataBytes, length - 2, bytes, 0, bytes.length);
            return bytes;
        }
        return null;
    }

    /**
     * Runs a magnetic card read from IDLE: it moves to WAITING_FOR_DEVICE, broadcasts state 2 and
     * calls readCardData. The arguments pass on by position, so timeoutSeconds becomes
     * readCardData's mode and maxLength its timeout in seconds. A non-null result goes out on a
     * fresh Intent as state 10, with card type −1.
     */
    private boolean startSwiping(int timeoutSeconds, byte[] header, byte[] payload, int maxLength) {

        logger.debug("\u542f\u52a8\u5237\u5361");
        if (device.isBusy()) {
            reportChannelBusy();
            return false;
        }
        // Outside IDLE nothing is sent and false is returned.
        if (state == SwiperState.STATE_IDLE) {
            state = SwiperState.STATE_WAITING_FOR_DEVICE;
            broadcastState(2);
            aborted = false;
            // readCardData blocks until card data, an error or a stop; its own error paths
            // broadcast their states.
            SwipeResult swipeResult = readCardData(timeoutSeconds, header, payload,
                    maxLength);

            if (swipeResult != null) {

                resultIntent = new Intent("com.itron.cswiper4.STOP_RECORDING");
                resultIntent.putExtra("formatID", swipeResult.formatId);
                resultIntent.putExtra("ksn", swipeResult.ksn);
                resultIntent.putExtra("encTracks", swipeResult.encTracks);
                resultIntent.putExtra("track1Length", swipeResult.track1Length);
                resultIntent.putExtra("track2Length", swipeResult.track2Length);
                resultIntent.putExtra("track3Length", swipeResult.track3Length);
                resultIntent.putExtra("randomNumber", swipeResult.randomNumber);
                resultIntent.putExtra("maskedPAN", swipeResult.maskedPan);
                resultIntent.putExtra("expiryDate", swipeResult.expiryDate);
                resultIntent.putExtra("cardType", -1);
                resultIntent.putExtra("cardHolderName",
                        swipeResult.cardHolderName);

                if (swipeResult.mac != null) {
                    logger.debug("MAC:" + HexUtil.toHexString(swipeResult.mac, 0, swipeResult.mac.length));
                    resultIntent.putExtra("mac", HexUtil.toHexString(swipeResult.mac, 0, swipeResult.mac.length));
                } else {
                    resultIntent.putExtra("mac", "");
                }
                broadcastState(10);

                return true;
            }
            return false;

        }
        return false;
    }

    /**
     * The reply must hold at least 5 bytes.
     */
    private byte[] extractStatusWord(byte[] byeOfData) {
        byte[] statusWord = new byte[2];
        System.arraycopy(byeOfData, 3, statusWord, 0, 2);
        return statusWord;
    }

    /**
     * Common exit after a stop, a failed connect or an I/O error. Capture resumes, the state
     * returns to IDLE, and aborted is cleared so the next operation can start. State 6 then makes
     * ServiceReceiver call onInterrupted.
     */
    private void interruptByUser() {
        logger.debug("interrupt by user");
        applyHeadsetMode(false);
        resetState();
        aborted = false;
        broadcastState(6);
    }

    private byte[] extractPayload(byte[] int8leDataLength) {
        // Payload length is stored big-endian at offsets 6 and 7
        if (int8leDataLength.length < 8) {
            return null;
        }
        // Example: bytes 0x00 0x0C at offsets 6–7 give 12 payload bytes from offset 8. A zero
        // length, or one past the end, returns null.
        int lengthL = HexUtil.toUnsigned(int8leDataLength[6]) * 256 + HexUtil.toUnsigned(int8leDataLength[7]);
        if (lengthL != 0 && lengthL <= int8leDataLength.length - 8) {
            byte[] data = new byte[lengthL];
            System.arraycopy(int8leDataLength, 8, data, 0, lengthL);
            return data;
        }
        return null;
    }

    private void notifySwipeDetected() {
        listener.onCardSwipeDetected();
    }

    private byte extractStatusByte(byte[] byeOfData) {
        return byeOfData[5];
    }

    private void notifyTransactionResult(String formatId, String ksn, String encTracks, int track1Length,
            int track2Length, int track3Length, String randomNumber, String maskedPan, String expiryDate,
            String cardHolderName, String mac, String extraInfo, int cardType, byte[] icData, byte[] encryptedPin,
            byte[] extraBytes) {
        // The state is already IDLE when onDecodeCompleted runs.
        resetState();
        listener.onDecodeCompleted(formatId, ksn, encTracks, track1Length, track2Length, track3Length,
                randomNumber, maskedPan, expiryDate, cardHolderName, mac, extraInfo, cardType, icData,
                encryptedPin, extraBytes);
    }

    private byte extractCommand(byte[] byeOfData) {
        return byeOfData[2];
    }

    private void processDecodeResult(DecodeResult decodeResult) {
        listener.onDecodeError(decodeResult);
    }

    /**
     * Runs an EMV card read. It aborts any pending read and opens the link, then sends the swipe
     * command, resending it up to twice if the reader does not answer. It then loops over incoming
     * frames until a card frame, a final error or a stop. The card frame is decoded by
     * parseSwiperResult, which broadcasts the result. It returns null on a stop, a timeout or a
     * lost link, and a mostly empty EmvData on the early error exits.
     */
    private EmvData startEmvSwiper(byte tradeType, byte[] modeFlags, byte[] randomData, String amount,
            byte[] extraData, int timeoutSeconds, ServiceType serviceType, TlvPacket tlvPacket,
            ProtocolVersion protocolVersion) {
        logger.debug("statEmvSwiper");
        // Closing first ends any read still waiting from an earlier command; the IDLE check is
        // left to the callers.
        closeInputStream();
        EmvData cardData = new EmvData();
        if (!connect(true)) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return null;
        }
        // Bits of the first mode byte, lowest bit first
        char[] bits = HexUtil.toBinaryString(modeFlags[0]).toCharArray();
        boolean[] flags = new boolean[8];
        for (int bit = 7; bit >= 0; bit--) {
            if (bits[bit] == '1') {
                flags[7 - bit] = true;
            } else {
                flags[7 - bit] = false;
            }
        }
        byte[] random;
        // Bit 0 of the first mode byte decides whether the random data goes into the command.
        // Clear gives readMode 8 and no random data; set gives readMode 4 and the caller's data.
        if (!flags[0]) {
            readMode = 8;
            random = null;
        } else {
            readMode = 4;
            random = randomData;
        }
        // The timeout in seconds travels inside the command, and the same value bounds each wait
        // for a frame below.
        byte[] command = buffer.buildEmvSwipe(timeoutSeconds, tradeType, modeFlags, random, amount,
                extraData, serviceType, tlvPacket);
        // Set before sending, so a stop issued during the exchange also sends the cancel command.
        cardWaiting = true;
        // Up to three attempts while the device does not answer
        int result = sendSwipeCommand(command);
        if (result == RESULT_DEVICE_ERROR) {
            logger.info("\u7b2c\u4e8c\u6b21\u53d1\u9001\u5237\u5361\u547d\u4ee4");
            try {
                // The pauses grow: 200 ms before the second try and 400 ms before the third.
                Thread.sleep(200L);
            } catch (Exception e) {
            }
            result = sendSwipeCommand(command);
            if (result == RESULT_DEVICE_ERROR) {
                logger.info("\u7b2c\u4e09\u6b21\u53d1\u9001\u5237\u5361\u547d\u4ee4");
                try {
                    Thread.sleep(400L);
                } catch (Exception e) {
                }
                result = sendSwipeCommand(command);
                // A third timeout ends the read with error code 1 through state 8.
                if (result == RESULT_DEVICE_ERROR) {
                    cardWaiting = false;
                    resultIntent.putExtra("errcode", 1);
                    resultIntent.putExtra("errormsg", "\u8bbe\u5907\u5f02\u5e38");
                    applyHeadsetMode(false);
                    broadcastState(8);
                    return cardData;
                }
            }
        }
        // A cancel reply, a user stop or an I/O error during the send ends through
        // interruptByUser.
        if (result == RESULT_CANCELLED) {
            interruptByUser();
            return cardData;
        }
        // State 3 makes ServiceReceiver call onWaitingForCardSwipe.
        broadcastState(3);
        if (result == RESULT_MATCH) {
            // closeInputStream on another thread sets aborted; the loop ends once the current read
            // returns.
            while (!aborted) {
                try {
                    state = SwiperState.STATE_RECORDING;
                    byte[] received = device.receive(timeoutSeconds * 1000);
                    if (received != null) {
                        // Status frames carry 02 A0 at bytes 3–4 (0xA0 is −96 signed) and the
                        // status at byte 5. 0x81 reports a failed swipe, and the loop waits for
                        // the next swipe.
                        if (received[3] == 2 && received[4] == -96 && received[5] == -127) {
                            reportError(1);
                            continue;
                        }
                        // Status 0x84 means an IC card was inserted. onDeviceReady runs, and the
                        // loop keeps waiting for the card frame.
                        if (received[3] == 2 && received[4] == -96 && received[5] == -124) {
                            logger.debug("IC\u5361\u63d2\u5165");
                            icCardInserted();
                            continue;
                        }
                        // Status 0x86 is an IC read error. It is reported as a failed swipe so the
                        // user can insert the card again.
                        if (received[3] == 2 && received[4] == -96 && received[5] == -122) {
                            logger.debug("\u8bfbIC\u5361\u9519\u8bef,\u8bf7\u91cd\u65b0\u63d2\u5361");
                            reportError(1);
                            continue;
                        }
                        // Status 0x01 is the reader's own swipe timeout.
                        if (received[3] == 2 && received[4] == -96 && received[5] == 1) {
                            logger.debug("\u7528\u6237\u5237\u5361\u8d85\u65f6");
                            handleTimeout();
                            return cardData;
                        }
                        // Status 0xFA ends the read and reports errresult 5.
                        if (received[3] == 2 && received[4] == -96 && received[5] == -6) {
                            logger.debug("FA\u52a0\u5bc6\u5931\u8d25");
                            applyHeadsetMode(false);
                            reportError(5);
                            return cardData;
                        }
                        // Any other non-zero status frame is skipped.
                        if (received[3] == 2 && received[4] == -96 && received[5] != 0) {
                            continue;
                        }
                        // A 09 09 frame reports decode error 2, but the loop keeps waiting.
                        if (received[3] == 9 && received[4] == 9) {
                            applyHeadsetMode(false);
                            reportError(2);
                            continue;
                        }
                        logger.debug("get card no");
                        state = SwiperState.STATE_DECODING;
                        // Any other frame is taken as card data and goes to parseSwiperResult,
                        // which broadcasts it as state 11.
                        EmvData parsed = parseSwiperResult(received, timeoutSeconds, protocolVersion);
                        applyHeadsetMode(false);
                        return parsed;
                    }
                    // A null frame first broadcasts state 9 with whatever errresult the Intent
                    // already holds. reportError(2) then sends it again with errresult 2.
                    broadcastState(9);
                    reportError(2);
                    applyHeadsetMode(false);
                    return null;
                } catch (AudioInputStream.UserStopException e) {
                    logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c");
                    interruptByUser();
                    return null;
                } catch (AudioInputStream.ReadTimeoutException e) {
                    logger.debug("\u5237\u5361\u8d85\u65f6\u9519\u8bef");
                    handleTimeout();
                    return null;
                } catch (IOException e) {
                    logger.debug("\u7cfb\u7edf\u5f02\u5e38");
                    interruptByUser();
                    return null;
                }
            }
            interruptByUser();
            return cardData;
        }
        // A MISMATCH acknowledgement ends the read with error code 1 through state 8.
        resultIntent.putExtra("errcode", 1);
        resultIntent.putExtra("errormsg", "\u8bbe\u5907\u5f02\u5e38");
        broadcastState(8);
        return cardData;
    }

    /**
     * The data must hold at least one byte: byte 0 becomes the response type and the rest the
     * response data.
     */
    private void fillResponseData(byte[] data, EmvData emvData) {
        logger.debug("data" + HexUtil.toHexString(data, 0, data.length));
        emvData.responseType = data[0];
        System.arraycopy(data, 1, emvData.responseData = new byte[data.length - 1], 0, data.length - 1);
    }

    private void notifyDecodingStart() {
        state = SwiperState.STATE_DECODING;
        listener.onDecodingStart();
    }

    /**
     * Single-attempt variant of the EMV read. It sends the command once, always including the
     * caller's random data, and lets parseFirstEmvResponse check the acknowledgement and read the
     * card frame. It sets neither cardWaiting nor state, and parseSwipeResponse reports the result
     * with a direct listener call instead of a broadcast.
     */
    private EmvData startEmvSwiperRe(byte tradeType, byte[] modeFlags, byte[] randomData, String amount,
            byte[] extraData, int timeoutSeconds, ServiceType serviceType, TlvPacket tlvPacket) {
        logger.debug("statEmvSwiper");
        closeInputStream();
        EmvData cardData = new EmvData();
        if (device.isBusy()) {
            reportChannelBusy();
            return cardData;
        }
        aborted = false;
        if (!connect(true)) {
            logger.debug("\u521b\u5efa\u94fe\u63a5\u5f02\u5e38");
            interruptByUser();
            return cardData;
        }
        try {
            Integer.valueOf(cardRecord.getDelayTime()).intValue();
        } catch (Exception e) {
        }
        try {
            if (cardRecord.getAudioMode().equals("0")) {
                applyHeadsetMode(true);
            }
            logger.debug("statEmvSwiperRe send data start");
            byte[] command = buffer.buildEmvSwipe(timeoutSeconds, tradeType, modeFlags, randomData, amount,
                    extraData, serviceType, tlvPacket);
            // The acknowledgement must arrive within 3000 ms; the card frame then gets
            // timeoutSeconds.
            byte[] response = device.transceive(command, 3000);
            logger.debug("statEmvSwiperRe send data end");
            if (response != null) {
                logger.debug("receiveData: " + HexUtil.toHexString(response, 0, response.length));
                logger.debug("parseStatEmvSwiperFirst start");
                cardData = parseFirstEmvResponse(response, timeoutSeconds);
                logger.debug("parseStatEmvSwiperFirst end");
            } else {
                logger.debug("\u83b7\u53d6\u6570\u636e\u5f02\u5e38");
            }
            logger.debug("search device is " + response);
        } catch (AudioInputStream.UserStopException e) {
            e.printStackTrace();
            logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c\u5f02\u5e38");
            interruptByUser();
            return cardData;
        } catch (AudioInputStream.ReadTimeoutException e) {
            e.printStackTrace();
            logger.debug("\u8d85\u65f6\u64cd\u4f5c\u5f02\u5e38");
            applyHeadsetMode(false);
            broadcastState(7);
            return cardData;
        } catch (IOException e) {
            e.printStackTrace();
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return cardData;
        }
        applyHeadsetMode(false);
        return cardData;
    }

    // The last four bytes of a response are its MAC over the bytes between length prefix and MAC.
    private boolean verifyMac(byte[] inputBytes, byte[] key) {

        // Without a key, every reply passes.
        if (key == null) {
            return true;
        }
        // Six bytes: the 2-byte length prefix plus the 4-byte MAC.
        if (inputBytes.length < 6) {
            return false;
        }
        byte[] mac = new byte[4];
        System.arraycopy(inputBytes, inputBytes.length - 4, mac, 0, 4);
        // Example: a 30-byte reply checks bytes 2–25 (24 bytes) against the MAC in bytes 26–29. An
        // exception counts as a mismatch.
        byte[] data = new byte[inputBytes.length - 6];
        System.arraycopy(inputBytes, 2, data, 0, inputBytes.length - 6);
        try {
            return Arrays.equals(mac, DesCrypto.computeMac(data, key));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void notifyError(int resultCode, String message) {
        listener.onError(resultCode, message);
    }

    /**
     * Sends the search command and reads the reader's version from the reply. When the version
     * differs from the one stored in preferences, the new one is stored and the link is dropped.
     * cardRecord then gets the low or high send, receive and sample rates from audioConfig, which
     * the next connect applies.
     */
    private SwipeResult searchDevice() {
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        if (!connect(true)) {
            logger.debug("\u521b\u5efa\u94fe\u63a5\u5f02\u5e38");
            interruptByUser();
            return null;
        }
        try {
            // The configured delay plus 3000 ms; a missing or non-numeric delay keeps 2000.
            timeout = Integer.valueOf(cardRecord.getDelayTime()).intValue() + 3000;
        } catch (Exception e) {
        }
        byte[] response;
        try {
            if (cardRecord.getAudioMode().equals("0")) {
                applyHeadsetMode(true);
            }
            response = device.transceive(CommandBuilder.searchCommand, timeout);
            logger.debug("search device is " + response);
        } catch (AudioInputStream.UserStopException e) {
            logger.debug("\u7528\u6237\u53d6\u6d88\u64cd\u4f5c\u5f02\u5e38");
            interruptByUser();
            return null;
        } catch (AudioInputStream.ReadTimeoutException e) {
            logger.debug("\u8d85\u65f6\u64cd\u4f5c\u5f02\u5e38");
            applyHeadsetMode(false);
            broadcastState(7);
            return null;
        } catch (IOException e) {
            logger.debug("\u7cfb\u7edf\u5f02\u5e38");
            interruptByUser();
            return null;
        }
        applyHeadsetMode(false);
        SwipeResult swipeResult = parseSearchResult(response);
        // A reply that parseSearchResult rejects leaves stored settings untouched and is returned
        // as null.
        if (swipeResult != null && swipeResult.getVersionBytes() != null) {
            String version = HexUtil.toAsciiString(swipeResult.getVersionBytes());
            double versionNumber = 0.0;
            try {
                // Example: "vHH1.05" yields "1.05", so versionNumber is 1.05. Text that does not
                // parse leaves 0.0.
                versionNumber = Double.valueOf(version.substring(3, 7));
            } catch (Exception e) {
            }
            logger.debug("Version:" + version);
            // A different device version: store it and reset the communication rates
            if (!version.equals(getRecorderVersion())) {
                // The link is dropped so the new rates are applied on the next connect, which
                // configures before opening.
                logger.debug("\u7248\u672c\u4e0d\u4e00\u81f4,\u66f4\u65b0\u53c2\u6570\u548c\u901a\u4fe1\u901f\u7387");
                settings.putString("Config", "AISHUAVER", version);
                try {
                    device.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (audioConfig != null) {
                    // Low rates are used only when the checker rejects the version and its number
                    // is below 3.0.
                    if (!FirmwareVersionChecker.isSupported(version) && !(versionNumber >= 3.0)) {
                        logger.debug("\u4f4e\u7248\u672c\u91cd\u8bbe\u901a\u8baf\u901f\u7387");
                        cardRecord.setSendRate(audioConfig.getLowSendRate());
                        cardRecord.setReceiveRate(audioConfig.getLowReceiveRate());
                        cardRecord.setSampleRate(audioConfig.getLowSampleRate());
                    } else {
                        logger.debug("\u9ad8\u7248\u672c\u91cd\u8bbe\u53c2\u6570");
                        cardRecord.setSendRate(audioConfig.getHighSendRate());
                        cardRecord.setReceiveRate(audioConfig.getHighReceiveRate());
                        cardRecord.setSampleRate(audioConfig.getHighSampleRate());
                    }
                }
            }
        }
        return swipeResult;
    }

    private void notifyIcResponse(int rawLength, byte[] lenBytes, byte[] data) {
        listener.onICResponse(rawLength, lenBytes, data);
    }

    /**
     * Drops the link if it is up, ignoring errors, and returns the state to IDLE.
     */
    private void closeConnection() {
        logger.debug("ss\u5173\u95ed\u8fde\u63a5 " + cardWaiting);
        try {
            if (device.isConnected()) {
                device.disconnect();
            }
        } catch (IOException e) {
        }
        resetState();
    }

    // ---- from SwiperController.5 ----
    /**
    * Controller of the audio card swiper: card reading, phone parameters and
    * device queries.
    */
	// ******************************************************************
	// Callback Method Dispatcher Methods
	// ******************************************************************

	/**
	 * This method resets the state and calls the onInterrupted() method of the
	 * listener.
	 */
	private void clearPending() {
		resetState();
		listener.onInterrupted();
	}

	/**
	 * This method handles communication timeout.
	 */
	private void handleTimeout() {
		// Clears cardWaiting and resumes capture. ServiceReceiver then resumes capture again and
		// calls notifyTimeout, which resets the state before onTimeout.
		cardWaiting = false;
		logger.debug("interrupt by TIMEOUT");
		applyHeadsetMode(false);
		// 7: timeout
		broadcastState(7);
	}

	/**
	 * This method resets the state and calls the onNoDeviceDetected() method
	 * of the listener.
	 */
	private void notifyNoDeviceDetected() {
		resetState();
		listener.onNoDeviceDetected();
	}

	/**
	 * This method resets the state and calls the onTimeout() method of the
	 * listener.
	 */
	private void notifyTimeout() {
		resetState();
		listener.onTimeout();
	}

	/**
	 * This method sets the phone parameters.
	 *
	 * @param m_CardRecord the new phone parameters.
	 */
	private void setPhoneParameters(final DecoderConfig m_CardRecord) {
		// The configuration is replaced only when one already exists, and the new one is applied
		// to device right away.
		if (this.cardRecord != null) {
			this.cardRecord = m_CardRecord;
			device.configure(m_CardRecord);
		} else {
			notifyError(1, "目前没有可设置参数");
		}
	}

	/**
	 * This method reads the card data.
	 *
	 * @param timeout timeout in seconds to wait for the card to be swiped.
	 * @return the read card data, or null if the operation failed.
	 */
	private SwipeResult readCardData(final int position, final byte[] index, final byte[] pin, final int timeout) {

		// position is the mode later passed to parseCardResponse: bit 8 adds a block of track
		// lengths and bit 2 a MAC. timeout is the wait in seconds for each frame. The command is
		// resent once on MISMATCH, then frames are read until card data, an error or a stop.
		Boolean isConnect = this.connect(true);
		if (!isConnect) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		}
		// 3. start get card
		byte[] data_b = buffer.buildSwipeCommand(position, index, pin, timeout);
		cardWaiting = true;
		int compareResult = sendSwipeCommand(data_b);
		// Only one resend, and only for a reply that did not match the command.
		if(compareResult==RESULT_MISMATCH){
			compareResult=sendSwipeCommand(data_b);
		}
		if(compareResult==RESULT_DEVICE_ERROR){
			cardWaiting = false;
			resultIntent.putExtra("errcode", 1);
			resultIntent.putExtra("errormsg", "设备异常");
			applyHeadsetMode(false);
			broadcastState(8);
			return null;

		}
		if(compareResult==RESULT_CANCELLED){
			interruptByUser();
			return null;
		}
		if(compareResult==RESULT_MATCH) {
			while (!aborted) {
				try {
					state = SwiperState.STATE_RECORDING;
					broadcastState(3);
					// State 3 is broadcast again before each wait, so onWaitingForCardSwipe runs
					// once for every frame awaited.
					byte[] bytesReceived = device.receive(timeout * 1000);
					if (bytesReceived != null) {
						// Status frames here carry 02 03 at bytes 3–4. Status 0x81 is a failed
						// swipe, and the loop waits for the next one.
						if(bytesReceived[3] == 0x02 && bytesReceived[4] == 0x03 && bytesReceived[5] ==-127){
							reportError(1);
							continue;
						} else if(bytesReceived[3] == 0x02 && bytesReceived[4] == 0x03 && bytesReceived[5] ==0x01){
							logger.debug("用户刷卡超时");
							this.handleTimeout();
							return null;
						} else if(bytesReceived[3] == 0x02 && bytesReceived[4] == 0x03 && bytesReceived[5] !=0x00){
							continue;
						} else{
							// Every other frame, including frames without the 02 03 prefix, goes
							// to parseCardResponse. States 4 and 5 let the listener report the
							// swipe and the start of decoding first.
							this.broadcastState(4);
							logger.debug("get card no");
							state = SwiperState.STATE_DECODING;
							broadcastState(5);
							SwipeResult result = parseCardResponse(position, bytesReceived);
							applyHeadsetMode(false);
							return result;
						}

					} else {
						// A null frame reports decode error 2.
						reportError(2);
						applyHeadsetMode(false);
						return null;
					}
				} catch (UserStopException e) {
					logger.debug("用户取消操作");
					interruptByUser();
					return null;
				} catch (ReadTimeoutException e) {
					logger.debug("刷卡超时错误");
					handleTimeout();
					return null;
				} catch (IOException e) {
					logger.debug("系统异常");
					interruptByUser();
					return null;
				}
			}
			interruptByUser();
			return null;
		}else{
			resultIntent.putExtra("errcode", 1);
			resultIntent.putExtra("errormsg", "设备异常");
			broadcastState(8);
			return null;
		}
	}

	private void setPhoneStringParamA(String phoneparama) {
		if (this.cardRecord != null) {
			// The tone length is stored and applied to device at once.
			this.cardRecord.setToneLength(phoneparama);
			device.configure(cardRecord);
		} else {
			notifyError(1, "目前没有可设置参数");
		}
	}

	/**
	 * This method calls the onWaitingForCardSwipe() method of the listener.
	 */
	private void notifyWaitingForSwipe() {
		listener.onWaitingForCardSwipe();
	}

	private void setPhoneStringParamB(String phoneparamb) {
		if (this.cardRecord != null) {
			this.cardRecord.setWaveForm(phoneparamb);
			device.configure(cardRecord);
		} else {
			notifyError(1, "目前没有可设置参数");
		}
	}

	/**
	 * This method calls the onWaitingForDevice() method of the listener.
	 */
	private void notifyWaitingForDevice() {
		listener.onWaitingForDevice();
	}

	private void setPhoneStringParamC(String phoneparamc) {
		if (this.cardRecord != null) {
			// Unlike the two setters above, the new play rate is only stored. It reaches the audio
			// link at the next configure.
			this.cardRecord.setPlaySampleRate(phoneparamc);

		} else {
			notifyError(1, "目前没有可设置参数");
		}
	}

	/**
	 * This method reports that the communication line is in use.
	 */
	private void reportChannelBusy() {
		// State 8 with code 1 makes ServiceReceiver resume capture, reset the state and call
		// onError.
		resultIntent.putExtra("errcode", 1);
		resultIntent.putExtra("errormsg", "通信线路使用中");
		broadcastState(8);
	}

	/**
	 * Sends one terminal-parameter record built from type, tag and value, and returns
	 * parseStatusReply's result; downloadIcParameters relies on it. Failures broadcast the
	 * matching state and return an empty result.
	 */
	private EmvData updateTerminalParams(int type, int tag, byte[] value1) {

		logger.debug("updateTerminalParameters");
		EmvData result = new EmvData();
		if (this.device.isBusy()) {
			reportChannelBusy();
			return result;
		}

		aborted = false;

		try {
			Boolean isConnect = this.connect(true);
			if (!isConnect) {
				logger.debug("创建链接异常");
				interruptByUser();
				return result;
			}
			byte[] sendData;
			// The play length is only checked here; a bad value is ignored.
			try {
				Integer.valueOf(cardRecord.getPlayLength());
			} catch (Exception e) {
			}
			// Start mode "0" pauses capture for the exchange.
			if (cardRecord.getStartMode().equals("0")) {
				// wait for device pop up
				this.applyHeadsetMode(true);
			}

			sendData = buffer.buildParameterCommand(type, tag, value1);

			byte[] receiveData = this.device.transceive(sendData, 3000);
			if (receiveData != null) {
				logger.debug("receiveData: " + HexUtil.toHexString(receiveData, 0, receiveData.length));
				result = parseStatusReply(receiveData);
			}
		} catch (UserStopException e) {
			logger.debug("用户取消操作异常");
			interruptByUser();
			return result;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			this.applyHeadsetMode(false);
			this.broadcastState(7);
			return result;
		} catch (IOException err) {
			logger.debug("系统异常");
			interruptByUser();
			return result;
		}
		this.applyHeadsetMode(false);
		return result;
	}

	/**
	 * This method decodes the card data frame received from the reader.
	 *
	 * @param mode the read mode flags.
	 * @param data the received frame, starting with its two-byte length.
	 * @return the decoded card data, or null on error.
	 */
	private SwipeResult decodeCardData(int mode, byte[] data) {
		// Used for both the single-frame and the two-frame card reply. A frame too short for its
		// own length prefix reports decode error 3.
		if (data.length < 2) {
			reportError(3);
			return null;
		}
		short length = ByteUtil.toShort(data, 0);
		SwipeResult result = new SwipeResult();
		if (length < 4 || length > data.length - 2) {
			reportError(3);
			return null;
		}
		byte[] body = new byte[length];
		System.arraycopy(data, 2, body, 0, length);
		// The card body reads 02 03 00 at bytes 1–3. Bytes 4–5 give the payload length, bytes 6–8
		// three track lengths, and bytes 9–11 the KSN, random and PAN lengths. Data starts at byte
		// 12, or at 15 when mode bit 8 adds a second set of track lengths. It runs: tracks, KSN,
		// random, PAN, 4 expiry bytes, then 8 MAC bytes when mode bit 2 is set.
		if (body[1] == 2 && body[2] == 3 && body[3] == 0) {
			short payloadLength = length >= 6 ? ByteUtil.toShort(body, 4) : 0;
			// The body must reach past the length bytes about to be read: more than 14 bytes with
			// mode bit 8, more than 11 otherwise.
			if (payloadLength > 6 && length > ((mode & 8) != 0 ? 14 : 11)) {
				result.setTrack1Length(body[6]);
				result.setTrack2Length(body[7]);
				result.setTrack3Length(body[8]);
				int trackLength = body[6] + body[7] + body[8];
				byte ksnLength = body[9];
				byte randomLength = body[10];
				byte panLength = body[11];
				byte hasTrackLengths = (byte) (mode & 8);
				int offset;
				// The second set of track lengths replaces the first.
				if (hasTrackLengths != 0) {
					result.setTrack1Length(body[12]);
					result.setTrack2Length(body[13]);
					result.setTrack3Length(body[14]);
					offset = 15;
				} else {
					offset = 12;
				}
				// Example: mode 0, track lengths 24/0/0, KSN 10, random 4 and PAN 16 give required
				// = 24 + 6 + 10 + 4 + 16 + 4 = 64.
				int required = trackLength + 6 + ksnLength + randomLength + panLength;
				if (hasTrackLengths != 0) {
					required += 3;
				}
				byte hasMac = (byte) (mode & 2);
				if (hasMac != 0) {
					required += 12;
				} else {
					required += 4;
				}
				// Same example: end = 12 + 24 + 10 + 4 + 16 + 4 = 70, so the body must hold at
				// least 70 bytes. Any negative length byte fails the check.
				int end = offset + trackLength + ksnLength + randomLength + panLength + (hasMac != 0 ? 12 : 4);
				boolean fits = body[6] >= 0 && body[7] >= 0 && body[8] >= 0 && ksnLength >= 0
						&& randomLength >= 0 && panLength >= 0 && end <= length;
				// If a test fails, the result keeps only the track lengths, and no error is
				// reported.
				if (fits && payloadLength >= required && length - payloadLength >= 6) {
					if (trackLength != 0) {
						byte[] field = new byte[trackLength];
						System.arraycopy(body, offset, field, 0, trackLength);
						result.setTrackData(field);
						result.setTrackDataHex(ByteUtil.bytesToHex(body, offset, trackLength));
					}
					if (ksnLength != 0) {
						byte[] field = new byte[ksnLength];
						System.arraycopy(body, offset + trackLength, field, 0, ksnLength);
						result.setKsn(field);
					}
					if (randomLength != 0) {
						byte[] field = new byte[randomLength];
						System.arraycopy(body, offset + trackLength + ksnLength, field, 0, randomLength);
						result.setRandom(field);
						result.setRandomHex(HexUtil.toHexString(field, 0, randomLength));
					}
					if (hasMac != 0) {
						byte[] field = new byte[8];
						// The MAC sits after the PAN and the 4 expiry bytes.
						System.arraycopy(body, offset + trackLength + ksnLength + randomLength + panLength + 4, field, 0, 8);
						result.setMac(field);
					}
					// The masked PAN and the expiry are ASCII text; the KSN is given as hex.
					int ksnOffset = offset + trackLength;
					int panOffset = ksnOffset + ksnLength + randomLength;
					try {
						result.setMaskedPan(ByteUtil.bytesToAscii(body, panOffset, panLength));
						result.setExpiryDate(ByteUtil.bytesToAscii(body, panOffset + panLength, 4));
						result.setKsnHex(ByteUtil.bytesToHex(body, ksnOffset, ksnLength));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				return result;
			}
			reportError(4);
			return null;
		}
		// 02 03 01 is the reader's swipe timeout.
		if (body[1] == 2 && body[2] == 3 && body[3] == 1) {
			handleTimeout();
			return null;
		}
		reportError(3);
		return null;
	}

	/**
	 * This method handles the reader's reply to a swipe and reads the card
	 * data when it follows in a second frame.
	 *
	 * @param mode the read mode flags.
	 * @param data the received frame.
	 * @return the card data, or null on error.
	 */
	private SwipeResult parseCardResponse(int mode, byte[] data) {
		// Judges the frame read after a swipe. 02 03 83 at body bytes 1–3 means the card data
		// follows in another frame, awaited for up to 20 s. 02 03 00 means this frame holds the
		// card data, and 02 03 01 is a timeout. Any other frame reports decode error 3 and returns
		// an empty SwipeResult, which startSwiping broadcasts like any non-null result.
		if (data == null) {
			return null;
		}
		SwipeResult result = new SwipeResult();
		if (data.length < 2) {
			reportError(3);
			return result;
		}
		short length = ByteUtil.toShort(data, 0);
		if (length < 4 || length > data.length - 2) {
			reportError(3);
			return result;
		}
		byte[] body = new byte[length];
		System.arraycopy(data, 2, body, 0, length);
		// 0x83 read as a signed byte is −125.
		if (body[1] == 2 && body[2] == 3 && body[3] == -125) {
			try {
				// cardWaiting is cleared only once a card frame has arrived.
				byte[] cardFrame = device.receive(20000);
				if (cardFrame != null) {
					cardWaiting = false;
					return decodeCardData(mode, cardFrame);
				}
				reportError(2);
				return null;
			} catch (UserStopException e) {
				logger.debug("用户取消操作");
				interruptByUser();
				return null;
			} catch (ReadTimeoutException e) {
				logger.debug("刷卡超时错误");
				handleTimeout();
				return null;
			} catch (IOException e) {
				interruptByUser();
				logger.debug("系统异常");
				return null;
			}
		}
		if (body[1] == 2 && body[2] == 3 && body[3] == 1) {
			logger.debug("刷卡器放回刷卡超时");
			handleTimeout();
			return null;
		}
		// The whole frame, with its length prefix, is passed on, since decodeCardData strips the
		// prefix itself.
		if (body[1] == 2 && body[2] == 3 && body[3] == 0) {
			cardWaiting = false;
			return decodeCardData(mode, data);
		}
		reportError(3);
		return result;
	}

	/**
	 * This method asks the reader to calculate a MAC.
	 *
	 * @return the parsed reply, or null on error.
	 */
	public CardData calculateMac(int keyIndex, int mode, byte[] data, byte[] factor) {
		// Asks the reader for a MAC over data with the given key index, mode and factor.
		// CardResponseParser splits the reply, and on status 0 with a body the MAC field is parsed
		// out.
		boolean busy = device.isBusy();
		CardData packet = null;
		if (busy) {
			reportChannelBusy();
			return null;
		}
		aborted = false;
		int timeout = 2000;
		byte[] receiveData;
		try {
			Boolean isConnect = this.connect(true);
			if (!isConnect) {
				logger.debug("创建链接异常");
				interruptByUser();
				return null;
			}
			try {
				// The play length plus 3000 ms; 2000 when the setting is not a number.
				timeout = Integer.valueOf(cardRecord.getPlayLength()) + 3000;
			} catch (Exception e) {
			}
			if (cardRecord.getStartMode().equals("0")) {
				this.applyHeadsetMode(true);
			}
			receiveData = device.transceive(PacketBuilder.buildMacRequest(keyIndex, mode, data, factor), timeout);
			logger.debug("search device is " + receiveData);
		} catch (UserStopException e) {
			logger.debug("用户取消操作异常");
			interruptByUser();
			return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			this.applyHeadsetMode(false);
			this.broadcastState(7);
			return null;
		} catch (IOException err) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		}
		this.applyHeadsetMode(false);
		if (receiveData != null) {
			CardResponseParser parser = new CardResponseParser(null);
			packet = parser.parseResponse(receiveData);
			logger.debug("返回结果：" + (int) packet.version);
			// A reply with another status, or without a body, is returned as parsed.
			if (packet.buffer1 != null && packet.version == 0) {
				packet = parser.parseMacField(packet);
				logger.debug("计算mac成功");
			}
		} else {
			logger.debug("计算mac失败");
		}
		return packet;
	}

	/**
	 * Order matters: the link is closed, the state reset, the receiver detached, and the saved
	 * ringer mode and volume restored. Clearing the instance last makes the next getInstance start
	 * over.
	 */
	public void release() {
		logger.debug("deleteCSwiper");
		closeConnection();
		resetState();
		unregisterServiceReceiver();
		restoreAudioSettings();
		instance = null;
	}


	/**
	 * Checks phone compatibility by searching for a working frequency through autoAdaptFrequency,
	 * then stops any swipe state. It returns the device data the probe yielded, as hex.
	 */
	public String checkCompatibility() {
		logger.debug("适配性检查");

		if (this.device.isBusy()) {
			reportChannelBusy();
			return null;
		}

		// Flag to remember whether the current operation has been aborted.
		aborted = false;
		logger.error("PHONE PARAMETER IS " + cardRecord);
		// If no card record found, use default card record object.
		if (cardRecord == null) {
			// Without any configuration, 44100 Hz play and record rates are assumed, so
			// autoAdaptFrequency starts its search at frequency 4.
			cardRecord = new DecoderConfig();
			cardRecord.setPlaySampleRate("44100");
			cardRecord.setRecordSampleRate("44100");
			cardRecord.setToneLength("150");
			cardRecord.setPlayPolarity("0");
			cardRecord.setRecordPolarity("0");
			cardRecord.setChannelMode("0");
			cardRecord.setVolumeLevel("1");
			cardRecord.setStartMode("0");
		}

		// Blocks for up to four 4000 ms probes when the reader stays silent.
		KsnInfo ksnInfo = autoAdaptFrequency(cardRecord);
		stopCSwiper();
		String deviceDataHex = "";
		// Returns "" when the probe found nothing.
		if(null==ksnInfo||null==ksnInfo.deviceData){
			return deviceDataHex;
		}else{
			byte[] temp2=ksnInfo.deviceData;
			deviceDataHex= HexUtil.toHexString(temp2, 0,temp2.length);
			return deviceDataHex;
		}
	}

	/**
	 * This method returns the current state of the CSwiper.
	 *
	 * @return the current state.
	 */
	public SwiperState getState() {
		return state;
	}

	/**
	 * This method enables or disables the device.
	 *
	 * @param enable a boolean indicating the enable state of the device (true
	 *               for enabling, false for disabling).
	 */
	public void setDeviceEnabled(boolean enable) {
		// Works on device's input, unlike applyHeadsetMode, which works on configLoader's.
		device.input.setCaptureEnabled(enable);
	}

	/**
	 * This method reads the card number.
	 *
	 * @param timeout timeout in seconds, 0 for the default of 20.
	 * @return the card number, "" or null if the operation failed.
	 */
	public String readCardNumber(int timeout) {

		// Returns the card number as text. It returns "" after a device error, a cancel or an
		// abort, and null after a timeout, a user stop, a lost link or a bad frame.
		if (this.device.isBusy()) {
			reportChannelBusy();
			return null;
		}

		// Flag to remember whether the current operation has been aborted.
		aborted = false;
		SwipeResult result = null;

		Boolean isConnect = this.connect(true);
		if (!isConnect) {
			logger.debug("创建链接异常");
			interruptByUser();
			return null;
		}
		// 3. start read card number
		if (timeout == 0) {
			// Zero means the default of 20 seconds, which the command carries and each frame wait
			// uses.
			timeout = 20;
		}

		if (cardRecord.getStartMode().equals("0")) {
			// wait for device pop up
			this.applyHeadsetMode(true);
		}
		// The timeout in seconds is built into the command.
		byte[] readCardNum = CommandBuilder.buildCardNumberCommand(timeout);
		int compareResult = sendSwipeCommand(readCardNum);
		// As in readCardData, a mismatched reply gets the same command resent once.
		if (compareResult == RESULT_MISMATCH) {
			compareResult = this.sendSwipeCommand(readCardNum);
		}
		if (compareResult == RESULT_DEVICE_ERROR) {
			cardWaiting = false;
			resultIntent.putExtra("errcode", 1);
			resultIntent.putExtra("errormsg", "设备异常");
			applyHeadsetMode(false);
			broadcastState(8);
			return "";
		}
		if (compareResult == RESULT_CANCELLED) {
			interruptByUser();
			return "";
		}
		// 3.2  user swiper card
		if (compareResult == RESULT_MATCH) {
			// closeInputStream on another thread sets aborted and ends this loop.
			while (!aborted) {
				try {
					state = SwiperState.STATE_RECORDING;
					broadcastState(3);
					byte[] bytesReceived = device.receive(timeout * 1000);
					if (bytesReceived != null) {
						// Status frames here carry 03 00 at bytes 3–4 and the status at byte 5.
						// Status 0x81 means the swipe failed and the user may swipe again.
						if (bytesReceived[3] == 0x03 && bytesReceived[4] == 0x00 && bytesReceived[5] == -127) {
							logger.debug("刷卡失败,请继续刷卡");
							continue;
						} else if (bytesReceived[3] == 0x03 && bytesReceived[4] == 0x00 && bytesReceived[5] == 0x01) {
							logger.debug("用户刷卡超时");
							this.handleTimeout();
							return null;
						} else if (bytesReceived[3] == 0x03 && bytesReceived[4] == 0x00 && bytesReceived[5] != 0x00) {
							// Other non-zero statuses report decode error 4 and keep waiting.
							reportError(4);
							continue;
						} else if (bytesReceived[3] == 0x03 && bytesReceived[4] == 0x00 && bytesReceived[5] == 0x00) {
							// success to receive back card data.

							int cardNoLength = bytesReceived.length > 7 ? bytesReceived[7] : -1;
							// Byte 7 gives the length of the number and the digits start at byte
							// 8. For example, a length of 16 needs at least 24 bytes.
							if (cardNoLength < 0 || cardNoLength > bytesReceived.length - 8) {
								reportError(3);
								this.applyHeadsetMode(false);
								return null;
							}
							byte[] cardNoData = new byte[ cardNoLength];
							System.arraycopy(bytesReceived,8, cardNoData, 0, cardNoLength);
							String  CardNumString = new String(cardNoData);
							this.applyHeadsetMode(false);
							return CardNumString;
						} else {
							// Frames without the 03 00 prefix are skipped.
							continue;
						}
					} else {
						reportError(2);
						this.applyHeadsetMode(false);
						return null;
					}
				} catch (UserStopException e) {
					logger.debug("用户取消操作");
					interruptByUser();
					return null;
				} catch (ReadTimeoutException e) {
					logger.debug("刷卡超时错误");
					this.handleTimeout();
					return null;
				} catch (IOException e) {
					logger.debug("系统异常");
					interruptByUser();
					return null;
				}
			}
			// Reached only when aborted ended the loop.
			interruptByUser();
			return "";
		}

		resultIntent.putExtra("errcode", 1);
		resultIntent.putExtra("errormsg", "设备异常");
		broadcastState(8);
		logger.debug("search device is " + result);
		this.applyHeadsetMode(false);

		return null;
	}

	/**
	 * This method queries the device information.
	 *
	 * @return the reply as a hex string, or "" on error.
	 */
	public String readDeviceInfo() {
		// Sends the device-info command and returns the whole reply as hex.
		boolean busy = device.isBusy();
		String info = "";
		if (busy) {
			reportChannelBusy();
			return "";
		}
		aborted = false;
		int timeout = 10000;
		try {
			Boolean isConnect = this.connect(true);
			if (!isConnect) {
				logger.debug("创建链接异常");
				interruptByUser();
				return "";
			}
			try {
				// The wait is 10000 ms plus the configured play length, or 10000 alone when that
				// setting is not a number.
				timeout = 10000 + Integer.valueOf(cardRecord.getPlayLength());
			} catch (Exception e) {
			}
			if (cardRecord.getStartMode().equals("0")) {
				this.applyHeadsetMode(true);
			}
			byte[] receiveData = device.transceive(CommandBuilder.DEVICE_INFO_COMMAND, timeout);
			if (receiveData != null) {
				logger.debug("receiveData: " + HexUtil.toHexString(receiveData, 0, receiveData.length));
				info = HexUtil.toHexString(receiveData, 0, receiveData.length);
			} else {
				logger.debug("获取数据异常");
			}
			logger.debug("search device is " + receiveData);
		} catch (UserStopException e) {
			logger.debug("用户取消操作异常");
			interruptByUser();
			return info;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			this.applyHeadsetMode(false);
			this.broadcastState(7);
			return info;
		} catch (IOException err) {
			logger.debug("系统异常");
			interruptByUser();
			return info;
		}
		this.applyHeadsetMode(false);
		return info;
	}

    // ---- from SwiperController.6 ----
    /**
     * 构造命令帧
     * 
     */
    public void buildFrame(byte[] prevCmd, byte[] para) {
        // The frame holds two length bytes, a command-length byte, the command, a parameter-length
        // byte and the parameters. The length field counts everything after itself.
        byte[] cmdBytes = new byte[prevCmd.length + 3 + 1 + para.length];
        cmdBytes[0] = (byte) ((prevCmd.length + 1 + 1 + para.length) / 255);
        cmdBytes[1] = (byte) ((prevCmd.length + 1 + 1 + para.length) % 255);
        cmdBytes[2] = (byte) prevCmd.length;
        System.arraycopy(prevCmd, 0, cmdBytes, 3, prevCmd.length);
        cmdBytes[prevCmd.length + 3] = (byte) para.length;
        System.arraycopy(para, 0, cmdBytes, prevCmd.length + 3 + 1, para.length);
    }

    
    /**
     * 获取KSN
     * 
     */
    public String getKsn() {
    	logger.debug("获取KSN");
        // Returns the KSN as hex from queryDeviceInfo, or "" when there is no answer or no KSN.
        KsnInfo info = queryDeviceInfo();
        if (info != null) {
        	if (info.ksn != null) {
        		logger.debug(HexUtil.bytesToHex(info.ksn, 0, info.ksn.length)+"版本:"+HexUtil.toHexString(info.getVersion()));
        		return HexUtil.bytesToHex(info.ksn, 0, info.ksn.length);
			}
        }
        return "";
    }
    /**
     * 获取应答数据
     * 
     * @param iCmdType
     * @param cmdBytes
     * @param para
     * @return byte[]
     */
    public byte[] sendEncryptedCommand(int iCmdType, byte cmdBytes[], byte[] para) {

        // Sends an encrypted command built from the type, command bytes and parameters, and
        // returns the reply's payload. The payload is returned only when reply bytes 3–5 are 02 22
        // 00; any other reply gives null.
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 3000;
        try {
            if (!openChannel(true)) {
            	logger.debug("创建链接异常");
            	 interruptByUser();
            	return null;
			}
            // The configured timeout is added to 3000 ms. A setting that is not a number keeps
            // 3000, because the general catch below takes the exception.
            timeout+=Integer.valueOf(cardRecord.getTimeout());
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		} catch (Exception e) {
            // 如果timeour配置有异常会直接采用默认值
		}
        
       
        try {
            // Model flag "0" pauses capture for the exchange.
            if (cardRecord.getModelFlag().equals("0")) {
                applyHeadsetMode(true);
            }
            byte[] attestQueryCmd = CommandBuilder.buildEncryptedCommand(iCmdType, cmdBytes, para);
            byte[] res = device.transceive(attestQueryCmd, timeout);
            logger.debug("res: " + HexUtil.bytesToHex(res, 0, res.length));
            byte[] resData = null;
            // Example: bytes 0x00 0x20 at offsets 6–7 copy 32 bytes from offset 8.
            if (res[3] == 0x02 && res[4] == 0x22 && res[5] == 0x00) {
                // 计算长度取数据
                int length = (res[6] & 0xFF) * 256 + (res[7] & 0xFF);
                resData = new byte[length];
                System.arraycopy(res, 8, resData, 0, length);
            }
            applyHeadsetMode(false);
            return resData;
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		}
    }

    public String getKsnWithVersion() {
    	logger.debug("获取KSN");
        KsnInfo info = queryDeviceInfo();
        if (info != null) {
        	if (info.ksn != null) {
        		logger.debug(HexUtil.bytesToHex(info.ksn, 0, info.ksn.length)+"版本:"+HexUtil.toHexString(info.getVersion()));
        		// Same as getKsn, with the version hex and a newline added after the KSN.
        		return HexUtil.bytesToHex(info.ksn, 0, info.ksn.length)+"版本:"+HexUtil.toHexString(info.getVersion())+"\n";
			}
        }
        return "";
    }
    /**
     * 获取应答数据
     * 
     * @param iCmdType
     * @param cmdBytes
     * @param para
     * @return byte[]
     */
    public byte[] sendCommand(int iCmdType, byte cmdBytes[], byte[] para) {
    	
    	// Like sendEncryptedCommand but with the plain command builder. The payload is returned
    	// only for a 02 04 00 reply.
    	if (device.isBusy()) {
    		reportChannelBusy();
    		return null;
    	}
    	aborted = false;
    	int timeout = 2000;
    	try {
    		if (!openChannel(true)) {
    			logger.debug("创建链接异常");
    			interruptByUser();
    			return null;
			}
    		// The configured timeout plus 3000 ms; a non-numeric setting leaves 2000.
    		timeout = Integer.valueOf(cardRecord.getTimeout()) + 3000;
    	} catch (UserStopException e) {
    		logger.debug("用户取消操作异常");
    		interruptByUser();
    		return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		} catch (Exception e) {
			// 如果timeour配置有异常会直接采用默认值
		}
    	
    	
    	try {
    		if (cardRecord.getModelFlag().equals("0")) {
    			applyHeadsetMode(true);
    		}
    		byte[] attestQueryCmd = CommandBuilder.buildCommand(iCmdType, cmdBytes, para);
    		byte[] res = device.transceive(attestQueryCmd, timeout);
    		logger.debug("res: " + HexUtil.bytesToHex(res, 0, res.length));
    		byte[] resData = null;
    		// Example: bytes 0x00 0x08 at offsets 6–7 copy 8 bytes from offset 8.
    		if (res[3] == 0x02 && res[4] == 0x04 && res[5] == 0x00) {
    			// 计算长度取数据
    			int length = (res[6] & 0xFF) * 256 + (res[7] & 0xFF);
    			resData = new byte[length];
    			System.arraycopy(res, 8, resData, 0, length);
    		}
    		applyHeadsetMode(false);
    		return resData;
    	} catch (UserStopException e) {
    		logger.debug("用户取消操作异常");
    		interruptByUser();
    		return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		}
    } 
    
    /**
     * 获取版本
     * 
     */
    public String getVersion() {
    	// Returns the version bytes as hex, but only when the reply also carried a KSN.
    	logger.debug("获取KSN");
    	KsnInfo info = queryDeviceInfo();
    	if (info != null) {
    		if (info.ksn != null) {
    			logger.debug(HexUtil.bytesToHex(info.ksn, 0, info.ksn.length)+"版本:"+HexUtil.toHexString(info.getVersion()));
    			return HexUtil.toHexString(info.getVersion());
    		}
    	}
    	return "";
    }

    public int initPublicKey() {
    	// Returns 1 when the reader version is already 15 or higher, and 0 after a successful
    	// download of emvConfigBytes. It returns −1 when no version comes back or the download
    	// fails.
    	logger.debug("初始化公钥");
    	boolean result = true;    	
    	String version = getVersion();
    	try {
    		if (version.equals("")) {
    			return -1;
    		}
    		// The last two hex characters are read as a decimal number. "09" gives 9 and leads to
    		// a download; "15" gives 15 and returns 1. Characters that are not decimal digits end
    		// in −1 through the catch.
    		int ver = Integer.valueOf(version.substring(version.length()-2));
    		logger.debug("ver: "+ver);
    		if(ver < 0x0F){
    			result = downloadIcParameters(0, 0x00,emvConfigBytes);
    		}else{
    			return 1;
    		}
			
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}   	
        if (!result) {
          return -1;
        } 
		return 0;
    }
    
    /**
     * 搜索设备
     * 
     */
    public CardData searchDevice(byte[] para) {
        // Sends the read-balance command with the caller's bytes appended, and decodes the reply
        // with parseCommandFrame. It returns null on any failure or when no reply comes.
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!openChannel(true)) {
            	logger.debug("创建链接异常");
            	 interruptByUser();
            	return null;
    		}
            timeout = Integer.valueOf(cardRecord.getTimeout()) + 3000;
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			
			interruptByUser();
			return null;
		} catch (Exception e) {
            // 如果timeour配置有异常会直接采用默认值
		}
       
        try {
            if (cardRecord.getModelFlag().equals("0")) {
                applyHeadsetMode(true);
            }
            /**
             * 拼接指令和之前的数据
             */
            byte[] cmdBuffer = new byte[PacketBuilder.cmdReadBalance.length + para.length];
            // The caller's bytes go directly after the fixed command prefix, with no length field
            // added.
            System.arraycopy(PacketBuilder.cmdReadBalance, 0, cmdBuffer, 0, PacketBuilder.cmdReadBalance.length);
            System.arraycopy(para, 0, cmdBuffer, PacketBuilder.cmdReadBalance.length, para.length);
            byte[] res = device.transceive(cmdBuffer, timeout);
            logger.debug("search device is " + res);
            applyHeadsetMode(false);
            // A null reply falls through to the final return null.
            if (res != null) {
                // 解析result数据
                return parseCommandFrame(res);
            }
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		}

        return null;

    }

    /** Opens the audio link to the swiper, as BluetoothCardReader's audio mode asks: 0 when it is up, -1 when not. */
    public int connect() {
        // Returns 0 when the link is up or was opened now, and −1 otherwise.
        return Boolean.TRUE.equals(connect(true)) ? 0 : -1;
    }

    /** One command and the swiper's reply over the audio link, or null on a user stop, a timeout or a lost link. */
    public byte[] exchangeAudio(byte[] data, long timeout) {
        if (!connect(true)) {
            interruptByUser();
            return null;
        }
        try {
            // The timeout is cut to an int; capture is neither paused nor resumed here.
            return device.transceive(data, (int) timeout);
        } catch (UserStopException e) {
            interruptByUser();
        } catch (ReadTimeoutException e) {
            broadcastState(7);
        } catch (IOException e) {
            interruptByUser();
        }
        return null;
    }

    /**
     * 读取音频数据
     * 
     */
    public byte[] readAudio(long timeout) {
        // 建立链接
        if (!connect(true)) {
        	logger.debug("系统异常");
        	interruptByUser();
            return null;
        }

        // 接收响应帧
        try {
        	// Waits for one frame without sending anything first; the timeout is in milliseconds.
        	logger.debug("audio send ");
            byte[] rd = device.receive((int) timeout);
            if (rd != null) {
                logger.debug("read data " + HexUtil.bytesToHex(rd, 0, rd.length));
                // Model flag "0" turns capture off once a frame has arrived.
                if (cardRecord.getModelFlag().equals("0")) {
                	logger.debug("非5800");
                    device.input.setCaptureEnabled(false);
                }
                return rd;
            }
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
            device.input.setCaptureEnabled(false);
            return null;
        } catch (ReadTimeoutException e) {
        	logger.debug("超时");
            e.printStackTrace();
            device.input.setCaptureEnabled(false);
            // Every failure turns capture off. Only a timeout also goes through handleTimeout.
            handleTimeout();
            return null;
        } catch (IOException e) {
        	logger.debug("系统异常");
        	device.input.setCaptureEnabled(false);
            e.printStackTrace();
            return null;
        }
        logger.debug("录音线程执行完毕");
        return null;
       
    }

    public void registerReceivers() {
        // An existing receiver is unregistered and registered again, so repeated calls do not
        // leave it registered twice.
        if (headsetReceiver == null) {
        	logger.debug("serviceReceiver create");
            headsetReceiver = new ServiceReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.itron.cswiper4.STOP_RECORDING");
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            context.registerReceiver(headsetReceiver, filter);
            logger.debug("register ServiceReceiver");
        } else {
        	logger.debug("serviceReceivera");
            // HEADSET_PLUG is a sticky broadcast, so each registration delivers the current plug
            // state at once.
            context.unregisterReceiver(headsetReceiver);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.itron.cswiper4.STOP_RECORDING");
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            context.registerReceiver(headsetReceiver, filter);
            logger.debug("register ServiceReceiver");
        }
    }

    /**
     * 搜索设备
     * 
     */
    public CardData searchDeviceByGroup(byte[] para) {
        // Sends the read-track command with the caller's bytes appended, and decodes the reply
        // with parseResponseWithPayload.
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!openChannel(true)) {
            	logger.debug("创建链接异常");
            	 interruptByUser();
            	return null;
    		}
            timeout = Integer.valueOf(cardRecord.getTimeout()) + 3000;
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		} catch (Exception e) {
            // 如果timeour配置有异常会直接采用默认值
		}
        
        try {
            if (cardRecord.getModelFlag().equals("0")) {
                applyHeadsetMode(true);
            }
            /**
             * 拼接指令和之前的数据
             */
            byte[] cmdBuffer = new byte[PacketBuilder.cmdReadTrack.length + para.length];
            System.arraycopy(PacketBuilder.cmdReadTrack, 0, cmdBuffer, 0, PacketBuilder.cmdReadTrack.length);
            System.arraycopy(para, 0, cmdBuffer, PacketBuilder.cmdReadTrack.length, para.length);
            // The reply is passed to parseResponseWithPayload with no null check.
            byte[] res = device.transceive(cmdBuffer, timeout);
            logger.debug("search device is " + res);
            applyHeadsetMode(false);
            // 解析result数据
            return parseResponseWithPayload(res);
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		}

    }

    /**
     * 重置
     * 
     */
    public void resetState() {
    	
    	// Only the state moves back to IDLE. aborted, cardWaiting and the other flags keep their
    	// values.
    	logger.debug("resetCSwiper()");
        this.state = SwiperState.STATE_IDLE;

    }

    /**
     * Sends the fixed card-info command and returns only the reply's status byte.
     */
    public CardData searchDefaultDevice() {
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!openChannel(true)) {
            	logger.debug("创建链接异常");
            	 interruptByUser();
            	return null;
    		}
            timeout = Integer.valueOf(cardRecord.getTimeout()) + 3000;
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		} catch (Exception e) {
            // 如果timeour配置有异常会直接采用默认值
		}
       
        try {
            if (cardRecord.getModelFlag().equals("0")) {
                applyHeadsetMode(true);
            }
            // No parameters are appended to this command.
            byte[] res = device.transceive(PacketBuilder.cmdReadCardInfo, timeout);
            logger.debug("search device is " + res);
            applyHeadsetMode(false);
            if (res != null) {
                // 解析result数据
                return parseStatusOnly(res);
            }
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		}

        return null;
    	
    }

    /**
     * 搜索设备
     * 
     */
    public CardData searchDeviceByPrefix(byte[] para) {
        // Sends the read-balance command with the caller's bytes appended, and returns the fixed
        // 7-byte payload of the reply.
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!openChannel(true)) {
            	logger.debug("创建链接异常");
            	 interruptByUser();
            	return null;
    		}
            timeout = Integer.valueOf(cardRecord.getTimeout()) + 3000;
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		} catch (Exception e) {
            // 如果timeour配置有异常会直接采用默认值
		}
       
        try {
            if (cardRecord.getModelFlag().equals("0")) {
                applyHeadsetMode(true);
            }
            /**
             * 拼接指令和之前的数据
             */
            byte[] cmdBuffer = new byte[PacketBuilder.cmdReadBalance.length + para.length];
            System.arraycopy(PacketBuilder.cmdReadBalance, 0, cmdBuffer, 0, PacketBuilder.cmdReadBalance.length);
            System.arraycopy(para, 0, cmdBuffer, PacketBuilder.cmdReadBalance.length, para.length);
            // A reply shorter than 15 bytes cannot fill the fixed 7-byte payload.
            byte[] res = device.transceive(cmdBuffer, timeout);
            logger.debug("search device is " + res);
            applyHeadsetMode(false);
            if (res != null) {
                // 解析result数据
                return parseResponseFixedPayload(res);
            }
        } catch (UserStopException e) {
        	logger.debug("用户取消操作异常");
        	interruptByUser();
        	return null;
		} catch (ReadTimeoutException e) {
			logger.debug("超时操作异常");
			applyHeadsetMode(false);
			broadcastState(7);
			return null;
		} catch (IOException e) {
			logger.debug("系统异常");
			interruptByUser();
			return null;
		}

        return null;

    }

    /**
     * 检测终端设备是否在线
     * 
     */
    public CardData isDevicePresent() {
    	// Uses the terminal-type query as a presence check. Status 0 copies the serial number,
    	// card number and tracks from the response; any other status goes to onError with the
    	// status as the code.
    	logger.debug("isDevicePresent");
        CardData cardData = new CardData();
        TerminalTypeResponse response = getTerminalType();
        byte ackResult = response.getAckResult();
        cardData.readCardResult = ackResult;
        logger.debug("ackResult: " + ackResult);
        // A non-zero status here includes the status of a response whose query never completed.
        if (ackResult == 0x00) {
            cardData.serialNo = response.getSerialNo();
            cardData.cardNo = response.getCardNo();
            cardData.track1 = response.getTrack1();
            cardData.track3 = response.getTrack3();
            cardData.track2 = response.getTrack2();
            return cardData;
        } else {
        	logger.debug("应答结果:" + ackResult);
            notifyError(ackResult, "命令码不支持");
            return cardData;
        }

    }

    // ---- from SwiperController.7 ----
    /**
    * The core driver class of CSwiper
    */

    /**
     * Sends the search-device command followed by the given parameters and
     * reports whether the swiper saved them.<br/>
     * This function is blocked , return after all have been received or time
     * outs
     * @param params Input parameter
     * @return true if the parameters were saved
     */
    public boolean searchDevice1(byte[] params) {
        // Sends the search-device command with the caller's parameters appended.
        if (device.isBusy()) {
            reportChannelBusy();
            return false;
        }

        aborted = false;
        byte[] data = null;
        int timeout = 2000;
        boolean saved = false;
        try {
            if (!connect(true)) {
                logger.debug("创建链接异常");
                interruptByUser();
                return false;
            }
            try {
                // The configured delay plus 3000 ms; 2000 when the setting is not a number.
                timeout = Integer.valueOf(cardRecord.getDelay()) + 3000;
            } catch (Exception e) {
                timeout = 2000;
            }

            // Mode "0" raises the music volume for the exchange through setVolumeMax, while
            // keeping the saved values that it restores afterwards.
            if (cardRecord.getMode().equals("0")) {
                setVolumeMax(true);
            }
            // The parameters go directly after the fixed command prefix.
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
            broadcastState(7);
            return false;
        } catch (IOException e) {
            logger.debug("系统异常");
            interruptByUser();
            return false;
        }

        // The success and timeout paths lower the volume again. User stops and I/O errors end
        // through interruptByUser instead.
        setVolumeMax(false);
        // Status 0 in the reply means the parameters were saved. data is non-null here only if
        // transceive returned a reply; a null reply counts as a failure.
        if (data != null && parseStatusOnly(data).version == 0) {
            logger.debug("保存参数成功");
            saved = true;
        } else {
            logger.debug("保存参数失败");
        }

        return saved;
    }

  /**
   * Sends the read-balance command and parses the status of the reply.
   */
  public CardData searchDeviceForBalance() {
    // Sends the read-balance command with a fixed three-byte zero block, and returns the reply's
    // status.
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

      // Frame: the read-balance prefix, the two length bytes 00 03, then the three zero status
      // bytes they count.
      data = new byte[PacketBuilder.cmdReadBalance.length+2+1+2];

      System.arraycopy(PacketBuilder.cmdReadBalance, 0, data, 0, PacketBuilder.cmdReadBalance.length);

     int len = PacketBuilder.cmdReadBalance.length;

      //length of the following bytes
      data[len]=0;
      // 00 03 counts the three status bytes that follow.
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
        // The int parameter named cardRecord hides the field, so the configuration is reached
        // through this.cardRecord. The parameter goes to buildMacPacket together with b1, b2 and
        // the three data blocks.
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }

        aborted = false;
        byte[] data = null;
        int timeout = 10000;
        try {
            if (!connect(true)) {
                logger.debug("创建链接异常");
                interruptByUser();
                return null;
            }

            try {
                // 10000 ms plus the configured delay; 10000 alone when the setting is not a
                // number.
                timeout = 10000 +
                        Integer.valueOf(this.cardRecord.getDelay());
            } catch (Exception e) {
                timeout = 10000;
            }

            if (this.cardRecord.getMode().equals("0")) {
              setVolumeMax(true);
            }

            // A new PacketBuilder is made for each call.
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
          CardResponseParser parser = new CardResponseParser(null);
            cardData = parser.parseResponse(data);
            logger.debug("返回结果：" + cardData.version);
            // Status 0 with a body has its MAC field parsed out. Status −6 (0xFA) is logged as an
            // encryption failure and returned unparsed.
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
        // Fixes the first argument to 0 and passes the rest through unchanged.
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
      // Sends a command built from the component, sub id, data and the int argument. On status 0
      // or −2 (0xFE) the reply body is split by parseRawData. Failures return the empty CardData
      // created here.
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
            // The int parameter named cardRecord hides the field; here it is the builder's fourth
            // argument.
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
            // Status −2 (0xFE), which fillEmvData uses for a failed MAC check, still has its body
            // split.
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
        // Runs only from IDLE. The receivers are registered again before starting so the result
        // broadcasts reach the listener.
        if (state == SwiperState.STATE_IDLE) {
          registerReceivers();
            // Through startSwiping, the first int becomes readCardData's read mode and data4 its
            // timeout in seconds.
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
        // Nothing is sent when the link is down.
        if (!device.isConnected()) {
            return;
        }
        // The cancel command is sent without waiting for an answer.
        device.send(CommandBuilder.cancelCommand);
    }

    /**
     * Returns the configured code as a number, or 0 without a configuration.
     */
    public int getConfigCode() {
        // Integer.valueOf throws NumberFormatException when the stored code is not numeric.
        DecoderConfig config = cardRecord;
        if (config != null) {
            return Integer.valueOf(config.configCode);
        }
        return 0;
    }

    /**
     * Sends raw data and returns the payload of the reply, which starts with
     * a two-byte length.
     */
    public byte[] sendAndReceive(byte[] data, long timeout) {
        // Sends raw data and returns the reply without its two-byte length prefix. Failures return
        // null; only a timeout also triggers a broadcast.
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
                if (received.length < 2) {
                    return null;
                }
                // A length that is negative or reaches past the reply returns null.
                short length = ByteUtil.toShort(received, 0);
                if (length < 0 || length > received.length - 2) {
                    return null;
                }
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
            // Only a timeout triggers handleTimeout(); a user stop and I/O errors just return
            // null.
            handleTimeout();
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
            // Mode 0x04 has neither bit 8 nor bit 2 set, so parseCardResponse expects no extra
            // track lengths and no MAC. The timeout is 30 seconds.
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
        // Sends the new master key and reports whether the reply status is 0.
        if (device.isBusy()) {
            reportChannelBusy();
            return false;
        }

        aborted = false;
        byte[] data = null;
        int timeout = 2000;
        boolean updated = false;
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

            // Frame: the prefix, two length bytes counting the key length plus 3, then 01 00, the
            // key length and the key.
            data = new byte[CommandBuilder.prefix.length + masterKey.length +
                    5];
            System.arraycopy(CommandBuilder.prefix, 0, data, 0,
                    CommandBuilder.prefix.length);
            // Example: a 16-byte key gives length 19, written as 0x00 0x13, followed by 01 00 10
            // and the 16 key bytes.
            data[CommandBuilder.prefix.length + 0] = (byte) (((masterKey.length + 3) /
                    0x100));
            data[CommandBuilder.prefix.length + 1] = (byte) (((masterKey.length + 3) %
                    0x100));
            data[CommandBuilder.prefix.length + 2] = (byte) 0x01;
            data[CommandBuilder.prefix.length + 3] = (byte) 0x00;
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
        // Status 0 at byte 5 of the reply means the key was updated.
        if (parseStatusOnly(data).version == 0) {
            logger.debug("更新主密钥成功");
            updated = true;
        } else {
            logger.debug("更新主密钥失败");
        }

        return updated;
    }

    /**
     * 写卡
     */
    public CardData writeBackIcCard(String outcomeData, byte[] onlineResult) {
        // Sends the second issuance with the online result. On status 0 it parses the raw reply
        // again with CardResponseParser, and adds the script result when that status is also 0. A
        // failing status goes to onError with the status as the code.
        logger.debug("IC卡回写命令");
      CardData cardData =new CardData();

        // secondIssuance returns null when its first connect fails.
        EmvData emvData = secondIssuance(outcomeData, onlineResult);
        byte ackResult = emvData.getDataIndex();
        logger.debug("ackResult: " + HexUtil.byteToHex(ackResult));
        if (ackResult == 0) {
            byte[] cardAckData = emvData.getSignedDataAuth();
          CardResponseParser parser = new CardResponseParser(null);

            logger.debug("成功：" + HexUtil.toHex(cardAckData, 0, cardAckData.length));
            // The raw reply that parseScriptResult stored is parsed a second time, here into a
            // CardData.
            cardData = parser.parseResponse(cardAckData);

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
        // registerReceiver with a null receiver only returns the last sticky HEADSET_PLUG intent,
        // or null if none was ever sent.
        Intent deviceState = this.context.registerReceiver(null, filter);
        if(deviceState == null) return false;
        // Only a plugged headset that has a microphone counts as connected.
        int state = deviceState.getExtras().getInt("state");
        int microphone = deviceState.getExtras().getInt("microphone");
        return state == 1 && microphone == 1;
    }

    /**
     * 保存当前铃声模式和音量, 然后设置铃声模式和音乐音量
     */
    public void configureAudio() {
        // Saves the ringer mode and music volume, sets the ringer to normal, unmutes the ring
        // stream, and sets music to the configured percent of its maximum volume.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        PrefsStore prefs = new PrefsStore(this.context);
        // These saved values are what restoreAudioSettings later applies.
        prefs.putString("Config", "AudioMode", "" + audioManager.getRingerMode());

        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        prefs.putString("Config", "AudioVolume", "" + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 85 percent unless audioConfig supplies a numeric value.
        int volumePercent = 85;
        try {
            volumePercent = this.audioConfig == null ? volumePercent : Integer.valueOf(this.audioConfig.getVolumePercent()); }
        catch(Exception e) {}
        int flags = 0; // set 0 for no notification on volume while startup
        try {
            flags = this.audioConfig == null ? flags : Integer.valueOf(this.audioConfig.getVolumeFlags());
        }catch(Exception e) {}


    audioManager.setStreamMute(AudioManager.STREAM_RING, false);
        // Example: a maximum of 15 at 85 percent gives 15 * 85 / 100 = 12 by integer division.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * volumePercent / 100, flags);

        logger.debug("AudioManager.STREAM_MUSIC:" + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + "flags: " + flags);
    }

    // ---- from SwiperController.8 ----
    // 刷卡控制器
    /**
     * 更新工作密钥
     *
     * @return 成功标识，true表示成功，false表示失败
     */
    public boolean updateWorkingKey(byte[] keyData, byte[] checkValue, byte[] formatID) {
        // Sends the working key, its check value and its format id as a TLV packet. A status of 0
        // at byte 5 of the reply means success.
        if (device.isBusy()) {//重入
            reportChannelBusy();
            return false;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!this.openChannel(true)) {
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

            // A timeout setting that is not a number keeps 2000 ms.
            timeout = Integer.valueOf(this.cardRecord.getTimeout()).intValue() + 3000;

        } catch (Exception ee) {
        }

        byte[] res = null;
        try {
            // Headset mode "0" pauses capture for the exchange.
            if (this.cardRecord.getHeadsetMode().equals("0")) {
                applyHeadsetMode(true);
            }

            // Type 0 is fixed here.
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
        // The reply's status byte decides the result.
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
        // Starts an EMV read from IDLE using protocol 32, then copies the EmvData fields into a
        // CardData. Arguments reach startEmvSwiper by position: extraData is the mode byte array,
        // amount the random data, dateStr the amount text, terminalData the extra data and
        // contactFlag the timeout in seconds. Returns null outside IDLE, and an empty CardData
        // when the read returned null.
        this.logger.debug("IC磁条卡刷卡交易命令");
        CardData result = null;

        if (this.state == SwiperState.STATE_IDLE) {

            this.state = SwiperState.STATE_WAITING_FOR_DEVICE;

            // Bit 0x10 of the first mode byte marks unencrypted track data. parseSwiperResult then
            // reports it without cutting a random number off.
            if ((byte) (extraData[0] & 0x10) == (byte) 0x10) {
                this.logger.debug("----磁道数据不加密");
                this.busy = true;
            } else {
                this.logger.debug("----磁道数据加密");
                this.busy = false;
            }
            // A plugged headset (deviceReady) also forces busy on.
            if (this.deviceReady) {
                this.busy = true;
            }
            // Blocks until the reader sends the card frame, an error, or the wait ends.
            EmvData emvData = this.startEmvSwiper(cvm, extraData, amount, dateStr, terminalData, contactFlag, null, tlvPacket, ProtocolVersion.PROTOCOL_32);

            result = new CardData();
            if (emvData == null) {
                return result;
            }
            // The status byte becomes the version; the other fields are copied from the matching
            // EmvData getters.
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


    /**
     * Same as sendIcCommand, but it passes a service type and no protocol version, so the random
     * number is never cut from the track hex. keyC is not filled here.
     */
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
            // A null protocol version means parseSwiperResult keeps the whole track hex.
            EmvData emvData = this.startEmvSwiper(cvm, extraData, amount, dateStr, terminalData, contactFlag, serviceType, tlvPacket, null);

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

    /**
     * Same as sendIcCommand with the protocol chosen by the caller; only PROTOCOL_32 makes
     * parseSwiperResult split off the random number.
     */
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
            // The service type is null here.
            EmvData emvData = this.startEmvSwiper(cvm, extraData, amount, dateStr, terminalData, contactFlag, null, tlvPacket, protocolVersion);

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


    /**
     * closing marks a stop in progress. If a swipe is waiting for a card, capture is paused in
     * headset mode "0", and closeInputStream aborts the read and sends the cancel command. Capture
     * is then resumed and the state goes back to IDLE.
     */
    public void stopCSwiper() {
        logger.error("stopCSwiper(), needexit=" + cardWaiting + "  current state is " + state);

        // A caller that finds closing already set skips these steps.
        if (this.closing == false) {
            this.closing = true;
            if (this.state != SwiperState.STATE_IDLE && cardWaiting) {
                if (this.cardRecord.getHeadsetMode().equals("0")) {
                    applyHeadsetMode(true);
                }
                // Aborts the blocked read and, while cardWaiting holds, sends the cancel command.
                closeInputStream();
            }
            logger.error("停止线程中....");
            // Capture always resumes, whether or not a swipe was running.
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

    /**
     * Sends the key-info command followed by the given date and time, and returns the reply's
     * status.
     */
    public CardData searchDevice(Date date) {
        if (device.isBusy()) {//重入
            reportChannelBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!this.openChannel(true)) {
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
                    byte[] subData = new byte[PacketBuilder.cmdReadKeyInfo.length + 7];
                    // The 14 digits of the yyyyMMddHHmmss text are read as hex text, two digits
                    // per byte, giving 7 bytes. For example, the digits 14 then 05 become bytes
                    // 0x14 and 0x05.
                    byte[] datetime = HexUtil.hexStringToBytes((new SimpleDateFormat("yyyyMMddHHmmss")).format(date));
                    System.arraycopy(PacketBuilder.cmdReadKeyInfo, 0, subData, 0, PacketBuilder.cmdReadKeyInfo.length);
                    System.arraycopy(datetime, 0, subData, PacketBuilder.cmdReadKeyInfo.length, datetime.length);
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

        // The reply's status byte is returned.
        return this.parseStatusOnly(res);
    }

    /**
     * 发送命令
     *
     * @param cmd        命令
     * @param formatInfo 格式说明
     */
    public CardData sendCommand(byte[] cmd, byte[] formatInfo) {
        // Wraps the command and the format description in a length-prefixed block after the init
        // prefix, and returns the reply's body. A null command sends a zero length; formatInfo
        // must not be null.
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
            if (!this.openChannel(true)) {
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
            // Example: a 2-byte command and a 3-byte format give 9 bytes: 00 07, 02, the command,
            // 03, the format.
            int dataLength = subData.length - 2;
            subData[0] = (byte) (dataLength / 256);
            subData[1] = (byte) (dataLength % 256);
            subData[2] = (byte) cmdLen;
            if (cmdLen > 0) {
                System.arraycopy(cmd, 0, subData, 3, cmdLen);
            }
            subData[cmdLen + 3] = (byte) formatInfo.length;
            System.arraycopy(formatInfo, 0, subData, cmdLen + 4, formatInfo.length);
            // The init prefix comes first, then the length-prefixed block.
            byte[] cmdAll = new byte[PacketBuilder.cmdInit.length + subData.length];
            System.arraycopy(PacketBuilder.cmdInit, 0, cmdAll, 0, PacketBuilder.cmdInit.length);
            System.arraycopy(subData, 0, cmdAll, PacketBuilder.cmdInit.length, subData.length);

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

        // The body is filled only when the reply status is 0.
        return this.parseResponseWithMask(res);
    }


    public void unregisterServiceReceiver() {
        if (this.headsetReceiver != null) {
            this.context.unregisterReceiver(this.headsetReceiver);
            // Clearing the field makes a second call only log.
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

        // Sends the parameter record and reads its status.
        EmvData emvData = this.updateTerminalParams(type, index, keyIdentifier);

        byte ic9Result = emvData.getDataIndex();
        this.logger.debug("ackResult: " + (int) ic9Result);

        // Status 0 means the reader accepted the parameters. Any other status goes to onError with
        // the status as the code.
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
        // A busy channel is reported, but the connect is still attempted. Returns 0 when
        // connected, and in headset mode "0" capture is paused ready for the caller's exchange.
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

        // Capture stays paused until a later call resumes it.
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
            // Sends without reading any reply.
            device.send(sendData);
        }
    }

    // ---- members the pieces call that none of them held ----

    /** Asks the swiper for its KSN and device data; null when the channel is busy, no link is made or nothing valid comes back. */
    private KsnInfo queryDeviceInfo() {
        if (device.isBusy()) {
            reportChannelBusy();
            return null;
        }
        aborted = false;
        if (!connect(true)) {
            interruptByUser();
            return null;
        }
        try {
            // The reply must arrive within READ_TIMEOUT_MS and is decoded by parseKsn. A timeout
            // broadcasts state 7.
            byte[] receiveData = device.transceive(CommandBuilder.DEVICE_INFO_COMMAND, READ_TIMEOUT_MS);
            return receiveData == null ? null : parseKsn(receiveData);
        } catch (UserStopException e) {
            interruptByUser();
            return null;
        } catch (ReadTimeoutException e) {
            broadcastState(7);
            return null;
        } catch (IOException e) {
            interruptByUser();
            return null;
        }
    }

    /** The version the swiper answers the search command with: the payload of a 02 80 00 reply. */
    private SwipeResult parseSearchResult(byte[] response) {
        if (response == null || response.length < 8) {
            return null;
        }
        int length = ByteUtil.toShort(response, 0);
        // Bytes 6–7 give the payload length, checked against the reply length below.
        int payloadLength = ByteUtil.toShort(response, 6);
        if (length > response.length - 2 || response[3] != 0x02 || response[5] != 0x00
                || payloadLength < 0 || payloadLength > response.length - 8) {
            return null;
        }
        SwipeResult result = new SwipeResult();
        // Example: a payload length of 7 takes bytes 8–14 as the version.
        result.versionBytes = Arrays.copyOfRange(response, 8, 8 + payloadLength);
        return result;
    }

    /** Fills the card data with the parts of a reply: flag, message type, status, body and MAC. */
    private void fillResult(byte[] response, CardData cardData) {
        // A new parser is made for each reply; only these five fields are copied over.
        CardData parsed = new CardResponseParser(null).parseResponse(response);
        cardData.keyFlag = parsed.keyFlag;
        cardData.buffer17 = parsed.buffer17;
        cardData.version = parsed.version;
        cardData.buffer1 = parsed.buffer1;
        cardData.buffer2 = parsed.buffer2;
    }

    /** Splits a reply body into its counter byte and the data after it. */
    private void parseRawData(byte[] body, CardData cardData) {
        // The parser writes the counter byte and the following data into cardData.
        new CardResponseParser(null).parseDataBlock(body, cardData);
    }

    /** Turns the music volume up for an exchange (configureAudio) or gives back the volume that was set before. */
    private void setVolumeMax(boolean max) {
        if (max) {
            PrefsStore prefs = new PrefsStore(context);
            String mode = prefs.getString("Config", "AudioMode");
            String volume = prefs.getString("Config", "AudioVolume");
            // configureAudio overwrites the saved mode and volume with the values current at that
            // moment, so the previously saved pair is read first and written back. The later
            // restore then returns to those earlier values.
            configureAudio();
            prefs.putString("Config", "AudioMode", mode);
            prefs.putString("Config", "AudioVolume", volume);
        } else {
            // Applies the ringer mode and volume held in preferences.
            restoreAudioSettings();
        }
    }

    // What the receiver below does with each state the controller broadcasts.
    private static Logger getLogger(SwiperController controller) {
        return controller.logger;
    }

    private static SwiperState getStateOf(SwiperController controller) {
        return controller.state;
    }

    private static CSwiperListener getListener(SwiperController controller) {
        return controller.listener;
    }

    /**
     * deviceReady follows the plug state whether or not the headset has a microphone.
     */
    private static void setDeviceReady(SwiperController controller, boolean plugged) {
        controller.deviceReady = plugged;
    }

    private static void setHeadsetMode(SwiperController controller, boolean activate) {
        // Pauses or resumes capture on configLoader.
        controller.applyHeadsetMode(activate);
    }

    private static void reportWaitingForDevice(SwiperController controller) {
        controller.notifyWaitingForDevice();
    }

    private static void reportWaitingForSwipe(SwiperController controller) {
        controller.notifyWaitingForSwipe();
    }

    private static void reportSwipeDetected(SwiperController controller) {
        controller.notifySwipeDetected();
    }

    private static void reportDecodingStart(SwiperController controller) {
        controller.notifyDecodingStart();
    }

    /**
     * clearPending resets the state and calls onInterrupted.
     */
    private static void cancelSwipe(SwiperController controller) {
        controller.clearPending();
    }

    /**
     * notifyTimeout resets the state and calls onTimeout.
     */
    private static void fireTimeout(SwiperController controller) {
        controller.notifyTimeout();
    }

    private static void showError(SwiperController controller, int code, String message) {
        controller.notifyError(code, message);
    }

    private static void notifyDecodeError(SwiperController controller, DecodeResult result) {
        controller.processDecodeResult(result);
    }

    private static void notifyCardData(SwiperController controller, String formatId, String ksn, String encTracks,
            int track1Length, int track2Length, int track3Length, String randomNumber, String maskedPan, String pan,
            String expiryDate, String cardHolderName, String mac, int cardType, byte[] cardSerialNo, byte[] cvm,
            byte[] icData) {
        // Passes its arguments on to notifyTransactionResult in the same order.
        controller.notifyTransactionResult(formatId, ksn, encTracks, track1Length, track2Length, track3Length,
                randomNumber, maskedPan, pan, expiryDate, cardHolderName, mac, cardType, cardSerialNo, cvm, icData);
    }

    /**
     * Receives both the plug events and the controller's own stop-recording broadcasts, and turns
     * each into listener calls.
     */
    public class ServiceReceiver extends BroadcastReceiver {

        public ServiceReceiver() {
        }

        @Override
        public void onReceive(Context arg0, Intent intent) {
            // Status 0 is unplug and 1 is plug; other values do nothing.
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int status = intent.getExtras().getInt("state");//获取状态码
                int mic = intent.getExtras().getInt("microphone");//是否有麦克风
                boolean hasMic = mic == 1;

                getLogger(SwiperController.this).debug("----state:" + status + "microphone" + mic);

                // During recording, plug events are also logged in readable form.
                if (getStateOf(SwiperController.this) == SwiperState.STATE_RECORDING) {
                    getLogger(SwiperController.this)
                            .debug("received ACTION_HEADSET_PLUG: " + (status == 0 ? "Unplugged" : "Plugged") + " " + (hasMic ? "Present" : "NotPresent"));
                }

                //headset unplugged
                if (status == 0) {
                    // Unplugging clears deviceReady and calls onDeviceUnplugged.
                    getLogger(SwiperController.this).debug("耳机拔出");

                    setDeviceReady(SwiperController.this, false);
                    getListener(SwiperController.this).onDeviceUnplugged();

                } else if (status == 1) { //耳机插入
                    // deviceReady is set even for a headset without a microphone, but
                    // onDevicePlugged runs only for one with a microphone.
                    setDeviceReady(SwiperController.this, true);
                    if (hasMic) {
                        getLogger(SwiperController.this).debug("CSwiper.this: " + SwiperController.this);
                        getLogger(SwiperController.this).debug("CSwiper.this.stateChangedListener: " + getListener(SwiperController.this));
                        getListener(SwiperController.this).onDevicePlugged();
                    } else {
                        getLogger(SwiperController.this).debug("无麦克风的耳机插入");
                    }
                }
            }

            // This branch handles broadcasts this controller sent through broadcastState.
            if (intent.getAction().equals("com.itron.cswiper4.STOP_RECORDING")) {
                int state = intent.getExtras().getInt("state");
                // States: 2 waiting for device, 3 waiting for swipe, 4 swipe detected, 5 decoding
                // start, 6 interrupted, 7 timeout, 8 error, 9 decode error, 10 and 11 card
                // results. Any other value is ignored.
                switch (state) {
                    case 2:
                        SwiperController.reportWaitingForDevice(SwiperController.this);
                        break;

                    case 3:
                        getLogger(SwiperController.this).debug("广播接收器,请刷卡");
                        reportWaitingForSwipe(SwiperController.this);
                        break;

                    case 4:
                        reportSwipeDetected(SwiperController.this);
                        break;

                    case 5:
                        reportDecodingStart(SwiperController.this);
                        break;

                    case 6:
                        // States 6, 7 and 8 first resume capture on configLoader.
                        setHeadsetMode(SwiperController.this, false);
                        cancelSwipe(SwiperController.this);
                        break;

                    case 7:
                        setHeadsetMode(SwiperController.this, false);
                        // notifyTimeout resets the state before onTimeout runs.
                        fireTimeout(SwiperController.this);
                        break;

                    case 8:
                        setHeadsetMode(SwiperController.this, false);
                        // The state is reset before onError, so the listener can start the next
                        // operation.
                        resetState();
                        showError(SwiperController.this,
                                intent.getExtras().getInt("errcode"),
                                intent.getExtras().getString("errormsg")
                        );
                        break;

                    case 9: {
                        int errResult = intent.getExtras().getInt("errresult");
                        // errresult 1 keeps the state so the swipe loop can go on. Results 2 to 4
                        // resume capture and reset the state; other values produce no call.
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
                        // Magnetic result. Extras missing from the intent, such as "pan", which
                        // startSwiping does not put, read as null through Bundle.getString. The
                        // card type is fixed at −1.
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
                        // IC result. The card type, card serial and IC data come from
                        // parseSwiperResult's extras; "cvm" is not put there, so it reads as null.
                        notifyCardData(SwiperController.this, intent.getExtras().getString("formatID"), intent.getExtras().getString("ksn"),
                                intent.getExtras().getString("encTracks"), intent.getExtras().getInt("track1Length"),
                                intent.getExtras().getInt("track2Length"), intent.getExtras().getInt("track3Length"),
                                intent.getExtras().getString("randomNumber"), intent.getExtras().getString("maskedPAN"),
                                intent.getExtras().getString("pan"), intent.getExtras().getString("expiryDate"),
                                intent.getExtras().getString("cardHolderName"), intent.getExtras().getString("mac"),
                                intent.getExtras().getInt("cardType"), intent.getExtras().getByteArray("cardSeriNo"),
                                intent.getExtras().getByteArray("cvm"), intent.getExtras().getByteArray("ic55Data"));
                        break;

                    // Unknown states are ignored.
                    default:
                        break;
                }
            }
        }
    }
}
