/*
 * Drives a Bluetooth device link behind the BluetoothConnection contract. process() enables the
 * adapter, loads per-phone configs, applies the caller's parameters to the shared BluetoothState
 * and may start discovery. Most state sits in static holders (BluetoothState, the static
 * DeviceSelector and its connected flag), so all instances share it. connect(), transfer(),
 * readBytes() and the status probes delegate to BluetoothConnector, and transfer() also keeps
 * per-device success counts in SharedPreferences. process() must run first, since it sets the
 * adapter, context and listener that the other methods use.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import app.bluetooth.contract.BluetoothConnection;
import app.bluetooth.contract.MessageCodes;
import app.bluetooth.handler.BluetoothEventHandler;
import app.bluetooth.util.BluetoothConfig;
import app.bluetooth.util.BluetoothState;
import app.bluetooth.util.DeviceSelector;
import app.bluetooth.util.ReflectUtils;
import app.bluetooth.util.XmlConfigUtil;
import app.config.storage.ConfigStore;
import app.bluetooth2.BluetoothConnector;
import app.bluetooth.comm.ConnectionFlag;
import app.bluetooth.protocol.ByteUtils2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class BluetoothManager2<T, V, D> implements
		BluetoothConnection<Boolean, Context, Object> {

	public final static String TAG = "BlueToothManage";
	/**
	 * Prefix of the SharedPreferences file name; transfer() appends the pending device address and
	 * connect type, giving one statistics file per device and mode.
	 */
	public final String statsKey = "TRANSCOMMAND_STATISTICS";

	public final String configKey = "BT_SDK_CONFIGS";

	/**
	 * Static, so every instance shares one selector; applyParams unregisters the previous
	 * selector's receiver before replacing it.
	 */
	public static DeviceSelector connection;
	
	/**
	 * Null until process() runs, and still null if loading returns null; updateConfigs() replaces
	 * it and applyConnType matches against it.
	 */
	public List<BluetoothConfig> deviceConfigs=null;

	/**
	 * Set by process(); enableBluetooth and disableBluetooth dereference it, so both need
	 * process() to have run.
	 */
	public BluetoothAdapter adapter = null;

	public Context context = null;
	/**
	 * Recreated in each applyParams call; connectDevice posts CONNECTED and CONNECT_FAILED
	 * messages to it.
	 */
	public ConnectListener listener = null;

	/**
	 * Static accessor the inner listener uses to reach the outer instance's context for its
	 * toasts.
	 */
	@SuppressWarnings("rawtypes")
	public static Context getContext(BluetoothManager2 manage) {
		return manage.context;
	}

	public static DeviceSelector getConnection() {
		return connection;
	}

	/**
	 * Progress dialogs are touched only while BluetoothState.isConnected() is true, and toasts
	 * appear only when isTypeOne() is true.
	 */
	public class ConnectListener extends BluetoothEventHandler {

		@Override
		public void onStateChanged() {
			// A state change turns the adapter off; disableBluetooth stops scanning first.
			disableBluetooth();
		}

		@Override
		public void onDiscoveryChanged() {
			// Clearing pending makes isConnected() report false and lets isAvailable() return true
			// without waiting.
			BluetoothState.pending = false;
			if (BluetoothState.isConnected()) {
				BluetoothManager2.getConnection().dismissProgress();
			}
			if (BluetoothState.isTypeOne()) {
				Toast.makeText(BluetoothManager2.getContext(BluetoothManager2.this), "\u84dd\u7259\u8fde\u63a5\u65ad\u5f00", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onDisconnected() {
			if (BluetoothState.isConnected()) {
				BluetoothManager2.getConnection().showProgress("\u6b63\u5728\u65ad\u5f00\u8bbe\u5907 ...");
			}
		}

		@Override
		public void onConnected() {
			if (BluetoothState.isConnected()) {
				BluetoothManager2.getConnection().dismissProgress();
			}
			if (BluetoothState.isTypeOne()) {
				Toast.makeText(BluetoothManager2.getContext(BluetoothManager2.this), "\u84dd\u7259\u8fde\u63a5\u6210\u529f", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onConnectFailed() {
			if (BluetoothState.isConnected()) {
				BluetoothManager2.getConnection().dismissProgress();
			}
			if (BluetoothState.isTypeOne()) {
				Toast.makeText(BluetoothManager2.getContext(BluetoothManager2.this), "\u84dd\u7259\u8fde\u63a5\u5931\u8d25", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onDeviceSelected(BluetoothDevice btDevice) {
			// Each selected device joins the shared list, and the whole list, not just the new
			// device, goes to the selector.
			BluetoothState.addDevice(btDevice);
			BluetoothManager2.getConnection().onDiscoveryFinished(
					BluetoothManager2.getContext(BluetoothManager2.this),
					BluetoothState.getDevices(), this);
		}

		@Override
		public void onConnecting() {
			if (BluetoothState.isConnected()) {
				BluetoothManager2.getConnection().showProgress("\u6b63\u5728\u8fde\u63a5\u8bbe\u5907 ...");
			}
		}
	}

	/**
	 * Casts target to BluetoothDevice, so any other type throws ClassCastException to the caller.
	 * The address is stored before connecting so that transfer() keys its statistics by it.
	 */
	@SuppressWarnings("deprecation")
	private boolean connectDevice(Object target) {
	    
		Log.d(TAG, "\u5f53\u524d\u914d\u7f6e\u8fde\u63a5\u65b9\u5f0f:" + BluetoothState.getConnectType());
		
		BluetoothDevice targetDevice = (BluetoothDevice) target;
		
		BluetoothState.pendingAddress = targetDevice.getAddress();
		
		boolean bConnect = false;
		
		System.out.println("targetDevice:btName = " + targetDevice.getName() 
				+ "  btAddress = " +targetDevice.getAddress());
		
		// A successful connectWithMode posts CONNECTED at once; the loop then waits for
		// DeviceSelector.connected, and after 8000 ms it posts CONNECT_FAILED as well and returns
		// false.
		if (BluetoothConnector.connectWithMode(targetDevice,
				BluetoothState.getConnectType())) {
			listener.obtainMessage(MessageCodes.CONNECTED).sendToTarget();
			bConnect = true;
		} else {
			listener.obtainMessage(MessageCodes.CONNECT_FAILED).sendToTarget();
		}

		// 等待连接完成，超过8秒视为失败
		long time = SystemClock.elapsedRealtime();
		// Spins without sleeping, re-reading the clock and the static flag on each pass; when
		// connectWithMode fails, bConnect is false and the loop is skipped.
		while (bConnect) {
			if (SystemClock.elapsedRealtime() - time > 8000) {
				bConnect = false;

				listener.obtainMessage(MessageCodes.CONNECT_FAILED).sendToTarget();
				break;
			}

			if (DeviceSelector.connected) {
				break;
			}
		}

		// pending mirrors the result; isConnected() and isAvailable() read it.
		BluetoothState.pending = bConnect;

		BluetoothState.stopDiscovery();

		return bConnect;
	}

	/**
	 * Reads only direct children of the root named mobile, taking the model attribute and the
	 * deviceType, factory and connType child elements. For example, <mobile model="M"><connType>2
	 * 1</connType></mobile> gives model M and connType "21". A parse or I/O error returns null,
	 * not an empty list.
	 */
	private List<BluetoothConfig> parseConfigs(InputStream is) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			// 禁止DTD，避免解析外部实体
			try {
				dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException e) {
				dbf.setExpandEntityReferences(false);
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document document = db.parse(is);
			Element configs = document.getDocumentElement();
			NodeList nodeList = configs.getChildNodes();
			List<BluetoothConfig> configList = new ArrayList<BluetoothConfig>();
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node item = nodeList.item(i);
				String nodeName = item.getNodeName();
				if (nodeName != null) {
					if (nodeName.equals("mobile")) {
						NodeList tempList = item.getChildNodes();
						BluetoothConfig tempConfig = new BluetoothConfig();
						// 解析属性
						NamedNodeMap attributes = item.getAttributes();
						Node namedItem = attributes.getNamedItem("model");
						if (namedItem != null) {
							// 保存名称
							tempConfig.setModel(namedItem.getNodeValue());
						}

						for (int j = 0; j < tempList.getLength(); j++) {
							Node tempNode = tempList.item(j);
							String tempName = tempNode.getNodeName();
							// Whitespace between elements comes through as text nodes and is
							// skipped; comment nodes match no branch and are ignored.
							if (tempName.equals("#text")) {
								continue;
							}
							if (tempName.equals("deviceType")) {
								tempConfig.setDeviceType(getNodeText(tempNode));
							} 
							else if (tempName.equals("factory")) {
								tempConfig.setFactory(getNodeText(tempNode));
							} 
							else if (tempName.equals("connType")) {
								tempConfig.setConnType(getNodeText(tempNode));
							}
						}
						// An entry is added even when none of its child elements were found,
						// leaving those fields unset.
						configList.add(tempConfig);
					}

				}
			}
			return configList;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the first text child with every space character removed (tabs and newlines stay), or
	 * null when the element has no text child.
	 */
	private String getNodeText(Node node) {
		NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node item = childNodes.item(i);
				String nodeName = item.getNodeName();
				if ("#text".equals(nodeName)) {
					String nodeValue = item.getNodeValue();
					return nodeValue.replace(" ", "");
				}
			}
		}
		return null;
	}

	/**
	 * Reads index 1 as connect type, 2 as PN, 3 as state, 4 as type and 5 as ready flag; index 0
	 * is not read. Index 2 runs before 1, so a type set by applyConnType becomes the base that
	 * index 1 merges into. A number format error skips the remaining indexes, but the selector
	 * setup below still runs and true is returned.
	 */
	private boolean applyParams(Object[] params) {
		try {
			// 设置PN号
			if (params != null && params.length > 2 && params[2] != null) {
				BluetoothState.setLastName(params[2].toString());
				if(deviceConfigs != null && deviceConfigs.size() > 0)
					applyConnType(params[2].toString());
			}
			// 设置连接方式
			if (params != null && params.length > 1 && params[1] != null) {
				int currentConfig = BluetoothState.getConnectType();
				//已有连接方式时，传入值中为0的连接方式或通道沿用当前值
				if(currentConfig != 0){
					// The low nibble holds the connection mode and the higher bits the channel.
					int currentConn = currentConfig&0xf;//连接方式
					int currentChannel = currentConfig>>4;//连接通道
					Log.d(TAG,"\u5f53\u524dcurrentConfig:"+currentConfig);
					Log.d(TAG,"\u5f53\u524dcurrentConn:"+currentConn+" currentChannel"+currentChannel);
					int intParams = Integer.parseInt(params[1].toString());
					int conn = intParams&0xf;
					int channel = intParams>>4;
					Log.d(TAG,"\u4f20\u5165conn:"+conn+" channel"+channel);
					if(channel == 0){
						channel = currentChannel;
					}
					if(conn == 0){
						conn = currentConn;
					}
					// Example: current 0x21 (channel 2, mode 1) with input 3 gives mode 3 and
					// channel 0, which falls back to 2, so config is 0x23 = 35.
					int config = (channel<<4)+conn;
					BluetoothState.setConnectType(config);
					Log.d(TAG,"\u6700\u7ec8\u8fde\u63a5\u65b9\u5f0f:"+config);
				}
				else{
					BluetoothState.setConnectType(Integer.parseInt(params[1]
							.toString()));
				}
			}
			if (params != null && params.length > 3 && params[3] != null)
				BluetoothState.setState(Integer.parseInt(params[3].toString()));
			if (params != null && params.length > 4 && params[4] != null)
				BluetoothState.setType(Integer.parseInt(params[4].toString()));
			// 设置初始化需要扫描
			if (params != null && params.length > 5 && params[5] != null) {
				// A non-Boolean value, such as the string "true", is only logged and leaves the
				// ready flag unchanged.
				if (params[5] instanceof Boolean)
					BluetoothState.setReady((Boolean) params[5]);
				else {
					Log.w(TAG, "\u8bbe\u7f6e\u521d\u59cb\u5316\u626b\u63cf\u53c2\u6570\u4e0d\u6b63\u786e\uff0c\u5e94\u8be5\u4f20\u5165boolean\u7c7b\u578b\u6570\u636e");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The old selector's receiver is unregistered before the new selector is made, so only one
		// stays registered.
		listener = new ConnectListener();
		if (BluetoothManager2.connection != null) {
			BluetoothManager2.connection.unregisterReceiver();
		}
		BluetoothManager2.connection = new DeviceSelector(this,
				this.context, listener);

		// 初始化的时候断开连接，并清空已搜索列表
		BluetoothConnector.disconnect();
		BluetoothState.stopDiscovery();
		DeviceSelector.devices.clear();

		return true;
	}

	// 开启蓝牙，若8秒后未开启成功则返回false
	private boolean enableBluetooth() {
		boolean isOnline = false;
		// 若蓝牙适配器还未开启则强制开启
		if (!adapter.isEnabled()) {
			Log.d(TAG, "\u84dd\u7259\u672a\u5f00\u542f");
			isOnline = true;
			// enable() only starts the switch, so the loop polls isEnabled(), spinning without
			// sleep, until it is true or 8000 ms pass.
			adapter.enable();
			// 若当前8秒后开启失败则不再进行连接操作
			long lastTime = SystemClock.elapsedRealtime();
			while (isOnline) {
				if (SystemClock.elapsedRealtime() - lastTime > 8000) {
					isOnline = false;
					Log.d(TAG, "\u84dd\u7259\u5f00\u542f\u5931\u8d25");
					break;
				}
				if (adapter.isEnabled()) {
					isOnline = false;
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	//根据当前设置的PN号调整连接方式
	private void applyConnType(String params){
		try {
			String curretPN = params;
			// The first entry that matches wins, either by exact, case-sensitive PN or by the "*"
			// wildcard, so a "*" listed first shadows later specific entries. connType is read as
			// hex: "21" becomes 33. A null deviceType on a non-matching entry throws; the catch
			// absorbs it and ends the search.
			for(int i = 0;i<deviceConfigs.size();i++){
				if(curretPN != null && curretPN.equals(deviceConfigs.get(i).getDeviceType())){
					BluetoothState.setConnectType(Integer.parseInt(deviceConfigs.get(i).getConnType(),16));
					Log.d(TAG,"\u8bbe\u7f6ePN\u53f7:"+curretPN+"\u8fde\u63a5\u65b9\u5f0f\u4e3a"+BluetoothState.getConnectType());
					break;
				}
				else if(deviceConfigs.get(i).getDeviceType().equals("*")){
					BluetoothState.setConnectType(Integer.parseInt(deviceConfigs.get(i).getConnType(),16));
					Log.d(TAG,"\u8bbe\u7f6e\u901a\u7528\u8fde\u63a5\u65b9\u5f0f\u4e3a"+BluetoothState.getConnectType());
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Boolean process(Context context, Object... params) {
		// Adapter, context and connect type are reset on each call; the zero type lets applyParams
		// tell whether a config match set a base value.
		this.adapter = BluetoothAdapter.getDefaultAdapter();
		this.context = context;
		BluetoothState.setConnectType(0);
		if (!enableBluetooth()) {
			return false;
		}
		deviceConfigs = XmlConfigUtil.loadConfigs(this.context);
		if(deviceConfigs != null){
			Log.d(TAG,"\u5339\u914d\u672c\u673a\u7684\u603b\u5171\u6709"+deviceConfigs.size()+"\u4e2a\u914d\u7f6e");
			for(int i = 0 ;i < deviceConfigs.size();i++){
				Log.d(TAG,"\u914d\u7f6e"+i+":"+deviceConfigs.get(i));
			}
		}
		this.applyParams(params);
		Log.d(TAG,"\u5f53\u524d\u914d\u7f6e\u8fde\u63a5\u65b9\u5f0f:"+BluetoothState.getConnectType());
		// With the ready flag set, the result is that of starting discovery; otherwise true.
		if (BluetoothState.isReady())
			return this.startDiscovery();
		return true;
	}

	@Override
	public boolean connect(Object target) {
		boolean isConnected = connectDevice(target);
		if (isConnected) {
			// A zero count makes the next transfer() reload the saved statistics for the new
			// address and connect type.
			totalCount = 0;
		}
		return isConnected;

	}

	@Override
	public boolean isAvailable() {
		// Only while a connection is pending: asks the selector to disconnect and waits up to
		// 30000 ms for DeviceSelector.connected to clear. pending ends as the opposite of the
		// result, and the progress dialog is dismissed in every case; an exception returns false.
		if (BluetoothState.pending) {
			try {
				connection.notifyDisconnected();
				long lastTime = SystemClock.elapsedRealtime();
				boolean isAvailable = false;
				while (true) {
					if (SystemClock.elapsedRealtime() - lastTime > 30000) {
						isAvailable = false;
						break;
					}

					if (!DeviceSelector.connected) {
						isAvailable = true;
						break;
					}
				}
				BluetoothState.pending = !isAvailable;
				return isAvailable;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				connection.dismissProgress();
			}
			return false;
		}
		return true;
	}

	@Override
	public boolean isAvailable2() {
		// 获取连接设备的状态
		try {
			// Sends command code 2 and ignores the reply, so only a thrown exception gives false.
			byte[] buffer = new byte[300];
			BluetoothConnector.sendCommand(2, buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	@Override
	public boolean isBusy() {

		// 获取连接设备的状态,
		try {
			byte[] buffer = new byte[300];
			// Sends command code 0; busy means the first reply byte is 0x81, compared as a signed
			// byte.
			BluetoothConnector.sendCommand(0, buffer);
			byte returnData = buffer[0];
			if (returnData == (byte) 0x81)
				return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return false;
	}

	@SuppressWarnings("deprecation")
	@Override
	public int transfer(byte[] command, int offset, byte[] real, long dueTime) {
		// Statistics are kept whatever transmit returns; only a length above 0 counts as a
		// success.
		int length = BluetoothConnector.transmit(command, offset, real,
				dueTime, false);

		// 首次调用时读取已保存的通讯统计
		if(totalCount == 0){
			try {
				String btAddress = BluetoothState.pendingAddress;
				int connectMode = BluetoothState.getConnectType();
				// Mode 0 is MODE_PRIVATE; the file name joins the prefix, address and connect
				// type.
				SharedPreferences sh = context
						.getSharedPreferences(statsKey+btAddress+connectMode, 0);
				totalCount = sh.getInt("total", 0);
				successCount = sh.getInt("success", 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Successes stop counting once 200 transfers are recorded, while the total keeps rising.
		// Example: loaded total 45 and success 40; a transfer returning 12 bytes gives 41 of 46,
		// which is not saved, and the save at total 50 writes both counts.
		if (length > 0 && totalCount < 200) {
			successCount++;
		}
		totalCount++;
		// 前200次通讯中每5次保存一次统计
		try {
			if (totalCount <= 200 && totalCount % 5 == 0) {
				String btAddress = BluetoothState.pendingAddress;
				int connectMode = BluetoothState.getConnectType();
				SharedPreferences sh1= this.context.getSharedPreferences(statsKey
						+btAddress+connectMode, 0);
				SharedPreferences.Editor editor = sh1.edit();
				editor.putInt("total", totalCount);
				editor.putInt("success", successCount);
				// commit() writes at once and its boolean result is ignored.
				editor.commit();
				Log.d(TAG, "log comm:" + statsKey+btAddress+connectMode);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return length;

	}

	/**
	 * Counts for the current address and connect type; a totalCount of 0 means they have not been
	 * loaded yet, and connect() resets it to force a reload.
	 */
	public int totalCount = 0;
	public int successCount = 0;

	@Override
	public byte[] readBytes() {
		try {
			byte[] buffer = new byte[300];
			// Command code 1 returns the reply length; the copy trims the 300-byte buffer to that
			// length, and a negative length throws inside the try and gives null.
			int length = BluetoothConnector.sendCommand(1, buffer);
			byte[] result = new byte[length];
			System.arraycopy(buffer, 0, result, 0, length);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public boolean cancel() {
		// After resetting the timeout, spins for 1000 ms, then transmits a null command with the
		// last flag set and waits up to 3000 ms. Succeeds only on exactly 10 bytes whose first
		// byte's hex text is "81".
		BluetoothConnector.resetTimeout();
		long lastTime = SystemClock.elapsedRealtime();
		while (true) {
			if (SystemClock.elapsedRealtime() - lastTime > 1000) {
				break;
			}
		}

		byte[] buffer = new byte[300];
		int length = BluetoothConnector.transmit(null, 0, buffer, 3000, true);
		Log.d(TAG,
				"cancel return" + ByteUtils2.toHexString(buffer, length));
		if (length == 10
				&& ByteUtils2.toHexString(buffer, 1).equals(
						"81"))
			return true;
		return false;
	}

	@Override
	public Object execute(Object[] method) {
		// The array must hold exactly four items: method name, target, argument array and
		// parameter-type array, passed to ReflectUtils in that order. A wrong length, a failed
		// cast or any exception from the call all give null.
		if (method == null || method.length != 4) {
			return null;
		}

		try {
			return ReflectUtils.invokeMethod(
					(String) method[0],
					method[1], (Object[]) method[2],
					(Class<?>[]) method[3]);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public boolean isConnected() {
		// Reports the pending flag that connectDevice sets and that isAvailable or a discovery
		// change event clears.
		return BluetoothState.pending;
	}

	public boolean startDiscovery() {
		return BluetoothState.startDiscovery();
	}

	/**
	 * Stops discovery and returns the result of that call.
	 */
	public boolean checkState() {
		return BluetoothState.stopDiscovery();
	}

	/**
	 * Reloads configs through XmlConfigUtil on each call instead of reading deviceConfigs, and
	 * compares PNs ignoring case, unlike the exact match in applyConnType.
	 */
	public boolean hasConfigFor(String deviceType) {
		try {
			// 参数校验
			if (this.context == null) {
				Log.d(TAG, "\u97f3\u9891\u672a\u521d\u59cb\u5316");
				return false;
			}

			List<BluetoothConfig> configs = XmlConfigUtil
					.loadConfigs(this.context);
			if (configs == null || configs.size() == 0) {
				return false;
			}
			for (int i = 0; i < configs.size(); i++) {
				BluetoothConfig bluetoothConfig = configs.get(i);
				// A null entry ends the search with false even if a later entry would match;
				// entries with a null PN are skipped.
				if (bluetoothConfig == null) {
					Log.d(TAG, "\u5f53\u524d\u914d\u7f6e\u9879\u4e3a\u7a7a");
					return false;
				}
				String pn = bluetoothConfig.getDeviceType();
				if (pn == null) {
					continue;
				}
				if (pn.equalsIgnoreCase(deviceType)) {
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Needs the adapter from process(); returns the result of adapter.disable().
	 */
	@SuppressWarnings("deprecation")
	public boolean disableBluetooth() {
		// 关闭蓝牙前先停止扫描
		DeviceSelector.stopScanning();
		return adapter.disable();
	}

	/**
	 * Replaces deviceConfigs with the parsed fragment and saves it under "mobileConfigs"; returns
	 * true only when ConfigStore reports a config directory and the save completes without
	 * throwing.
	 */
	public boolean updateConfigs(String configXml) {
		try {
			// 参数校验
			if (this.context == null) {
				Log.d(TAG, "\u84dd\u7259SDK\u672a\u521d\u59cb\u5316");
				return false;
			}
			if (deviceConfigs != null && deviceConfigs.size() != 0) {
				Log.d(TAG, "\u5f53\u524d\u5df2\u6709\u914d\u7f6e\u4fe1\u606f,\u51c6\u5907\u66f4\u65b0\u6210\u7f51\u7edc\u4e0b\u8f7d\u7684\u53c2\u6570");
			} else {
				Log.d(TAG, "\u5f53\u524d\u65e0\u914d\u7f6e\u4fe1\u606f,\u51c6\u5907\u4fdd\u5b58\u7f51\u7edc\u4e0b\u8f7d\u7684\u53c2\u6570");
			}

			if (configXml == null || configXml.trim().length() == 0) {
				Log.d(TAG, "\u7f51\u7edc\u4e0b\u8f7d\u7684\u53c2\u6570\u4e3a\u7a7a\uff0c\u66f4\u65b0\u914d\u7f6e\u5931\u8d25");
				return false;
			}
			// 构造xml字符串的头尾
			String xml = "<allConfigs>" + configXml + "</allConfigs>";
			// 调用解析xml的方法，解析参数列表
			Log.d(TAG, "\u51c6\u5907\u83b7\u53d6\u6240\u6709\u53c2\u6570\u6570\u636e");
			// The fragment may hold several mobile elements, and one root around them makes a
			// single document; getBytes() uses the platform default charset.
			InputStream is = new ByteArrayInputStream(xml.getBytes());
			List<BluetoothConfig> tempConfigs = this.parseConfigs(is);
			if (tempConfigs != null) {
				Log.d(TAG, "\u603b\u5171\u6709" + tempConfigs.size() + "\u4e2a\u914d\u7f6e");
				for (int i = 0; i < tempConfigs.size(); i++) {
					Log.d(TAG, "\u914d\u7f6e" + i + ":" + tempConfigs.get(i));
				}
				// 只修改内存对象中的值
				deviceConfigs = tempConfigs;
			}
			// The save runs even when parsing failed, in which case the previous deviceConfigs are
			// written.
			if (ConfigStore.hasConfigDir(context)) {
				ConfigStore.saveObject(this.context,
						deviceConfigs, "mobileConfigs");
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public void setScanEnabled(boolean enabled) {
		// Passes the flag unchanged to ConnectionFlag.setConnected.
		ConnectionFlag.setConnected(enabled);
	}


}
