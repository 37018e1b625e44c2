package swiper.session;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import app.util4.Logger;
import app.util4.PrefsStore;
import app.database.DecoderConfig;
import swiper.core.stream.AudioStream.ReadTimeoutException;
import swiper.core.stream.AudioStream.UserStopException;
import fsk.decode.HexUtil;
import app.bluetooth.reader.CardData;
import app.bluetooth.reader.PacketBuilder;
import swiper.protocol.frame.TerminalTypeResponse;

import java.io.IOException;

public class SwiperController {
    public Logger logger = Logger.getInstance(SwiperController.class);

    /**
     * CSwiper设备操作的接口
     */
    public AudioChannel device = AudioChannel.getInstance();

    /**
     * 操作上下文
     */
    public Context context;

    public boolean initialized = false;

    public boolean closing = false;

    public boolean aborted = false;

    public SwiperState state = SwiperState.STATE_IDLE;

    /**
     * Its timeout and model flag are read on every command, so it must be set before any send or
     * search call.
     */
    public DecoderConfig cardRecord;
    
    public PrefsStore settings;

    /**
     * 构造命令帧
     * 
     */
    public void buildFrame(byte[] prevCmd, byte[] para) {
        // Frame layout: two length bytes, the prefix length, the prefix, the parameter length,
        // then the parameters. The length field counts the prefix, the parameters and the two
        // single-byte length fields. For example, a 2-byte prefix and 3-byte parameters give 7,
        // stored as 0x00, 0x07, in a 9-byte array.
        byte[] cmdBytes = new byte[prevCmd.length + 3 + 1 + para.length];
        // The length is split by 255, not 256, so a value of 300 is stored as 0x01, 0x2D.
        cmdBytes[0] = (byte) ((prevCmd.length + 1 + 1 + para.length) / 255);
        cmdBytes[1] = (byte) ((prevCmd.length + 1 + 1 + para.length) % 255);
        // Each single-byte length field limits the prefix and the parameters to 255 bytes before
        // the cast wraps.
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
        KsnInfo info = queryDeviceInfo();
        if (info != null) {
        	if (info.ksn != null) {
        		logger.debug(HexUtil.bytesToHex(info.ksn, 0, info.ksn.length)+"版本:"+HexUtil.toHexString(info.getVersion()));
        		return HexUtil.bytesToHex(info.ksn, 0, info.ksn.length);
			}
        }
        // Returns an empty string, not null, when the device info or its KSN is missing. Callers
        // test with equals("").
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

        if (device.isBusy()) {
            notifyDeviceBusy();
            return null;
        }
        // aborted is cleared only after the busy check passes, so a busy device leaves the earlier
        // abort flag in place.
        aborted = false;
        int timeout = 3000;
        try {
            if (!connect(true)) {
            	logger.debug("创建链接异常");
            	 interruptByUser();
            	return null;
			}
            // The timeout is 3000 ms plus the configured value, so a setting of "5000" gives 8000
            // ms. If the setting cannot be parsed, the generic catch below keeps 3000.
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
            // The headset mode is switched on only for model flag "0". It is switched off again
            // after the exchange and on the timeout path.
            if (cardRecord.getModelFlag().equals("0")) {
                applyHeadsetMode(true);
            }
            byte[] attestQueryCmd = CommandBuilder.buildEncryptedCommand(iCmdType, cmdBytes, para);
            byte[] res = device.transceive(attestQueryCmd, timeout);
            logger.debug("res: " + HexUtil.bytesToHex(res, 0, res.length));
            byte[] resData = null;
            // A valid encrypted reply has 0x02 0x22 0x00 at bytes 3 to 5. Any other reply returns
            // null even when the transfer succeeded.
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
        		// Same as getKsn but appends the version and a newline. It still returns an empty
        		// string when the KSN is missing.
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
    	
    	if (device.isBusy()) {
    		notifyDeviceBusy();
    		return null;
    	}
    	aborted = false;
    	int timeout = 2000;
    	try {
    		if (!connect(true)) {
    			logger.debug("创建链接异常");
    			interruptByUser();
    			return null;
			}
    		// The configured timeout replaces the default and has 3000 ms added to it, so "5000"
    		// gives 8000 ms. If parsing fails, the default of 2000 ms stays.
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
    		// A plain command reply is recognised by 0x02 0x04 0x00 at bytes 3 to 5, unlike the
    		// 0x22 used by the encrypted variant. The payload layout is the same.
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
    	logger.debug("获取KSN");
    	KsnInfo info = queryDeviceInfo();
    	if (info != null) {
    		if (info.ksn != null) {
    			logger.debug(HexUtil.bytesToHex(info.ksn, 0, info.ksn.length)+"版本:"+HexUtil.toHexString(info.getVersion()));
    			// The version is returned only when the KSN is present as well. Otherwise the
    			// result is an empty string.
    			return HexUtil.toHexString(info.getVersion());
    		}
    	}
    	return "";
    }

    public int initPublicKey() {
    	logger.debug("初始化公钥");
    	boolean result = true;    	
    	String version = getVersion();
    	try {
    		// Returns -1 when no version could be read, 1 when the version is already 15 or
    		// higher, 0 after a successful download, and -1 if the download fails or any exception
    		// occurs.
    		if (version.equals("")) {
    			return -1;
    		}
    		// Only the last two characters of the version hex string are read, and they are parsed
    		// as a decimal number. For example, "...12" gives 12, which is below 0x0F (15), so the
    		// parameters are downloaded.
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
        if (device.isBusy()) {
            notifyDeviceBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!connect(true)) {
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
            byte[] res = device.transceive(cmdBuffer, timeout);
            logger.debug("search device is " + res);
            applyHeadsetMode(false);
            // A null reply falls through to return null without touching the busy or abort state.
            if (res != null) {
                // 解析result数据
                CardData cardData = parseCommandFrame(res);
                return cardData;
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
        	logger.debug("audio send ");
            byte[] rd = device.receive((int) timeout);
            if (rd != null) {
                logger.debug("read data " + HexUtil.bytesToHex(rd, 0, rd.length));
                // On a successful read, capture is stopped only for model flag "0". The error
                // paths below stop capture for every model.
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
            // Only the timeout path calls handleTimeout. A user stop or an I/O error just stops
            // capture and returns null.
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

    public HeadsetPlugReceiver headsetReceiver2;

    public ServiceReceiver headsetReceiver;

    /**
     * Both branches register the same receiver for the stop-recording action and headset plug
     * events. The first call creates the receiver.
     */
    public void registerReceivers() {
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
        if (device.isBusy()) {
            notifyDeviceBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!connect(true)) {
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
            byte[] res = device.transceive(cmdBuffer, timeout);
            logger.debug("search device is " + res);
            // The reply goes to the parser without a null check, unlike the other search methods.
            applyHeadsetMode(false);
            // 解析result数据
            CardData cardData = parseResponseWithPayload(res);
            return cardData;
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
    	
    	logger.debug("resetCSwiper()");
        // This only returns the state to idle. The initialized, closing and aborted flags are left
        // unchanged.
        this.state = SwiperState.STATE_IDLE;

    }

    public CardData searchDefaultDevice() {
        if (device.isBusy()) {
            notifyDeviceBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!connect(true)) {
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
            // This sends the fixed card-info command with no caller parameters.
            byte[] res = device.transceive(PacketBuilder.cmdReadCardInfo, timeout);
            logger.debug("search device is " + res);
            applyHeadsetMode(false);
            if (res != null) {
                // 解析result数据
                CardData cardData = parseStatusOnly(res);
                return cardData;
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
        if (device.isBusy()) {
            notifyDeviceBusy();
            return null;
        }
        aborted = false;
        int timeout = 2000;
        try {
            if (!connect(true)) {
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
            byte[] res = device.transceive(cmdBuffer, timeout);
            logger.debug("search device is " + res);
            applyHeadsetMode(false);
            if (res != null) {
                // 解析result数据
                CardData cardData = parseResponseFixedPayload(res);
                return cardData;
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
    	logger.debug("isDevicePresent");
        // A CardData object is always returned, and readCardResult carries the ack code. The
        // serial number, card number and tracks are filled in only when the ack is 0x00.
        CardData cardData = new CardData();
        TerminalTypeResponse response = getTerminalType();
        byte ackResult = response.getAckResult();
        cardData.readCardResult = ackResult;
        logger.debug("ackResult: " + ackResult);
        if (ackResult == 0x00) {
            cardData.serialNo = response.getSerialNo();
            cardData.cardNo = response.getCardNo();
            cardData.track1 = response.getTrack1();
            cardData.track3 = response.getTrack3();
            cardData.track2 = response.getTrack2();
            return cardData;
        } else {
        	logger.debug("应答结果:" + ackResult);
            // Any non-zero ack is reported as an unsupported command code before the partly filled
            // result is returned.
            notifyError(ackResult, "命令码不支持");
            return cardData;
        }

    }
}
