/*
 * Helpers for connecting a Bluetooth device and an audio device, and for the data both connections
 * depend on. connectDevice walks a fixed sequence of connect modes and records which ones it tried
 * in the shared connectIdentifyCodes array, which getConnectIdentify reads afterwards.
 * getBtDeviceType looks up a MAC address in MAC ranges stored in the private file btdevice.xml,
 * which comes from the bundled asset or from the server. connectAudio uses the marker file
 * fail.xml and the static dialog flags to ask the user whether to retry after a failed attempt.
 * The HTTP helpers build their URLs from the static host and port and return an empty string on
 * any failure.
 */
package adi.plugin;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager.LayoutParams;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.audio.agent.AudioConnector;
import app.bluetooth.util.BluetoothState;
import app.bluetooth.util.DeviceSelector;
import device.router.DeviceRouter;

public class AdiPluginUtil {
	public static String logTag = "ADIPlugin";
	/**
	 * Code the audio delegate is asked to support and connect; connectAudio accepts a server
	 * config only if its text contains this code.
	 */
	public static String deviceCode = "D20063240";
	public static String serverHost = "203.0.113.76";
	public static String serverPort = "5001";
	/**
	 * The three URL fields are built once, when the class loads, from the initial host and port,
	 * and setServerHost or setServerPort does not rebuild them; a method that takes a URL argument
	 * rebuilds its URL from the current host and port only when that argument is null.
	 */
	public static String queryParamUrl = "http://" + serverHost + ":" + serverPort + "/DeviceConfigsServer/queryParam";
	public static String uploadUnsupportPhoneUrl = "http://" + serverHost + ":" + serverPort + "/DeviceConfigsServer/uploadUnsupportPhone";
	public static String queryBtAddressUrl = "http://" + serverHost + ":" + serverPort+ "/DeviceConfigsServer/queryBtAddress";
	/**
	 * Gates all server access in connectAudio and getBtDeviceType; it stays false until
	 * setNetEnabled(true) is called.
	 */
	public static boolean netEnabled = false;
	/**
	 * Text of btdevice.xml as last read by getBtDeviceType; its <version> value is compared with
	 * the server's copy.
	 */
	public static String localBtXml = "";
	/**
	 * Result of the most recent audio connect; connectAudio reads it after a confirmed retry to
	 * learn what the nested call achieved.
	 */
	public static boolean audioConnected = false;
	/**
	 * One two-character slot per connect stage: 0 for the special-case mode 2, 1 for the local
	 * last mode, 2 for the first stored mode, 3 for later stored modes, 4 for the mode found
	 * online; connectDevice resets all five to "00" on each call.
	 */
	public static String[] connectIdentifyCodes = {"00","00","00","00","00"};
	/**
	 * Handshake with the retry dialog: connectAudio waits until dialogAnswered becomes true, then
	 * reads dialogConfirmed and clears both flags.
	 */
	public static boolean dialogConfirmed = false;
	public static boolean dialogAnswered = false;
	public static DialogInterface.OnKeyListener dialogKeyListener = new BackKeyListener();
	public static BroadcastReceiver dialogReceiver = new DialogBroadcastReceiver();
	
	public static BroadcastReceiver getDialogReceiver() {
		return dialogReceiver;
	}

	public static void setNetEnabled(boolean netEnabled) {
		AdiPluginUtil.netEnabled = netEnabled;
	}

	public static void setDeviceCode(String deviceCode) {
		AdiPluginUtil.deviceCode = deviceCode;
	}

	public static void setServerHost(String serverHost) {
		AdiPluginUtil.serverHost = serverHost;
	}

	public static void setServerPort(String serverPort) {
		AdiPluginUtil.serverPort = serverPort;
	}

	/**
	 * 上传不支持的手机信息
	 *@param String commType-->连接类型；
	 *@param String deviceType-->设备类型；
	 *@param String uploadUnsupportPhoneUrl-->自定义上传地址,使用默认地址填null
	 *@return String result
	 */
	public static String uploadUnsupportPhone(String commType,String deviceType,String uploadUnsupportPhoneUrl){
		// The chosen URL is also written into the static field, so a later call that passes null
		// resets it to the default built from the current host and port.
		AdiPluginUtil.uploadUnsupportPhoneUrl = uploadUnsupportPhoneUrl ==null ? "http://" + serverHost + ":" + serverPort + "/DeviceConfigsServer/uploadUnsupportPhone" : uploadUnsupportPhoneUrl;
		String model = Build.MODEL;//获取手机型号
		String factory = Build.MANUFACTURER;//获取手机产家
		String sdk = Build.VERSION.RELEASE;//获取Android版本号
		String result = "";
		DefaultHttpClient client = new DefaultHttpClient();
		//连接超时
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 1500);
		//socket超时
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 5000);
		try {
			// Model, manufacturer and OS version are URL-encoded; commType and deviceType are
			// appended as given.
			String url = AdiPluginUtil.uploadUnsupportPhoneUrl + "?model="+URLEncoder.encode(model,"utf-8")+"&factory="+URLEncoder.encode(factory,"utf-8")+"&OSVersion="+URLEncoder.encode(sdk,"utf-8")+"&commType="+commType+"&deviceType="+deviceType+"";
			HttpGet get = new HttpGet(url);
			ResponseHandler<String> handler = new BasicResponseHandler();
			result = client.execute(get, handler);
			// BasicResponseHandler decodes a body without a declared charset as ISO-8859-1, so
			// turning it back into bytes and decoding them as UTF-8 restores text the server sent
			// as UTF-8.
			result = new String(result.getBytes("ISO-8859-1"),"utf-8");
			Log.d(logTag,"Upload Unsupport Phone："+result);
			Log.d("HttpClientConnector", "connect server success.");
		} catch(Exception e){
			Log.d("HttpClientConnector", "connect server fail.");
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		// Stays "" when the request or decoding throws, so callers cannot tell a failure from an
		// empty reply.
		return result;
	}
 
	/** 是否存在btdevice.xml,true:存在,false：不存在*/
	public static boolean hasBtDeviceXml(Context context) {
		// Same file that openFileInput and openFileOutput reach by the bare name btdevice.xml.
		String path = context.getApplicationContext().getFilesDir()
				.getAbsolutePath() + "/btdevice.xml";
		System.out.println("path:" + path);
		File file = new File(path);
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}

	/** 读取Mac参数文件*/
	public static String readBtDeviceXml(Context context) {
		// Returned unchanged when the file is missing or cannot be read.
		String str = "";

		try {
			FileInputStream fis = context.openFileInput("btdevice.xml");
			byte[] buffer = new byte[1024];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int len;
			while ((len = fis.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
			fis.close();
			baos.close();
			// Bytes are decoded with the platform default charset.
			str = new String(baos.toByteArray());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return str;

	}
	/**解析蓝牙设备Mac地址区间列表*/
	public static List<BtDeviceEntry> parseBtDevices(String str)
			throws IOException, XmlPullParserException {
		// Null or blank input returns null, which isMacInRange treats as "not found".
		if (str == null || str.trim().length() == 0) {
			Log.d(logTag, "传入的String为空");
			return null;
		}

		XmlPullParserFactory f = XmlPullParserFactory.newInstance();
		XmlPullParser p = f.newPullParser();
		p.setInput(new StringReader(str));
		List<BtDeviceEntry> list = null;
		BtDeviceEntry entry = null;

		// The parser starts on START_DOCUMENT, so the list is created on the first pass, before
		// any tag is handled.
		int eventType = p.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				list = new ArrayList<BtDeviceEntry>();
				break;
			case XmlPullParser.START_TAG:
				if ("device".equals(p.getName())) {
					entry = new BtDeviceEntry();
					entry.setType(p.getAttributeValue(null, "type"));
				} else if ("from".equals(p.getName())) {
					// Moves the parser onto the text inside <from>; the outer next() then
					// continues from that text event.
					p.next();
					entry.setFrom(p.getText());
				} else if ("to".equals(p.getName())) {
					p.next();
					entry.setTo(p.getText());
				}
				break;
			case XmlPullParser.END_TAG:
				if ("device".equals(p.getName())) {
					// An entry joins the list only when its </device> closes, after its from and
					// to values have been set.
					list.add(entry);
				}
				break;
			default:
				break;
			}
			eventType = p.next();
		}
		return list;
	}

	public static void promptRetry(Context context) {
		showRetryDialog(context);
	}
	//保存
	public static void saveBtDeviceXml(Context context, InputStream is)
			throws IOException {
		// Mode 0 is Context.MODE_PRIVATE, which replaces any existing btdevice.xml rather than
		// appending to it.
		FileOutputStream fos = context.openFileOutput("btdevice.xml", 0);
		int len;
		byte[] buffer = new byte[1024];
		while ((len = is.read(buffer)) != -1) {
			fos.write(buffer, 0, len);
		}
		fos.flush();
		fos.close();
		// Closes the caller's stream as well, so callers must not use it again.
		is.close();
	}

	/**设置蓝牙连接模式*/
	public static boolean setConnectMode(int type) {
		// Worked example: with type 5 and a current connect type of 0x23, the low nibble 3 is kept
		// and the result is 5*16 + 3 = 83 (0x53).
		try {
			//保留当前连接类型的低4位,高位设为新mode
			int mode = type*16 + (BluetoothState.getConnectType()&0x0F);
			//设置新mode
			BluetoothState.setConnectType(mode);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**判断mac地址在不在参数列表中*/
	public static boolean isMacInRange(long value, List<BtDeviceEntry> list) {
		boolean exist = false;
		if (list == null) {
			Log.d(logTag, "蓝牙列表为空");
			return exist;
		}
		for (BtDeviceEntry be : list) {
			// Bounds are hex strings and the test is inclusive at both ends; any one covering
			// entry is enough, e.g. from 001122330000 and to 00112233FFFF both contain
			// 0x001122334455.
			long start = Long.parseLong(be.getFrom(), 16);
			if (value >= start && value <= Long.parseLong(be.getTo(), 16)) {
				exist = true;
			}
		}
		return exist;
	}
	/**正式测试连接设备*/
	public static boolean tryConnectDevice(Context context,
			DeviceRouter<?, ?, ?> dr, String address, BluetoothDevice device,
			int mode) {
		boolean connected = false;

		// First sets the whole connect type to the high part, then setConnectMode puts the low
		// part in the upper bits while keeping the low nibble of the high part.
		int modeHigh = BtDeviceStore.getModeHigh(mode);
		int modeLow = BtDeviceStore.getModeLow(mode);
		BluetoothState.setConnectType(modeHigh);
		setConnectMode(modeLow);
		
		connected = dr.connect(device);
		try {
			Thread.sleep(200);
		} catch (InterruptedException e2) {
			e2.printStackTrace();
		}
		// Success needs both the router's connect result and DeviceSelector.connected, which is
		// read after a 200 ms pause.
		connected = connected && DeviceSelector.connected;
		return connected;
	};
	/**测试连接设备或选择的设备*/
	public static boolean connectDevice(DeviceRouter<?, ?, ?> dr, String address,
			Context context) {
		
		// Cleared before any early return, so after a call the slots show only the stages that
		// call reached.
		connectIdentifyCodes[0] = "00";
		connectIdentifyCodes[1] = "00";
		connectIdentifyCodes[2] = "00";
		connectIdentifyCodes[3] = "00";
		connectIdentifyCodes[4] = "00";
		
		if (address == null || "".equals(address)) {
			return false;
		}

		BluetoothDevice device = BluetoothState.adapter
				.getRemoteDevice(address);
		if (device == null) {
			Log.d(logTag, "无法找到MAC对应的设备");
			return false;
		}

		boolean connected = false;
		//先设置默认连接方式
		BluetoothState.setConnectType(0);
		setConnectMode(5);
		String systemVersion = Build.VERSION.RELEASE;
		String versionInfo = readKernelVersion();
		Log.d(logTag, "系统版本:"+systemVersion+"\n内核版本:"+versionInfo);
		
		//系统4.1.2且内核3.4.5时只测试连接方式2
		if(systemVersion.trim().equalsIgnoreCase("4.1.2") && versionInfo.trim().equalsIgnoreCase("3.4.5")){
			connectIdentifyCodes[0] = "02";
			connected = tryConnectDevice(context,dr,address,device,2);
			if(connected){
				Log.d(logTag,"connectIdentify:"+Arrays.toString(connectIdentifyCodes));
				return true;
			}
		} else {
			//按本地保存的参数测试连接
			boolean saved = BtDeviceStore.hasLocalConfig(context);
			if (saved) {
				// A saved mode is retried only when it is positive and BtDeviceStore still reports
				// it valid for this address; otherwise a local record is created if none exists.
				int lastMode = BtDeviceStore.getLocalLastMode(context, address);
				Log.d(logTag, "存在本地参数:" + lastMode);
				if (lastMode > 0
						&& BtDeviceStore.isLocalParamValid(context,
								address, lastMode)) {
					connectIdentifyCodes[1] = String.valueOf(lastMode);
					connected = tryConnectDevice(context, dr, address, device, lastMode);
					if (connected)
						BtDeviceStore.saveConnectResult(context, address,
								lastMode, connected);
					if (connected) {
						Log.d(logTag,"connectIdentify:"+Arrays.toString(connectIdentifyCodes));
						return connected;
					}
				} else {
					if (!BtDeviceStore.hasLocalRecord(context, address,
							lastMode)) {
						BtDeviceStore.createLocalRecord(context, address,
								lastMode);
					}
				}
			}
			//按本地记录的连接方式依次测试连接
			int[] reversedModes = BtDeviceStore.getConnectModes(context, address);
			if (reversedModes != null && reversedModes.length > 0) {
				for (int i = 0; i < reversedModes.length; i++) {
					if (reversedModes[i] <= 0) {
						continue;
					}
					Log.d(logTag,"本地测试：尝试连接方式:"+reversedModes[i]);
					String code = String.valueOf(reversedModes[i]);
					// Slot 2 records only the first mode, while slot 3 is overwritten by each
					// later one, so it ends up holding the last mode tried.
					if(i == 0){
						connectIdentifyCodes[2] = code;
					}else{
						connectIdentifyCodes[3] = code;
					}
					connected = tryConnectDevice(context, dr, address, device,
							reversedModes[i]);
					if (!connected) {
						BtDeviceStore.markConnectFailed(context, address,
								reversedModes[i]);
					}
					if (connected) {
						BtDeviceStore.saveConnectResult(context, address,
								reversedModes[i], connected);
						break;
					}
				}
				if (connected) {
					Log.d(logTag,"connectIdentify:"+Arrays.toString(connectIdentifyCodes));
					return connected;
				}
			}
		}
		//有网络时尝试上次成功的连接方式
		if(!isNetworkConnected(context)){
			Log.d(logTag,"connectIdentify:"+Arrays.toString(connectIdentifyCodes));
			return connected;
		}
		Integer lastSuccessMode = BtDeviceStore.getLastConnectMode(address);
		if(lastSuccessMode == null || lastSuccessMode<=0){
			Log.d(logTag,"connectIdentify:"+Arrays.toString(connectIdentifyCodes));
			return connected;
		}
		// The last mode with a positive value from BtDeviceStore is the final attempt and fills
		// slot 4.
		connectIdentifyCodes[4] = String.valueOf(lastSuccessMode);
		connected = tryConnectDevice(context, dr, address,device,lastSuccessMode);
		if (connected)
			BtDeviceStore.saveConnectResult(context, address,
					lastSuccessMode, connected);
		Log.d(logTag,"connectIdentify:"+Arrays.toString(connectIdentifyCodes));
		return connected;
	}
	/**判断是否联网*/
	public static boolean isNetworkConnected(Context context) {
        // Counts only Wi-Fi or mobile networks in the CONNECTED state; other network types are
        // ignored.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifiNetworkInfo = cm
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean wifiConnected = mWifiNetworkInfo != null
            && mWifiNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
        Log.d(logTag,"wifi是否连接："+String.valueOf(wifiConnected));
        NetworkInfo mMobileNetworkInfo = cm
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean gprsConnected = mMobileNetworkInfo != null
            && mMobileNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
        Log.d(logTag,"gprs是否连接："+String.valueOf(gprsConnected));
        return wifiConnected|| gprsConnected;
    }
	/**连接音频设备，本地无参数时从网络获取参数；上次连接失败时提示是否重试*/
	public static boolean connectAudio(final DeviceRouter<?, ?, ?> dr,Context context,boolean isNotBusyThread) {
		try{
			// Flow: if the fail.xml marker exists, either ask the user (when isNotBusyThread) or
			// give up; otherwise make sure the delegate has a config for deviceCode, fetching one
			// online if needed, then connect. Exceptions are caught and give false.
			AudioConnector adi = (AudioConnector) dr.getDelegate();
			String deviceCode = getDeviceCode();
			Log.e(logTag, "设备型号:"+Build.MODEL);
			
			//连接失败时会创建fail.xml
			String dialogfilePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + "/fail.xml";
			File file = new File(dialogfilePath);
			if(file.exists()){
				if(isNotBusyThread){
					//广播通知弹出提示框，等待用户选择
					Log.d(logTag,"检测到上次连接失败，弹出提示框");
					registerDialogReceiver(context);
					Intent intent = new Intent("Dialog");
					context.sendBroadcast(intent);
					// Polls every 10 ms until the retry dialog sets dialogAnswered; nothing here
					// limits the wait.
					while(!dialogAnswered){
						Thread.sleep(10);
					}
					dialogAnswered=false;
					if(!dialogConfirmed){
						Log.d(logTag,"choose cancel");
						return false;
					}else if(dialogConfirmed){
						Log.d(logTag,"choose confirm");
						file.delete();
						dialogConfirmed=false;
						// The nested call's return value is not used; its outcome reaches the
						// checks below through the static audioConnected.
						connectAudio(dr,context,isNotBusyThread);
					}
				}else {
					Log.d(logTag,"检测到上次连接失败，不再进行连接尝试");
					return false;
				}
			}else{
				if(adi.isDeviceSupported(deviceCode)){
					Log.d(logTag,"本地有参数");
				}else{
					Log.d(logTag,"本地无参数");
					if(isNetEnabled() && isNetworkConnected(context)){
						Log.d(logTag,"准备从网络获取参数");
						String configContent = queryParamFromServer("1", null);
						// A server reply counts as a config only if it contains this device's
						// code; an empty failure reply is rejected here.
						if(configContent!=null && configContent.contains(deviceCode)){
							Log.d(logTag,"网络下载参数成功,准备更新到本地");
							boolean cfgUpdateSuc = adi.updateConfigs(configContent);
							Log.d(logTag,"音频参数设置给ADI是否成功："+cfgUpdateSuc);
						}else{
							Log.d(logTag,"网络上未找到参数");
						}
					}
					
				}
				
				Log.d(logTag,"准备进行音频连接");
				// Resources are set up before the connect call on every attempt.
				adi.initResources();
				audioConnected = adi.connectDevice(deviceCode);
			}
			if(!audioConnected){
				// Writing the marker makes the next call prompt the user or, on a busy thread,
				// return false without trying.
				file.createNewFile();
				Log.d(logTag,"连接失败");
				if(isNetEnabled()){
					new ConnectRetryThread(deviceCode).start();
				}
			}
			if(audioConnected){
				Log.d(logTag,"音频连接成功");
				return true;
			}
			Log.d(logTag,"音频连接失败");
		}catch(Exception e){
			e.printStackTrace();
			Log.e(logTag, "音频连接出现异常");
		}
		return false;
	}
	/**获取设备编码*/
	public static String getDeviceCode(){
		return deviceCode;
	}
	/**
	 * 弹出重试提示框
	 */
	public static void showRetryDialog(Context context){
		Log.e(logTag, "show dialog");
		// Built on the application context and shown as a TYPE_SYSTEM_ALERT window, so no Activity
		// is needed; back and outside touches do not dismiss it.
		AlertDialog.Builder builder = new AlertDialog.Builder(context.getApplicationContext())
		.setTitle("提示")
		.setOnKeyListener(dialogKeyListener)
		.setCancelable(false)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setMessage("上次音频连接失败，是否重试连接？");
		builder.setPositiveButton("确定", new ConfirmClickListener(context));
		builder.setNegativeButton("取消", new CancelClickListener(context));
		
    	AlertDialog alertDialog = builder.create();
    	alertDialog.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
    	alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
		
	}
	/**获取内核版本*/
	public static String readKernelVersion(){
		// Returns "" when /proc/version cannot be opened or the substring step goes out of range.
		String kernelVersion = "";
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream("/proc/version");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return kernelVersion;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream),8*1024);
	    String line = "";
	    try {
			while ((line = reader.readLine()) != null)
			{
				kernelVersion+=line;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				reader.close();
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	    try{
		    if (kernelVersion != ""){
		    	// Example: "Linux version 3.4.5 (u@h) #1" loses everything up to "version " (8
		    	// characters), then is cut at the next space, leaving "3.4.5".
		    	int beginIndex = kernelVersion.indexOf("version ");
		    	kernelVersion = kernelVersion.substring((beginIndex + 8));
	    	    beginIndex = kernelVersion.indexOf(" ");
	    	    kernelVersion = kernelVersion.substring(0, beginIndex);
		    }
	    }catch(IndexOutOfBoundsException e){
	    	e.printStackTrace();
	    	return "";
	    }
	    return kernelVersion;
	}

	public static String getLogTag() {
		return logTag;
	}
	
	public static boolean applyConnConfig(DeviceRouter<?, ?, ?> dr, String lastName) {
		// Stores the name on BluetoothState before passing it on as the config string.
		BluetoothState.setLastName(lastName);
		return injectConnConfig(dr, lastName);
	}
	
	public static boolean injectConnConfig(DeviceRouter dr, String connConfigs){
		Field connManager;
		try {
			// Reads DeviceRouter's declared field f by reflection and calls
			// setConnFromConfig(String) on its value; any reflection or invocation error gives
			// false.
			connManager = DeviceRouter.class.getDeclaredField("f");
			connManager.setAccessible(true);
			Object manager = connManager.get(dr);
			Method connConfig = manager.getClass().getDeclaredMethod("setConnFromConfig", new Class[]{String.class}); 
			connConfig.setAccessible(true); 
			connConfig.invoke(manager, connConfigs);
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**从服务器获取蓝牙地址区间列表*/
	public static String queryBtAddressFromServer() {
		String result = "";
		DefaultHttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 1500);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 5000);
		try {
			// Uses whatever URL getBtDeviceType last stored, or the one built when the class
			// loaded.
			HttpGet get = new HttpGet(queryBtAddressUrl);
			ResponseHandler<String> handler = new BasicResponseHandler();
			result = client.execute(get, handler);
			result = new String(result.getBytes("ISO-8859-1"),"utf-8");
			Log.d(logTag, "connect server success.");
		} catch(Exception e){
			Log.d(logTag, "connect server fail.");
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return result;
	}

	/**根据蓝牙Mac地址查找设备类型,本地未找到时从网络更新btdevice.xml后再查找*/
	public static String getBtDeviceType(String mac, Context context, String queryBtAddressUrl) {
		AdiPluginUtil.queryBtAddressUrl = queryBtAddressUrl == null ? "http://" + serverHost + ":" + serverPort + "/DeviceConfigsServer/queryBtAddress" : queryBtAddressUrl;
		if (mac == null) {
			return null;
		}
		if (context == null) {
			Log.d(logTag, "context is null");
			return null;
		}
		Context appContext = context.getApplicationContext();
		Log.d(logTag, "mac:" + mac);
		// Colons are stripped and the rest parsed as hex, e.g. 00:11:22:33:44:55 becomes
		// 0x001122334455; a malformed string throws NumberFormatException out of this method.
		long macValue = Long.parseLong(mac.replaceAll(":", ""), 16);
		Log.d(logTag, "macValue:" + macValue);
		boolean xmlExists = hasBtDeviceXml(appContext);
		Log.d(logTag, "btdevice.xml exist? " + xmlExists);
		if (!xmlExists) {
			try {
				// On the first run the bundled asset seeds the private file; if copying fails, the
				// read below returns "" and the local lookup finds nothing.
				saveBtDeviceXml(appContext, appContext.getAssets().open("btMacSection/btdevice.xml"));
				Log.d(logTag, "copy btdevice.xml from asset success!");
			} catch (IOException e) {
				Log.e(logTag, "copy btdevice.xml from asset failed!");
				e.printStackTrace();
			}
		}
		localBtXml = readBtDeviceXml(appContext);
		List<BtDeviceEntry> localList;
		try {
			localList = parseBtDevices(localBtXml);
		} catch (Exception e) {
			e.printStackTrace();
			localList = null;
		}
		boolean inLocal = isMacInRange(macValue, localList);
		Log.d(logTag, "local List<BtAdressBean> includes macValue? " + inLocal);
		if (inLocal) {
			// Returns the type of the first entry in list order whose range holds the address.
			for (BtDeviceEntry be : localList) {
				long start = Long.parseLong(be.getFrom(), 16);
				if (macValue >= start && macValue <= Long.parseLong(be.getTo(), 16)) {
					return be.getType();
				}
			}
		}
		// The server is asked only when the local ranges miss and network use is enabled.
		if (isNetEnabled() && !inLocal) {
			Log.d(logTag, "get bt adress from net.");
			String netXml = queryBtAddressFromServer();
			int compare = 0;
			if (!"".equals(netXml) && netXml.contains("<version>") && netXml.contains("</version>")) {
				// The offset 9 is the length of "<version>", so the substring is the text between
				// the tags.
				String netVersion = netXml.substring(netXml.indexOf("<version>") + 9, netXml.indexOf("</version>"));
				String localVersion = localBtXml.contains("<version>") && localBtXml.contains("</version>")
						? localBtXml.substring(localBtXml.indexOf("<version>") + 9, localBtXml.indexOf("</version>")) : "";
				// Strings are compared lexicographically; when the local file has no version,
				// local is "" and any non-empty server version counts as newer.
				compare = netVersion.compareTo(localVersion);
				Log.d(logTag, "localVersion:" + localVersion);
				Log.d(logTag, "netVersion:" + netVersion);
				Log.d(logTag, "localVersion compare to netVersion:" + compare);
			}
			//网络版本较新时更新本地btdevice.xml
			if (compare > 0) {
				Log.d(logTag, "update local btdevice.xml.");
				// The server text is saved to btdevice.xml before it is parsed, using the platform
				// default charset for the bytes.
				ByteArrayInputStream is = new ByteArrayInputStream(netXml.getBytes());
				List<BtDeviceEntry> netList;
				try {
					saveBtDeviceXml(appContext, is);
					netList = parseBtDevices(netXml);
				} catch (Exception e) {
					e.printStackTrace();
					netList = null;
				}
				if (isMacInRange(macValue, netList)) {
					Log.d(logTag, "net List<BtAdressBean> includes macValue.");
					for (BtDeviceEntry be : netList) {
						long start = Long.parseLong(be.getFrom(), 16);
						if (macValue >= start && macValue <= Long.parseLong(be.getTo(), 16)) {
							return be.getType();
						}
					}
				}
			}
		}
		return null;
	}

	public static String getServerHost() {
		return serverHost;
	}

	public static String getServerPort() {
		return serverPort;
	}

	/**获取连接标识*/
	public static String getConnectIdentify() {
		// Concatenates the five slots; for example, codes 00, 3, 00, 00, 00 give "0030000000".
		String result = "";
		for (int i = 0; i < connectIdentifyCodes.length; i++) {
			result = result + connectIdentifyCodes[i];
		}
		return result;
	}

	public static boolean isNetEnabled() {
		return netEnabled;
	}

	/**从服务器获取音频参数*/
	public static String queryParamFromServer(String type, String queryParamUrl) {
		// Uses longer timeouts than the other requests (3 s to connect, 10 s per read) and sends
		// type with the URL-encoded phone model.
		AdiPluginUtil.queryParamUrl = queryParamUrl == null ? "http://" + serverHost + ":" + serverPort + "/DeviceConfigsServer/queryParam" : queryParamUrl;
		String model = Build.MODEL;
		Log.d(logTag, "phone type: " + model);
		String result = "";
		DefaultHttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
		try {
			String url = AdiPluginUtil.queryParamUrl + "?type=" + type + "&model=" + URLEncoder.encode(model, "utf-8");
			HttpGet get = new HttpGet(url);
			ResponseHandler<String> handler = new BasicResponseHandler();
			result = client.execute(get, handler);
			result = new String(result.getBytes("ISO-8859-1"),"utf-8");
			Log.d(logTag, "connect server success.");
		} catch(Exception e){
			Log.d(logTag, "connect server fail.");
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return result;
	}

	/**注册弹出提示框的广播接收器*/
	public static void registerDialogReceiver(Context context) {
		// connectAudio registers this receiver before broadcasting the "Dialog" action that it
		// listens for.
		IntentFilter filter = new IntentFilter();
		filter.addAction("Dialog");
		context.registerReceiver(dialogReceiver, filter);
	}
}
