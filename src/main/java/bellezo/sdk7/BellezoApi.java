/*
 * Exposes the SDK as static methods over one shared SerialDevice and the audio state in
 * AudioUtils. An init method opens the device once, storing the baud mode (0 or 3) and the sample
 * rate and deriving encoded frame lengths in FrameParams; later init calls only switch the baud or
 * the rate. Command transfers need initResult to be 1 and a valid pair of rate and baud. The other
 * setters write tuning values straight into Config2 and FrameParams.
 */
package bellezo.sdk7;

import android.os.SystemClock;

import bellezo.sdk.audio2.AudioUtils;
import app.common.ByteUtils2;
import app.common.Config2;
import app.common.Logger;
import app.fileutils.bridge.FileUtilsReflector;
import bellezo.sdk.source.FileSource;
import app.transfer.receive.FrameParams;
import app.transfer.receive.SerialDevice;

public class BellezoApi
{
  public static final String TAG = "BellezoApi";
  public static boolean sdkInitialized = false;
  /**
   * Starts at -9, becomes the device open result, 1 after initAudio4 or a successful rate change,
   * and -4 after uninitAudio4 or a failed rate change.
   */
  public static int initResult = -9;
  public static boolean paramInitDone=false;
  public static int sampleRate=44100;
  public static int baudRate=0;
  public static SerialDevice _dev;

  public static void setPreLength4(int tt)
  {
    Logger.debug(TAG, " call setPreLength(" + tt + ") ");
    FrameParams.preLength = tt;
    // Encoded lengths scale with the baud mode using integer division: tt 50 gives 184 * 50 / 100
    // = 92 at mode 0 and 735 * 50 / 100 = 367 at mode 3; any other mode leaves the encoded length
    // unchanged.
    if(baudRate == 0)
      FrameParams.encodePreLength = 184 * tt / 100;
    else if(baudRate ==3)
      FrameParams.encodePreLength = 735 * tt / 100;
  }

  public static void setEndLength4(int tt)
  {
    Logger.debug(TAG, " call setEndLength(" + tt + ") ");
    FrameParams.endLength = tt;
    // Uses the same scaling as setPreLength4, applied to the end length.
    if(baudRate == 0)
      FrameParams.encodeEndLength = 184 * tt / 100;
    else if(baudRate ==3)
      FrameParams.encodeEndLength = 735 * tt / 100;
  }

  /**
   * Sends a command at the default baud mode with a 3000 ms timeout.
   *
   * @param cmd
   * @param cmdLen
   * @param resBuf
   * @return
   */
  public static int transCommand4(byte[] cmd, int cmdLen, byte[] resBuf)
  {
    Logger.debug(TAG, " call transCommand(byte[] cmd, int cmdLen, byte[] resBuf)");
    return transCommandWithTimeout( cmd, cmdLen, resBuf, 0, 3000);
  }

  /**
   * Sends a command at the given baud mode with a 3000 ms timeout.
   *
   * @param cmd
   * @param cmdLen
   * @param resBuf
   * @return
   */
  public static int transCommandAtBaudrate(byte[] cmd, int cmdLen, byte[] resBuf, int BaudRate)
  {
    return transCommandWithTimeout( cmd, cmdLen, resBuf, BaudRate, 3000);
  }

  public static synchronized int transCommandWithTimeout(byte[] cmd, int cmdLen, byte[] resBuf, int BaudRate, long timeOut)
  {
    Logger.debug(TAG, " call transCommand(byte[] cmd, int cmdLen,byte[] resBuf, int baudrate, long timeout)");
    // Hands back the stored status, for example -9 before any init or -4 after uninitAudio4, so
    // callers can see why no transfer happened.
    if (!isInitialized())
    {
      return initResult;
    }
    // Returns -5 for a pair of rate and baud that isValidConfig refuses.
    if(!isValidConfig(sampleRate,BaudRate))
      return -5;
    Logger.debug(TAG, "send->" + ByteUtils2.toHex(cmd, cmd.length));

    int result=_dev.transfer(cmd,cmdLen,resBuf,baudRate,3000);
    Logger.debug(TAG, "receive->" + ByteUtils2.toHex(resBuf, result));

    return result;
  }

  /**
   * Accepts baud 0 with 44100, 22050 or 11025 Hz, and baud 3 only with 44100 Hz; for example,
   * (22050, 3) fails the third check.
   */
  public static boolean isValidConfig(int iSampleRates, int iBaudRate)
  {
    if(iBaudRate!= 3 && iBaudRate!=0)
      return false;
    if(iSampleRates!=44100 && iSampleRates!=22050 && iSampleRates!=11025)
      return false;
    if(iSampleRates!=44100 && iBaudRate==3)
      return false;
    return true;
  }


  public static void uninitAudio4()
  {
    Logger.debug(TAG, " call uninitAudio()");
    // sdkInitialized stays true, so initAudio4 can restart audio later without reopening the
    // device.
    if(sdkInitialized)
    {
      Logger.debug(TAG,"Do uninitSDK!");
      AudioUtils.stopAudio();
      _dev.state = 0;
      // Moves startTime back by readTimeout, so the time elapsed since startTime already equals
      // that timeout.
      AudioUtils.startTime= SystemClock.elapsedRealtime()-Config2.readTimeout;
      initResult = -4;
    }
  }
  public static void setFileSaveMode4(int mode)
  {
    Logger.debug(TAG, " call setFileSaveMode(" + mode + ")");
    Config2.stateCode = mode;
  }

  /**
   * AudioUtils.createAudioRecord uses retryCount << 10 bytes as the minimum record buffer, so the
   * value applies to the next recorder it creates.
   */
  public static void setInitBufferArgs4(int retryCount)
  {
    Logger.debug(TAG, " call setInitBufferArgs(" + retryCount + ") ");
    Config2.retryCount = retryCount;
  }

  /**
   * AudioUtils.createAudioTrack multiplies the minimum track buffer by this count when it next
   * creates a track.
   */
  public static void setInitTrackBufferArgs4(int channelCount)
  {
    Logger.debug(TAG, " call setInitTrackBufferArgs(" + channelCount + ") ");
    Config2.channelCount = channelCount;
  }

  /**
   * Sets a symmetric range: 20000 gives a maximum of 20000 and a minimum of -20000.
   */
  public static void setMaxAmplitude4(int maxAmplitude)
  {
    Logger.debug(TAG, " call setMaxAmplitude(" + maxAmplitude + ") ");
    FrameParams.setMaxValue((short) maxAmplitude);
    FrameParams.setMinValue((short) -maxAmplitude);
  }

  public static void setMinAvailableAmplitude4(int value)
  {
    Logger.debug(TAG, " call setMinAvailableAmplitude(" + value + ") ");
    Config2.connectTimeout = value;
  }

  /**
   * The argument is only logged; both encoded lengths are recomputed from the stored preLength and
   * endLength using the baudRate field, so that field must be set first, as the init methods do.
   */
  public static void setEncodePreLength4(int baudRate)
  {
    Logger.debug(TAG, " call setEncodePreLength(" + baudRate + ") ");
    setPreLength4(FrameParams.preLength);
    setEndLength4(FrameParams.endLength);
  }

  /**
   * initResult becomes 1 whatever startAudio returns, which enables transfers again after
   * uninitAudio4; before the device has been opened, nothing happens.
   */
  public static void initAudio4()
  {
    Logger.debug(TAG, " call initAudio()");
    if(sdkInitialized)
    {
      Logger.debug(TAG,"Do initSDK!");
      AudioUtils.startAudio();
      initResult = 1;
    }
  }

  public static void setBufferOffset(int offset)
  {
    Config2.sequence=offset;
  }

  public static void registerFileUtils4(Class c)
  {
    Logger.debug(TAG, " call registerFileUtils(" + c + ")");
    FileUtilsReflector.register(c);
  }

  public static void setAbsZero4(boolean isAbsZero)
  {
    Logger.debug(TAG, " call setAbsZero(" + isAbsZero + ") ");
    Config2.recording = isAbsZero;
  }

  /**
   * 初始化Dovila外接设备
   */
  public static void initSdk(int baudrate)
  {
    Logger.debug(TAG, " call initSDK(" + baudrate + ") ");
    // The flag is set only when open returns 1, so a failed open leaves sdkInitialized false and
    // the next call tries again; once initialized, only a change of baud is acted on.
    if(!sdkInitialized) {
      baudRate=baudrate;

      setEncodePreLength4(baudrate);

      // A device created by an earlier init call is reused.
      if(_dev==null)
        _dev=new SerialDevice(sampleRate);
      initResult=_dev.open(baudrate,sampleRate);
      if(initResult==1)
        sdkInitialized=true;

      Logger.debug(TAG,"init:"+sdkInitialized);
    }
    else
    {
      if(baudRate != baudrate)
      {
        changeBaudrate4(baudrate);
      }
    }
  }

  /**
   * Initialize Bellezo external equipment
   *
   * @param sampleRates:The sampling rate of the audio signal
   */
  public static void initSdkWithSampleRate(int baudrate, int sampleRates)
  {
    Logger.debug(TAG, " call initSDK(" + baudrate + "," + sampleRates + ") ");
    try
    {
      // Waits 100 ms before any check; an interrupt is only printed and the call goes on.
      Thread.sleep(100);
    } catch (InterruptedException e)
    {
      e.printStackTrace();
    }
    if(!sdkInitialized) {
      baudRate=baudrate;

      // Runs before sampleRate is updated, because the encoded lengths depend only on baudRate.
      setEncodePreLength4(baudrate);

      sampleRate=sampleRates;
      if(_dev==null)
        _dev=new SerialDevice(sampleRate);
      initResult=_dev.open(baudrate,sampleRates);
      if(initResult==1)
        sdkInitialized=true;

      Logger.debug(TAG,"init:"+sdkInitialized);
    }
    else
    {
      if(baudRate != baudrate)
      {
        changeBaudrate4(baudrate);
      }
      if(sampleRate != sampleRates)
      {
        // When the SDK is already initialized, a new rate goes through changeSampleRate4, which
        // stops audio and leaves initResult at 1 only if the device accepts the rate.
        changeSampleRate4(sampleRates);
      }
    }
  }

  /**
   * Initialize Bellezo external equipment once with the given frame configuration
   *
   * @param sampleratestttt
   * @param preLength
   * @param endLength baud mode
   */
  public static void initSdkWithConfig(int sampleratestttt, int preLength, int endLength)
  {
    Logger.debug(TAG, " call initSDK(" + sampleratestttt + "," + preLength +", " + endLength + ") ");
    if(!sdkInitialized) {
      // paramInitDone guards this path against re-entry and is cleared again when the open
      // fails, so a later call retries.
      if(!paramInitDone)
      {
        paramInitDone=true;
        sampleRate=sampleratestttt;
        if(_dev==null)
          _dev=new SerialDevice(sampleRate);
        // The third argument serves as the baud mode here.
        baudRate=endLength;
        // Unlike initSdk, this path takes the frame lengths from applyFrameConfig instead of
        // setEncodePreLength4.
        applyFrameConfig(preLength, endLength);
        initResult=_dev.open(endLength,sampleratestttt);
        if(initResult==1)
          sdkInitialized=true;
        else
          paramInitDone=false;

        Logger.debug(TAG,"init:"+sdkInitialized);
      }
    }
    else
    {
      if(baudRate != endLength)
      {
        changeBaudrate4(endLength);
      }
    }
  }

  public static void applyFrameConfig(int preLength, int endLength)
  {

    // Derives the default and encoded frame lengths for baud mode 0 or 3
    if (endLength == 0)
    {
      // Mode 0 example: preLength 40 gives 184 - 20 + 18 = 182, and an end default of 182 * 14700
      // / 3675 = 728, which is four times larger.
      FrameParams.preLengthDefault = 184 - preLength / 2 + 18;
      FrameParams.endLengthDefault = FrameParams.preLengthDefault * 14700 / 3675;
      FrameParams.encodePreLength = FrameParams.preLengthDefault;
      FrameParams.encodeEndLength = 184;
    }
    else if (endLength == 3)
    {
      // Mode 3 example: preLength 40 gives 735 - 20 + 73 = 788, and a pre default of 788 * 3675 /
      // 14700 = 197, a quarter of it; any other mode changes nothing.
      FrameParams.endLengthDefault = 735 - preLength / 2 + 73;
      FrameParams.preLengthDefault = FrameParams.endLengthDefault * 3675 / 14700;
      FrameParams.encodePreLength = FrameParams.endLengthDefault;
      FrameParams.encodeEndLength = 735;
    }
  }

  /**
   * Only initResult counts, so after uninitAudio4 this returns false even though sdkInitialized
   * stays true.
   */
  public static boolean isInitialized() {
    if(initResult == 1)
      return true;
    else
      return false;
  }

  /**
   * Set external device Baudrate baudrate:Baudrate of external equipment
   * It supports 0 and 3
   */
  public static synchronized boolean changeBaudrate4(int baudrate)
  {
    Logger.debug(TAG, " call changeBaudrate(" + baudrate + ")");
    if(_dev!=null)
    {
      // baudRate and the encoded lengths change only when the device accepts the new mode; false
      // also covers a missing device.
      if(_dev.changeBaud(baudrate,sampleRate))
      {
        baudRate=baudrate;
        setEncodePreLength4(baudrate);
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return false;
    }
  }



  /**
   * Set audio signal sampling rate
   * Default:44100
   *
   * @param sampleRate:Audio signal sampling rate
   */
  public static synchronized boolean changeSampleRate4(int sampleRate)
  {
    Logger.debug(TAG, " call changeSampleRate(" + sampleRate + ")");
    // Audio is stopped first when the SDK is initialized, and this method does not restart it.
    uninitAudio4();
    if(_dev!=null)
    {
      // The stored rate is updated before the device call, so it keeps the new value even when the
      // change fails and initResult becomes -4.
      BellezoApi.sampleRate=sampleRate;
      if(_dev.changeRate(baudRate,sampleRate)==1) {
        initResult = 1;
        return true;
      }else
      {
        initResult = -4;
        return false;
      }
    }
    else
    {
      return false;
    }
  }

  public static void setFixWave(boolean fixedWave)
  {
    Logger.debug(TAG, " call fixWave(" + fixedWave + ") ");
    Config2.running = fixedWave;
  }

  public static void setTimeOut4(int timeOut)
  {
    Logger.debug(TAG, " call setTimeOut(" + timeOut+")");
    // uninitAudio4 reads this value when it moves AudioUtils.startTime back.
    Config2.readTimeout=timeOut;
  }

  public static int transCommandWithPrefix(String iniPath, byte[] resBuf)
  {
    // Sends one zero byte at the default mode while FileSource is in mode 1 with the given file
    // opened; the prefix flag is turned off for this transfer and restored afterwards, and the
    // mode goes back to 0.
    byte[] cmd = {0};
    int cmdLen = 1;
    boolean tempcmd_prefix = Config2.encodeEnabled;
    if (Config2.encodeEnabled)
    {
      Config2.encodeEnabled = false;
    }
    FileSource.openWithPath(iniPath);
    FileSource.setMode(1);

    int result = transCommand4(cmd, cmdLen, resBuf);

    if (tempcmd_prefix)
    {
      Config2.encodeEnabled = true;
    }
    FileSource.setMode(0);
    return result;
  }

  public static void setCmdPrefix4(boolean prefix)
  {
    Logger.debug(TAG, " call setCmdPrefix(" + prefix + ") ");
    Config2.encodeEnabled=prefix;
  }

  /**
   * Set debug mode
   * debug:Enables debug output
   * fileSave, running:Select the file save mode
   *
   * @param debug
   * @param running
   */
  public static void setDebugMode(boolean debug, boolean fileSave, boolean running)
  {
    Logger.debug(TAG, " call debugModel(" + debug + "," + fileSave + "," + running + ") ");
    Config2.debugEnabled = debug;
    // Both flags select STATE_STOPPED, fileSave alone selects STATE_IDLE and running alone selects
    // STATE_RUNNING; with neither, stateCode keeps its value.
    if (fileSave && running)
    {
      Config2.stateCode = Config2.STATE_STOPPED;
    } else if (fileSave)
    {
      Config2.stateCode = Config2.STATE_IDLE;
    } else if (running)
    {
      Config2.stateCode = Config2.STATE_RUNNING;
    }
  }

  public static void setDebugOutput(boolean debug)
  {
    Config2.debugEnabled = debug;
  }

  /**
   * 设置调试模式，保存文件和日志
   */
  public static void setDebugModeWithLog(boolean debug, boolean fileSave, boolean running, boolean testAllBaudrate, String testAllBaudrateTimes)
  {
    Logger.debug(TAG, " call debugModel(" + debug + "," + fileSave + "," + running + "," + testAllBaudrate + "," + testAllBaudrateTimes + ") ");
    Config2.debugEnabled = debug;
    if (fileSave && running)
    {
      Config2.stateCode = Config2.STATE_STOPPED;
    } else if (fileSave)
    {

      Config2.stateCode = Config2.STATE_IDLE;
    } else if (running)
    {
      Config2.stateCode = Config2.STATE_RUNNING;
    }
    // testAllBaudrate is only logged, while the times string is stored in ByteUtils2.
    ByteUtils2.allBaudrateCycle = testAllBaudrateTimes;
  }

  /**
   * @return 版本号
   */
  public static String getVersion()
  {
    return "V3.00.00.R3430";
  }
}
