/*
 * Wraps a card reader reached either over Bluetooth or through the audio jack, and picks the
 * transport on each call from connectionMode (0 Bluetooth, 1 audio). The constructor turns on the
 * Bluetooth adapter, gets the shared BluetoothComm channel and registers a receiver that reports
 * found devices to a DiscoveryListener; openDevice must connect before any command is sent. Each
 * command builds a packet with PacketBuilder or CommandBuilder, writes it with writeData and waits
 * for the reply with sendCommand, or does both with exchangeData, then hands the reply to
 * CardResponseParser to fill a CardData. When no reply arrives, the command method marks the
 * CardData with errChecksum through handleChecksumError, except in resetDevice. The singleton
 * instance, the two block buffers and commandId are static and shared by every caller.
 */
package app.bluetooth.reader;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.bluetooth3.BluetoothComm;
import app.bluetooth3.DeviceInfo2;
import app.bluetooth3.DiscoveryListener;
import fsk.decode.HexUtil;
import app.util4.Logger;
import swiper.session.CSwiperListener;
import swiper.session.CommandBuilder;
import swiper.session.DecodeResult;
import swiper.session.SwiperController;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/***********************************************************************
 * 本类为通讯类
 * 对上层面板操作封装的接口
 * **********************************************************************/
public class BluetoothCardReader {

    public static final String sdkVersion = "IT_SDK_2.5.0.00_20140326";
    /*
     * 1、音频
     * 0、蓝牙	
     */
    public int connectionMode = 0;

    /**
     * In Bluetooth mode openDevice returns one of these two codes; in audio mode it returns
     * whatever audioDevice.connect() gives.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = -1;
	/**
	 * Millisecond wait for short commands and for the ack in receiveAck; it is static and not
	 * final, so a change applies to every command that uses it.
	 */
	public static int timeoutMillis = 5000;
	public static final int STATUS_IDLE = 0;
	public static final int STATUS_BUSY = 1;
    /**
     * Values stored in ResponseHolder.status; receiveAck only ever sets ackOk or ackFailed, and
     * executeTrade branches on all four.
     */
    public static int ackFailed = 2;
    public static int ackOk = 1;
    public static int ackCancelled = 3;
    public static int ackNoResponse = 4;

    /**
     * Codes written into CardData.version when a command gets no usable reply; errChecksum is
     * 0xff, which reads as -1 as a signed byte.
     */
    public static byte errNoResponse = (byte)1;
    public static byte errChecksum = (byte)0xff;//-1
    public static byte errUserAbort = (byte)10;
    /**
     * Returned by sendBlocks when prepareBlocks reports that the strings do not fit.
     */
    public static byte errorCodeNoBlock = (byte)0xf7;

	public Logger logger = Logger.getInstance(BluetoothCardReader.class);
	public SwiperController audioDevice;
    public ReaderEventListener callback;// 面板操作的回调函数跟外层的回调函数相关联
	public NullDeviceListener emptyListener;
	public CardResponseParser responseParser;
    /**
     * Set by getInstance and cleared by closeResource, so the next getInstance builds a new reader
     * and registers the receiver again.
     */
    public static BluetoothCardReader instance =null;
	public PacketBuilder commandBuilder = new PacketBuilder();
	public Context appContext;//上下文
	public BluetoothAdapter bluetoothAdapter;
	public BluetoothComm bluetoothChannel;
    /**
     * Replaced by an empty list on each startDiscovery; the receiver skips any ACTION_FOUND device
     * whose address is already in it.
     */
    public List<String> discoveredAddresses = new ArrayList<String>();
    public DiscoveryListener discoveryListener;

    /**
     * Written by prepareBlocks and read by sendBlocks, so the blocks and their id always come from
     * the same prepareBlocks call.
     */
    public  static   int commandId;// command id for transaction

    // 蓝牙回调的实现类
	public class BluetoothCallbackAdapter implements DataListener {

		@Override
		public void onError(int error_code, String error_desc) {
		}

		@Override
		public void onData(byte[] data) {
			// Only logs the received bytes in hex; command replies are read separately through
			// receiveResponse and sendAndWait.
			logger.debug("------itron Bluetooth onReceive :"
					+ HexUtil.toHexString(data, 0, data.length));
		}

		@Override
		public void onStart() {
            logger.debug("Bluetooth send timeout");
		}

	}
	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param callback
	 * 
	 */
    public BluetoothCardReader(Context context, ReaderEventListener callback) {
		appContext = context;
		this.callback = callback;
		// The adapter is taken once here and reused by openDevice, startDiscovery and
		// cancelSearch.
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// 如果本地蓝牙没有开启，则开启
		if (!bluetoothAdapter.isEnabled()) {
			// BluetoothAdapter.enable() returns before the radio is on, so the adapter may still
			// be off when the constructor finishes.
			bluetoothAdapter.enable();
		}

		emptyListener = new NullDeviceListener();
        BluetoothCallbackAdapter adapterCallback = new BluetoothCallbackAdapter();
		// The channel gets the logging adapter as its data listener; every Bluetooth send and
		// receive below goes through this one object.
		bluetoothChannel = BluetoothComm.getInstance(appContext, adapterCallback);
		 //注册蓝牙广播接收者
		 IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		 filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
		 filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
		 filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		 // One receiver covers found, bond-state, scan-mode and adapter-state broadcasts, but
		 // onReceive acts only on ACTION_FOUND and ACTION_DISCOVERY_FINISHED.
		 appContext.registerReceiver(discoveryReceiver, filter);
		// 注册接收搜索完毕后的事件
		filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		// The same receiver is registered a second time with a second filter; the single
		// unregisterReceiver in closeResource removes both registrations.
		appContext.registerReceiver(discoveryReceiver, filter); // 注册广播接收者，接收消息
				
		responseParser = new CardResponseParser(null);
	}

	/**
	 * The arguments are used only for the first construction; later calls return the existing
	 * object unchanged until closeResource clears it.
	 */
	public static BluetoothCardReader getInstance(Context context, ReaderEventListener ReaderEventListener) {
		if (instance == null) {
            instance = new BluetoothCardReader(context, ReaderEventListener);
		}
		return instance;
    }

	/**
	 *  获取是否在线
	 * @return  boolean  
	 */
	public boolean isReady(){
		// In audio mode this needs audioDevice, which is only assigned by openDevice, so
		// openDevice must run first.
		if (connectionMode == 1) {
			return audioDevice.isHeadsetConnected();
		} else if (connectionMode == 0) {
			return bluetoothChannel.isConnected();
		}
		// Any mode other than 0 or 1 reports not ready.
		return false;
	}

	/**
	 * 打开连接建立通道
	 * 有音频和蓝牙 
	 * @param connectString 蓝牙设备地址
	 * @return
	 */
	public int openDevice(String connectString){
		// Starts as RESULT_ERROR, so a mode other than 0 or 1 returns -1 without touching any
		// device.
		int errorCode = RESULT_ERROR;
		if (connectionMode == 1) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// audioDevice is first assigned here, with the empty listener, so every later audio
			// call depends on openDevice having run in audio mode.
			audioDevice = SwiperController.getInstance(appContext, emptyListener);
			logger.debug("Audio openDevice");
			audioDevice.registerReceivers();
			errorCode = audioDevice.connect();
		} else if (connectionMode == 0) {
			logger.debug("Bluetooth openDevice" + connectString);
			if (!bluetoothAdapter.isEnabled()) {
				// enable() is asynchronous; the fixed 200 ms pause is the only wait before
				// connecting, and the adapter state is not checked again.
				bluetoothAdapter.enable();
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
				// Android advises cancelling discovery before connecting, because an ongoing scan
				// slows the connection.
				bluetoothAdapter.cancelDiscovery();
			}
			
			// connectTo's boolean is mapped to RESULT_OK (0) or RESULT_ERROR (-1).
			if (bluetoothChannel.connectTo(connectString)) {
				errorCode = RESULT_OK;
			} else {
				errorCode = RESULT_ERROR;
			}
		}
		return errorCode;
    }
	
	/**
	 * 关闭连接通道	
	 * @return void
	 * 
	 */
	public void closeResource(){
		// Audio mode releases the controller but leaves discoveryReceiver registered; Bluetooth
		// mode unregisters it and closes the channel.
		if (connectionMode == 1) {
			logger.debug("Audio closeResource");
			audioDevice.release();
			audioDevice.unregisterServiceReceiver();
		} else if (connectionMode == 0) {
			logger.debug("Bluetooth closeResource");
			if(discoveryReceiver!=null){
				appContext.unregisterReceiver(discoveryReceiver);
			}
			bluetoothChannel.close();
		}
		// Cleared in both modes, so a later getInstance builds a fresh reader instead of reusing
		// this one.
		instance = null;	
	}

	/**
	 * 获取连接方式
	 * @return
	 */
	 public int getMode(){
		 return connectionMode ;
	 }

	/**
	 * 获取回调
	 * @return
	 */
	 public ReaderEventListener getCallback(){
		 return callback;
	 }
	
	/**
	 * 设置连接方式
	 *	1-音频  0-蓝牙
	 * @param mode
	 */
	public void setMode(int mode){
		// Only steers later calls; a connection that is already open is neither closed nor
		// switched.
		connectionMode = mode ;
	}
	
	/**
	 * 获取SDK的版本信息
	 * 
	 * @return
	 */
    public String getSdkVersion() {
        return sdkVersion;
    }
	
	/**
	 * 此方法为蓝牙 搜索设备
	 * 
	 */
	public void startDiscovery(DiscoveryListener listener) {
		// Has effect only in Bluetooth mode; results arrive later through discoveryReceiver, which
		// reads the listener and address list set here.
		if (connectionMode == 0) {
			discoveryListener = listener;
			discoveredAddresses = new ArrayList<String>();
			if (bluetoothAdapter != null) {
				bluetoothAdapter.startDiscovery();
			}
		}
	}
	
	/**
	 * 取消搜索蓝牙设备
	 * 
	 */
	public void cancelSearch() {
		// Ignored in audio mode.
		if (connectionMode == 0) {
			if (bluetoothAdapter != null) {
				bluetoothAdapter.cancelDiscovery();
			}
		}
	}
	
	public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// A found device is reported only when its address is not in the list, its name and
			// address are non-null, its address is non-empty and its name is longer than three
			// characters; for example "ABC" is dropped and "ABCD" is reported.
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				// 从Intent中获取设备对象
				BluetoothDevice device = intent
						.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// 远程蓝牙地址检测存在时不再添加
				if (discoveredAddresses.indexOf(device.getAddress()) != -1)
					return;
				logger.debug("找到一个蓝牙设备  " + device.getName() + "--"
						+ device.getAddress());

				if (device.getName() != null && device.getAddress() != null
						&& device.getAddress().length() > 0) {
					if (device.getName().length() <= 3) {
						return;
					}
					DeviceInfo2 info = new DeviceInfo2();
					// Without a listener, found devices are dropped silently.
					if (discoveryListener != null) {
						info.setValues(device.getAddress(), device.getName());
						discoveryListener.onDeviceFound(info);
					}
				}

			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
					.equals(action)) {
				logger.debug("ACTION_DISCOVERY_FINISHED");

				// The end of a scan is passed on only when a listener was set by startDiscovery.
				if (discoveryListener != null) {
					discoveryListener.discoverComplete();
				}
			}
		}
	};

	/**
	 * Byte 0 of each block holds how many strings it carries, followed by their encoded bytes back
	 * to back; chunkCount ends as 0 for one block or 1 for two.
	 */
	public static byte[] firstBlock;
	public static byte[] secondBlock;
	public static int chunkCount = 0;
	/**
	 * Packs the strings into at most two blocks of under 400 bytes each. For encoded lengths 150,
	 * 200 and 100, the running totals are 150, 350 and 450. The first two totals stay below 400,
	 * so lastOne=1 and totalLength1=350. The third reaches 400/400=1, so totalLength2=100 and
	 * lastIndex=1. That gives firstBlock [2, s0, s1] of 351 bytes and secondBlock [1, s2] of 101
	 * bytes, and the call returns true.
	 */
	public static boolean prepareBlocks(int id, String[] str) {

		BluetoothCardReader.commandId = id;
		byte[][] gb2312Str = new byte[str.length][];

		for(int i = 0; i < str.length; i++) {
			gb2312Str[i] = new byte[str[i].length()];
			gb2312Str[i] = BluetoothCardReader.encodeGb2312(str[i]);
		}

		int lastOne = -1;
		int totalLength2 = 0;
		int lastIndex = 0;
		int totalLength1 = 0;
		int totalLength = 0;

		for (int i = 0; i < str.length; i++) {
			totalLength += gb2312Str[i].length;
			// The running total decides the block: 0-399 bytes gives 0, 400-799 gives 1, and 800
			// or more returns false at once.
			chunkCount = totalLength / 400;
			switch (chunkCount) {
				case 0:
					// one chunk

					lastOne = i;
					totalLength1 = totalLength;
					break;
				case 1:
					// two chunks
					totalLength2 = totalLength - totalLength1;
					lastIndex = i - lastOne;
					break;
				default:
					// more than two chunks
					return false;
			}
		}

		// copy to data blocks
		int offset = 1;// init with 1

		// Runs once for one block and twice for two. The blocks are built even when the final
		// check returns false. With an empty array, chunkCount keeps its value from the previous
		// call and each block holds only a zero count byte.
		for (int i = 0; i <= chunkCount; i++) {
			switch (i) {
				case 0: // one chunk
					firstBlock = new byte[totalLength1 + 1];
					// The first block's count is lastOne+1; if the first string alone reaches 400
					// bytes, lastOne stays -1 and the count is 0.
					firstBlock[0] = (byte) (lastOne+ 1);
					for (int j = 0; j <= lastOne; j++) {
						System.arraycopy(gb2312Str[j], 0, firstBlock, offset,
								gb2312Str[j].length);
						offset += gb2312Str[j].length;
					}
					break;
				default: // second chunk
					secondBlock = new byte[totalLength2 + 1];
					// lastIndex is the number of strings after the first block, so the copy below
					// covers indexes lastOne+1 to lastOne+lastIndex.
					secondBlock[0] = (byte) lastIndex;
					offset = 1;
					for (int j = lastOne + 1; j <= lastOne + lastIndex; j++) {
						System.arraycopy(gb2312Str[j], 0, secondBlock, offset,
								gb2312Str[j].length);
						offset += gb2312Str[j].length;
					}
					break;
			}
		}
		// True when the second block, count byte included, is at most 400 bytes; a 10-byte string
		// followed by a 700-byte one gives 701 and returns false.
		return totalLength2 + 1 <= 400;
	}
	/**
	 * Needs at least two encoded bytes, since bytes 0 and 1 are read. The result has the same
	 * length as the GB2312 bytes. For 0x01, 0x02 followed by four more bytes, byte 0 becomes 0x12,
	 * byte 1 becomes 4 and bytes 2-5 are copied unchanged.
	 */
	public static byte[] encodeGb2312(String str){
		// 转为GB2312编码；首字节由前两个字节合成，第二个字节为剩余长度
			byte[] encoded = null;
			try {
				encoded = str.getBytes("GB2312");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			byte[] data = new byte[encoded.length];
			byte direction_PIN = (byte) (encoded[0] << 4 | encoded[1] & 0x0F);
			data[0] = direction_PIN;
			data[1] = (byte) (encoded.length - 2);
			System.arraycopy(encoded, 2, data, 2, encoded.length - 2);		
			return data; 
	}
	/**
	 * 读取应答数据，蓝牙方式下在数据前加两字节长度
	 * @param timeout
	 * @return
	 */
	private  synchronized byte[] sendCommand(long timeout) {

		// The audio reply is returned as read, without the two length bytes that the Bluetooth
		// branch adds.
		if (connectionMode == 1) {
			return audioDevice.readAudio(timeout);
		} else if (connectionMode == 0) {
			logger.debug("Bluetooth comm_sendcmd");

			byte[] retData = bluetoothChannel
					.receiveResponse((int) timeout);
			if (retData != null) {
				byte[] data = new byte[retData.length + 2];
				// Big-endian two-byte length prefix; a 300-byte reply starts with 0x01, 0x2C,
				// which is what the parser reads before the payload.
				data[0] = (byte) (retData.length / 256);
				data[1] = (byte) (retData.length % 256);
				System.arraycopy(retData, 0, data, 2, retData.length);
				return data;
			}
		}
		return null;
	}
	
	private  synchronized void writeData(byte[] cmdData) {

		// Modes other than 0 or 1 send nothing.
		if (connectionMode == 1) {

			audioDevice.sendAudio(cmdData);
		} else if (connectionMode == 0) {

			logger.debug("Bluetooth comm_sendcmd");
             bluetoothChannel.sendData(cmdData);
		}

	}
	
	/**
	 * Sends and reads in one call through the transport's own exchange method, after a fixed 100
	 * ms pause; both modes return the reply with the same two-byte length prefix as sendCommand's
	 * Bluetooth branch.
	 */
	private synchronized byte[] exchangeData(byte[] data, long timeout) {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}		
		logger.debug("------itron send:" + HexUtil.toHexString(data, 0, data.length));
		if (connectionMode == 1) {
			logger.debug("Audio exchangeData");
			byte[] retData = audioDevice.exchangeAudio(data, timeout);
			if (retData != null) {
				byte[] data2 = new byte[retData.length + 2];
				data2[0] = (byte) (retData.length / 256);
				data2[1] = (byte) (retData.length % 256);
				System.arraycopy(retData, 0, data2, 2, retData.length);
				return data2;
			}
		} else if (connectionMode == 0) {
			logger.debug("Bluetooth exchangeData");
			byte[] retData = bluetoothChannel.sendAndWait(data, (int) timeout);
			if (retData != null) {
				byte[] data2 = new byte[retData.length + 2];
				data2[0] = (byte) (retData.length / 256);
				data2[1] = (byte) (retData.length % 256);
				System.arraycopy(retData, 0, data2, 2, retData.length);
				return data2;
			}
		}
		return null;
	}

	/**
	 * Read by ResponseHolder's field initializer, so every new holder starts as failed until
	 * receiveAck sets a status.
	 */
	public static int getAckFailedCode() {
		return ackFailed;
	}
	public class ResponseHolder {
        public byte[] data;
		public int status = getAckFailedCode();
	}

	// 核心调用函数

	/**
	 * 等待刷卡
	 * 
	 * @param timeout
	 *            超时时间（秒）
	 * @return 处理结果
	 * 
	 */
	public  CardData waitForCard(final int timeout) {
        // timeout is in seconds; the reply wait adds 3 seconds and converts to milliseconds, so 30
        // gives 33000 ms. onWaitingcard fires after the packet is written and before the wait
        // starts.
        writeData(commandBuilder.buildInitPacket(timeout));
		callback.onWaitingcard();
        CardData result = new CardData();

		byte[] retData = sendCommand(1000 * (timeout + 3));
		if (retData != null) {
			result = responseParser.parseResponse(retData);  
            // Track fields are parsed only when there is a payload and the status byte is 0;
            // otherwise the CardData from parseResponse is returned as is.
            if ((result.buffer1 != null) && (result.version == 0x00)) {
				result = responseParser.parsePanTracks(result.buffer1, result);
			}
		} else {
			handleChecksumError(result);
		}
		return result;
	}

	/**
	 * 校验MAC
	 * @return CardData
	 */
	public CardData checkMac(int index, int encData, byte[] appRefNo,
			byte[] modulus) {

		logger.debug("CheckMAC()");
        // The reply is parsed for status only; no further field parsing follows.
        writeData(commandBuilder.buildEncryptPacket(index, encData, appRefNo, modulus));

        CardData result = new CardData();

		byte[] retData = sendCommand(timeoutMillis);
		if (retData != null) {
			result = responseParser.parseResponse(retData);
			logger.debug("返回的结果：" + result.version);
		} else {
			handleChecksumError(result);
		}
		return result;
	}
	/**
	 * Reports error code 2 through the callback, while executeTrade reports a missing ack reply
	 * with -1.
	 */
	private void handleChecksumError(CardData result) {
		if (result != null) {
            result.version = errChecksum;
			callback.onError(2, "数据校验和错误");
			logger.debug("返回结果" + HexUtil.statusText(result.version));
			logger.error("校验和错误");
		}
	}

	/***
	 * 读取终端状态
	 * @return
	 */
	public CardData readTerminalState() {
        writeData(PacketBuilder.cmdReadFile);
        CardData result = new CardData();
		byte[] retData = sendCommand(timeoutMillis); 
		if (retData != null) {
			result = responseParser.parseResponse(retData);
		} else {
			handleChecksumError(result);
		}
		// In audio mode the device is disabled after this command, so a later audio command relies
		// on the audio controller turning it back on.
		if (connectionMode == 1) {
			audioDevice.setDeviceEnabled(false);
		}
		return result;
	}
	
	/**
	 * 计算MAC
	 * @param index
	 * @param encData
	 * @param appRefNo
	 * @param modulus
	 * @return CardData
	 */
	public CardData calcMac(int index, int encData, byte[] appRefNo,
			byte[] modulus) {

        writeData(commandBuilder.buildReadPacket(index, encData, appRefNo, modulus));
        CardData result = new CardData();
		byte[] retData = sendCommand(timeoutMillis);
		if (retData != null) {
			result = responseParser.parseResponse(retData);
			logger.debug("返回结果：" + result.version);
			// The payload is decoded with parseDataEnc only on status 0.
			if ((result.buffer1 != null) && (result.version == 0x00)) {
				result = responseParser.parseDataEnc(result);				
			}
		} else {
			handleChecksumError(result);
		}				
		return result;
	}

	/**
	 * 等待刷卡并读取加密磁道数据
	 * @param timeout 超时时间（秒）
	 * @return CardData
	 */
    public CardData processTrade(int index, int encData, byte[] appRefNo,
			int timeout) {

        // Same timing as waitForCard, with timeout in seconds plus 3; on success the payload goes
        // to parseEncTrack.
        writeData(commandBuilder.buildDisplayPacket(index, encData, appRefNo, timeout));
        callback.onWaitingcard();

        CardData result = new CardData();
		byte[] retData = sendCommand(1000 * (timeout + 3));
		if (retData != null) {
			result = responseParser.parseResponse(retData);
            if ((result.buffer1 != null) && (result.version == 0x00)) {
				result = responseParser.parseEncTrack(result.buffer1, result);				
			}
		} else {
			handleChecksumError(result);
		}
		return result;
	}

	/**
	 * 执行交易：先发送命令并等待应答，应答正确后再读取处理结果
	 * @param transationType : 交易包类型
	 * @param ifOnline : 超时时间（秒）
	 * @return CardData
	 */
	public CardData executeTrade(int transationType, int pinAlgorithm, int keySet,
			int pinKey, byte changeMacKey,
			byte[] bcd, byte[] str1, byte[] str2, int ifOnline) {
		byte[] retData;
		byte[] data = commandBuilder.buildSessionPacket(transationType, pinAlgorithm,
				keySet, pinKey, changeMacKey, bcd, str1, str2,
				ifOnline);

		CardData result = new CardData();
		// Phase one: write the packet and wait timeoutMillis for an ack; only an ack of 0x80 goes
		// on to phase two.
		ResponseHolder ack = sendAndAck(data);
		if (ack.status == ackNoResponse) {
			result.version = errNoResponse;
			logger.error("没有收到应答信息");
			if (connectionMode == 1) {
				audioDevice.setDeviceEnabled(false);
			}
			return result;
		} else if (ack.status == ackCancelled) {
			result.version = errUserAbort;
			logger.error("用户退出");
			if (connectionMode == 1) {
				audioDevice.setDeviceEnabled(false);
			}
			return result;
		}
		int stat = ack.status;
		if (stat == ackFailed) {
			retData = ack.data;
			// 没有应答数据时按校验和错误处理
			if (retData == null) {
				result.version = errChecksum;
				callback.onError(-1, "应答信息校验和错误");
				logger.error("应答信息校验和错误");
				if (connectionMode == 1) {
					audioDevice.setDeviceEnabled(false);
				}
				return result;
			} else {
				// A wrong ack that has data is parsed and returned as the device's error reply,
				// without waiting for a result.
				result = responseParser.parseResponse(retData);
				logger.debug("应答信息错误，应答结果为"
						+ HexUtil.statusText(result.version));
				if (connectionMode == 1) {
					audioDevice.setDeviceEnabled(false);
				}
				return result;
			}
		} else {//回调开始处理
			callback.onStart();
        }
        // Phase two waits ifOnline seconds plus 3 for the result, so 60 gives 63000 ms.
        byte[] retData1 = sendCommand(1000 * (ifOnline + 3));

		if (retData1 != null) {
			result = responseParser.parseResponse(retData1);
			if ((result.buffer1 != null) && (result.version == 0x00)) {
				// transationType is passed on so that parseOnlineData can choose how to read the
				// payload.
				result = responseParser.parseOnlineData(transationType, result.buffer1, result);				
			}
		} else {
			handleChecksumError(result);
		}
		// In audio mode the device is disabled on every exit from executeTrade, whether it
		// succeeds or fails.
		if (connectionMode == 1) {
			audioDevice.setDeviceEnabled(false);
		}
		return result;
	}

	/**
	 * 读取设备信息
	 * @return CardData
	 */
	public CardData readDeviceInfo() {
		CardData result = new CardData();
		// Uses a fixed 5000 ms, not timeoutMillis, and goes through exchangeData with its 100 ms
		// pause.
		byte[] retData = exchangeData(CommandBuilder.DEVICE_INFO_COMMAND, 5000L);
		if (retData != null) {
			logger.debug("read data " + HexUtil.toHexString(retData, 0, retData.length));
			result = responseParser.parseResponse(retData);
			logger.debug("返回结果：" + result.version);
			// Unlike the other commands, the payload is parsed whenever it exists, whatever the
			// status byte says.
			if (result.buffer1 != null) {
				result = responseParser.parsePsamInfo(result);
			}
		} else {
			handleChecksumError(result);
		}
		return result;
	}
	
	private ResponseHolder sendAndAck(byte[] data) {
		ResponseHolder result = new ResponseHolder();
		writeData(data);
		result = receiveAck();
		int stat = result.status;
		return result;
	}	

	/**
	 * Keeps the raw reply in data whether the ack is good or bad, so executeTrade can parse a
	 * failed ack.
	 */
	private ResponseHolder receiveAck() {
		ResponseHolder ret = new ResponseHolder();
		byte[] retData = sendCommand(timeoutMillis);
		ret.data = retData;
		if (retData == null) {
			logger.error("recv ack null");
			ret.status = ackFailed;
		} else {
			int stat = responseParser.readStatus(retData);
			// (byte)0x80 widens to -128, so a good ack needs readStatus to return -128; a return
			// of 128 counts as failed.
			if (stat == (byte)0x80) { // 0x80 表示收到正确应答
				logger.error("recv ack ok");
				ret.status = ackOk;
			} else {
				logger.error("recv ack false");
				ret.status = ackFailed;
			}		
		}
		return ret;
	}
	
	/**
	 * 此方法为 取消上一个命令时。调用此方法
	 */
	public void cancelLastCommand() {
		try {
			logger.error("撤销上次命令");
		} catch (Exception e) {
		}
	}
	/**
	 *逐块发送数据
	 */
	public CardData sendBlocks(int id, String[] str, int timeoutMillis) {
        // The timeoutMillis parameter hides the static field and is treated as seconds by
        // sendBlock: 10 becomes 13000 ms.
        CardData result = new CardData();
		if (false == BluetoothCardReader.prepareBlocks(id, str)) {
			result.version = errorCodeNoBlock;
			return result;
		}

		switch (chunkCount) {
			case 0:
				// one chunk
				result = sendBlock(1, 1, BluetoothCardReader.commandId, firstBlock, timeoutMillis);
				break;
			// With two blocks the reply to the first is discarded; the result reflects only the
			// second block.
			case 1:
				// two chunks
				sendBlock(1, 2, BluetoothCardReader.commandId,
						BluetoothCardReader.firstBlock, timeoutMillis);
				result = sendBlock(2, 2, BluetoothCardReader.commandId, secondBlock,
						timeoutMillis);
				break;
			default:
				break;
		}

		return result;
	}

	/**
	 * @param seq
	 *            块序号
	 * @param option
	 *            块总数
	 * @param cmdId
	 * @param timeout
	 *            超时时间（秒）
	 */
	private CardData sendBlock(int seq, int option, int cmdId, byte[] plainTextPinData,
			int timeout) {
		// seq is the block's number and option the total number of blocks, so a single block is
		// sent as 1 of 1 and a pair as 1 of 2, then 2 of 2.
		writeData(commandBuilder.buildPinPacket(seq, option,
				cmdId, plainTextPinData));

        CardData result = new CardData();
		byte[] retData = sendCommand(1000 * (timeout + 3));
		if (retData != null) {
			result = responseParser.parseResponse(retData);
		} else {
			handleChecksumError(result);
		}
		return result;
	}

	/**
	 * @param saveIndex
	 *            密钥索引
	 * @param mode
	 * @param keyValue
	 * @param kvc
	 */
	public CardData getMac(int saveIndex, int mode, byte[] keyValue, byte[] kvc) {
		logger.debug("getMAC()");
		// The packet comes from a static builder; the MAC field is parsed only on status 0.
		writeData(PacketBuilder.buildKeyPacket(saveIndex, mode, keyValue, kvc)); 
        CardData result = new CardData();
		byte[] retData = sendCommand(timeoutMillis);
		if (retData != null) {
			result = responseParser.parseResponse(retData);
			logger.debug("返回结果：" + result.version);
			if ((result.buffer1 != null) && (result.version == 0x00)) {
				result = responseParser.parseMacField(result);
			}
		} else {
			handleChecksumError(result);
		}

		return result;
	}
	
	/**
	 *  发送请求并读取结果
	 *	
	 * @param  timeout 超时时间（秒）.
	 * @return        处理结果
	 */
	public CardData queryData(int index, int mode, byte[] oid,
			byte[] encOid, byte[] mac, int timeout) {

		writeData(commandBuilder.buildWritePacket(index, mode, oid, encOid, mac, timeout));

		// onCancel2 fires after the packet is written and before the wait of timeout seconds plus
		// 3.
		callback.onCancel2();
        CardData result = new CardData();
		byte[] retData = sendCommand(1000 * (timeout + 3));
		if (retData != null) {
			result = responseParser.parseResponse(retData);
			logger.debug("返回结果：" + result.version);
			if ((result.buffer1 != null) && (result.version == 0x00)) {
				// The payload is decoded with parsePin only on status 0.
				result = responseParser.parsePin(result.buffer1, result);					
			}
		} else {
			handleChecksumError(result);
		}
		return result;
	}

	/***
	 * 发送密钥命令
	 * @return
	 */
	public CardData sendKeyCommand(int mode ,byte[] modulus ,byte[] exponent ,byte[] oid) {
		writeData(PacketBuilder.buildTaggedPacket(mode ,modulus ,exponent ,oid));
		CardData result = new CardData();
		byte[] retData = sendCommand(timeoutMillis);
		if (retData != null) {
			result = responseParser.parseResponse(retData);
			logger.debug("返回结果：" + result.version);
		} else {
			handleChecksumError(result);
		}
		return result;
	}

	/***
	 * 以默认方式发送密钥命令
	 * @return
	 */
	public CardData sendDefaultKeyCommand(byte[] modulus, byte[] exponent,
			byte[] oid) {
		// Calls the four-argument sendKeyCommand with mode 0.
		return sendKeyCommand(0, modulus, exponent, oid);
	}

	/***
	 * 下载工作密钥及其校验值
	 * @return
	 */
	public CardData sendKeyCommand(byte[] keyData, byte[] checkValue) {
		// Returns the parsed status only; no payload parsing follows.
		writeData(commandBuilder.buildSendPacket(keyData, checkValue));
		CardData result = new CardData();
		byte[] retData = sendCommand(timeoutMillis);
		if (retData != null) {
			result = responseParser.parseResponse(retData);
			logger.debug("返回结果：" + result.version);
		} else {
			handleChecksumError(result);
		}
		return result;
	}

	/**
	 * 取随机数
	 * @param length 随机数长度
	 * @return CardData
	 */
	public CardData sendRandom(int length) {
		writeData(commandBuilder.buildVersionPacket(length));
		CardData result = new CardData();
		byte[] retData = sendCommand(timeoutMillis);
		if (retData != null) {
			result = responseParser.parseResponse(retData);
			logger.debug("返回结果：" + result.version);
			// The payload is decoded with parseRandom only on status 0.
			if ((result.buffer1 != null) && (result.version == 0x00)) {
				result = responseParser.parseRandom(result, result.buffer1);
			}
		} else {
			handleChecksumError(result);
		}
		return result;
	}

	/**
	 * 透传指令
	 * @param timeout 超时时间（秒）
	 * @return CardData
	 */
	public CardData sendTransparentCommand(int type, int mode, byte[] data, int timeout) {
		logger.debug("透传指令");
		CardData result = new CardData();
		// Waits exactly timeout seconds, with no 3-second margin, and sends through exchangeData.
		byte[] retData = exchangeData(commandBuilder.buildRawPacket(type, mode, data, timeout), 1000 * timeout);
		if (retData != null) {
			result = responseParser.parseResponse(retData);
			logger.debug("返回结果：" + result.version);
			// Status 0 or -2 gets the payload parsed as a data block; any other status is only
			// logged and returned as parseResponse left it.
			if ((result.version != 0x00) && (result.version != -2)) {
				logger.debug("返回错误");
			} else {
				result = responseParser.parseDataBlock(result.buffer1, result);
			}
		} else {
			handleChecksumError(result);
		}
		return result;
	}

	/**
	 * 撤销上次命令并复位设备，读取其应答
	 * @return CardData
	 */
	public CardData resetDevice() {
		// cancelLastCommand only logs, so the reset packet is the only thing sent.
		cancelLastCommand();
		writeData(PacketBuilder.cmdReset);
		CardData result = new CardData();
		byte[] retData = sendCommand(timeoutMillis);
		// With no reply the fresh CardData is returned unmarked, unlike the other commands, which
		// set errChecksum.
		if (retData != null) {
			result = responseParser.parseResponse(retData);
		}
		return result;
	}
	
	/**
	 * 命令处理超时
	 * @param result
	 */
	@SuppressWarnings("unused")
	private void handleCommandTimeout(CardData result) {
		// Marks the result with errNoResponse and notifies onTimeout.
		if (result != null) {
			result.version = errNoResponse;
			callback.onTimeout();
			logger.debug("返回结果" + HexUtil.statusText(result.version));
			logger.error("命令处理超时");
		}
	}
    private void handleUserAbort(CardData result) {
		if (result != null) {
            // Marks the result with errUserAbort but notifies through onTimeout, the same callback
            // used for timeouts.
            result.version = errUserAbort;
			callback.onTimeout();
			logger.debug("返回结果" + HexUtil.statusText(result.version));
			logger.error("用户退出");
		}
	}
	
	/**
	 * 关闭设备连接
	 * 有音频和蓝牙 
	 */
	public void  closeDevice(){
		// Only stops or disconnects the transport; the instance and its receiver stay in place, so
		// openDevice can be called again afterwards.
		if (connectionMode == 1) {
			logger.debug("Audio CloseDevice");
			audioDevice.stopCSwiper();
		} else if (connectionMode == 0) {
			logger.debug("Bluetooth CloseDevice");
			bluetoothChannel.disconnect();
		}
	}

	// 音频设备回调的空实现
	public class NullDeviceListener implements CSwiperListener {

		/**
		 * Passed to SwiperController in openDevice. Every callback is empty, so audio events reach
		 * nothing and replies are read only through readAudio and exchangeAudio.
		 */
		@Override
		public void onDecodeCompleted(String field1, String field2, String field3, int length1, int length2,
				int length3, String field4, String field5, String field6, String field7, String field8,
				String field9, int flag, byte[] data1, byte[] data2, byte[] data3) {
		}

		@Override
		public void onDecodeError(DecodeResult result) {
		}

		@Override
		public void onDeviceReady() {
		}

		@Override
		public void onCardSwipeDetected() {
		}

		@Override
		public void onDecodingStart() {
		}

		@Override
		public void onDevicePlugged() {
		}

		@Override
		public void onDeviceUnplugged() {
		}

		@Override
		public void onError(int code, String message) {
		}

		@Override
		public void onICResponse(int result, byte[] data1, byte[] data2) {
		}

		@Override
		public void onInterrupted() {
		}

		@Override
		public void onNoDeviceDetected() {
		}

		@Override
		public void onTimeout() {
		}

		@Override
		public void onWaitingForCardSwipe() {
		}

		@Override
		public void onWaitingForDevice() {
		}
	}

}
