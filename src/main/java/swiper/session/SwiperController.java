package swiper.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.bluetooth.reader.CardData;
import app.bluetooth.reader.EmvData;
import fsk.decode.HexUtil;
import app.database.CardDatabase;
import app.database.DecoderConfig;
import app.database.FrameEncoder;
import app.util4.ByteUtil;
import app.util4.Logger;
import app.util4.PrefsStore;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class SwiperController {
   public static final int STATUS_SUCCESS = 1;
   public static final int MODE_TWO = 2;
   public static final int MODE_THREE = 3;
   public static final int STATUS_CARD_READ = 4;
   public static final int STATUS_CARD_WRITE = 5;
   public static final byte DEFAULT_MODE = 0;
   public static final int READ_TIMEOUT_MS = 3000;
   public static final int MAX_RETRIES = 5;
   public static final String EMV_CONFIG_2021 = "309F0605A0000003339F220102DF050420211231DF060101DF070101DF028190A3767ABD1B6AA69D7F3FBF28C092DE9ED1E658BA5F0909AF7A1CCD907373B7210FDEB16287BA8E78E1529F443976FD27F991EC67D95E5F4E96B127CAB2396A94D6E45CDA44CA4C4867570D6B07542F8D4BF9FF97975DB9891515E66F525D2B3CBEB6D662BFB6C3F338E93B02142BFC44173A3764C56AADD202075B26DC2F9F7D7AE74BD7D00FD05EE430032663D27A57DF040103DF031403BB335A8549A03B87AB089D006F60852E4B8060";
   public static final String EMV_CONFIG_2024 = "309f0605A0000003339F220103DF050420241231DF060101DF070101DF0281B0B0627DEE87864F9C18C13B9A1F025448BF13C58380C91F4CEBA9F9BCB214FF8414E9B59D6ABA10F941C7331768F47B2127907D857FA39AAF8CE02045DD01619D689EE731C551159BE7EB2D51A372FF56B556E5CB2FDE36E23073A44CA215D6C26CA68847B388E39520E0026E62294B557D6470440CA0AEFC9438C923AEC9B2098D6D3A1AF5E8B1DE36F4B53040109D89B77CAFAF70C26C601ABDF59EEC0FDC8A99089140CD2E817E335175B03B7AA33DDF040103DF031487F0CD7C0E86F38F89A66F8C47071A8B88586F26";
   public static SwiperController instance;
   public Context context;
   public CSwiperListener listener;
   public Logger logger = Logger.getInstance(SwiperController.class);
   public AudioChannel device = AudioChannel.getInstance();
   public boolean initialized = false;
   public CommandBuilder buffer = new CommandBuilder();
   public DecoderConfig cardRecord;
   public boolean cardWaiting = false;
   public boolean busy = false;
   public boolean closing = false;
   public boolean aborted = false;
   public int retryCount = 0;
   public boolean deviceReady = false;
   public byte[] pendingData = null;
   public static byte[] emvConfigBytes = HexUtil.hexStringToBytes("309f0605A0000003339F220103DF050420241231DF060101DF070101DF0281B0B0627DEE87864F9C18C13B9A1F025448BF13C58380C91F4CEBA9F9BCB214FF8414E9B59D6ABA10F941C7331768F47B2127907D857FA39AAF8CE02045DD01619D689EE731C551159BE7EB2D51A372FF56B556E5CB2FDE36E23073A44CA215D6C26CA68847B388E39520E0026E62294B557D6470440CA0AEFC9438C923AEC9B2098D6D3A1AF5E8B1DE36F4B53040109D89B77CAFAF70C26C601ABDF59EEC0FDC8A99089140CD2E817E335175B03B7AA33DDF040103DF031487F0CD7C0E86F38F89A66F8C47071A8B88586F26");
   public static int RESULT_MISMATCH = 2;
   public static int RESULT_MATCH = 1;
   public static int RESULT_CANCELLED = 3;
   public static int RESULT_DEVICE_ERROR = 4;
   public static int FLAG_ENABLED = 1;
   public static int FLAG_DISABLED = 2;
   public static int defaultRetryCount = 3;
   public SwiperState state = SwiperState.STATE_IDLE;
   public AudioManager audioManager;
   public FrameEncoder audioConfig;
   public ServiceReceiver headsetReceiver;
   public HeadsetPlugReceiver headsetReceiver2;
   public PrefsStore settings;
   public Intent resultIntent;
   public CardDatabase database;

   public SwiperController(Context ctx, CSwiperListener listener) {
      this.context = ctx;
      this.listener = listener;
      this.settings = new PrefsStore(ctx);
      this.database = CardDatabase.getInstance(this.context);
      this.resultIntent = new Intent("com.itron.cswiper4.STOP_RECORDING");
      this.registerReceivers();
      this.audioConfig = this.findPhoneRecord(AudioChannel.getDeviceName());
      if(this.audioConfig != null) {
         this.logger.error("ok");
         this.cardRecord = new DecoderConfig();
         this.cardRecord.setHeadLength(this.audioConfig.getHeadLength());
         this.cardRecord.setSampleRate(this.audioConfig.getSampleRate());
         this.cardRecord.setAudioMode(this.audioConfig.getAudioMode());
         this.cardRecord.setAudioVolume(this.audioConfig.getAudioVolume());
         this.cardRecord.setSendSpeed(this.audioConfig.getSendSpeed());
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

      this.configureAudio();
   }

   public class HeadsetPlugReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         if(intent.getAction().equals("android.intent.action.HEADSET_PLUG")) {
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

   private KsnInfo parseKsn(byte[] rawData) {
      KsnInfo info = new KsnInfo();
      if(rawData != null) {
         short pkgLen = rawData.length >= 2 ? ByteUtil.readShort(rawData, 0) : 0;
         byte[] inBuf = new byte[pkgLen >= 6 && pkgLen <= rawData.length - 2 ? pkgLen : 0];
         if(inBuf.length > 0) {
            System.arraycopy(rawData, 2, inBuf, 0, inBuf.length);
         }
         short dataLen = inBuf.length > 0 ? ByteUtil.readShort(inBuf, 4) : 0;
         if(inBuf.length > 0 && inBuf[1] == 2 && inBuf[2] == 0 && inBuf[3] == 0 && dataLen >= 7 && dataLen <= inBuf.length - 6) {
            byte[] ksnData = new byte[dataLen - 7];
            System.arraycopy(inBuf, 6, ksnData, 0, ksnData.length);
            info.setKsnBytes(ksnData);

            try {
               info.setKsnText(ByteUtil.decodeString(ksnData, 0, ksnData.length));
            } catch (UnsupportedEncodingException ex) {
               ex.printStackTrace();
            }

            // the last 7 bytes of the payload hold the serial
            byte[] serialData = new byte[7];
            System.arraycopy(inBuf, 6 + dataLen - 7, serialData, 0, serialData.length);
            info.setSerialBytes(serialData);
         } else {
            this.resultIntent.putExtra("errcode", 3);
            this.resultIntent.putExtra("errormsg", "读取KSN命令错误");
            this.broadcastState(8);
         }
      } else {
         this.reportError(2);
      }

      return info;
   }

   private CardData parseCommandFrame(byte[] rawData) {
      CardData card = new CardData();
      card.version = rawData[5];
      int dataLen;
      if(card.version == 0 && rawData.length >= 8) {
         dataLen = (rawData[6] & 255) * 256 + (rawData[7] & 255);
         if(dataLen >= 8 && dataLen <= rawData.length - 8) {
            card.signature = new byte[8];
            System.arraycopy(rawData, 8, card.signature, 0, card.signature.length);
            card.header = new byte[dataLen - 8];
            System.arraycopy(rawData, 16, card.header, 0, card.header.length);
         }
      }

      return card;
   }

   private EmvData parseScriptResult(byte[] rawData) {
      EmvData data = new EmvData();
      data.setSignedDataAuth(rawData);
      data.setDataIndex(rawData[5]);
      int statusLen = rawData[6] * 256 + rawData[7];
      if(statusLen >= 1 && rawData.length >= 10) {
         byte dataIndex = rawData[8];
         this.logger.debug("有回写结果");
         data.setFlagB(dataIndex);
         if(rawData[9] <= 0) {
            this.logger.debug("没有脚本执行");
            if(rawData.length > 9) {
               byte[] rand = new byte[rawData.length - 9 - 1];
               System.arraycopy(rawData, 10, rand, 0, rand.length);
               data.setCardRiskData(rand);
            }

            this.notifyIcResponse(data.getFlagB(), data.getCdol2(), data.getCardRiskData());
            return data;
         }

         this.logger.debug("有脚本结果");
         int tl = rawData[9];
         if(tl < 0) {
            tl += 256;
            tl = (byte)tl;
         }

         data.setKernelId((byte)tl);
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
            data.setCdol2(outData);
            data.setCdol1(outData2);
            if(rawData.length > 10 + tl) {
               byte[] rand = new byte[rawData.length - (10 + tl) - 1];
               System.arraycopy(rawData, 10 + tl, rand, 0, rand.length);
               data.setCardRiskData(rand);
            }
         }

         this.notifyIcResponse(data.getFlagB(), data.getCdol2(), data.getCardRiskData());
         return data;
      }

      this.notifyError(1, "回写数据失败");
      return data;
   }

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
      if(dataIndex == -128) {
         this.logger.debug("命令收到，请刷卡或插入IC卡");
         this.notifyWaitingForSwipe();

         try {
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

   private EmvData parseSwipeResponse(byte[] rawData, int timeout) throws IOException {
      EmvData emvData = new EmvData();
      emvData.setSignedDataAuth(rawData);
      byte dataIndex = rawData[5];
      emvData.setDataIndex(dataIndex);
      if(dataIndex == 0) {
         emvData = this.parseEmvSwiperThird(rawData);
         if(emvData.getDataIndex() != 0) {
            this.notifyError(1, "ic卡操作失败,ackResult:" + emvData.getDataIndex());
            return emvData;
         }
      } else if(dataIndex == 0) {
         this.logger.debug("已刷卡，返回刷卡数据");
         byte flagA = rawData[6];
         byte flagB = rawData[7];
         byte[] unpredictableNumber = new byte[]{rawData[8], rawData[9], rawData[10], rawData[11]};
         emvData.setPdol(unpredictableNumber);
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

         for(int i = 7; i >= 0; --i) {
            byte b = (byte)tag_char[i];
            if(b == 49) {
               tag_b[7 - i] = true;
            } else {
               tag_b[7 - i] = false;
            }
         }

         int flagIndex = 14 + lastPinTry;
         byte[] tempArr;
         if(tag_b[7]) {
            this.logger.debug("终端上送磁道密文长度");
            tempArr = new byte[3];
            System.arraycopy(rawData, flagIndex, tempArr, 0, 3);
            emvData.setTrack2Data(tempArr);
            flagIndex += 3;
         } else {
            this.logger.debug("终端不上送磁道密文长度");
         }

         if(tag_b[3]) {
            this.logger.debug("终端上送磁道的原始长度");
            tempArr = new byte[3];
            System.arraycopy(rawData, flagIndex, tempArr, 0, 3);
            emvData.setTrack1Data(tempArr);
            flagIndex += 3;
         }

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
         if(!tag_b[5]) {
            this.logger.debug("上送pan码");
            tempArr = new byte[8];
            System.arraycopy(rawData, flagIndex, tempArr, 0, 8);
            emvData.setApplicationId(tempArr);
            flagIndex += 8;
         } else {
            this.logger.debug("不上送pan码");
         }

         byte txType = rawData[flagIndex];
         emvData.setTxType(txType);
         ++flagIndex;
         byte[] track1Data = new byte[txType];
         System.arraycopy(rawData, flagIndex, track1Data, 0, txType);
         emvData.setUnpredictableNumber(track1Data);
         flagIndex += txType;
         if(tag_b[1]) {
            tempArr = new byte[8];
            System.arraycopy(rawData, flagIndex, tempArr, 0, 8);
            emvData.setIssuerScript(tempArr);
         }
      }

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
      this.notifyTransactionResult((String)null, unpredictableString, trackData, txType, cvmResult, verifyResult, rand, emvPARTNum, t1Map, emvCap, (String)null, emvIssuerScript, keyIndex, pkData, (byte[])null, issuerScriptResult);
      return emvData;
   }
}
