/*
 * Serializes commands to a card-reader device over one communication channel held in
 * mCommunicationManagerBase. execCommand appends a command to commandPack and submits a task to a
 * single-thread executor. Each task sends the command at the head of the list, then blocks on
 * startSignal until a CommunicationCallBack method (onReceive, onTimeout or onError) hands the
 * result to that command, drops it from the list and counts the latch down. Only one exchange is
 * therefore in flight at a time, and commandPack, isRunningCmd and startSignal are shared between
 * the worker thread and the callback thread. The other methods open, search, disconnect, cancel
 * and update firmware on the same channel.
 */
package com.landicorp.mpos.readerBase;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.landicorp.liu.comm.api.BluetoothLog;
import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.robert.comm.adapter.CommParameter;
import com.landicorp.robert.comm.api.CommunicationCallBack;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.setting.AudioCommParam;
import com.landicorp.robert.comm.setting.CommParamLoader;
import com.landicorp.robert.comm.util.StringUtil;
import com.landicorp.sdcard.SDCard;
import com.landicorp.system.ProductInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 内部类，负责打开或关闭通道，以及与外部设备进行通信交互
 */
public class CommandMachine implements CommunicationCallBack {

	public static final String TAG = "CommandMachine";
	public Context mContext;

	public ArrayList<CommandCellInterface> commandPack = null;

	// 通信句柄
	public CommunicationManagerBase mCommunicationManagerBase = null;
	/**
	 * Process-wide instance handed out by shareInstance; closeDevice resets it to null so the next
	 * shareInstance call builds a fresh machine.
	 */
	public static CommandMachine mCommandMachine;
	public AudioCommParam audioCommParam;
	public CommParamLoader<AudioCommParam> param;
	public CommParameter cp;
	public static final String M15_PATH_RESOURCE_STRING = "com/landicorp/robert/comm/setting/M15CommParams.xml";
	/**
	 * A single-thread executor, so queued exchange tasks run one after another; several methods
	 * shut it down and execCommand recreates it on demand.
	 */
	public ExecutorService pool ;

	public CommandMachine(Context context) {
		mContext = context;
		// Debug output starts off, which is the same state setLogCtrl(false) sets.
		CommunicationManagerBase.getLogCtrl().setDebugLevel(0);
		com.landicorp.liu.comm.api.BluetoothLog.setBluetoothLog(false);
		commandPack = new ArrayList<CommandCellInterface>();
		pool=Executors.newSingleThreadExecutor();

	}

	/**
	 * Returns the existing instance or builds one; if construction throws, null is stored and
	 * returned, so callers must handle a null result.
	 */
	public synchronized static CommandMachine shareInstance(Context context) {
		if (mCommandMachine != null)
			return mCommandMachine;

		try {
			mCommandMachine = new CommandMachine(context);
		}catch (Exception e){
			 mCommandMachine = null;
		}

		return mCommandMachine;
	}

	/**
	 * 终断设备打开过程。用于长时间的打开操作被中断的场景。
	 *
	 * <br>break a opening device process. It is usually used in long time opening devices.
	 * @category Operation
	 */
	public void breakOpenProcess() {
		if (null != mCommunicationManagerBase) {
			mCommunicationManagerBase.breakOpenProcess();
		}
	}

	/**
	 * 取消当前交易
	 * <br>cancel current transaction
	 * @category Operation
	 */
	public void cancelCommand() {
		if (mCommunicationManagerBase == null
				|| (!mCommunicationManagerBase.isConnected()))
			return;
		// shutdownNow interrupts a worker blocked in startSignal.await, which then ends its task;
		// the next execCommand builds a new executor.
		pool.shutdownNow();
		if (commandPack != null && commandPack.size() != 0) {
			CommandCellInterface commandCell = commandPack.get(0);
			if (commandCell != null) {
				// The head command is given a fixed two-byte reply and parses it, so its listener
				// is notified through its normal parse path before the list is emptied.
				commandCell.setReceiveData(StringUtil.hexStr2Bytes("8E11"));
				commandCell.executeParseReceiveData();
			}
		}
		if (commandPack != null) {
			commandPack.clear();
		}


		mCommunicationManagerBase.cancelExchange();
	}

	/**
	 * 关闭设备
	 * <br>Close a device
	 * @category Operation
	 */
	public void closeDevice() {
		// Cleared even when no channel was opened, so shareInstance will create a new machine next
		// time.
		mCommandMachine = null;

		if (mCommunicationManagerBase == null) {
			return;
		}

		mCommunicationManagerBase.closeDevice();
		mCommunicationManagerBase.closeResource();
		mCommunicationManagerBase = null;
		// With the manager null, isConnected returns false, so a later execCommand on this object
		// fails with -3 before it reaches the null list.
		commandPack = null;
		pool.shutdownNow();
	    
	}

	/**
	 * 手动关闭连接。
	 *
	 * <br>Manually close the channel.
	 * @category Operation
	 */
	public void disconnectLink() {
		// Stops the worker first so no queued task starts sending on the channel being closed;
		// unlike closeDevice, the manager and the singleton stay in place.
		pool.shutdownNow();
		if (mCommunicationManagerBase != null) {
			mCommunicationManagerBase.closeDevice();
		}
		if (null != commandPack) {
			commandPack.clear();
		}

	}

	/**
	 * 断开当前连接
	 * <br>disconnect current channel
	 * @category Operation
	 */
	public void disconnectLinkUseCmd() {
		pool.shutdownNow();
		if (isConnected()) {
			// Sends a fixed seven-byte frame through the two-argument exchangeData with a 100000
			// timeout; no latch is created, so this call does not wait for a reply through the
			// callbacks.
			byte[] cmdBuf = StringUtil.hexStr2Bytes("FFFF0000000000");
			List<Byte> list = new ArrayList<Byte>();
			for (int i = 0; i < cmdBuf.length; i++) {
				list.add(Byte.valueOf(cmdBuf[i]));
			}
			mCommunicationManagerBase.exchangeData(list, 100000L);
		}

		if (null != commandPack) {
			commandPack.clear();
		}

	}

	/**
	 * 执行命令。命令会被加入一个队列中，然后在队列中顺序执行，执行结束之后通过对应的回调通知。
	 * <br>execute command
	 * @category Operation
	 * @param commandCell An command object build by Command builder.
	 *                    <br>命令对象，应该是由Command Builder来构造。
	 */
	public void execCommand( BaseCommandCell commandCell) {

		if (!isConnected()) {
			D("Device disconnect !!");
			// The command gets error -3 at once and is never queued.
			commandCell.processOnError(-3, "通讯未连接!");
			return;
		}

		if (commandPack == null) {
			D("commandPack == null");
		}

		// Locked because the callbacks remove or clear entries in the same list on another thread.
		synchronized (this) {
			commandPack.add(commandCell);
		}
		D("ADD new Command to list= " + commandCell.getClass().getName());
		if (pool == null || pool.isShutdown()) {
			pool = Executors.newSingleThreadExecutor();
		}
		// One task is submitted per command, and each task handles whatever command is at the head
		// when it runs; a task that finds the list empty, for example after onTimeout cleared it,
		// returns at once.
		pool.execute(new Runnable() {
			@Override
			public void run() {
				exchangceDataWithMpos();
			}
		});
	}

	/**
	 * 是否已经建立了连接
	 * <br>Check this device is connected or not
	 * @category Operation
	 * @return If the return value is true, the channel is connected, otherwise, channel is disconnected.
	 * <br> 如果返回值是true，说明通道建立了连接，如果返回值是false，说明通道没有建立连接。
	 */
	public boolean isConnected() {
		if (mCommunicationManagerBase == null) {
			return false;
		} else {
			return mCommunicationManagerBase.isConnected();
		}
	}

	@Override
	public synchronized void onTimeout() {
		D("onTimeout");
		// A timeout ends the exchange for every queued command: only the head is told, then the
		// whole list is cleared.
		if (commandPack.isEmpty()) {
			D("commandPack is empty");
		} else {
			CommandCellInterface currentCmdCell = commandPack.get(0);
			currentCmdCell.processOnTimeOut();
			commandPack.clear();
		}
		// Releases the worker waiting in exchangceDataWithMpos.
		startSignal.countDown();

	}

	@Override
	public synchronized void onSendOK() {
		D("onSendOK");
		if (commandPack.isEmpty()) {
			D("commandPack is empty");
		} else {
			CommandCellInterface currentCmdCell = commandPack.get(0);
			// Only notifies; the command stays at the head and the worker keeps waiting for
			// onReceive, onTimeout or onError.
			currentCmdCell.processOnSendOk();
		}
	}

	@Override
	public synchronized void onReceive(byte[] data) {
		D("Rev data = " + StringUtil.byte2HexStr(data));
		// Data arriving when no exchange is in progress is logged and dropped, and the latch is
		// left alone.
		if (!isRunningCmd) {
			D("Not Running command!!!");
			return ;
		}

		if (commandPack == null) {
			D("commandPack == null");
			return ;
		}
		if (commandPack.isEmpty()) {
			D("commandPack is empty");
		} else {
			CommandCellInterface currentCmdCell = commandPack.get(0);
			// The head command parses the reply and is then removed, so the next task sends the
			// following command.
			currentCmdCell.setReceiveData(data);

			currentCmdCell.executeParseReceiveData();
			commandPack.remove(0);
		}
		startSignal.countDown();
	}

	@Override
	public synchronized void onProgress(byte[] data) {
		D("on progress data = " + StringUtil.byte2HexStr(data));
		if (commandPack.isEmpty()) {
			D("commandPack is empty");
		} else {
			CommandCellInterface currentCmdCell = commandPack.get(0);
			// Progress data goes to the head command without ending the exchange.
			currentCmdCell.processOnProgress(data);
		}
	}

	@Override
	public void onHealthDataChange(byte[] data) {
	}

	@Override
	public synchronized void onError(int errorCode, String errorMessage) {
		D("onError code = " + errorCode);
		switch (errorCode) {
		case 20:
		case 21:
			// For codes 20 and 21 during an exchange, the head command gets the error, all queued
			// commands are discarded and the worker is released.
			if (isRunningCmd) {
				if (commandPack.isEmpty()) {
					D("commandPack is empty");
				} else {
					CommandCellInterface currentCmdCell = commandPack.get(0);
					currentCmdCell.processOnError(errorCode, errorMessage);
					commandPack.clear();
				}
				startSignal.countDown();

				return;
			}

			// For codes 20 and 21 while idle, a broadcast with action com.landicorp.bleBroadcast
			// and extra deviceState=close is sent, any latch is released, and the list is cleared.
			Intent intent = new Intent();
			intent.setAction("com.landicorp.bleBroadcast");
			intent.putExtra("deviceState", "close");
			mContext.sendBroadcast(intent);

			// Copied into a local so the null check and countDown use the same latch.
			CountDownLatch signal = startSignal;
			if (signal != null) {
				signal.countDown();
			}

			commandPack.clear();

			break;
		// Codes 12 and 13 are ignored: no command is notified and the latch is not released.
		case 12:
		case 13:
			break;

		default:

			// Any other code fails only the head command and removes it; later commands stay
			// queued for the following tasks.
			if (commandPack.isEmpty()) {
				D("commandPack is empty");
			} else {
				CommandCellInterface currentCmdCell = commandPack.get(0);
				currentCmdCell.processOnError(errorCode, errorMessage);
				commandPack.remove(0);
			}
			startSignal.countDown();
		}

	}

	/**
	 * 打开音频设备
	 * <br>open Audio-Jack device
	 * @category Device Search
	 * @param openDeviceListener The connection callback. You will be notified that if a device obtain a connection or not.
	 * <br> 连接状态对应的回调，建立连接之后会收到回调通知
	 */
	public synchronized void openAudioDevice(final  BasicReaderListeners.OpenDeviceListener openDeviceListener) {
	    param = new CommParamLoader<AudioCommParam>("audio");
        // Parameters come from an XML file named after the product model under the SD card path
        // when external storage is mounted, and from the bundled M15 resource when that file
        // yields null or storage is absent.
        String filename = new SDCard().getSDCardPath()+"TestApp/"+ ProductInfo.getModel()+"/"+ ProductInfo.getModel()+".xml";
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            audioCommParam = param.LoadFromFileSystem(filename);
            if (audioCommParam == null) {
                audioCommParam = param.LoadFromResource(M15_PATH_RESOURCE_STRING);
            }
        }else {
            D("no sdcard");
            audioCommParam = param.LoadFromResource(M15_PATH_RESOURCE_STRING);
        }

        // If both sources give null, cp is not reassigned and keeps its earlier value, which is
        // null on first use.
        if (audioCommParam != null) {
            D("openAudioDevice audioCommParam != null");
            cp = new CommParameter(audioCommParam, CommParameter.CommParamType.TYPE_MELLEVEL);
        }
        mCommunicationManagerBase = CommunicationManagerBase.getInstance(CommunicationManagerBase.DeviceCommunicationChannel.MELLEVEL,
				mContext);
		int result = mCommunicationManagerBase
				.openDevice("", cp,
						null, CommunicationManagerBase.CommunicationMode.MODE_DUPLEX);
		// A result of 0 reports openSucc; any other value reports openFail.
		if(result==0){
		    openDeviceListener.openSucc();
        }else {
		    openDeviceListener.openFail();
        }
	}

	/**
	 * 同步打开当前设备。如果设置正确，则使用指定的通道和参数连接设备。
	 * <br>open device, same as asynchronous
	 * open Audio-Jack。 此方法是同步方法，调用之后会立刻返回
	 * @param deviceInfo 需要操作的设备信息，包含了通道类型，连接方式等信息。 see {@link com.landicorp.robert.comm.api.DeviceInfo}.
	 * @return 打开设备的结果。如果返回值是true，说明操作了连接了指定设备，否则说明连接指定设备失败
	 */
	public boolean openDeviceSync(DeviceInfo deviceInfo){
		// Replaces any previously held manager with one for the device's channel; the method
		// returns true only for result 0.
		mCommunicationManagerBase=CommunicationManagerBase.getInstance(deviceInfo.getDevChannel(),
			mContext);
		int result=mCommunicationManagerBase.openDevice(deviceInfo.getIdentifier(), null, CommunicationManagerBase.CommunicationMode.MODE_DUPLEX);
		if (result==0){
			return true;
		}else {
			D("openDeviceSync Fail = "+result);
			return false;
		}
	}

	/** 是否需要打开调试。
	 * Turn on/off debugging output inside SDK.
	 *
	 * @param ctrl
	 */
	public void setLogCtrl(boolean ctrl) {
		logCtrl = ctrl;
		// true sets debug level -1 and turns Bluetooth logging on; false restores level 0 and
		// turns it off.
		if (ctrl) {
			CommunicationManagerBase.getLogCtrl().setDebugLevel(-1);
			com.landicorp.liu.comm.api.BluetoothLog.setBluetoothLog(true);

		} else {
			CommunicationManagerBase.getLogCtrl().setDebugLevel(0);
			com.landicorp.liu.comm.api.BluetoothLog.setBluetoothLog(false);

		}

	}

	/**
	 * 开始查找设备。找到的设备通过指定的回调通知，当找到新的设备的时候会通过回调通知。其中的listener是对设备找到后的回调。
	 *
	 * @param listener  设备搜索后的回调函数 {@link com.landicorp.robert.comm.api.CommunicationManagerBase.DeviceSearchListener}
	 *            回调函数。
	 * @param searchBT  是否搜索蓝牙设备
	 * @param searchBLE 是否搜索低功耗蓝牙
	 * @param msTimeout 搜索超时的时间，毫秒
	 */
	public synchronized void startSearchDev(
			final CommunicationManagerBase.DeviceSearchListener listener, boolean searchBT,
			boolean searchBLE, long msTimeout) {
		// Delegates to the static search in CommunicationManagerBase; results are reported through
		// listener.
		CommunicationManagerBase.searchDevices(listener, searchBT, searchBLE, msTimeout, mContext);
	}

	/**
	 * 手动终止设备的探测
	 */

	public synchronized void stopSearchDev() {
		CommunicationManagerBase.stopSearchDevices();
	}

	/**
	 * 下载固件到指定设备
	 * <br>download firmware to device
	 * @category Firmware updating
	 * @param packageName File path of firmware's xxx.pkg file.
	 *                    <br>固件xxx.pkg文件的路径。
	 * @param downloadCallback Callback called during downloading firmware. You can know current progress, and what has happened in each downloading step.
	 *                         <br>下载固件时候的回调。用来反映当前的进度，以及报告进入了下载的哪一个阶段。
	 */
	public void updateFirmware( String packageName, DownloadCallback downloadCallback) {
		// When no connected channel exists, the callback gets onDownloadError(-1) and nothing is
		// sent.
		if (mCommunicationManagerBase != null && mCommunicationManagerBase.isConnected()) {
			mCommunicationManagerBase.downLoad(packageName, downloadCallback);
		} else {
			downloadCallback.onDownloadError(-1);
		}

	}

	/**
	 * Also read by D, which writes to the Android log only while this is true.
	 */
	public boolean logCtrl = false;
	/**
	 * True only while the worker is sending a command and waiting for its reply; it gates onReceive
	 * and the idle branch of onError.
	 */
	public volatile boolean isRunningCmd  = false;
	/**
	 * A new latch is created for each exchange; the worker awaits it and the response callbacks
	 * count it down. It is null before the first exchange and after a send failure.
	 */
	public volatile CountDownLatch startSignal=null;

	/**
	 * 内部函数，发送队列中的第一条命令，并等待回调结束本次交互。
	 */
	private void exchangceDataWithMpos( ) {
		// Reset first, so onReceive drops data until the new exchange is set up.
		isRunningCmd  = false;

		CommandCellInterface currentCmdCell;
		synchronized (this) {
			if (commandPack.isEmpty()) {
				D("commandPack is empty");
				return;
			}
			// The command is read but not removed; the callbacks remove it once the exchange ends.
			currentCmdCell = commandPack.get(0);
		}
		D("Run Command = " + currentCmdCell.getClass().getName());
		byte[] cmdBuf = currentCmdCell.toBytes();
		// The command timeout is scaled by 1000 and then narrowed to int, so a value of 30 gives
		// 30000.
		long timeout = currentCmdCell.getCommandTimeOut() * 1000;
		D("Send data = " + StringUtil.byte2HexStr(cmdBuf));
		List<Byte> list = new ArrayList<Byte>();
		for (byte b : cmdBuf){
			list.add(b);
		}
        // Latch and flag are set before sending, so a callback that arrives right after
        // exchangeData finds them ready.
        startSignal = new CountDownLatch(1);
		isRunningCmd  = true;
		int result = mCommunicationManagerBase.exchangeData(list, (int) timeout, this);
		// Send failure (-2) removes the command from commandPack, so the next task takes the
		// command queued behind it.
		if (result != 0) {
			D("Send failed!!!");
			// On any non-zero result the flag and latch are cleared and the command is removed
			// under the lock, then it is reported as -2 outside the lock.
			synchronized (this) {
				isRunningCmd  = false;
				startSignal=null;
				commandPack.remove(currentCmdCell);
			}
			currentCmdCell.processOnError(-2, "发送数据失败");
			return;
		}


		try {
			// Blocks until a callback counts down; an interrupt from shutdownNow lands in the
			// catch and the task ends.
			startSignal.await();
		} catch (Exception e) {
			e.printStackTrace();
		}
 		D("Out Exchange Data with POS");
		isRunningCmd  = false;


	}

	private void D(String s) {
		if (logCtrl) {
			// The log tag is this class's simple name.
			Log.d(CommandMachine.class.getSimpleName(), s);
		}
	}


}
